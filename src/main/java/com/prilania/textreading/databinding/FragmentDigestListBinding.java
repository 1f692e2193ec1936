/*
 * Gives typed access to a list fragment's RecyclerView and the tvEmpty text view, plus a bindable
 * click listener whose setter a concrete subclass implements.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDigestListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvEmpty;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Both views are required to be non-null and stay fixed once assigned.
     */
    protected FragmentDigestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
