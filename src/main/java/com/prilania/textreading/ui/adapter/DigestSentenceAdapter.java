/*
 * Shows a list of plain strings in a recycler list, one string per row, using a row layout the
 * caller picks.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class DigestSentenceAdapter extends BaseRecylerAdapter<String> {

    public DigestSentenceAdapter(Context mContext, List<String> mDatas, int mResLayout) {
        super(mContext, mDatas, mResLayout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The row layout must contain a tv_content view to receive the string.
        holder.setText(R.id.tv_content, mDatas.get(position));
    }
}
