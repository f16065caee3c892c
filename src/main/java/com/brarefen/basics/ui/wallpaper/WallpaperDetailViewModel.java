/*
 * Holds the record shown on the detail screen in an ObservableField, so the data-bound layout
 * redraws whenever the activity sets it or calls notifyChange.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.brarefen.basics.entitys.WallpaperInfo;

public class WallpaperDetailViewModel extends AndroidViewModel {

    public ObservableField<WallpaperInfo> wallpaperInfoObservableField = new ObservableField<>();

    public WallpaperDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
