/*
 * Lists the sentences of the category named by the "classes" extra. initView gives the adapter ten
 * empty SentenceEntity objects and sets the item spacing. If the category is non-empty, it fills
 * the header texts and calls getData. getData queries the DAO by category on the IO scheduler,
 * then on the main thread shows the row count and passes the rows to the adapter. Tapping a row
 * opens SentenceDetailActivity with that entity under "data".
 */
package com.prilania.textreading.ui.mime.sentence;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.databinding.ActivitySentenceListBinding;
import com.prilania.textreading.entitys.SentenceEntity;
import com.prilania.textreading.ui.adapter.SentenceAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class SentenceListActivity extends BaseActivity<ActivitySentenceListBinding, BasePresenter> {
    /**
     * This comes from the intent and is also the query key. When it is null or empty, no query
     * runs and the placeholder rows remain.
     */
    private String classes;
    private SentenceAdapter sentenceAdapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // sentenceAdapter is assigned in initView, so this only works after initView has run.
        sentenceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SentenceEntity>() {
            @Override
            public void onItemClick(View itemView, int position, SentenceEntity data) {
                Intent intent = new Intent(mContext,SentenceDetailActivity.class);
                // The whole entity is passed as a Serializable extra, and the detail screen reads
                // only its id to re-query.
                intent.putExtra("data",data);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {
        classes = getIntent().getStringExtra("classes");

        // placeholder items shown until the real data is loaded
        List<SentenceEntity> lists = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            lists.add(new SentenceEntity());
        }

       sentenceAdapter = new SentenceAdapter(this, lists, R.layout.layout_sentence_item);

        int space = SizeUtils.dp2px(14);
        binding.rvSentence.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSentence.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Worked example for ten items: item 0 gets a 20dp top and a 14dp bottom, items 1
                // to 8 get a 14dp bottom, and item 9 gets a 20dp bottom. getItemCount is read on
                // every call, so after the query result arrives, the last real row gets the larger
                // bottom gap.
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.top = SizeUtils.dp2px(20);
                }
                outRect.bottom = space;
                if (parent.getChildAdapterPosition(view) == sentenceAdapter.getItemCount() - 1){
                    outRect.bottom = SizeUtils.dp2px(20);
                }
            }
        });
        binding.rvSentence.setAdapter(sentenceAdapter);

        // With no category, the layout's own header texts and the placeholder rows stay on screen.
        if (!TextUtils.isEmpty(classes)){
            binding.tvClasses.setText(classes);
            binding.tvClassesDesc.setText(MessageFormat.format("{0}短句分享", classes));
            getData();
        }
    }

    private void getData(){
        Observable.create(new ObservableOnSubscribe<List<SentenceEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SentenceEntity>> emitter) throws Throwable {
                // The query emits one list and never completes.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getSentenceEntityDao().queryByClasses(classes));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SentenceEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<SentenceEntity> sentenceEntities) {
                // The count comes from the result size. For example, 12 rows put 12 into the "{0}"
                // slot of the message.
                binding.tvNumber.setText(MessageFormat.format("共收录{0}句", sentenceEntities.size()));
                sentenceAdapter.addAllAndClear(sentenceEntities);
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
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence_list);
    }
}
