/*
 * Subclasses DoodleActivity for three things: it supplies the output folder path from FileUtils,
 * starts the editor with preset DoodleParams for a given image, and asks for storage permission
 * before the inherited G() runs.
 */
package com.brarefen.basics.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.utils.PermissionHelper;

public class MyDoodleActivity extends DoodleActivity {


    @Override
    protected String D() {
        return FileUtils.createFolders().getAbsolutePath();
    }

    public static void startDoodle(Context context, String imagePath) {
        DoodleParams params = new DoodleParams();
        params.h = true;
        params.b = imagePath;
        params.j = 3.0f;
        params.m = Color.BLACK;
        params.n = true;
        Intent intent = new Intent(context, MyDoodleActivity.class);

        // The params reach the activity as an Intent extra under this key, carrying the values set
        // above as they stand.
        intent.putExtra("key_doodle_params", params);
        context.startActivity(intent);
    }

    @Override
    protected void G() {
        PermissionHelper.showPermissionDialog(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(this), new PermissionHelper.OnPermissionResult() {
            @Override
            public void onResult(boolean isAllGranted) {
                // The inherited G() runs and the toast shows only when every requested permission
                // is granted; on denial nothing happens.
                if (isAllGranted) {
                    MyDoodleActivity.super.G();
                    ToastUtils.showLong("已保存作品到相册");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
