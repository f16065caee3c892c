/*
 * Shows one wallpaper record with collect, download and share actions. Each onStart reloads the
 * record passed in the intent by its id from WallpaperDao into WallpaperDetailViewModel, which the
 * layout binds to. Download fetches the image file with Glide, decodes it and saves it to the
 * gallery after a storage permission dialog. The saved path is kept so that share can send that
 * file. Collect toggles the record's collected state in the DAO and forces the binding to refresh.
 */
package com.brarefen.basics.ui.wallpaper;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lhzzbl.jsbz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ImageSaveUtils;
import com.brarefen.common.utils.PermissionHelper;

import java.io.File;
import java.util.Date;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    public static final String INTENTKEY_WALLPAPERINFO = "INTENTKEY_WALLPAPERINFO";

    /**
     * This stays null until a save succeeds in this activity instance, and shareImg refuses to
     * share while it is null.
     */
    private String outputPicpath;

    private WallpaperDetailViewModel wallpaperDetailViewModel;

    private ViewModelProvider viewModelProvider;

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperDetailViewModel = viewModelProvider.get(WallpaperDetailViewModel.class);
        binding.setWallpaperViewModel(wallpaperDetailViewModel);
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        // The extra must be present, because a missing one leaves passedInfo null and the get_id
        // call then throws.
        WallpaperInfo passedInfo = (WallpaperInfo) getIntent().getSerializableExtra(INTENTKEY_WALLPAPERINFO);
        WallpaperInfo wallpaperInfo = WallpaperDao.getInstance(mContext).findById(passedInfo.get_id());
        wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.iv_collect:
               WallpaperInfo wallpaperInfo =  wallpaperDetailViewModel.wallpaperInfoObservableField.get();
                WallpaperDao.getInstance(mContext).toggleCollect(wallpaperInfo);
                // ObservableField.set ignores a value that is the same reference it already holds,
                // so notifyChange is needed for the layout to show changes made inside that
                // object.
                wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);
                wallpaperDetailViewModel.wallpaperInfoObservableField.notifyChange();
                break;
            case R.id.iv_share:
                shareImg();
                break;
            case R.id.iv_download:
                String url = wallpaperDetailViewModel.wallpaperInfoObservableField.get().getUrl();
                // The loading dialog shown here is hidden in both Glide callbacks. submit runs the
                // load without a view target.
                showLoadingDialog();
                Glide.with(mContext).asFile().load(url).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // ImageUtils decodes the downloaded file into a Bitmap before it is handed
                        // to saveImg.
                        Bitmap bitmap = ImageUtils.getBitmap(resource);
                        // Glide calls back on its own thread; the permission dialog needs the main one.
                        runOnUiThread(() -> saveImg(bitmap));
                        hideLoadingDialog();
                        return false;
                    }
                }).submit();
                break;
        }
    }

    private void shareImg() {
        if (outputPicpath == null) {
            ToastUtils.showShort("请先保存图片！");
            return;
        }
            Uri uri = UriUtils.file2Uri(new File(outputPicpath));
            Intent shareImageIntent = IntentUtils.getShareImageIntent(uri);
            startActivity(shareImageIntent);

    }

    private void saveImg(Bitmap bitmap) {

        // The callback saves only when every listed permission is granted. A refusal saves nothing
        // and leaves outputPicpath unchanged.
        PermissionHelper.showPermissionDialog(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionHelper.OnPermissionResult() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    // The file name is the current time in milliseconds plus .jpg, so separate
                    // saves get different names unless they fall in the same millisecond. shareImg
                    // later sends the path returned here.
                    outputPicpath = ImageSaveUtils.saveBitmap(mContext, bitmap, "demouser", new Date().getTime() + ".jpg", true);
                    ToastUtils.showShort("图片已经保存在相册中！");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
