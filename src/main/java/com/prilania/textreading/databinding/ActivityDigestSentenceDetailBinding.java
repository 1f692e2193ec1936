/*
 * Holds final references to a detail layout's title bar binding, its cover image and three text
 * views, along with a bindable click listener that concrete subclasses set. All view fields are
 * assigned once in the constructor.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDigestSentenceDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Three arguments share the TextView type, so a subclass that passed them out of order would
     * still compile but bind the wrong views.
     */
    protected ActivityDigestSentenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding includeTitleBar,
            ImageView ivCover,
            TextView tvCollect,
            TextView tvContent,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.ivCover = ivCover;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
