/*
 * Taps TabThreeFragment's first three buttons in a plain AppCompatActivity. Each activity they
 * start is rebuilt from its captured intent: the grid cut screen, the photo picker and editor, and
 * the doodle screen. Rx io work runs on the trampoline scheduler, on the calling thread, so a
 * click's background work is done when the click returns; the handler is reset after each test.
 * Storage permissions are granted on the application shadow before the tap. The picker is answered
 * with a generated 300x300 PNG. Results are read from views, toasts and files on disk.
 */
package com.brarefen.basics.ui.gonggeqietu;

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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.ui.MyDoodleActivity;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.utils.FileUtils;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lhzzbl.jsbz.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The first three functions of the wallpaper tab: grid cut, make wallpaper, doodle.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageToolsTest {
    private Application app;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every Schedulers.io() call made after this returns the trampoline, so subscribeOn(io)
        // work runs synchronously inside the click.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the handler so later tests in the same process get the normal io scheduler.
        RxJavaPlugins.reset();
    }

    /** Shows TabThreeFragment in an activity and taps one of its function buttons. */
    private void tapFunction(boolean granted, int id) {
        // Granting must come before the tap; when the permissions are missing the tap only shows a
        // dialog, as the no-permission test checks.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabThreeFragment fragment = TabThreeFragment.newInstance();
        // commitNow creates the fragment's view at once, so findViewById below can reach the
        // button.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call gives the next
        // started activity, or null when none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built by hand from the captured intent, because started activities are
        // only recorded here and not launched.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the picker that `from` opened with a new 300x300 image file. */
    private String pick(Activity from) throws Exception {
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EasyPhotosActivity picker = next(from, EasyPhotosActivity.class);
        // The picker asks for ACTION_GET_CONTENT; replying with RESULT_OK and the file's Uri plays
        // the part of a user choosing it.
        Intent ask = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Runs the posted work that passes the picked file on from the picker.
        shadowOf(Looper.getMainLooper()).idle();
        return image.getAbsolutePath();
    }

    /** A child of the root of a stand-in screen built in code: 0 its save button, 1 its picture. */
    private static View child(Activity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void gridCutShowsAndSavesNinePieces() throws Exception {
        tapFunction(true, R.id.iv_funcation_one);
        GonggeqietuActivity grid = next(host, GonggeqietuActivity.class);
        // Saving before any picture is picked only shows the gongge_pick_first toast.
        grid.findViewById(R.id.iv_save).performClick();
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.gongge_pick_first), android.R.id.message));

        grid.findViewById(R.id.tv_select).performClick();
        pick(grid);
        // A 300x300 picture cut 3 by 3 gives nine pieces of 100x100, one per image view.
        int[] ids = {R.id.iv_image1, R.id.iv_image2, R.id.iv_image3, R.id.iv_image4, R.id.iv_image5,
                R.id.iv_image6, R.id.iv_image7, R.id.iv_image8, R.id.iv_image9};
        for (int id : ids) {
            Bitmap piece = ((BitmapDrawable) ((ImageView) grid.findViewById(id)).getDrawable()).getBitmap();
            assertEquals(100, piece.getWidth());
            assertEquals(100, piece.getHeight());
        }
        grid.findViewById(R.id.iv_save).performClick();
        // The progress layout is still visible right after the click, so the result arrives
        // through the main looper even though the io work has already run.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.layout_progress).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, grid.findViewById(R.id.layout_progress).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.layout_result).getVisibility());
        assertEquals(app.getString(R.string.gongge_saved, 9), ((TextView) grid.findViewById(R.id.tv_result)).getText().toString());
        // The nine pieces are written to the gonggeqietu folder under the public Pictures
        // directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gonggeqietu");
        assertEquals(9, saved.listFiles().length);
    }

    @Test
    public void gridCutWithoutPermissionShowsTheDialogOnly() {
        tapFunction(false, R.id.iv_funcation_one);
        // Without permission the tap shows a dialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void makeWallpaperEditsThePickedPhoto() throws Exception {
        tapFunction(true, R.id.iv_funcation_two);
        String path = pick(host);
        // After the pick the host starts the editor for a result, passing the picked path and an
        // output file in FileUtils.createFolders() that does not exist yet.
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("file_path"));
        File output = new File(edit.getStringExtra("extra_output"));
        assertEquals(FileUtils.createFolders(), output.getParentFile());
        assertFalse(output.exists());

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        // Child 0 is the save button; clicking it writes the output file and sets RESULT_OK.
        child(editor, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(output.exists());
        // The editor's result is handed back to the host by hand, which then shows the
        // img_save_message toast.
        shadowOf(host).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.img_save_message), android.R.id.message));
    }

    @Test
    public void doodleSavesADrawingIntoTheWorksFolder() {
        tapFunction(true, R.id.iv_funcation_three);
        MyDoodleActivity doodle = next(host, MyDoodleActivity.class);
        View page = child(doodle, 1);
        // A down, move and up from (10,10) to (100,100) draws one stroke; the events share a down
        // time and are 10 ms apart.
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        child(doodle, 0).performClick();
        // Exactly one PNG is expected, so the works folder must hold no other PNG when the test
        // starts.
        File[] works = FileUtils.createFolders().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, works.length);
        Bitmap saved = BitmapFactory.decodeFile(works[0].getPath());
        assertEquals(page.getWidth(), saved.getWidth());
        // Pixel (5,60) lies well off the stroke's diagonal from (10,10) to (100,100), so it shows
        // the white background.
        assertEquals(Color.WHITE, saved.getPixel(5, 60));
        assertTrue(ShadowToast.showedCustomToast("已保存作品到相册", android.R.id.message));
    }
}
