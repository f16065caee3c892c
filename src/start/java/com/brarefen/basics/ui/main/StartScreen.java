package com.brarefen.basics.ui.main;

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
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B -Pstart test): starts the stand-in list server on stubs/data, launches
 * the app as the launcher does, waits until the loading dialog has closed, prints the texts of the
 * first screen and of the wallpaper tab, and draws each into target/start-*.png.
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
            long end = System.currentTimeMillis() + 30_000;
            while (!Boolean.FALSE.equals(viewModel.showLoadingDialog.getValue())
                    && System.currentTimeMillis() < end) {
                idle(50);
            }
            System.out.println("Loading dialog closed: " + Boolean.FALSE.equals(viewModel.showLoadingDialog.getValue()));
            idle(2000);
            show(activity, "first screen", "target/start-screen.png");

            TabLayout bottomBar = activity.findViewById(R.id.tabLayout);
            bottomBar.getTabAt(2).view.performClick();
            idle(2000);
            show(activity, "wallpaper tab", "target/start-wallpaper-tab.png");
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper run for ms, so downloads and image loads can land. */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void show(MainActivity activity, String title, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + title + " ==");
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File(png).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
