/*
 * Builds the tab title list for TabThreeFragment from three DAO queries. The results are merged in
 * order, and each raw class name is kept once in first-seen order. Any name containing "系列" is cut
 * at that marker's first occurrence, and the result is published through tabClasses.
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

public class TabThreeViewModel extends AndroidViewModel {

    public MutableLiveData<List<String>> tabClasses = new MutableLiveData<>();

    public TabThreeViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // Later results are appended to this returned list in place, so the DAO must return a
        // mutable list.
        List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).queryByTypes("nft风格", "nft壁纸");
        List<WallpaperInfo> wallpaperInfos_Zuixinjingtai = WallpaperDao.getInstance(getApplication()).queryByClass("最新静态壁纸");
        List<WallpaperInfo> wallpaperInfos_Jingtai = WallpaperDao.getInstance(getApplication()).queryByClass("静态壁纸");
        // The order of these appends sets the tab order: type-query classes first, then the two
        // class queries.
        wallpaperInfos.addAll(wallpaperInfos_Zuixinjingtai);
        wallpaperInfos.addAll(wallpaperInfos_Jingtai);
        List<String> classes = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : wallpaperInfos) {
            // set.add returns false for a class already seen, so each raw name yields at most one
            // title. The check runs on the untrimmed name, so "A系列" and "A" would both produce the
            // title "A".
            if (set.add(wallpaperInfo.getClasses())) {
                if (wallpaperInfo.getClasses().contains("系列")) {
                    // indexOf cuts at the first marker. For example, "A系列B系列" becomes "A" and
                    // "猫系列" becomes "猫".
                    classes.add(wallpaperInfo.getClasses().substring(0, wallpaperInfo.getClasses().indexOf("系列")));
                } else {
                    classes.add(wallpaperInfo.getClasses());
                }
            }
        }
        // setValue must run on the main thread, and the fragment calls initData from initView.
        tabClasses.setValue(classes);
        LogUtils.d(classes.toString());
    }
}
