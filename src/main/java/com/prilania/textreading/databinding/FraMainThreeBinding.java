/*
 * Base binding that exposes three views of its layout, a frame container, a tab strip and a pager,
 * as final fields, plus a bindable click listener that the subclass sets.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes each view from its mapped slot, and each view is stored once. The fields
     * are marked non-null, so each view must exist in the layout.
     */
    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
