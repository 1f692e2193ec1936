/*
 * Binds a title string, a right-side label string and one click listener onto the views of a title
 * bar layout. Each setter stores its value, sets one bit in the shared mDirtyFlags mask under the
 * object lock and asks for a rebind. executeBindings then takes and clears that mask and writes
 * only the values whose bits are set to the views. invalidateAll sets the catch-all bit so that
 * the first pass writes every view. setVariable routes a numeric variable id to the matching
 * setter.
 */
package com.prilania.textreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lite.xing.csqingyuyd.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the status_bar view id to slot 5 of the bindings array, so mapBindings finds that view
     * by its id rather than by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
    }

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 views, one per slot.
        // The private constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.prilania.textreading.widget.view.MediumBoldTextView) bindings[2]
            );
        // Once the views have been gathered into fields, their tags are set to null.
        this.ivBtRight.setTag(null);
        this.ivLeftBack.setTag(null);
        this.rootView.setTag(null);
        this.tvBtRight.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable. Each test in executeBindings (0xa,
                // 0xc, 0x9) includes it, so one pass after this writes all views, even when every
                // variable is still null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3, 1 and 2 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so the update cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change here ever calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen in one synchronized block. A setter that runs after this
        // point sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleRight = mTitleRight;

        // 0xa is 0x2 | 0x8: the listener changed, or everything was invalidated. The same listener
        // goes to all three clickable views, so it must tell them apart by the View it receives.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBtRight.setOnClickListener(onClickListener);
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvBtRight.setOnClickListener(onClickListener);
        }
        // 0xc is 0x4 | 0x8. For example, after only setTitleRight the mask is 0x4: this branch
        // runs and the tvTitle branch (0x9) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtRight, titleRight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): titleRight
        flag 3 (0x8L): null
    flag mapping end*/
}
