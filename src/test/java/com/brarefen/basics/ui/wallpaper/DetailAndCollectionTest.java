package com.brarefen.basics.ui.wallpaper;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.lhzzbl.jsbz.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DetailAndCollectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = WallpaperDao.getInstance(app);

    /** Stores static wallpapers of this url, one per flag; gives back all stored ones. */
    private List<WallpaperInfo> store(String url, boolean... collected) {
        WallpaperInfo[] rows = new WallpaperInfo[collected.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new WallpaperInfo("静态壁纸", url, "w", "风景", collected[i]);
        }
        dao.saveWallpapers(Collections.singletonMap("静态壁纸", Arrays.asList(rows)));
        return dao.findByClasses("静态壁纸");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /** Runs the main looper until Glide's thread has made cond true (10 s at most). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void detailCollectsSavesAfterThePermissionAndSharesTheSavedJpeg() throws Exception {
        // asFile() gives a File only for remote data (read back from Glide's disk cache).
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/w.png", x -> {
            x.sendResponseHeaders(200, png.size());
            x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        server.start();
        WallpaperInfo row = store("http://127.0.0.1:" + server.getAddress().getPort() + "/w.png", false).get(0);
        Intent intent = new Intent(app, WallpaperDetailActivity.class).putExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, row);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        View collect = detail.findViewById(R.id.iv_collect);
        assertFalse(collect.isSelected());
        click(detail, R.id.iv_collect);
        assertTrue(dao.findById(row.get_id()).isCollection());
        assertTrue(collect.isSelected());

        click(detail, R.id.iv_share);
        assertTrue(toasted("请先保存图片！"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        click(detail, R.id.iv_download); // without the permission: its dialog first
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(detail, R.id.iv_download);
        waitFor(() -> toasted("图片已经保存在相册中！"));
        server.stop(0);
        click(detail, R.id.iv_share);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "demouser").listFiles();
        assertEquals(1, saved.length);
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(UriUtils.file2Uri(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals((byte) 0xD8, Files.readAllBytes(saved[0].toPath())[1]); // a JPEG: FF D8
    }

    @Test
    public void collectionListsManagesAndUncollectsTheCheckedOnes() {
        store("c", false);
        Activity empty = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        assertEquals(VISIBLE, empty.findViewById(R.id.tv_nodata).getVisibility());

        List<WallpaperInfo> rows = store("a", true, true);
        Activity screen = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View delete = screen.findViewById(R.id.tv_delete);
        assertEquals(2, list.getChildCount());

        click(screen, R.id.tv_bt_right);
        assertEquals(VISIBLE, delete.getVisibility());
        assertEquals(VISIBLE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        click(screen, R.id.tv_delete);
        assertTrue(toasted(screen.getString(R.string.readychecked)));

        list.getChildAt(1).performClick();
        click(screen, R.id.tv_delete);
        assertTrue(toasted("取消收藏1个作品"));
        assertFalse(dao.findById(rows.get(2).get_id()).isCollection());
        assertEquals(1, list.getChildCount());
        assertEquals(GONE, delete.getVisibility());

        click(screen, R.id.tv_bt_right);
        click(screen, R.id.tv_canll);
        assertEquals(GONE, delete.getVisibility());
        assertEquals(GONE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        WallpaperInfo opened = (WallpaperInfo) next.getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO);
        assertEquals(rows.get(1).get_id(), opened.get_id());
    }
}
