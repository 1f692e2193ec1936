/*
 * Builds banner pages from sentence entries: each page inflates the item layout, loads the entry's
 * picture into the cover image with Glide and shows the entry's text.
 */
package com.prilania.textreading.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prilania.textreading.databinding.LayoutSentenceBannerItemBinding;
import com.prilania.textreading.entitys.SentenceEntity;

import java.util.List;

import lite.xing.csqingyuyd.R;

public class BannerViewFactory implements BannerView.ViewFactory {
    private final List<SentenceEntity> dataList;

    /**
     * The list is held by reference, so later changes to it affect the pages built.
     */
    public BannerViewFactory(List<SentenceEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public View create(int position, ViewGroup parent) {
        // attachToRoot is false because the banner adds the returned view itself.
        LayoutSentenceBannerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_sentence_banner_item, parent, false);
        // position indexes the list directly and must be within its bounds.
        SentenceEntity entity = dataList.get(position);
        Glide.with(parent).load(entity.getPicture()).into(itemBinding.ivCover);
        itemBinding.tvContent.setText(entity.getContent());
        return itemBinding.getRoot();
    }
}
