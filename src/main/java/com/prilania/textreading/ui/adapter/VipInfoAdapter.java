/*
 * Shows each AppProductInfo as one row of text values: id, product name, VIP type, original price
 * and price.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.textreading.entitys.AppProductInfo;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context mContext, List<AppProductInfo> mDatas, int mResLayout) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo info = mDatas.get(position);
        // Each value is turned into text by concatenation with "". A null product name shows as
        // "null", and a float such as 30f shows as "30.0".
        holder.setText(R.id.tvIdValue, ""+ info.getId());
        holder.setText(R.id.TvNameValue,  ""+ info.getProduct_name());
        holder.setText(R.id.TvVipTypeValue,  "" + info.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue,  ""+ info.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, ""+ info.getPrice());
    }



}
