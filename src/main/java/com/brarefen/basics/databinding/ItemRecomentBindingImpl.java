/*
 * Fills one recommendation cell from a plain RecomentInfo using two dirty bits: setRecomentInfo
 * sets 0x1 and invalidateAll sets 0x2. RecomentInfo exposes no observables, so the cell picks up a
 * changed entry only when the setter or invalidateAll runs again. executeBindings copies and
 * clears the bits under the lock, reads url and title once, and writes both views together.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.adapter.BindingAdapters;

/**
 * Binds one recommendation entry: its url drives the cover image and its title the text. There
 * are no included layouts and no observables.
 */
public class ItemRecomentBindingImpl extends ItemRecomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 ivCover and 2 tvTitle, all found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, for the root, the cover and the title, matching indexes 0 to 2 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the cover and title are written even if setRecomentInfo is
        // never called; in that case url and text are null.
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
        // Id 2 is the recomentInfo variable, matching notifyPropertyChanged(2).
        if (2 == variableId) {
            setRecomentInfo((com.brarefen.basics.entitys.RecomentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecomentInfo(@Nullable com.brarefen.basics.entitys.RecomentInfo RecomentInfo) {
        // Stored before the bit is set, so a pass that sees 0x1 reads the new entry.
        this.mRecomentInfo = RecomentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String recomentInfoUrl = null;
        java.lang.String recomentInfoTitle = null;
        synchronized(this) {
            // A setter call during the pass sets a fresh bit and so triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock, so url and title always come from the same entry.
        com.brarefen.basics.entitys.RecomentInfo recomentInfo = mRecomentInfo;

        // 0x3: a new entry (0x1) or a full rebind (0x2). With no entry both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recomentInfo != null) {
                    // read recomentInfo.url
                    recomentInfoUrl = recomentInfo.getUrl();
                    // read recomentInfo.title
                    recomentInfoTitle = recomentInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.ImageBindingAdapter.loadImage(this.ivCover, recomentInfoUrl, 0);
            // Example: after setRecomentInfo with title T and url U the flags are 0x1, so both
            // lines run, loading U and showing T; setting null instead clears the text and passes
            // a null url.
            this.tvTitle.setText(recomentInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recomentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
