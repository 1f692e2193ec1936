/*
 * Holds final references to a search layout's EditText, clear ImageView, tvSearch text, TabLayout,
 * ViewPager2 and included title bar binding, plus a bindable click listener. The concrete subclass
 * supplies each view once through the constructor. Because the fields are final, a view cannot be
 * replaced after construction.
 */
package com.prilania.textreading.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    /**
     * This is a nested binding, not a view; the title bar's title and listener are set through its
     * own setters.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent,
            LayoutTitleBarBinding includeTitleBar,
            ImageView ivClear,
            TabLayout tabLayout,
            TextView tvSearch,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.includeTitleBar = includeTitleBar;
        this.ivClear = ivClear;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
