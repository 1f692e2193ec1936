/*
 * Holds final references to a main-page fragment layout: a banner view, two frame layouts, three
 * RecyclerViews and two text views, plus a bindable click listener. A concrete subclass finds each
 * view and passes it to the constructor. That subclass's setOnClickListener decides which views
 * receive the listener.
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
import com.prilania.textreading.widget.banner.BannerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final FrameLayout container5;

    @NonNull
    public final FrameLayout flBannerContainer;

    @NonNull
    public final RecyclerView rvClasses;

    @NonNull
    public final RecyclerView rvDigest;

    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final TextView tvClassesMore;

    @NonNull
    public final TextView tvSearch;

    /**
     * Non-final so the setter can replace it after construction.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Argument order matters. The three RecyclerViews, the two FrameLayouts and the two TextViews
     * each share a type, so a swapped pair would still compile but bind the wrong view.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView bannerView,
            FrameLayout container5,
            FrameLayout flBannerContainer,
            RecyclerView rvClasses,
            RecyclerView rvDigest,
            RecyclerView rvSentence,
            TextView tvClassesMore,
            TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.container5 = container5;
        this.flBannerContainer = flBannerContainer;
        this.rvClasses = rvClasses;
        this.rvDigest = rvDigest;
        this.rvSentence = rvSentence;
        this.tvClassesMore = tvClassesMore;
        this.tvSearch = tvSearch;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
