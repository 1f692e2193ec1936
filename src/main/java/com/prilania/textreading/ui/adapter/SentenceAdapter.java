/*
 * Binds each SentenceEntity to a row: Glide loads its picture into iv_cover and its content fills
 * tv_content.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.textreading.entitys.SentenceEntity;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class SentenceAdapter extends BaseRecylerAdapter<SentenceEntity> {
    private Context context;

    public SentenceAdapter(Context mContext, List<SentenceEntity> mDatas, int mResLayout) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide.with(context) ties the request to that context's lifecycle. Loading into a reused
        // ImageView replaces that view's earlier request.
        com.bumptech.glide.Glide.with(context).load(mDatas.get(position).getPicture()).into(holder.getImageView(R.id.iv_cover));
        holder.setText(R.id.tv_content, mDatas.get(position).getContent());
    }
}
