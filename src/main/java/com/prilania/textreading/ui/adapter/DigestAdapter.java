/*
 * Recycler adapter for the digest list. When a new list arrives, each entity's content is split
 * into numbered segments, which are cached in strList. Each row shows the title, a Glide-loaded
 * cover and up to three segments. Tapping a row opens DigestAlbumActivity with that entity. The
 * type field picks between two item layouts.
 */
package com.prilania.textreading.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.ui.mime.digest.DigestAlbumActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class DigestAdapter extends BaseRecylerAdapter<DigestEntity> {
    private Context context;
    /**
     * Stays 0 with the three-argument constructor, which gives item_digest_01.
     */
    private int type;

    public DigestAdapter(Context mContext, List<DigestEntity> mDatas, int mResLayout) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
    }

    public DigestAdapter(Context mContext, List<DigestEntity> mDatas, int mResLayout, int type) {
        super(mContext, mDatas, mResLayout);
        this.context = mContext;
        this.type = type;
    }

    @Override
    public void addAllAndClear(List<DigestEntity> mInfos) {
        if (mInfos != null) {
            for (DigestEntity entity : mInfos) {
                // Only entities with no strList yet and non-empty content are split, so a list
                // that is passed in again keeps its existing segments.
                if (entity.getStrList() == null && !TextUtils.isEmpty(entity.getContent())) {
                    // Splits on one or more digits followed by the ideographic comma. For example,
                    // "1、A2、B" gives ["", "A", "B"]: the leading empty piece comes from the
                    // separator at position 0.
                    String[] strArr = entity.getContent().split("\\d+、");
                    List<String> strList = new ArrayList<>(Arrays.asList(strArr));
                    // Empty pieces are collected first and then removed with removeAll, which
                    // drops every equal element. The example above becomes ["A", "B"].
                    List<String> tempList = new ArrayList<>();
                    for (String str : strList) {
                        if (TextUtils.isEmpty(str)) {
                            tempList.add(str);
                        }
                    }
                    if (tempList.size() > 0) {
                        strList.removeAll(tempList);
                    }
                    entity.setStrList(strList);
                }
            }
        }
        // A null list skips the splitting and goes straight to the superclass.
        super.addAllAndClear(mInfos);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DigestEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        com.bumptech.glide.Glide.with(context).load(entity.getPicture()).into(holder.getImageView(R.id.iv_cover));
        // Entities with empty content have no strList and are shown as an empty list.
        List<String> list = entity.getStrList() != null ? entity.getStrList() : new ArrayList<>();
        if (list != null) {
            // A single segment gets up to 10 lines in the first view, with the other two hidden.
            // Zero, two or more segments show three one-line views, and missing entries get "".
            // For example, 0 segments gives three visible empty views.
            if (list.size() == 1) {
                // Both branches set max lines and visibility because holders are reused. Otherwise
                // a row would keep the state from its last item.
                holder.getTextView(R.id.tv_content_1).setMaxLines(10);
                holder.getTextView(R.id.tv_content_2).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_content_3).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_content_1).setMaxLines(1);
                holder.getTextView(R.id.tv_content_2).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_content_3).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.tv_content_1, list.size() > 0 ? list.get(0) : "");
            holder.setText(R.id.tv_content_2, list.size() > 1 ? list.get(1) : "");
            holder.setText(R.id.tv_content_3, list.size() > 2 ? list.get(2) : "");
        }
        // The listener holds the entity bound here. Since it is Serializable, the whole object,
        // including strList, goes into the "data" extra.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DigestAlbumActivity.class);
            intent.putExtra("data", entity);
            context.startActivity(intent);
        });
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root;
        // The layout is chosen here by type, without calling the superclass version:
        // item_digest_02 when type is 1, item_digest_01 otherwise.
        if (type == 1) {
            root = LayoutInflater.from(context).inflate(R.layout.item_digest_02, parent, false);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.item_digest_01, parent, false);
        }
        return new MyRecylerViewHolder(root);
    }
}
