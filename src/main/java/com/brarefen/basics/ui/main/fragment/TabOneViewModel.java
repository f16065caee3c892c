/*
 * Loads two wallpaper lists from WallpaperDao into LiveData for observers. One is a short banner
 * list capped at 4 items of one class. The other holds every item of another class in shuffled
 * order.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.Collections;
import java.util.List;

public class TabOneViewModel extends AndroidViewModel {

    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos_BaseBanner = new MutableLiveData<>();
    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos_recoment = new MutableLiveData<>();

    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both queries run synchronously on the calling thread, and any DAO exception propagates to
     * the caller. setValue must be called on the main thread.
     */
    public void initData() throws Exception {
        List<WallpaperInfo> banners = WallpaperDao.getInstance(getApplication()).queryByClassLimit("最新静态壁纸", 4);
        wallpaperInfos_BaseBanner.setValue(banners);

        List<WallpaperInfo> recoments = WallpaperDao.getInstance(getApplication()).queryByClass("nft风格");
        // The DAO's returned list is shuffled in place, so each call gives the recommendation list
        // a new order.
        Collections.shuffle(recoments);
        wallpaperInfos_recoment.setValue(recoments);
    }


}
