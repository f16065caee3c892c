/*
 * Exercises the wallpaper detail screen (collect, save, share) and the collection screen (list,
 * select, uncollect, open) on rows written straight into WallpaperDao. store adds one row per flag
 * and returns every row of that class, so the list grows across calls within a test. click idles
 * the main looper after each tap, toasted asks whether any toast so far showed a text, and waitFor
 * polls for work that finishes on other threads. The detail test depends on its order: share
 * before saving is refused, the first download only raises the permission dialog, and the second,
 * after granting, saves the picture the share then sends.
 */
package com.brarefen.basics.ui.wallpaper;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.utils.MyVTBUrl;
import com.brarefen.stubs.server.WallpaperListServer;
import com.lhzzbl.jsbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DetailAndCollectionTest {
    private final WallpaperDao dao = WallpaperDao.getInstance(RuntimeEnvironment.getApplication());

    /** Stores one static wallpaper per flag; gives back every stored one. */
    private List<WallpaperInfo> store(String url, boolean... collected) {
        List<WallpaperInfo> rows = new ArrayList<>();
        // All rows share the class 静态壁纸, the given url and the title 风景; only the collected flag
        // differs.
        for (boolean c : collected) rows.add(new WallpaperInfo("静态壁纸", url, "w", "风景", c));
        dao.saveWallpapers(Collections.singletonMap("", rows));
        // Returns every row of the class, not just these: in collectionListsManagesAndUncollects
        // the test treats indexes 1 and 2 as the two collected rows, so it expects the earlier c
        // row first.
        return dao.findByClasses("静态壁纸");
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    private static boolean toasted(String text) {
        // Looks for the text in the android.R.id.message view of each toast shown so far.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /** Runs the main looper until cond holds (Glide calls back on its own thread). */
    private static void waitFor(Activity screen, BooleanSupplier cond) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s, each idling the main looper so callbacks posted
        // from Glide's thread run.
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            shadowOf(screen.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails when the condition never held within the limit.
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void detailCollectsSavesAfterPermissionAndSharesTheSavedJpeg() throws Exception {
        // asFile() gives a file only for remote data, so the stand-in list server serves the image.
        WallpaperListServer server = WallpaperListServer.start(new File("stubs/data"));
        WallpaperInfo row = store(MyVTBUrl.getWallpaperUrl() + "img/blue.png", false).get(0);
        Activity detail = Robolectric.buildActivity(WallpaperDetailActivity.class,
                new Intent().putExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, row)).setup().get();
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
        click(detail, R.id.iv_collect);
        // Collecting is written to the DAO at once and also marks the icon selected.
        assertTrue(dao.findById(row.get_id()).isCollection());
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());

        click(detail, R.id.iv_share);
        assertTrue(toasted("请先保存图片！"));
        // Sharing before any save shows the toast and starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());

        click(detail, R.id.iv_download);
        // The first download must stop at the permission dialog, because storage permission is not
        // yet granted.
        waitFor(detail, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Granting through the shadow application sends the second tap down the already-granted
        // path, so no dialog button needs pressing.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(detail, R.id.iv_download);
        waitFor(detail, () -> toasted("图片已经保存在相册中！"));
        // The server is stopped before sharing, so the share must use the saved file, not the
        // network.
        server.stop();
        click(detail, R.id.iv_share);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "demouser").listFiles();
        // One save gives exactly one file in that Pictures subfolder.
        assertEquals(1, saved.length);
        // Byte 1 of a JPEG is 0xD8 (the file starts FF D8), so the PNG fetched from the server
        // must have been re-encoded as JPEG when saved.
        assertEquals((byte) 0xD8, Files.readAllBytes(saved[0].toPath())[1]); // JPEG: FF D8
        // The started intent wraps the send intent in EXTRA_INTENT; its EXTRA_STREAM must be the
        // uri UriUtils gives for the saved file.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(UriUtils.file2Uri(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void collectionListsManagesAndUncollects() {
        store("c", false);
        Activity empty = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // With only an uncollected row stored, the screen shows its no-data view.
        assertEquals(VISIBLE, empty.findViewById(R.id.tv_nodata).getVisibility());

        List<WallpaperInfo> rows = store("a", true, true);
        Activity screen = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Only the two collected rows are listed; the uncollected c row is not.
        assertEquals(2, list.getChildCount());
        click(screen, R.id.tv_bt_right);
        assertEquals(VISIBLE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        click(screen, R.id.tv_delete);
        // tv_bt_right enters selection mode and shows the check marks; deleting with nothing
        // checked only shows the readychecked toast.
        assertTrue(toasted(screen.getString(R.string.readychecked)));

        // In selection mode a row click checks it; child 1 must be rows.get(2), the last stored,
        // since that is the row found uncollected below.
        list.getChildAt(1).performClick();
        click(screen, R.id.tv_delete);
        assertTrue(toasted("取消收藏1个作品"));
        assertFalse(dao.findById(rows.get(2).get_id()).isCollection());
        assertEquals(1, list.getChildCount());
        // Deleting ends selection mode, so the delete button is hidden again.
        assertEquals(GONE, screen.findViewById(R.id.tv_delete).getVisibility());

        click(screen, R.id.tv_bt_right);
        click(screen, R.id.tv_canll);
        // Entering and then cancelling selection mode hides the delete button and check marks.
        assertEquals(GONE, screen.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(GONE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        // Outside selection mode a row click opens the detail screen with that row under
        // INTENTKEY_WALLPAPERINFO; the one remaining row is rows.get(1).
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rows.get(1).get_id(), ((WallpaperInfo) next.getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO)).get_id());
    }
}
