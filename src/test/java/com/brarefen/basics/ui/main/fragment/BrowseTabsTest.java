/*
 * Fills WallpaperDao with rows of four kinds, then shows the three tab fragments in a themed
 * AppCompatActivity. It checks tab titles, page contents, cell layouts and the detail screen a
 * click opens. Pager pages are found by the tag "f" plus position, which ViewPager2's fragment
 * adapter gives pages with default item ids. Grids are read through RecyclerWallpaperInfoAdapter's
 * data. The last test checks WallpaperListViewModel and the adapter's view types without any
 * screen.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.FreshViewModels;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.killua.ui.adapter.BaseViewHolder;
import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrowseTabsTest {
    private Application app;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Reset before saving so view models made in this test use this test's application and
        // database.
        FreshViewModels.reset();
        app = RuntimeEnvironment.getApplication();
        Map<String, List<WallpaperInfo>> data = new HashMap<>();
        data.put("s", rows("静态壁纸", "风景系列", "动漫", "风景系列"));
        data.put("n", rows("最新静态壁纸", "风景系列", "风景系列", "动漫", "风景系列", "动漫"));
        data.put("t", rows("头像壁纸", "可爱系列", "情侣系列男生系列", "可爱系列"));
        data.put("f", rows("nft风格", "nft壁纸", "nft头像", "nft壁纸"));
        WallpaperDao.getInstance(app).saveWallpapers(data);
    }

    private static List<WallpaperInfo> rows(String kind, String... classes) {
        List<WallpaperInfo> list = new ArrayList<>();
        for (int i = 0; i < classes.length; i++) {
            // Row i is named kind + i, so the second 动漫 row of 最新静态壁纸, at index 4, is 最新静态壁纸4.
            list.add(new WallpaperInfo(kind, "http://127.0.0.1/" + i + ".png", kind + i, classes[i], false));
        }
        return list;
    }

    /** Adds the fragment to a themed activity and lets its pages and grids lay out. */
    private void show(Fragment fragment) {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme goes on before setup runs onCreate, so the fragments' AppCompat and Material
        // views inflate under it.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the pager create its page fragments and the grids lay out their cells.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(Fragment fragment) {
        TabLayout tabLayout = fragment.requireView().findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The grid of the pager's page at this position. */
    private static RecyclerView page(Fragment fragment, int position) {
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
        return page.requireView().findViewById(R.id.recyclerView);
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (WallpaperInfo info : ((RecyclerWallpaperInfoAdapter) grid.getAdapter()).getAllDatas()) {
            names.add(info.getName());
        }
        return names;
    }

    private static ViewDataBinding cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so only
        // visible positions can be used.
        return ((BaseViewHolder<?>) grid.findViewHolderForAdapterPosition(position)).getViewDataBinding();
    }

    private void assertDetailOpenedWith(String name) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, ((WallpaperInfo) next.getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO)).getName());
    }

    @Test
    public void wallpaperTabShowsClassesCutAtFirstSeriesAndOpensDetailFromTheGrid() {
        TabThreeFragment fragment = TabThreeFragment.newInstance();
        show(fragment);
        // Titles are cut at the first 系列: 风景系列 gives 风景, and 动漫 has none so stays whole. Of the
        // nft classes only nft壁纸 appears.
        assertEquals(Arrays.asList("nft壁纸", "风景", "动漫"), titles(fragment));
        // Page 0 is always nft壁纸 (nft rows come first); page 1 merges the class's three kinds.
        RecyclerView grid = page(fragment, 1);
        // 静态壁纸 rows 0 and 2 and 最新静态壁纸 rows 0, 1 and 3 have class 风景系列, listed kind by kind in
        // stored order.
        assertEquals(Arrays.asList("静态壁纸0", "静态壁纸2", "最新静态壁纸0", "最新静态壁纸1", "最新静态壁纸3"),
                names(grid));
        // Position 2 is 最新静态壁纸0, a wallpaper row, so its cell is not the avatar one.
        assertFalse(cell(grid, 2) instanceof ItemTouxiangBinding);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertDetailOpenedWith("最新静态壁纸0");
    }

    @Test
    public void avatarTabShowsClassesCutAtLastSeriesWithAvatarCells() {
        TabTwoFragment fragment = TabTwoFragment.newInstance();
        show(fragment);
        // Cut at the last 系列: 情侣系列男生系列 loses only its final 系列, giving 情侣系列男生.
        assertEquals(Arrays.asList("nft头像", "可爱", "情侣系列男生"), titles(fragment));
        RecyclerView grid = page(fragment, 1);
        // Rows 0 and 2 of 头像壁纸 have class 可爱系列; row 1 has the third class.
        assertEquals(Arrays.asList("头像壁纸0", "头像壁纸2"), names(grid));
        assertTrue(cell(grid, 1) instanceof ItemTouxiangBinding);
        // Turning the screen rebuilds the pages from their saved state.
        controller.recreate();
        // Nothing is asserted after recreate; the test only needs the rebuilt pages and their
        // posted work to run without throwing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabShowsFourNewestInTheBannerAndTheNftList() {
        // An nft row of another class still gets a cell.
        WallpaperDao.getInstance(app).saveWallpapers(Collections.singletonMap("f", rows("nft风格", "3D")));
        // The extra save adds an nft row of class 3D named nft风格0, so two rows share that name.
        TabOneFragment fragment = TabOneFragment.newInstance();
        show(fragment);
        ViewPager2 banner = (ViewPager2) ((ViewGroup) fragment.requireView().findViewById(R.id.banner)).getChildAt(0);
        // The banner holds four items, although the newest kind has five rows.
        assertEquals(4, banner.getAdapter().getItemCount());
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
        List<String> nft = names(grid);
        Collections.sort(nft);
        // Sorted because grid order is not checked: the three nft rows from setUp plus the added
        // nft风格0.
        assertEquals(Arrays.asList("nft风格0", "nft风格0", "nft风格1", "nft风格2"), nft);
        ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The banner's first item is 最新静态壁纸0, the first stored row of that kind.
        assertDetailOpenedWith("最新静态壁纸0");
    }

    @Test
    public void gridTakesItsKindsByTypeAndItsCellByKindAndClass() {
        WallpaperListViewModel viewModel = new WallpaperListViewModel(app);
        viewModel.initData(WallpaperListFragment.WALLPAPERTYPE_BIZHI, "可爱");
        // 可爱系列 rows are only of kind 头像壁纸, so a wallpaper grid for 可爱 is empty.
        assertTrue(viewModel.wallpaperLists.getValue().isEmpty());
        viewModel.initData(WallpaperListFragment.WALLPAPERTYPE_TOUXIANG, "风景");
        // 风景系列 exists only in the wallpaper kinds, so an avatar grid for 风景 is empty too.
        assertTrue(viewModel.wallpaperLists.getValue().isEmpty());

        RecyclerWallpaperInfoAdapter adapter = new RecyclerWallpaperInfoAdapter(app);
        adapter.addAllAndClear(WallpaperDao.getInstance(app).queryByClass("nft风格"));
        int nftWallpaper = adapter.getItemViewType(0);
        int nftAvatar = adapter.getItemViewType(1);
        // nft row 0 has class nft壁纸 and row 1 nft头像, so for nft rows the class picks the cell.
        assertNotEquals(nftWallpaper, nftAvatar);
        adapter.addAllAndClear(rows("最新静态壁纸", "可爱系列"));
        // A 最新静态壁纸 row of class 可爱系列 still gets the wallpaper cell, so outside nft the kind
        // decides and the class is ignored.
        assertEquals(nftWallpaper, adapter.getItemViewType(0));
        adapter.addAllAndClear(rows("头像壁纸", "风景系列"));
        assertEquals(nftAvatar, adapter.getItemViewType(0));
    }
}
