/*
 * Shows a vertical list of digest entries in a RecyclerView and fills it from the database off the
 * main thread. A type value, stored by newInstance and read in initView, decides whether onResume
 * reloads the collected entries. The hosting screen calls search to replace the list with keyword
 * matches. Both loaders run their query on the io scheduler and hand the result to the adapter on
 * the main thread.
 */
package com.prilania.textreading.ui.mime.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.FragmentDigestListBinding;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.ui.adapter.DigestAdapter;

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

public class DigestAlbumListFragment extends BaseFragment<FragmentDigestListBinding, BasePresenter> {
    /**
     * Created in initView and used by the item decoration and both loaders, so initView must run
     * before any of them.
     */
    private DigestAdapter digestAdapter;
    /**
     * Read from the arguments in initView; 1 turns on reloading in onResume, and without arguments
     * it stays 0.
     */
    private int type;

    /**
     * queryCollected runs on an io thread, and on the main thread the result replaces the adapter
     * contents and sets the empty label.
     */
    private void getCollectData() {
        Observable.create(new ObservableOnSubscribe<List<DigestEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DigestEntity>> emitter) throws Throwable {
                // requireContext throws if the fragment is no longer attached; the throw happens
                // inside create, so it reaches onError and is only printed.
                emitter.onNext(DatabaseManager.getInstance(requireContext()).getDigestEntityDao().queryCollected());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DigestEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DigestEntity> list) {
                        digestAdapter.addAllAndClear(list);
                        // The label shows only for an empty list, and INVISIBLE rather than GONE
                        // keeps its space in the layout when hidden.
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
     * Stores type under the key "type", which initView reads back with a default of 0.
     */
    public static DigestAlbumListFragment newInstance(int type) {
        DigestAlbumListFragment fragment = new DigestAlbumListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_digest_list;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        digestAdapter = new DigestAdapter(requireContext(), null, -1, 1);
        int space = SizeUtils.dp2px(12);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The first item gets 20dp above it, and the last gets 20dp below in place of the
                // 12dp gap; with three items the bottoms are 12, 12 and 20dp, and a single item
                // gets 20dp on both sides.
                if (position == 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
                outRect.bottom = space;
                if (position == digestAdapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(20);
                }
            }
        });
        binding.rv.setAdapter(digestAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so the collected list is current when the user returns from
        // another screen.
        if (type == 1) {
            getCollectData();
        }
    }


    /**
     * The keyword is passed to query as given; SearchActivity trims it and rejects empty input
     * before calling.
     */
    public void search(String keyword) {
        Observable.create(new ObservableOnSubscribe<List<DigestEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DigestEntity>> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(requireContext()).getDigestEntityDao().query(keyword));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DigestEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DigestEntity> list) {
                        digestAdapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed query empties the list and shows a toast, so results from an
                        // earlier search do not stay on screen.
                        digestAdapter.addAllAndClear(new ArrayList<>());
                        ToastUtil.show("搜索失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
