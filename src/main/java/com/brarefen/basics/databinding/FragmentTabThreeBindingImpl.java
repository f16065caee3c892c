/*
 * Concrete binding for fragment_tab_three. The constructor maps eight slots, gives seven to the
 * superclass, clears the mapping tags and queues a full bind. The one setter sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock; when the listener
 * bit or the full-rebind bit is set, it puts the listener on the four buttons. The tab bar, pager
 * and container are never written here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the click listener to the four function buttons; the tabs, pager and banner container are
 * only looked up by id. There are no included layouts.
 */
public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 to 4 the function buttons (found by their binding tags), and 5
        // to 7 views looked up by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.tabLayout, 5);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.viewPager2, 6);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: container 7, buttons four 4, one 1, three 3, two 2, tab bar 5, pager 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The buttons were found by their mapping tags; clearing the tags frees them for other
        // uses.
        this.ivFuncationFour.setTag(null);
        this.ivFuncationOne.setTag(null);
        this.ivFuncationThree.setTag(null);
        this.ivFuncationTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the listener variable, matching notifyPropertyChanged(1).
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is not in this layout and is reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, where a plain assignment would drop it. Example:
            // right after construction the flags are 0x2, this makes 0x3, and the next pass still
            // applies the listener once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The buttons get the listener on the next pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during the pass sets
        // a new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four buttons get the same instance even if the setter runs in the
        // meantime.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3: the listener changed (0x1) or a full rebind is due (0x2). All four buttons get the
        // same listener, which tells them apart by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFuncationFour.setOnClickListener(onClickListener);
            this.ivFuncationOne.setOnClickListener(onClickListener);
            this.ivFuncationThree.setOnClickListener(onClickListener);
            this.ivFuncationTwo.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
