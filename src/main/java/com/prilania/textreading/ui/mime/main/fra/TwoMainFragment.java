/*
 * Shows a four-column grid of digest categories above a vertical digest list. The list is loaded
 * from the local database for the first category. Tapping a category opens an album list screen,
 * passing the category's classes value under the "classes" extra, instead of reloading this list.
 * initView creates the list adapter with ten placeholder items before the query starts. The query
 * result then replaces them on the main thread.
 */
package com.prilania.textreading.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.textreading.data.ContentLoader;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.FraMainTwoBinding;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.ui.adapter.DigestAdapter;
import com.prilania.textreading.ui.adapter.DigestClassesAdapter;
import com.prilania.textreading.ui.mime.digest.DigestAlbumListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Created in initDigest and written by the query callback in getDigestData, so initDigest must
     * run before any query.
     */
    private DigestAdapter digestAdapter;

    private void initClasses() {
        DigestClassesAdapter adapter = new DigestClassesAdapter(requireContext(), ContentLoader.getDigestClasses(), R.layout.layout_digest_classes_item);
        // The category's classes value is passed on rather than used here, so the list below keeps
        // showing the first category.
        adapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(requireContext(), DigestAlbumListActivity.class);
            intent.putExtra("classes", item.getClasses());
            startActivity(intent);
        });
        binding.rvClasses.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvClasses.setAdapter(adapter);
    }

    private void initDigest() {
        // Ten empty entities keep the list laid out until the database result replaces them.
        List<DigestEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DigestEntity());
        }
        digestAdapter = new DigestAdapter(requireContext(), list, -1, 1);
        int space = SizeUtils.dp2px(12);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 20dp above it and every item 12dp below. The last item's
                // bottom gap becomes 20dp instead, so a single item gets 20dp on both sides.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
                outRect.bottom = space;
                // The item count is read at each offset calculation, so the larger bottom gap
                // follows whichever item is last after a reload.
                if (position == digestAdapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(20);
                }
            }
        });
        binding.rv.setAdapter(digestAdapter);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public void getDigestData(String category) {
        // A null or empty category returns without querying, leaving the placeholders shown.
        if (TextUtils.isEmpty(category)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<DigestEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DigestEntity>> emitter) throws Throwable {
                // Runs on an io scheduler thread and emits one list; a query exception reaches
                // onError instead.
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
                        // The whole result is shown in query order, with no shuffling or slicing
                        // as on the home screen's digest row.
                        digestAdapter.addAllAndClear(dataList);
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
        initClasses();
        initDigest();
        // Must follow initDigest because the callback writes into digestAdapter, and it requires
        // getDigestClasses to be non-empty, or get(0) throws.
        getDigestData(ContentLoader.getDigestClasses().get(0).getClasses());
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // PageKey.PAGE_TWO is passed to CoreManager on every resume, after the superclass's own
        // resume handling.
        CoreManager.getInstance().showOnResume(getActivity(), PageKey.PAGE_TWO);
    }
}
