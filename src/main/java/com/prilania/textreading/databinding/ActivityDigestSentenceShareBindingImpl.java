/*
 * Connects a share layout to its binding. It locates the views and an included title bar once,
 * then pushes the click listener onto tvShare whenever the listener changes. Setting the listener
 * raises a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * object lock, applies the listener, and then runs the title bar binding's own pending work.
 */
package com.prilania.textreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lite.xing.csqingyuyd.R;

public class ActivityDigestSentenceShareBindingImpl extends ActivityDigestSentenceShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is a view found by its tag, 2 is the included title bar,
        // and 3 to 6 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes the title bar layout under the root (slot 0) and stores its binding in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {2}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_view, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public ActivityDigestSentenceShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDigestSentenceShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (LayoutTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used during mapping, which frees the tag property; setRootTag
        // then marks the root with this binding.
        root.setTag(null);
        setContainedBinding(this.includeTitleBar);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It replaces the flags rather than ORing into
                // them, and executeBindings handles it the same way as a listener change.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a title bar change still reports pending work here.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers the listener bit 0x1 and the invalidate bit 0x2. For example, after
        // construction the flags are 0x2, so the first pass attaches whatever listener is stored,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShare.setOnClickListener(onClickListener);
        }
        executeBindingsOn(includeTitleBar);
    }
    /**
     * This initializer runs after the superclass constructor, and invalidateAll in this class's
     * constructor then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
