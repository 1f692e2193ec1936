/*
 * Holds a sentence list fragment's RecyclerView and tvEmpty text view as final fields, plus a
 * protected bindable click listener. A concrete subclass supplies the views and the listener
 * setter.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSentenceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Protected and non-final so the subclass's setter can store a new listener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FragmentSentenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSentence,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSentence = rvSentence;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
