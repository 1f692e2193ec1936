/*
 * Declares typed view references and a click-listener slot for a layout with a container frame, an
 * included title bar, a RecyclerView and two text views. A concrete subclass finds these views,
 * passes them to the constructor and supplies setOnClickListener.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDigestAlbumBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * tvNumber and tvTitle are both TextView, so swapping them in a subclass's call would compile
     * but mix up the two views.
     */
    protected ActivityDigestAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            LayoutTitleBarBinding includeTitleBar,
            RecyclerView rvSentence,
            TextView tvNumber,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeTitleBar = includeTitleBar;
        this.rvSentence = rvSentence;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
