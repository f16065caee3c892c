/*
 * Shows one wallpaper by reading the view model's wallpaperInfoObservableField. It loads that
 * entry's url into an image view and sets the collect icon from its isCollection state.
 * setWallpaperViewModel and the field-change callback only set dirty bits. executeBindings
 * re-registers the observable field, reads the current entry and pushes both values. The layout
 * includes no other binding, so there is no child to invalidate or execute.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.adapter.BindingAdapters;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight mapped slots: 0 is the root, 1 the url image, 2 ivCollect, 3 status_bar,
        // 4 iv_left_back, 5 iv_share, 6 iv_download and 7 container. Only slots 1 and 2 carry
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.status_bar, 3);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.iv_left_back, 4);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.iv_share, 5);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.iv_download, 6);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for wallpaperInfoObservableField.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[3]
            );
        // Mapping tags are cleared only on the views that carry expressions.
        this.ivCollect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidate reapplies both image bindings.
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
        // Id 9 is the view model and matches notifyPropertyChanged(9); any other id returns false.
        if (9 == variableId) {
            setWallpaperViewModel((com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperViewModel(@Nullable com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's observable field and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperViewModelWallpaperInfoObservableField((androidx.databinding.ObservableField<com.brarefen.basics.entitys.WallpaperInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * This fires when set() is called on the observed field; bit 0x1 makes the next pass reload
     * the url and collect state from the new entry.
     */
    private boolean onChangeWallpaperViewModelWallpaperInfoObservableField(androidx.databinding.ObservableField<com.brarefen.basics.entitys.WallpaperInfo> WallpaperViewModelWallpaperInfoObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.brarefen.basics.entitys.WallpaperInfo wallpaperViewModelWallpaperInfoObservableFieldGet = null;
        java.lang.String wallpaperViewModelWallpaperInfoUrl = null;
        androidx.databinding.ObservableField<com.brarefen.basics.entitys.WallpaperInfo> wallpaperViewModelWallpaperInfoObservableField = null;
        boolean wallpaperViewModelWallpaperInfoIsCollection = false;
        // The flags are copied and cleared under the lock, so bits set during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel wallpaperViewModel = mWallpaperViewModel;

        // Every flag bit is in mask 0x7, so any pending change rereads the whole chain from view
        // model to entry.
        if ((dirtyFlags & 0x7L) != 0) {


                if (wallpaperViewModel != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField
                    wallpaperViewModelWallpaperInfoObservableField = wallpaperViewModel.wallpaperInfoObservableField;
                }
            // Registration in slot 0 also happens with null, which drops the observation of an
            // earlier view model's field.
            updateRegistration(0, wallpaperViewModelWallpaperInfoObservableField);


                if (wallpaperViewModelWallpaperInfoObservableField != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField.get()
                    wallpaperViewModelWallpaperInfoObservableFieldGet = wallpaperViewModelWallpaperInfoObservableField.get();
                }


                // If the field or its value is null, url stays null and isCollection stays false,
                // and those defaults are still pushed below.
                if (wallpaperViewModelWallpaperInfoObservableFieldGet != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField.get().url
                    wallpaperViewModelWallpaperInfoUrl = wallpaperViewModelWallpaperInfoObservableFieldGet.getUrl();
                    // read wallpaperViewModel.wallpaperInfoObservableField.get().isCollection()
                    wallpaperViewModelWallpaperInfoIsCollection = wallpaperViewModelWallpaperInfoObservableFieldGet.isCollection();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setCollect receives the collect state for ivCollect, and loadImage receives the url
            // for the image in slot 1. Both run together on any pass that reaches here.
            BindingAdapters.ImageBindingAdapter.setCollect(this.ivCollect, wallpaperViewModelWallpaperInfoIsCollection);
            BindingAdapters.ImageBindingAdapter.loadImage(this.mboundView1, wallpaperViewModelWallpaperInfoUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperViewModel.wallpaperInfoObservableField
        flag 1 (0x2L): wallpaperViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
