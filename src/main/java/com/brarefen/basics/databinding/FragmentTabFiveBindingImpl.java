/*
 * Concrete binding for fragment_tab_five. The constructor maps a ten-slot view array, passes the
 * views to the superclass, clears their mapping tags and queues a full bind. Each setter sets one
 * dirty bit and requests a rebind. executeBindings swaps the flags for zero under the lock and
 * writes only the views whose bits are set, so a new listener does not reset the text. The flag
 * map at the end of the class must agree with every mask used here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the click listener on the six setting rows and the cache size text in the clear-cache row.
 * There are no included layouts and no observed fields.
 */
public class FragmentTabFiveBindingImpl extends FragmentTabFiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 to 7 the tagged rows and the cache size text, 8 and 9 looked up by
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor, or building the
        // binding fails on a cast.
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.st_gxh, 8);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTabFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTabFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: container 9, layout1
        // 2, layout2 4, layout3 5, layout4 6, layout5 7, layoutConnection 1, stGxh 8. Slot 3, the
        // cache size TextView, stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        // The tags that let mapBindings find these views are cleared once the views are held,
        // which leaves setTag free for other uses.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layoutConnection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write both targets even if no setter has run;
        // the values are null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag.
                mDirtyFlags = 0x4L;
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
        // Id 5 is totalCacheSize and id 1 is onClickListener, matching notifyPropertyChanged.
        if (5 == variableId) {
            setTotalCacheSize((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is not in this layout, and returning false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCacheSize(@Nullable java.lang.String TotalCacheSize) {
        this.mTotalCacheSize = TotalCacheSize;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind only schedules a pass; the text changes on the next frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 leaves the text bit alone. Example: flags are 0x1 after setTotalCacheSize
            // and become 0x3 here, and the next pass updates the text and the rows together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs during the pass
        // sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalCacheSize = mTotalCacheSize;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x5: the size changed (0x1) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null size shows as empty text.
            this.mboundView3.setText(totalCacheSize);
        }
        // 0x6: the listener changed (0x2) or a full rebind is due (0x4). All six rows share it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layout1.setOnClickListener(onClickListener);
            this.layout2.setOnClickListener(onClickListener);
            this.layout3.setOnClickListener(onClickListener);
            this.layout4.setOnClickListener(onClickListener);
            this.layout5.setOnClickListener(onClickListener);
            this.layoutConnection.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalCacheSize
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
