/*
 * Starts MainActivity with a launcher intent against a WallpaperListServer reading stubs/data,
 * then dumps the shown texts and a PNG of the window twice. It first waits for the view model's
 * loading flag to turn false and lets the main looper run. It then captures the first screen, taps
 * the third tab and captures again. The server is stopped in finally, so a failed step does not
 * leave it running.
 */
package com.brarefen.basics.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.stubs.server.WallpaperListServer;
import com.google.android.material.tabs.TabLayout;
import com.lhzzbl.jsbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (mvn -B -Pstart test): launches the app on the stand-in list server, then
 * prints and draws (target/start-*.png) the first screen and the wallpaper tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        WallpaperListServer server = WallpaperListServer.start(new File("stubs/data"));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
            // Keeps waiting while showLoadingDialog is null or true, for at most 1000 rounds of at
            // least 30 ms each, then goes on regardless.
            for (int i = 0; i < 1000 && !Boolean.FALSE.equals(viewModel.showLoadingDialog.getValue()); i++) {
                idle(30);
            }
            // Lets work posted after the dialog closes run before the screen is captured.
            idle(2000);
            show(activity, "first screen", "target/start-screen.png");
            ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
            idle(2000);
            show(activity, "wallpaper tab", "target/start-wallpaper-tab.png");
        } finally {
            server.stop();
        }
    }

    private static void idle(long ms) throws InterruptedException {
        // Runs queued main-looper tasks, then sleeps 20 ms so background threads can post more,
        // until ms of wall-clock time have passed.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void show(MainActivity activity, String title, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + title + ", drawn into " + png);
        printTexts(decor);
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // Prints only non-empty text views that are shown (they and every ancestor visible), in
        // depth-first order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the loop condition ends the walk at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
