/*
 * Runs MainViewModel's first-start download against a WallpaperListServer and compares what
 * WallpaperDao stores with the JSON files the server reads. Each test gets fresh view models from
 * FreshViewModels and stops its server afterwards. start() builds a view model directly, calls
 * initWallpaperAll and polls until showLoadingDialog turns false. The tests cover a full download,
 * a second start that makes no requests once KEY_INITDATA is set, and a missing list that leaves
 * the store empty and the flag unset until a later start succeeds.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.FreshViewModels;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.stubs.server.WallpaperListServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.killua.ui.utils.SharedPreferencesUtils;
import com.lhzzbl.jsbz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private static final File DATA = new File("stubs/data");
    /**
     * KINDS[i] is the kind whose rows come from FILES[i], so both arrays must keep the same order.
     */
    private static final String[] KINDS = {"静态壁纸", "最新静态壁纸", "头像壁纸", "nft风格"};
    private static final String[] FILES = {"jingtai_wallpaper_data.json", "new_wallpaper_data.json",
            "touxiang_wallpaper_data.json", "nft_wallpaper_data.json"};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private WallpaperListServer server;

    @Before
    public void setUp() throws Exception {
        FreshViewModels.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartStoresEveryServedItemAndSetsTheFlag() throws Exception {
        server = WallpaperListServer.start(DATA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForDownload(new ViewModelProvider(activity).get(MainViewModel.class));
        // The loading dialog showed meanwhile and is closed; the bottom bar is built.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        for (int i = 0; i < KINDS.length; i++) {
            assertEquals(served(FILES[i]), rows(WallpaperDao.getInstance(app).queryByClass(KINDS[i])));
        }
        // No rows of kind 表情包 are stored, although DATA also holds biaoqing_bao_data.json.
        assertTrue(WallpaperDao.getInstance(app).queryByClass("表情包").isEmpty());
        assertTrue(SharedPreferencesUtils.getBoolean(app, "KEY_INITDATA", false));
    }

    @Test
    public void laterStartAsksTheServerNothing() throws Exception {
        server = WallpaperListServer.start(DATA);
        start();
        // The count after the first start is the baseline; a second start with KEY_INITDATA set
        // must add no requests.
        int requests = server.getRequestCount();
        start();
        assertEquals(requests, server.getRequestCount());
        // Rows are not doubled: the stored count still equals the file's count.
        assertEquals(served(FILES[0]).size(), WallpaperDao.getInstance(app).queryByClass(KINDS[0]).size());
    }

    @Test
    public void failedListStoresNothingAndNextStartRetries() throws Exception {
        // No nft list: the server answers 404.
        for (String name : new String[] {FILES[0], FILES[1], FILES[2], "biaoqing_bao_data.json"}) {
            // Copies three of the four kinds' files plus biaoqing_bao_data.json and leaves out
            // FILES[3], so the nft request fails.
            Files.copy(new File(DATA, name).toPath(), new File(temp.getRoot(), name).toPath());
        }
        server = WallpaperListServer.start(temp.getRoot());
        start();
        for (String kind : KINDS) {
            // One failed list leaves all four kinds empty, not just the failed one.
            assertTrue(WallpaperDao.getInstance(app).queryByClass(kind).isEmpty());
        }
        assertFalse(SharedPreferencesUtils.getBoolean(app, "KEY_INITDATA", false));

        // With the missing file added, the next start downloads again because the flag stayed
        // false.
        Files.copy(new File(DATA, FILES[3]).toPath(), new File(temp.getRoot(), FILES[3]).toPath());
        start();
        assertEquals(served(FILES[3]).size(), WallpaperDao.getInstance(app).queryByClass(KINDS[3]).size());
        assertTrue(SharedPreferencesUtils.getBoolean(app, "KEY_INITDATA", false));
    }

    private void start() throws InterruptedException {
        // A view model made with new is tied to no activity, so each call is a separate start on
        // the same database and preferences.
        MainViewModel viewModel = new MainViewModel(app);
        viewModel.initWallpaperAll();
        waitForDownload(viewModel);
    }

    /** Idles the main looper until the loading dialog would close (io thread, then main). */
    private static void waitForDownload(MainViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Null counts as still loading; after 10 s the assertTrue fails the test instead of
        // looping forever.
        while (!Boolean.FALSE.equals(viewModel.showLoadingDialog.getValue())) {
            assertTrue("download timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> served(String name) throws Exception {
        try (Reader reader = new FileReader(new File(DATA, name), StandardCharsets.UTF_8)) {
            // The served file is parsed into the same entity type, so both sides are reduced by
            // rows().
            return rows(new Gson().fromJson(reader, new TypeToken<List<WallpaperInfo>>(){}.getType()));
        }
    }

    private static List<String> rows(List<WallpaperInfo> infos) {
        // Each row becomes class + name + the url text after the last /img/, since the greedy .*
        // eats earlier matches. For example, class X, name Y and a url ending /img/a.png give
        // XYa.png, so only the url's tail is compared.
        return infos.stream().map(i -> i.getClasses() + i.getName() + i.getUrl().replaceAll(".*/img/", ""))
                .collect(Collectors.toList());
    }
}
