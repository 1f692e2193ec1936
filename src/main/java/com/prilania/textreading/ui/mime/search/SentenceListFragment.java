/*
 * Lists sentence entries in a RecyclerView, loads them from the database off the main thread, and
 * opens a detail screen when one is tapped. A type value stored by newInstance and read in
 * initView decides whether onResume reloads the collected sentences. search, called by the hosting
 * activity, replaces the list with keyword matches. Both loaders query on the io scheduler and
 * deliver the result to the adapter on the main thread.
 */
package com.prilania.textreading.ui.mime.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.FragmentSentenceListBinding;
import com.prilania.textreading.entitys.SentenceEntity;
import com.prilania.textreading.ui.adapter.SentenceAdapter;
import com.prilania.textreading.ui.mime.sentence.SentenceDetailActivity;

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

public class SentenceListFragment extends BaseFragment<FragmentSentenceListBinding, BasePresenter> {
    /**
     * Created in initView. bindEvent, the decoration and both loaders use it, so initView must run
     * before them or they hit a null reference.
     */
    private SentenceAdapter sentenceAdapter;
    /**
     * 1 means collected sentences are reloaded on every resume; without arguments it keeps its
     * default of 0.
     */
    private int type;

    /**
     * queryCollected runs on an io thread, and on the main thread the result replaces the adapter
     * contents and sets the empty label.
     */
    private void getCollectData() {
        Observable.create(new ObservableOnSubscribe<List<SentenceEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SentenceEntity>> emitter) throws Throwable {
                // If the fragment has been detached, requireContext throws here; the error goes to
                // onError, which only prints it.
                emitter.onNext(DatabaseManager.getInstance(requireContext()).getSentenceEntityDao().queryCollected());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SentenceEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<SentenceEntity> list) {
                         sentenceAdapter.addAllAndClear(list);
                        // The label shows only for an empty list, and INVISIBLE keeps its space
                        // when it is hidden.
                        binding.tvEmpty.setVisibility(list.size() > 0 ? View.INVISIBLE : View.VISIBLE);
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

    /**
     * Putting type in the arguments bundle under "type" lets it survive fragment re-creation and
     * reach initView.
     */
    public static SentenceListFragment newInstance(int type) {
        SentenceListFragment fragment = new SentenceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_sentence_list;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Depends on sentenceAdapter, which initView must already have created.
        sentenceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SentenceEntity>() {
            @Override
            public void onItemClick(View view, int position, SentenceEntity sentenceEntity) {
                Intent intent = new Intent(mContext, SentenceDetailActivity.class);
                // putExtra with an object compiles only for Serializable or Parcelable types, so
                // SentenceEntity is one of them; it is passed under the key "data".
                intent.putExtra("data", sentenceEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        sentenceAdapter = new SentenceAdapter(requireContext(), null, R.layout.layout_sentence_item);
        // The 14dp gap below each item is converted to pixels for the screen density.
        int space = SizeUtils.dp2px(14);
        binding.rvSentence.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSentence.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Item 0 gets 20dp on top, and the last item gets 20dp below in place of the 14dp
                // gap; for four items the bottoms are 14, 14, 14 and 20dp.
                if (position == 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
                outRect.bottom = space;
                if (position == sentenceAdapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(20);
                }
            }
        });
        binding.rvSentence.setAdapter(sentenceAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so changes made to collected sentences on other screens show
        // when the user comes back.
        if (type == 1) {
            getCollectData();
        }
    }


    /**
     * Runs the keyword query on an io thread and gives the matches to the adapter on the main
     * thread, replacing the earlier list.
     */
    public void search(String keyword) {
        Observable.create(new ObservableOnSubscribe<List<SentenceEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SentenceEntity>> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(requireContext()).getSentenceEntityDao().query(keyword));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SentenceEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<SentenceEntity> list) {
                        sentenceAdapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed query empties the list and shows a toast, so older results are
                        // not left visible.
                        sentenceAdapter.addAllAndClear(new ArrayList<>());
                        ToastUtil.show("搜索失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
