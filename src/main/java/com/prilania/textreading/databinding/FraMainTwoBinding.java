/*
 * Exposes two RecyclerViews of a second main-page layout and a bindable click listener. A concrete
 * subclass passes the views in and implements the setter.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvClasses;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Both arguments are RecyclerView, so swapping them in the subclass call would compile but
     * bind the wrong list.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv,
            RecyclerView rvClasses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.rvClasses = rvClasses;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
