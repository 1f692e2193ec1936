/*
 * Declares a share layout's card, included title bar, cover image and two text views as final
 * fields set once by the constructor. It also carries a bindable click listener whose setter a
 * concrete subclass implements.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySentenceShareBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvView;

    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvShare;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * tvContent and tvShare are both TextView, so swapping them in a subclass's call would compile
     * but mix the two views up.
     */
    protected ActivitySentenceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvView,
            LayoutTitleBarBinding includeTitleBar,
            ImageView ivCover,
            TextView tvContent,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvView = cvView;
        this.includeTitleBar = includeTitleBar;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvShare = tvShare;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
