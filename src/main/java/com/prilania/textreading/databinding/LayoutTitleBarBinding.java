/*
 * Declares a reusable title bar's views: two AppCompatImageViews, an AppCompatTextView, a
 * StatusBarView, a MediumBoldTextView title and a LinearLayout. It also declares three bindable
 * variables: a title string, a right-side string and a click listener. Other bindings hold it as
 * includeTitleBar and set its variables through the abstract setters a concrete subclass
 * implements.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.prilania.textreading.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBtRight;

    @NonNull
    public final AppCompatImageView ivLeftBack;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final AppCompatTextView tvBtRight;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Unlike the view fields, the three bindable variables are nullable and can be replaced after
     * construction.
     */
    @Bindable
    protected String mTitleStr;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected String mTitleRight;

    /**
     * ivBtRight and ivLeftBack share a type, so a subclass that swapped them would compile but mix
     * up the two image views.
     */
    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBtRight,
            AppCompatImageView ivLeftBack,
            LinearLayout rootView,
            StatusBarView statusBar,
            AppCompatTextView tvBtRight,
            MediumBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtRight = ivBtRight;
        this.ivLeftBack = ivLeftBack;
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.tvBtRight = tvBtRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTitleRight(@Nullable String titleRight);
}
