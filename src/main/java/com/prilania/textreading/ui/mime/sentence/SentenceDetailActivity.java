/*
 * Shows one sentence and lets the user toggle whether it is collected. getData takes the id from
 * the "data" extra, queries the DAO on the IO scheduler and fills the cover, content and collect
 * counter on the main thread. The loaded object is kept in entity. A collect click changes entity
 * in place, and changeCollect writes it back and refreshes the counter. The share button forwards
 * the intent extras to SentenceShareActivity. disposables holds the load subscription and is
 * disposed in onDestroy.
 */
package com.prilania.textreading.ui.mime.sentence;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.ActivitySentenceDetailBinding;
import com.prilania.textreading.entitys.SentenceEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import lite.xing.csqingyuyd.R;

public class SentenceDetailActivity extends BaseActivity<ActivitySentenceDetailBinding, BasePresenter> {
    /**
     * This stays null until getData's result arrives, and collect clicks are ignored until then.
     */
    SentenceEntity entity;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Only the id of the passed entity is used here. The displayed fields come from a fresh
        // database read.
        SentenceEntity data = (SentenceEntity) getIntent().getSerializableExtra("data");
        if (data != null){
            getData(data.getId());
            // The right title-bar icon is set only when an entity was passed in.
            binding.includeTitleBar.ivBtRight.setImageResource(R.mipmap.ic_share);
        }
        CoreManager.getInstance().attachContainer(this, binding.container);
        CoreManager.getInstance().register(this);
    }

    private void getData(long id){
        disposables.add(Observable.create(new ObservableOnSubscribe<SentenceEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SentenceEntity> emitter) throws Throwable {
                // The emitter calls onNext exactly once and never calls onComplete, so the
                // subscription ends only when disposables is disposed.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getSentenceEntityDao().queryById(id));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sentenceEntity -> {
            entity = sentenceEntity;
            com.bumptech.glide.Glide.with(this).load(sentenceEntity.getPicture()).into(binding.ivCover);
            binding.tvContent.setText(sentenceEntity.getContent());

            setCollectStatus(sentenceEntity);

        }, Throwable::printStackTrace));
    }

    private void changeCollect(){
        Observable.create(new ObservableOnSubscribe<SentenceEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SentenceEntity> emitter) throws Throwable {
                // The entity has already been changed by the click handler. This writes it on the
                // IO thread and then emits the same object, so the view refresh runs on the main
                // thread.
                DatabaseManager.getInstance(getApplicationContext()).getSentenceEntityDao().update(entity);
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sentenceEntity -> {
            entity = sentenceEntity;
            setCollectStatus(sentenceEntity);

        });
    }

    private void setCollectStatus(SentenceEntity sentenceEntity){
        binding.tvCollect.setText(String.valueOf(sentenceEntity.getCollectCount()));
        Drawable drawable = ContextCompat.getDrawable(mContext, sentenceEntity.isCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // the intrinsic size first or the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_collect:
                if (entity != null){
                    // For example, with a count of 5 and not collected, one tap gives collected
                    // with 6, and a second tap gives not collected with 5. The toast appears at
                    // once, before the database write finishes.
                    boolean collect = !entity.isCollect();
                    entity.setCollect(collect);
                    entity.setCollectCount(collect ? entity.getCollectCount() + 1 : entity.getCollectCount() - 1);
                    changeCollect();
                    ToastUtil.show(collect ? "收藏成功" : "取消收藏");
                }
                break;
            case R.id.iv_bt_right:
                // The original extras are forwarded, so the share screen gets the entity as it was
                // passed in, not the freshly queried one.
                skipAct(SentenceShareActivity.class, getIntent().getExtras());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence_detail);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending load from touching views after the activity is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
