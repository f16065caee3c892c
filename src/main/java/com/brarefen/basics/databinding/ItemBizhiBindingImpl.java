/*
 * Keeps one wallpaper cell in step with its WallpaperInfo. setWallpaperInfo and invalidateAll mark
 * the whole cell dirty, while changes to the item's two ObservableFields arrive through
 * onFieldChange and mark only their own bit. executeBindings takes and clears the bits under the
 * lock, then reads only the values whose bits are set and touches only the matching views. A
 * toggle of checked therefore redraws the check mark without reloading the image. The
 * updateRegistration calls in that pass move the two observer slots onto the current item's
 * fields.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.adapter.BindingAdapters;

/**
 * Binds one WallpaperInfo: its url drives ivImage, its showSvgManage shows ivCheck (manage mode)
 * and its checked picks ivCheck's checked or unchecked look. There are no included layouts.
 */
public class ItemBizhiBindingImpl extends ItemBizhiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 ivImage and 2 ivCheck, all found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two tagged image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes ivCheck before ivImage, so slot 2 becomes ivCheck and slot 1 becomes
     * ivImage.
     */
    private ItemBizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: 0 is wallpaperInfo.showSvgManage and 1 is wallpaperInfo.checked.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; the root's tag is
        // replaced by setRootTag below.
        this.ivCheck.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, the views keep the values set in the layout file.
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
        // Id 8 is the wallpaperInfo variable, matching notifyPropertyChanged(8).
        if (8 == variableId) {
            setWallpaperInfo((com.brarefen.basics.entitys.WallpaperInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperInfo(@Nullable com.brarefen.basics.entitys.WallpaperInfo WallpaperInfo) {
        // The field is stored before the bit is set, so a pass that sees 0x4 also reads the new
        // item.
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells this binding's listeners that property 8 changed;
        // requestRebind then schedules the pass instead of running it now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperInfoShowSvgManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWallpaperInfoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperInfoShowSvgManage(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoShowSvgManage, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind, and that pass redraws
                // only what bit 0x1 selects.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWallpaperInfoChecked(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoShowSvgManage = null;
        java.lang.Boolean wallpaperInfoShowSvgManageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoChecked = null;
        java.lang.Boolean wallpaperInfoCheckedGet = null;
        java.lang.String wallpaperInfoUrl = null;
        // These defaults are only written to views under the same masks that compute them, so an
        // unset 0 never reaches setVisibility or setImageResource by itself.
        int ivCheckVisibility = 0;
        boolean isChecked = false;
        int ivCheckImage = 0;
        synchronized(this) {
            // Copying and clearing together means a change that arrives during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock, so the whole pass works on one item even if setWallpaperInfo
        // runs meanwhile.
        com.brarefen.basics.entitys.WallpaperInfo wallpaperInfo = mWallpaperInfo;

        // 0xf is any of the four bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd: showSvgManage changed (0x1), a new item (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.showSvgManage
                        wallpaperInfoShowSvgManage = wallpaperInfo.showSvgManage;
                    }
                    // Runs even when the field is null, which moves slot 0 off the old
                    // item's field.
                    updateRegistration(0, wallpaperInfoShowSvgManage);


                    if (wallpaperInfoShowSvgManage != null) {
                        // read wallpaperInfo.showSvgManage.get()
                        wallpaperInfoShowSvgManageGet = wallpaperInfoShowSvgManage.get();
                    }
                // A null value counts as false, so the check mark stays hidden outside manage mode.
                ivCheckVisibility = (wallpaperInfoShowSvgManageGet != null && wallpaperInfoShowSvgManageGet) ? View.VISIBLE : View.GONE;
            }
            // 0xe: checked changed (0x2), a new item (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.checked
                        wallpaperInfoChecked = wallpaperInfo.checked;
                    }
                    updateRegistration(1, wallpaperInfoChecked);


                    if (wallpaperInfoChecked != null) {
                        // read wallpaperInfo.checked.get()
                        wallpaperInfoCheckedGet = wallpaperInfoChecked.get();
                    }
                // Example: checked holding Boolean.TRUE gives isChecked true and bg_item_checked,
                // while null, false or no item gives bg_item_unchecked.
                isChecked = wallpaperInfoCheckedGet != null && wallpaperInfoCheckedGet;
                ivCheckImage = isChecked ? com.lhzzbl.jsbz.R.drawable.bg_item_checked : com.lhzzbl.jsbz.R.drawable.bg_item_unchecked;
            }
            // 0xc: a new item or a full rebind; only then is the url read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.url
                        wallpaperInfoUrl = wallpaperInfo.getUrl();
                    }
            }
        }
        // 0x2 alone fails the 0xd mask, so toggling checked leaves the visibility alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivCheck.setVisibility(ivCheckVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected state and the drawable are set under the same mask, so they always
            // change together.
            this.ivCheck.setSelected(isChecked);
            this.ivCheck.setImageResource(ivCheckImage);
        }
        // 0xc excludes both field bits, so toggling manage mode or checked never reloads the
        // image.
        if ((dirtyFlags & 0xcL) != 0) {
            // When the cell has no item, loadImage receives a null url.
            BindingAdapters.ImageBindingAdapter.loadImage(this.ivImage, wallpaperInfoUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperInfo.showSvgManage
        flag 1 (0x2L): wallpaperInfo.checked
        flag 2 (0x4L): wallpaperInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
