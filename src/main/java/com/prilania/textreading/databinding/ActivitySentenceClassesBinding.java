/*
 * Exposes a class-list screen's included title bar binding and its RecyclerView, with a protected
 * bindable click listener whose setter a concrete subclass implements.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySentenceClassesBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    /**
     * Final and non-null: assigned once in the constructor from the view the subclass locates.
     */
    @NonNull
    public final RecyclerView rvClasses;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySentenceClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding includeTitleBar,
            RecyclerView rvClasses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.rvClasses = rvClasses;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
