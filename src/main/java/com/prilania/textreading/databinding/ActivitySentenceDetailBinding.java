/*
 * Binds a sentence detail layout: a container frame, an included title bar, a cover image and two
 * text views, each captured once as a final field by the constructor. A concrete subclass
 * implements setOnClickListener for the protected bindable listener.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySentenceDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * This is a nested binding; its title and right-side text are set through its own setters.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySentenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            LayoutTitleBarBinding includeTitleBar,
            ImageView ivCover,
            TextView tvCollect,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeTitleBar = includeTitleBar;
        this.ivCover = ivCover;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
