/*
 * Each setter stores its value, sets its own dirty bit and requests a rebind, while invalidateAll
 * sets 0x8 to redo everything. executeBindings copies and clears the bits under the lock and reads
 * all three variables once. It then updates only the views whose masks match: 0x9 the title, 0xa
 * the right-hand text and its visibility, 0xc the two listeners. Bits from several setters called
 * before the pass are merged, so one pass applies all of them.
 */
package com.brarefen.basics.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the title, the right-hand text (hidden while empty) and the click listener of the back
 * icon and the right-hand button. Every bound view carries a binding_N tag, so no view is looked
 * up by id.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 iv_left_back, 2 tv_title, 3 tv_bt_right, all found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, the root and three tagged views, covering indexes 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order is ivLeftBack, tvBtRight, tvTitle, so slot 3 goes to tvBtRight and slot
     * 2 to tvTitle.
     */
    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables: the variables are plain values.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views; the root's tag is replaced
        // by setRootTag.
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 3 and 1 are titleStr, titleRight and onClickListener. Any other id returns false.
        if (4 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        // Storing before setting the bit means a pass that sees 0x1 also reads this title.
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Setting titleStr alone leaves flags 0x1, so only tvTitle is rewritten at the next pass.
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Example: this setter alone gives 0x4. 0x4 & 0xc is nonzero, so both views get the
        // listener, while 0x4 & 0xa and 0x4 & 0x9 are zero and both texts stay as they are.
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
            // Copy and clear together; a setter called during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Read after the lock so this pass uses one set of values; a setter that replaces them now
        // is applied in the next pass.
        java.lang.String titleStr = mTitleStr;
        java.lang.String titleRight = mTitleRight;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean textUtilsIsEmptyTitleRight = false;
        int textUtilsIsEmptyTitleRightViewGONEViewVISIBLE = 0;

        // 0xa: titleRight changed (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(titleRight)
                textUtilsIsEmptyTitleRight = TextUtils.isEmpty(titleRight);

                // Example: null or "" hides the button; "管理" shows it.
                textUtilsIsEmptyTitleRightViewGONEViewVISIBLE = ((textUtilsIsEmptyTitleRight) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc: the listener changed (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener object serves both views, so it must tell them apart by the View
            // argument if they are to act differently.
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvBtRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvBtRight.setText(titleRight);
            // Text and visibility change under the same mask, so an empty value is both written
            // and hidden in one pass.
            this.tvBtRight.setVisibility(textUtilsIsEmptyTitleRightViewGONEViewVISIBLE);
        }
        // 0x9: titleStr changed (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setText(titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleRight
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
