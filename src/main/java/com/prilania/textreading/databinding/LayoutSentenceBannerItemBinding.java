/*
 * Gives typed access to a banner item's cover ImageView and content TextView, plus a bindable
 * click listener. A concrete subclass passes both views to the constructor and implements the
 * setter.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSentenceBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected LayoutSentenceBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvContent = tvContent;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
