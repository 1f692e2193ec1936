/*
 * Shows one sentence with its entity's cover, title and collect state, and lets the user toggle
 * the collect flag. initView takes the entity id from the "data" extra, and getData reloads the
 * entity from the database on an io thread. The screen therefore shows the stored collect state,
 * not the copy carried in the intent. A collect tap flips the flag and count on the in-memory
 * entity. changeCollect then writes that entity back off the main thread and redraws the counter.
 * The share button forwards all intent extras to DigestSentenceShareActivity.
 */
package com.prilania.textreading.ui.mime.digest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.ActivityDigestSentenceDetailBinding;
import com.prilania.textreading.entitys.DigestEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import lite.xing.csqingyuyd.R;

public class DigestSentenceDetailActivity extends BaseActivity<ActivityDigestSentenceDetailBinding, BasePresenter> {


    /**
     * Stays null until getData delivers, so collect taps before then are ignored.
     */
    DigestEntity entity;
    /**
     * Holds the load subscription so onDestroy can cancel it, and its callback is not run after
     * the screen is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * The click handler has already changed the entity in memory. This method persists it on
     * Schedulers.io() and then re-renders on the main thread from the emitted object, which is
     * that same entity.
     */
    private void changeCollect() {
        Observable.create(new ObservableOnSubscribe<DigestEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<DigestEntity> emitter) throws Throwable {
                DatabaseManager.getInstance(getApplicationContext()).getDigestEntityDao().updateDigestEntity(entity);
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DigestEntity>() {
                    @Override
                    public void accept(DigestEntity digestEntity) throws Throwable {
                        entity=digestEntity;
                        setCollectStatus(entity);

                    }
                });
    }


    /**
     * Cover, title and collect state come from the reloaded entity. The displayed sentence still
     * comes from the "sentence" extra.
     */
    private void getData(long id) {
        disposables.add(Observable.create(new ObservableOnSubscribe<DigestEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<DigestEntity> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getDigestEntityDao().getDigestEntityById(id));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DigestEntity>() {
                    @Override
                    public void accept(DigestEntity digestEntity) throws Throwable {
                        entity = digestEntity;
                        Glide.with(DigestSentenceDetailActivity.this).load(digestEntity.getPicture()).into(binding.ivCover);
                        binding.tvTitle.setText(digestEntity.getTitle());
                        binding.tvContent.setText(getIntent().getStringExtra("sentence"));
                        setCollectStatus(entity);
                    }
                }));
    }

    /**
     * setCompoundDrawables draws the drawable at its current bounds, so the bounds are first set
     * to its intrinsic size. Without that the icon would have zero size and not show.
     */
    private void setCollectStatus(DigestEntity digestEntity) {
        binding.tvCollect.setText(String.valueOf(digestEntity.getCollectCount()));
        Drawable drawable = ContextCompat.getDrawable(mContext, digestEntity.isCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        DigestEntity digestEntity = (DigestEntity) getIntent().getSerializableExtra("data");
        if (digestEntity != null) {
            getData(digestEntity.getId());
            // The share icon is set only when an entity was passed in, since the share screen
            // reads that same extra.
            binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.ic_share);
        }
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.iv_bt_right) {
            // getExtras carries both "data" and "sentence", and the share screen reads both.
            skipAct(DigestSentenceShareActivity.class, getIntent().getExtras());
        } else if (id == R.id.tv_collect) {
            if (entity != null) {
                // An uncollected entry with count 5 becomes collected with count 6, and tapping
                // again restores false and 5. The toast shows the new state before the database
                // write finishes.
                boolean isCollected = !entity.isCollect();
                entity.setCollect(isCollected);
                entity.setCollectCount(isCollected ? entity.getCollectCount() + 1 : entity.getCollectCount() - 1);
                changeCollect();
                ToastUtil.show(isCollected ? "收藏成功" : "取消收藏");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_digest_sentence_detail);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels a load that is still pending.
        disposables.dispose();
        super.onDestroy();
    }
}
