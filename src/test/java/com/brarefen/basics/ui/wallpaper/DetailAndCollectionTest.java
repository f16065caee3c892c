package com.brarefen.basics.ui.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.killua.ui.adapter.BaseViewHolder;
import com.lhzzbl.jsbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DetailAndCollectionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stores the rows as static wallpapers and gives them back as stored. */
    private List<WallpaperInfo> store(WallpaperInfo... rows) {
        WallpaperDao.getInstance(app).saveWallpapers(Collections.singletonMap("静态壁纸", Arrays.asList(rows)));
        return WallpaperDao.getInstance(app).findByClasses("静态壁纸");
    }

    private static WallpaperInfo row(String url, boolean collected) {
        return new WallpaperInfo("静态壁纸", url, url, "风景", collected);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    private static void performClick(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void detailCollectsAndSharesOnlyASavedJpeg() throws Exception {
        File png = new File(app.getCacheDir(), "w.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperInfo stored = store(row(png.getPath(), false)).get(0);
        Intent intent = new Intent(app, WallpaperDetailActivity.class).putExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, stored);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        idle();
        View collect = detail.findViewById(R.id.iv_collect);
        assertFalse(collect.isSelected());

        performClick(detail, R.id.iv_collect);
        assertTrue(WallpaperDao.getInstance(app).findById(stored.get_id()).isCollection());
        assertTrue(collect.isSelected());

        performClick(detail, R.id.iv_share);
        assertTrue(toasted("请先保存图片！"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        performClick(detail, R.id.iv_download);
        waitFor(() -> toasted("图片已经保存在相册中！"));
        performClick(detail, R.id.iv_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File saved = UriUtils.uri2File((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    /** Glide loads on its own threads: let the main looper run until cond holds (10 s at most). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(cond.getAsBoolean());
    }

    private static ItemBizhiBinding item(RecyclerView list, int position) {
        return (ItemBizhiBinding) ((BaseViewHolder<?>) list.findViewHolderForAdapterPosition(position)).getViewDataBinding();
    }

    @Test
    public void collectionManagesAndUncollectsTheCheckedOnes() {
        List<WallpaperInfo> rows = store(row("a", true), row("b", true), row("c", false));
        WallpaperCollectionActivity collection = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        idle();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        View delete = collection.findViewById(R.id.tv_delete);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, collection.findViewById(R.id.tv_nodata).getVisibility());

        performClick(collection, R.id.tv_bt_right);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, item(list, 0).ivCheck.getVisibility());
        performClick(collection, R.id.tv_delete);
        assertTrue(toasted(app.getString(R.string.readychecked)));
        assertEquals(View.VISIBLE, delete.getVisibility());

        item(list, 1).getRoot().performClick();
        performClick(collection, R.id.tv_delete);
        assertTrue(toasted("取消收藏1个作品"));
        assertFalse(WallpaperDao.getInstance(app).findById(rows.get(1).get_id()).isCollection());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, delete.getVisibility());

        performClick(collection, R.id.tv_bt_right);
        performClick(collection, R.id.tv_canll);
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, item(list, 0).ivCheck.getVisibility());

        item(list, 0).getRoot().performClick();
        Intent next = shadowOf(collection).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        WallpaperInfo opened = (WallpaperInfo) next.getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO);
        assertEquals(rows.get(0).get_id(), opened.get_id());
    }

    @Test
    public void collectionWithNothingCollectedShowsNoData() {
        store(row("c", false));
        WallpaperCollectionActivity collection = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, collection.findViewById(R.id.recyclerView).getVisibility());
    }
}
