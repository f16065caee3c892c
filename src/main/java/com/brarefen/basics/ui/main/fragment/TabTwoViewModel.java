/*
 * Builds avatar-oriented tab titles from a type query plus one class query. Each raw class name is
 * kept once in first-seen order, and any name containing "系列" is trimmed before its last
 * occurrence. The list is published through tabClasses.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TabTwoViewModel extends AndroidViewModel {

    public MutableLiveData<List<String>> tabClasses = new MutableLiveData<>();

    public TabTwoViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // The class query's results are appended to this returned list, so it must be mutable and
        // its items come first.
        List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).queryByTypes("nft风格", "nft头像");
        List<WallpaperInfo> wallpaperInfos_touxiang = WallpaperDao.getInstance(getApplication()).queryByClass("头像壁纸");
        wallpaperInfos.addAll(wallpaperInfos_touxiang);
        List<String> classes = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : wallpaperInfos) {
            // Duplicates are dropped on the untrimmed class name, so differently suffixed names
            // can still map to equal titles.
            if (set.add(wallpaperInfo.getClasses())) {
                if (wallpaperInfo.getClasses().contains("系列")) {
                    // lastIndexOf cuts at the final marker, so "A系列B系列" becomes "A系列B", while a
                    // single "猫系列" becomes "猫".
                    classes.add(wallpaperInfo.getClasses().substring(0, wallpaperInfo.getClasses().lastIndexOf("系列")));
                } else {
                    classes.add(wallpaperInfo.getClasses());
                }
            }
        }
        // The list is published with setValue, which requires the main thread.
        tabClasses.setValue(classes);
        LogUtils.d(classes.toString());
    }
}
