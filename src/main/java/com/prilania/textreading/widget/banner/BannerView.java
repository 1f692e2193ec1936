/*
 * Shows one item at a time: the factory builds a view for the current index, and that view
 * replaces the previous child. A self-reposting runnable advances the index every INTERVAL
 * milliseconds, but only once start has been called and while the view is attached.
 */
package com.prilania.textreading.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one item of its list at a time and moves on to the next by itself every few seconds.
 */
public class BannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private ViewFactory viewFactory;
    private List<?> dataList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private int position;
    private boolean started;
    /**
     * Shows the next index and reposts itself, so one post keeps the cycle going until
     * removeCallbacks.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(position + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public interface ViewFactory {
        View create(int position, ViewGroup parent);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void start() {
        // The started flag stops a second call from posting another runnable.
        if (started || dataList.isEmpty()) {
            return;
        }
        started = true;
        // If the view is not attached yet, only the flag is set, and onAttachedToWindow starts
        // playback.
        if (isAttachedToWindow()) {
            play();
        }
    }

    /** Plays only while on screen: a view of a destroyed page loads no more pictures. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }

    private void play() {
        // The current index is shown first, so a reattached banner shows the same item again.
        show(position);
        postDelayed(next, INTERVAL);
    }

    public boolean isStarted() {
        return started;
    }

    private void show(int index) {
        // Wraps around the list: with 3 items, show(3) from position 2 lands on 0.
        position = index % dataList.size();
        View view = viewFactory.create(position, this);
        // A copy of the index, because position keeps changing. A tap reports the index this view
        // was built for, while the listener field is read at tap time.
        final int shown = position;
        view.setOnClickListener(v -> itemClickListener.onItemClick(shown));
        removeAllViews();
        addView(view);
    }
}
