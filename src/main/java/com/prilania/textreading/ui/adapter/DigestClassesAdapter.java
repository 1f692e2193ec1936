/*
 * Shows each category as a row with an image and a label, using the layout passed to the
 * constructor. The image view gets the entity's drawable resource id and the text view its class
 * name, both read from mDatas on every bind.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.textreading.entitys.DigestClassesEntity;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class DigestClassesAdapter extends BaseRecylerAdapter<DigestClassesEntity> {
    private Context context;
    private int selectedIndex = 0;

    public DigestClassesAdapter(Context mContext, List<DigestClassesEntity> mDatas, int mResLayout) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getImageView(R.id.iv).setImageResource(mDatas.get(position).getResId());
        holder.setText(R.id.tv, mDatas.get(position).getClasses());
    }
}
