/*
 * Checks WallpaperDao's queries and collect flag against eight rows saved before each test from a
 * map of two lists and one null entry. Results are compared by name, in the order they were
 * stored.
 */
package com.brarefen.basics.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarefen.basics.entitys.WallpaperInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDaoTest {
    private WallpaperDao dao;

    /** Saves two lists as MainViewModel does, plus the null list it can pass. */
    @Before
    public void setUp() {
        dao = WallpaperDao.getInstance(RuntimeEnvironment.getApplication());
        Map<String, List<WallpaperInfo>> data = new HashMap<>();
        data.put("new_wallpaper_data", new ArrayList<>(Arrays.asList(
                info("静态壁纸", "s1", "风景系列"), info("最新静态壁纸", "n1", "风景系列"),
                info("静态壁纸", "s2", "城市系列"), info("最新静态壁纸", "n2", "城市系列"),
                info("静态壁纸", "s3", "风景系列"))));
        data.put("touxiang_wallpaper_data", new ArrayList<>(Arrays.asList(
                info("nft风格", "t1", "nft头像"), info("nft风格", "w1", "nft壁纸"),
                info("nft风格", "t2", "nft头像"))));
        // saveWallpapers must accept a null list; if it threw, every test here would fail in
        // setUp.
        data.put("none", null);
        dao.saveWallpapers(data);
    }

    @Test
    public void queriesMatchWholeKindAndKeepInsertionOrder() {
        // The 最新静态壁纸 rows n1 and n2 are left out, so the kind is matched whole, not as a prefix or
        // substring.
        assertEquals(Arrays.asList("s1", "s2", "s3"), names(dao.queryByClass("静态壁纸")));
        assertEquals(Arrays.asList("s1", "s2", "s3"), names(dao.findByClasses("静态壁纸")));
        // With limit 1 only the first stored row of that kind, n1, comes back and n2 does not.
        assertEquals(Arrays.asList("n1"), names(dao.queryByClassLimit("最新静态壁纸", 1)));
        // Kind comes first and class second: of the three nft风格 rows, w1 has class nft壁纸 and is
        // dropped.
        assertEquals(Arrays.asList("t1", "t2"), names(dao.queryByTypes("nft风格", "nft头像")));
        assertEquals(Arrays.asList("w1"), names(dao.findByStyleAndClasses("nft风格", "nft壁纸")));
        // A tab title cut before 系列 finds its class, within the kind only.
        assertEquals(Arrays.asList("s1", "s3"), names(dao.queryWallpapers("静态壁纸", "风景")));
        // s2 also has class 城市系列 but is of kind 静态壁纸, so only n2 matches.
        assertEquals(Arrays.asList("n2"), names(dao.queryWallpapers("最新静态壁纸", "城市")));
    }

    @Test
    public void toggleCollectStoresFlagAndFindAllListsOnlyCollected() {
        // No row is collected at the start, so findAll begins empty.
        assertTrue(dao.findAll().isEmpty());
        WallpaperInfo s2 = dao.queryByClass("静态壁纸").get(1);
        // toggleCollect flips the flag on the passed object as well as on the stored row, as the
        // isCollection and findById checks show.
        dao.toggleCollect(s2);
        assertTrue(s2.isCollection());
        assertEquals(Arrays.asList("s2"), names(dao.findAll()));
        assertTrue(dao.findById(s2.get_id()).isCollection());

        // A second toggle clears the flag again, removing the row from findAll.
        dao.toggleCollect(s2);
        assertTrue(dao.findAll().isEmpty());
        assertFalse(dao.findById(s2.get_id()).isCollection());
    }

    private static WallpaperInfo info(String kind, String name, String classes) {
        return new WallpaperInfo(kind, "http://x/" + name + ".png", name, classes, false);
    }

    private static List<String> names(List<WallpaperInfo> infos) {
        List<String> names = new ArrayList<>();
        for (WallpaperInfo info : infos) {
            names.add(info.getName());
        }
        return names;
    }
}
