/*
 * Lets the user pick one photo, cuts it into nine pieces shown in the nine image views, and saves
 * them on request. imageViews is filled in initView, which setDataBindingLayout runs during
 * onCreate, so it exists before any click. cut replaces pieces with a fresh array each time. save
 * works on the array it finds at the start, so picking again does not alter a save already
 * running.
 */
package com.brarefen.basics.ui.gonggeqietu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.databinding.ActivityGonggeqietuBinding;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ImageSaveUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzzbl.jsbz.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Grid cut: the picked image's centre square is cut into a 3x3 grid of equal squares, shown in
 * order (row by row) and saved to the album as nine images.
 */
public class GonggeqietuActivity extends BaseActivity<ActivityGonggeqietuBinding, BasePresenter> {

    /**
     * The nine cells in row order: cell i shows piece i, in row i / 3 and column i % 3.
     */
    private ImageView[] imageViews;

    /**
     * The nine pieces of the picked image, null until one is picked.
     */
    private Bitmap[] pieces;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gonggeqietu);
    }

    @Override
    public void initView() {
        imageViews = new ImageView[]{binding.ivImage1, binding.ivImage2, binding.ivImage3,
                binding.ivImage4, binding.ivImage5, binding.ivImage6,
                binding.ivImage7, binding.ivImage8, binding.ivImage9};
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select:
                // Only one photo can be picked, so onResult reads the first entry. Cancelling
                // leaves the current pieces as they are.
                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).setCount(1).setFileProviderAuthority("com.lhzzbl.jsbz.fileProvider").start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // decodeFile gives null for a file it can't read, and cut returns on null.
                        cut(BitmapFactory.decodeFile(photos.get(0).path));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.iv_save:
                save();
                break;
        }
    }

    /**
     * The side of a piece is a third of the shorter side (rounded down), and the grid sits in the
     * middle of the image. An unreadable image changes nothing.
     */
    private void cut(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Example: a 1000x700 image gives side 233, so the grid is 699 pixels square. Then left =
        // (1000 - 699) / 2 = 150 and top = (700 - 699) / 2 = 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3;
        int left = (bitmap.getWidth() - side * 3) / 2;
        int top = (bitmap.getHeight() - side * 3) / 2;
        pieces = new Bitmap[9];
        for (int i = 0; i < 9; i++) {
            // Piece i starts i % 3 sides to the right of the grid corner and i / 3 sides down;
            // piece 5 is column 2, row 1. createBitmap needs a side above 0, so both edges must be
            // at least 3 pixels.
            pieces[i] = Bitmap.createBitmap(bitmap, left + i % 3 * side, top + i / 3 * side, side, side);
            imageViews[i].setImageBitmap(pieces[i]);
        }
        // Hides the message from an earlier save, which counted the old pieces.
        binding.layoutResult.setVisibility(View.GONE);
    }

    /**
     * Saves the nine pieces off the main thread while the progress shows, then tells how many were
     * saved.
     */
    private void save() {
        if (pieces == null) {
            ToastUtils.showShort(R.string.gongge_pick_first);
            return;
        }
        // The local copy keeps the background work on this set even if a new pick replaces the
        // field.
        Bitmap[] toSave = pieces;
        binding.layoutResult.setVisibility(View.GONE);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        Observable.fromCallable(() -> {
                    // All nine names share one timestamp, so one save's files run from time_1.jpg
                    // to time_9.jpg and sort together.
                    String time = String.valueOf(System.currentTimeMillis());
                    int saved = 0;
                    for (int i = 0; i < toSave.length; i++) {
                        // saveBitmap returns null for a failed write, so saved counts only the
                        // files written and can end below nine.
                        if (ImageSaveUtils.saveBitmap(this, toSave[i], "gonggeqietu", time + "_" + (i + 1) + ".jpg", true) != null) {
                            saved++;
                        }
                    }
                    return saved;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // Runs on the main thread, because of observeOn, so the views can be changed
                    // here.
                    binding.layoutProgress.setVisibility(View.GONE);
                    binding.tvResult.setText(getString(R.string.gongge_saved, saved));
                    binding.layoutResult.setVisibility(View.VISIBLE);
                });
    }
}
