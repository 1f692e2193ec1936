/*
 * Builds a home screen with a horizontal row of sentence categories, a short vertical sentence
 * list, a horizontal digest row and a banner, and fills them from the local database off the main
 * thread. initView first sets up the three adapters with empty placeholder items. It then requests
 * sentences for the category the classes adapter reports as selected, and digests for the first
 * digest class. Each result replaces placeholders on the main thread. Tapping a category reruns
 * the sentence query, and the banner is set up from the first sentence result large enough to feed
 * it.
 */
package com.prilania.textreading.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.textreading.data.ContentLoader;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.FraMainOneBinding;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.entitys.SentenceEntity;
import com.prilania.textreading.ui.adapter.DigestAdapter;
import com.prilania.textreading.ui.adapter.SentenceAdapter;
import com.prilania.textreading.ui.adapter.SentenceClassesAdapter;
import com.prilania.textreading.ui.mime.search.SearchActivity;
import com.prilania.textreading.ui.mime.sentence.SentenceClassesActivity;
import com.prilania.textreading.ui.mime.sentence.SentenceDetailActivity;
import com.prilania.textreading.widget.banner.BannerView;
import com.prilania.textreading.widget.banner.BannerViewFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lite.xing.csqingyuyd.R;

/**
 * 首页
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private SentenceClassesAdapter classesAdapter;
    /**
     * The three adapters are created in initView and then read by bindEvent and the query
     * callbacks, so those all depend on initView having run first.
     */
    private SentenceAdapter sentenceAdapter;
    private DigestAdapter digestAdapter;

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            });

    private void initBannerView(List<SentenceEntity> dataList) {
        // Clipping to the outline makes the container's children follow the rounded rectangle from
        // the provider below; without it the outline would only shape shadows.
        binding.flBannerContainer.setClipToOutline(true);
        binding.flBannerContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Recomputed from the view's current width and height each time the outline is
                // requested, with a 2dp corner radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(2));
            }
        });
        // The factory and the banner data share one list, so the position passed to the click
        // listener indexes dataList directly.
        binding.bannerView.setViewFactory(new BannerViewFactory(dataList));
        binding.bannerView.setDataList(dataList);
        binding.bannerView.setItemClickListener(new BannerView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, SentenceDetailActivity.class);
                // The entity goes under the "data" extra, the same key the sentence list's click
                // handler in bindEvent uses.
                intent.putExtra("data", dataList.get(position));
                startActivity(intent);
            }
        });
        // getSentenceData calls this method only while the banner reports it has not started, so
        // the banner is set up only while it is not yet running.
        binding.bannerView.start();
    }

    private void initDigest() {
        // Ten empty entities give the row items to lay out before the query returns; getDigestData
        // replaces them only when enough results arrive.
        List<DigestEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DigestEntity());
        }

        digestAdapter = new DigestAdapter(requireContext(), list, -1, 0);

        int space = SizeUtils.dp2px(10);
        binding.rvDigest.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvDigest.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets a 20dp leading margin and every item a 10dp trailing gap.
                // The last item's trailing gap becomes 20dp instead, so a single item gets 20dp on
                // both sides.
                int position = binding.rvDigest.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = SizeUtils.dp2px(20);
                }
                outRect.right = space;
                // The item count is read at each offset calculation, so the end margin follows
                // whatever item is last after addAllAndClear changes the list.
                if (position == digestAdapter.getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(20);
                }
            }
        });
        binding.rvDigest.setAdapter(digestAdapter);
    }

    private void initSentence() {
        // Three placeholders match the cap of three sentences that getSentenceData shows.
        List<SentenceEntity> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new SentenceEntity());
        }
        sentenceAdapter = new SentenceAdapter(requireContext(), list, R.layout.layout_sentence_item);
        int space = SizeUtils.dp2px(12);
        binding.rvSentence.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSentence.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, including the last, gets a 12dp gap below it.
                outRect.bottom = space;
            }
        });
        binding.rvSentence.setAdapter(sentenceAdapter);
    }

    private void initSentenceClasses() {
        classesAdapter = new SentenceClassesAdapter(requireContext(), ContentLoader.getSentenceKinds(), R.layout.layout_sentence_classes_item, 0);
        // The tapped category is marked before the query starts, so the highlight changes at once
        // while the list updates only when the background query returns.
        classesAdapter.setOnItemClickLitener((view, position, item) -> {
            classesAdapter.setSelectedIndex(position);
            getSentenceData(item);
        });
        int space = SizeUtils.dp2px(12);
        binding.rvClasses.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvClasses.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Unlike the digest row, only the first category gets an extra 20dp leading
                // margin; the last item keeps the normal 12dp trailing gap.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = SizeUtils.dp2px(20);
                }
                outRect.right = space;
            }
        });
        binding.rvClasses.setAdapter(classesAdapter);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Depends on sentenceAdapter already existing, which initSentence guarantees once initView
        // has run.
        sentenceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SentenceEntity>() {
            @Override
            public void onItemClick(View view, int position, SentenceEntity item) {
                Intent intent = new Intent(mContext, SentenceDetailActivity.class);
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
    }

    public void getDigestData(String category) {
        // A null or empty category skips the query entirely, leaving the current items in place.
        if (TextUtils.isEmpty(category)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<DigestEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<DigestEntity>> emitter) throws Throwable {
                        // Runs on an io scheduler thread because of subscribeOn and emits a single
                        // list; an exception thrown by the query is delivered to onError.
                        emitter.onNext(DatabaseManager.getInstance(requireContext()).getDigestEntityDao().queryByClasses(category));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DigestEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<DigestEntity> dataList) {
                        // The results are shuffled, then items 6 up to 19 are shown. With 25
                        // results the row gets 14 items, indexes 6 to 19; with 12 results it gets
                        // 6, indexes 6 to 11. With 6 or fewer results the row keeps its previous
                        // items.
                        Collections.shuffle(dataList);
                        if (dataList.size() > 6) {
                            digestAdapter.addAllAndClear(dataList.subList(6, dataList.size() > 20 ? 20 : dataList.size()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getSentenceData(String category) {
        if (TextUtils.isEmpty(category)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<SentenceEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<SentenceEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(requireContext()).getSentenceEntityDao().queryByClasses(category));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SentenceEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<SentenceEntity> list) {
                        // At most the first three sentences are shown: 8 results show 3, and 2
                        // results show both.
                        sentenceAdapter.addAllAndClear(list.size() > 3 ? list.subList(0, 3) : list);
                        // The banner needs more than ten results and gets indexes 3 to 8, six
                        // items right after those in the list. For example, 11 results fill the
                        // list with 0 to 2 and the banner with 3 to 8.
                        if (!binding.bannerView.isStarted() && list.size() > 10) {
                            initBannerView(list.subList(3, 9));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initView() {
        initSentenceClasses();
        initSentence();
        initDigest();
        // Must follow the three init calls, because both query callbacks write into adapters those
        // calls create.
        getSentenceData(classesAdapter.getSelectedData());
        // Requires getDigestClasses to return a non-empty list, or get(0) throws
        // IndexOutOfBoundsException.
        getDigestData(ContentLoader.getDigestClasses().get(0).getClasses());
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        // Clicks from views with any other id are ignored.
        if (vId == R.id.tv_search) {
            skipAct(SearchActivity.class);
        } else if (vId == R.id.tv_classes_more) {
            skipAct(SentenceClassesActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        // PageKey.PAGE_ONE is passed to CoreManager on every resume, after the superclass's own
        // resume handling.
        CoreManager.getInstance().showOnResume(getActivity(), PageKey.PAGE_ONE);
    }
}
