/*
 * Exposes a list screen's included title bar binding and one RecyclerView, plus a protected
 * bindable click listener. A concrete subclass passes the views to the constructor and implements
 * the setter.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDigestListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final RecyclerView rv;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityDigestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding includeTitleBar,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.rv = rv;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
