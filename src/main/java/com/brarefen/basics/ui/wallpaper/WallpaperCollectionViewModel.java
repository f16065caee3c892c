/*
 * Holds the collection screen's list and manage-mode flag across configuration changes. Both start
 * empty until WallpaperCollectionActivity.initData sets them.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class WallpaperCollectionViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> showManage = new MutableLiveData<Boolean>();

    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<List<WallpaperInfo>>();

    public WallpaperCollectionViewModel(@NonNull Application application) {
        super(application);
    }
}
