/*
 * Gives typed, non-null access to a sentence list layout: the included title bar binding, a
 * RecyclerView and three text views, plus a bindable click listener. The views are fixed at
 * construction, while the listener can be changed later through the subclass's setter.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySentenceListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final TextView tvClasses;

    @NonNull
    public final TextView tvClassesDesc;

    @NonNull
    public final TextView tvNumber;

    /**
     * Protected and non-final, unlike the view fields, so a subclass's setter can replace it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameter order must match the subclass's call. Three arguments share the TextView type, so
     * a swap would still compile.
     */
    protected ActivitySentenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding includeTitleBar,
            RecyclerView rvSentence,
            TextView tvClasses,
            TextView tvClassesDesc,
            TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.rvSentence = rvSentence;
        this.tvClasses = tvClasses;
        this.tvClassesDesc = tvClassesDesc;
        this.tvNumber = tvNumber;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
