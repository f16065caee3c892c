/*
 * Loads the wallpaper list for the fragment from WallpaperDao and publishes it through LiveData,
 * which the fragment observes.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class WallpaperListViewModel extends AndroidViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperLists = new MutableLiveData<>();
    public WallpaperListViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Type 1 concatenates three queries and type 2 concatenates two, in the order written, each
     * filtered by the same classes value; any other type leaves wallpaperLists unset. Results are
     * appended into the list the first query returns, so that list must be mutable, and setValue
     * means this must be called on the main thread.
     */
    public void initData(int wallpaperType,String classes) {
        if(wallpaperType==WallpaperListFragment.WALLPAPERTYPE_BIZHI){
            List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).queryWallpapers("nft\u98ce\u683c", classes);
            List<WallpaperInfo> wallpaperInfos1 = WallpaperDao.getInstance(getApplication()).queryWallpapers("\u9759\u6001\u58c1\u7eb8", classes);
            List<WallpaperInfo> wallpaperInfos2 = WallpaperDao.getInstance(getApplication()).queryWallpapers("\u6700\u65b0\u9759\u6001\u58c1\u7eb8", classes);
            wallpaperInfos.addAll(wallpaperInfos1);
            wallpaperInfos.addAll(wallpaperInfos2);
            wallpaperLists.setValue(wallpaperInfos);
        }else if(wallpaperType==WallpaperListFragment.WALLPAPERTYPE_TOUXIANG){
            List<WallpaperInfo> wallpaperInfos = WallpaperDao.getInstance(getApplication()).queryWallpapers("nft\u98ce\u683c", classes);
            List<WallpaperInfo> wallpaperInfos1 = WallpaperDao.getInstance(getApplication()).queryWallpapers("\u5934\u50cf\u58c1\u7eb8", classes);
            wallpaperInfos.addAll(wallpaperInfos1);
            wallpaperLists.setValue(wallpaperInfos);
        }
    }
}
