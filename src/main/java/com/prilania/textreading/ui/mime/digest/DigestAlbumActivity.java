/*
 * Shows one digest entity, taken from the serialized "data" extra, as a title, a sentence count
 * and a vertical list of its sentences. Tapping a sentence opens DigestSentenceDetailActivity with
 * the same entity under "data" and the tapped text under "sentence". bindEvent dereferences
 * sentenceAdapter, which only initView assigns, so initView has to run before it.
 */
package com.prilania.textreading.ui.mime.digest;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.prilania.textreading.databinding.ActivityDigestAlbumBinding;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.ui.adapter.DigestSentenceAdapter;

import java.text.MessageFormat;

import lite.xing.csqingyuyd.R;

public class DigestAlbumActivity extends BaseActivity<ActivityDigestAlbumBinding, BasePresenter> {


    private DigestSentenceAdapter sentenceAdapter;
    private DigestEntity digestEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // Each click builds a fresh intent and passes the whole entity as a Serializable along
        // with the one tapped sentence.
        sentenceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                Intent intent=new Intent(mContext,DigestSentenceDetailActivity.class);
                intent.putExtra("data",digestEntity);
                intent.putExtra("sentence",item);
                startActivity(intent);
            }
        });
    }


    @Override
    public void initView() {
        digestEntity=(DigestEntity)getIntent().getSerializableExtra("data");

        // The adapter starts with no data and is filled below only when an entity arrived.
        sentenceAdapter = new DigestSentenceAdapter(this,null, R.layout.layout_digest_sentence_item);

        int space = SizeUtils.dp2px(14);
        binding.rvSentence.setLayoutManager(new LinearLayoutManager(this));
        // The first row gets 20dp above it, every row gets 14dp below, and the last row gets 20dp
        // below instead. With three sentences, row 0 gets top 20 and bottom 14, row 1 gets bottom
        // 14, and row 2 gets bottom 20. A single sentence gets 20dp on both sides.
        binding.rvSentence.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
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



        // Without the extra, the title and count keep their layout values and the list stays
        // empty.
        if(digestEntity!=null){
            binding.tvTitle.setText(digestEntity.getTitle());
            // The count is the size of the entity's string list, so 7 sentences put the number 7
            // into the formatted text.
            binding.tvNumber.setText(MessageFormat.format("共{0}条摘录",digestEntity.getStrList().size()));
            sentenceAdapter.addAllAndClear(digestEntity.getStrList());
        }

        CoreManager.getInstance().attachContainer(this,binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.iv_left_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_digest_album);
    }
}
