/*
 * Lists the digest entities whose category equals the "classes" string extra. initView reads the
 * extra and builds the list. For a non-empty value it also sets the screen title to that value and
 * calls getData. getData queries the database off the main thread and hands the result to
 * digestAdapter on the main thread. A loading dialog is shown before the query starts and hidden
 * on either a result or an error.
 */
package com.prilania.textreading.ui.mime.digest;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.ActivityDigestListBinding;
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

import java.util.List;

import lite.xing.csqingyuyd.R;

public class DigestAlbumListActivity extends BaseActivity<ActivityDigestListBinding, BasePresenter> {

    private DigestAdapter digestAdapter;
    private String classes;


    /**
     * The query runs on Schedulers.io() and the result arrives through
     * AndroidSchedulers.mainThread(), so the adapter is only touched on the UI thread. The source
     * emits a single list and never calls onComplete.
     */
    private void getData() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DigestEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DigestEntity>> emitter) throws Throwable {
                // Observable.create routes an exception thrown by the query to onError. That
                // handler logs it and hides the dialog, leaving the list as it was.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getDigestEntityDao().queryByClasses(classes));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DigestEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DigestEntity> list) {
                        hideLoadingDialog();
                        // The dialog is hidden before the list is handed to the adapter through
                        // addAllAndClear.
                        digestAdapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // This may be null. TextUtils.isEmpty below treats null and "" alike, so neither one
        // triggers a query.
        classes=getIntent().getStringExtra("classes");

        digestAdapter = new DigestAdapter(this, null, -1,1);

        int space = SizeUtils.dp2px(12);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Uses the same spacing scheme as the album screen with a 12dp gap: 20dp above row 0, 12dp
        // below each row, and 20dp below the last row.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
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

        // With an empty category, the title bar keeps its default title and no loading dialog
        // appears.
        if(!TextUtils.isEmpty(classes)){
            binding.includeTitleBar.setTitleStr(classes);
            getData();
        }


        CoreManager.getInstance().register(this);


    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_digest_list);
    }
}
