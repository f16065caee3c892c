/*
 * Loads the wallpaper catalogue until a stored flag says it is in place. Five JSON files from the
 * same base URL are fetched together, merged into two lists and saved through WallpaperDao.
 * showLoadingDialog turns true when the request is subscribed. It turns false when the load is
 * skipped or the request ends either way, so a screen can observe it to show or hide a loading
 * dialog.
 */
package com.brarefen.basics.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.killua.ui.utils.SharedPreferencesUtils;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.utils.MyVTBUrl;
import com.brarefen.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();
    private ApiBaseWrapper apiBaseWrapper;


    public MainViewModel(@NonNull Application application) {
        super(application);
        apiBaseWrapper = new ApiBaseWrapper();

    }

    public void initWallpaperAll() {
        // KEY_INITDATA is written only after a successful save inside the zip function. A failed
        // or interrupted load leaves it false, so the next call fetches again.
        boolean isInit = SharedPreferencesUtils.getBoolean(getApplication(), "KEY_INITDATA", false);
        if (isInit) {
            showLoadingDialog.setValue(false);
            return;
        }
        String url1 = MyVTBUrl.getWallpaperUrl() + "jingtai_wallpaper_data.json";
        String url2 = MyVTBUrl.getWallpaperUrl() + "new_wallpaper_data.json";
        String url3 = MyVTBUrl.getWallpaperUrl() + "touxiang_wallpaper_data.json";
        String url4 = MyVTBUrl.getWallpaperUrl() + "biaoqing_bao_data.json";
        String url5 = MyVTBUrl.getWallpaperUrl() + "nft_wallpaper_data.json";
        Gson gsonParser = new Gson();
        // zip waits for one item from each of the five requests and then calls the combiner once.
        // If any request fails, the combiner never runs and onError is reached instead.
        Observable.zip(apiBaseWrapper.getData(url1),
                        apiBaseWrapper.getData(url2),
                        apiBaseWrapper.getData(url3),
                        apiBaseWrapper.getData(url4),
                        apiBaseWrapper.getData(url5),
                        new Function5<Object, Object, Object, Object, Object, Object>() {
                    @NonNull
                    @Override
                    public Map<String, List<WallpaperInfo>>apply(@NonNull Object json1, @NonNull Object json2, @NonNull Object json3, @NonNull Object json4, @NonNull Object json5) throws Throwable {
                                   // Each response arrives as a plain Object, so it is turned back
                                   // into JSON text and then parsed again as a list of
                                   // WallpaperInfo.
                                   List<WallpaperInfo> data1 = gsonParser.fromJson(gsonParser.toJson(json1), new TypeToken<List<WallpaperInfo>>(){}.getType());
                                   List<WallpaperInfo> data2 = gsonParser.fromJson(gsonParser.toJson(json2), new TypeToken<List<WallpaperInfo>>(){}.getType());
                                   List<WallpaperInfo> data3 = gsonParser.fromJson(gsonParser.toJson(json3), new TypeToken<List<WallpaperInfo>>(){}.getType());
                                   List<WallpaperInfo> data4 = gsonParser.fromJson(gsonParser.toJson(json4), new TypeToken<List<WallpaperInfo>>(){}.getType());
                                   List<WallpaperInfo> data5 = gsonParser.fromJson(gsonParser.toJson(json5), new TypeToken<List<WallpaperInfo>>(){}.getType());
                                   // data2 is appended to data1, or replaces it when data1 is
                                   // null, and the result is stored under new_wallpaper_data.
                                   // data5 is appended to data3, which is stored under
                                   // touxiang_wallpaper_data.
                                   if (data1 != null && data2 != null) {
                                       data1.addAll(data2);
                                   }else if(data2 != null){
                                       data1 = data2;
                                   }
                                   data3.addAll(data5);
                                   Map<String,List<WallpaperInfo>> data = new HashMap<>();
                                   data.put("new_wallpaper_data", data1);
                                   data.put("touxiang_wallpaper_data", data3);
                                   // The save and the flag write run on the io thread chosen by
                                   // subscribeOn, before the map is emitted.
                                   WallpaperDao.getInstance(getApplication()).saveWallpapers(data);
                                   SharedPreferencesUtils.putBoolean(getApplication(), "KEY_INITDATA", true);
                                   return data;
                       }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        showLoadingDialog.setValue(true);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                    }

                    // onError and onComplete both run on the main thread through observeOn and
                    // hide the loading dialog. onNext ignores the map because the data is already
                    // saved.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        showLoadingDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.setValue(false);
                    }
                });


    }

}
