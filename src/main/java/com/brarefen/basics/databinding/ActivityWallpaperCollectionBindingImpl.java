/*
 * Drives the wallpaper collection screen by observing the view model's wallpaperInfos LiveData. It
 * shows either the recycler view or the tvNodata text, depending on whether the list has items.
 * setViewModel and the two change callbacks only set bits in mDirtyFlags. executeBindings turns
 * those bits into a LiveData re-registration and a visibility decision; on a full invalidate it
 * also sets fixed title-bar texts and a size for tvNodata. The included title bar shares the
 * lifecycle owner and runs its own bindings at the end of each pass.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarefen.basics.adapter.BindingAdapters;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class ActivityWallpaperCollectionBindingImpl extends ActivityWallpaperCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six mapped slots: 0 is the root, 1 the recycler view, 2 tvNodata and 3 the
        // included title bar. Slots 4 and 5 are tv_canll and tv_delete, found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lhzzbl.jsbz.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.tv_canll, 4);
        sViewsWithIds.put(com.lhzzbl.jsbz.R.id.tv_delete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWallpaperCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the included title bar and 1 for the
        // wallpaperInfos LiveData.
        super(bindingComponent, root, 2
            , (com.brarefen.basics.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Mapping tags are cleared only on the views that carry expressions.
        this.recyclerView.setTag(null);
        this.tvNodata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for constant bindings. It also falls inside mask 0xe, so a full
                // invalidate recomputes visibility as well.
                mDirtyFlags = 0x8L;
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
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner, the LiveData registered in executeBindings is not observed,
        // so list changes would not reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model and matches notifyPropertyChanged(7) in setViewModel; any other
        // id returns false.
        if (7 == variableId) {
            setViewModel((com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread viewModel.wallpaperInfos and move the slot 1
            // registration to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.brarefen.basics.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWallpaperInfos((androidx.lifecycle.MutableLiveData<java.util.List<com.brarefen.basics.entitys.WallpaperInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.brarefen.basics.databinding.LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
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
    /**
     * This is called when the LiveData value changes; bit 0x2 makes the next pass recompute
     * visibility from the new list.
     */
    private boolean onChangeViewModelWallpaperInfos(androidx.lifecycle.MutableLiveData<java.util.List<com.brarefen.basics.entitys.WallpaperInfo>> ViewModelWallpaperInfos, int fieldId) {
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
        List<WallpaperInfo> viewModelWallpaperInfosGetValue = null;
        LiveData<List<WallpaperInfo>> viewModelWallpaperInfos = null;
        boolean viewModelWallpaperInfosGetValueNotNull = false;
        boolean hasData = true;
        int recyclerViewVisibility = 0;
        int tvNodataVisibility = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel viewModel = mViewModel;

        // Mask 0xe joins the LiveData, view-model and full-invalidate bits, so a pass caused only
        // by the title-bar bit 0x1 skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.wallpaperInfos
                    viewModelWallpaperInfos = viewModel.wallpaperInfos;
                }
                // This registers slot 1 even when the value is null, which drops any observation
                // of an earlier view model's LiveData.
                updateLiveDataRegistration(1, viewModelWallpaperInfos);

                if (viewModelWallpaperInfos != null) {
                    // read viewModel.wallpaperInfos.getValue()
                    viewModelWallpaperInfosGetValue = viewModelWallpaperInfos.getValue();
                }

                viewModelWallpaperInfosGetValueNotNull = (viewModelWallpaperInfosGetValue) != (null);
            if((dirtyFlags & 0xeL) != 0) {
                // Bit 0x80 means the value is non-null and 0x40 means it is null; the check below
                // reads only 0x80.
                if(viewModelWallpaperInfosGetValueNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the list only counts as data when it holds at least one item
        if ((dirtyFlags & 0x80L) == 0 || (viewModelWallpaperInfosGetValue != null ? viewModelWallpaperInfosGetValue.size() : 0) <= 0) {
            hasData = false;
        }
        // Worked cases: a list of 3 items gives hasData true, so the recycler is VISIBLE and
        // tvNodata GONE. An empty list or a null value gives hasData false, so the recycler is
        // GONE and tvNodata VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!viewModelWallpaperInfosGetValueNotNull) {
                hasData = false;
            }
            if (hasData) {
                dirtyFlags |= 0x20L | 0x200L;
            }
            else {
                dirtyFlags |= 0x10L | 0x100L;
            }
            recyclerViewVisibility = hasData ? View.VISIBLE : View.GONE;
            tvNodataVisibility = hasData ? View.GONE : View.VISIBLE;
        }
        // This runs only after invalidateAll, so the title texts and the 109 by 109 size of
        // tvNodata are pushed once per full invalidate, not on each list change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitleBar.setTitleStr("我的收藏");
            this.includeTitleBar.setTitleRight("管理");
            BindingAdapters.ViewSizeAdapter.setSize(this.tvNodata, 109, 109);
        }
        // Without this guard, the default of 0 (VISIBLE) for both views would be written on passes
        // triggered only by the title-bar bit.
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvNodata.setVisibility(tvNodataVisibility);
        }
        // The title bar's pending bindings run in the same pass, after the texts above were set.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): viewModel.wallpaperInfos
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): recyclerView visibility without data
        flag 5 (0x20L): recyclerView visibility with data
        flag 6 (0x40L): viewModel.wallpaperInfos.getValue() == null
        flag 7 (0x80L): viewModel.wallpaperInfos.getValue() != null
        flag 8 (0x100L): tvNodata visibility without data
        flag 9 (0x200L): tvNodata visibility with data
    flag mapping end*/
}
