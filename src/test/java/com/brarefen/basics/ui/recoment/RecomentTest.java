/*
 * Checks the recommendation screen and its per-class list screen against seven wallpapers stored
 * before each test. Each row string is split into class, url and title and saved through
 * WallpaperDao; RecomentActivity is then built with an int INTENT_KEY of 1, 2 or 3, and its
 * adapter contents are read back through items. The expected strings fix which titles each key
 * shows, their order, and which stored row supplies each entry's cover url.
 */
package com.brarefen.basics.ui.recoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.RecomentInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RecomentTest {

    @Before
    public void store() {
        List<WallpaperInfo> rows = new ArrayList<>();
        for (String row : new String[]{"nft风格 n1 nft壁纸", "nft风格 n2 nft头像", "最新静态壁纸 z1 风景", "静态壁纸 s1 风景",
                "静态壁纸 s2 动漫", "头像壁纸 t1 可爱", "头像壁纸 t2 可爱"}) {
            String[] f = row.split(" ");
            // f[1] goes in as both the second and third argument; f[2] is the title the entries
            // group by; false leaves the row uncollected.
            rows.add(new WallpaperInfo(f[0], f[1], f[1], f[2], false));
        }
        WallpaperDao.getInstance(RuntimeEnvironment.getApplication()).saveWallpapers(Collections.singletonMap("", rows));
    }

    private static Activity recoment(int key) {
        Intent intent = new Intent().putExtra(RecomentActivity.INTENT_KEY, key);
        return Robolectric.buildActivity(RecomentActivity.class, intent).setup().get();
    }

    /** The screen's list items mapped by f, joined by spaces. */
    private static <T> String items(Activity screen, Function<T, String> f) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Unchecked cast: T is fixed only by the mapper passed in, so a mapper for the wrong item
        // type fails with ClassCastException inside map.
        return ((BaseRecyclerAdapter<T>) list.getAdapter()).getAllDatas().stream().map(f).collect(Collectors.joining(" "));
    }

    @Test
    public void oneEntryPerClassAvatarsFirst() {
        // Each title appears once even when several rows carry it (可爱 on t1 and t2, 风景 on z1 and
        // s1); key 3 lists key 1's titles, then key 2's.
        assertEquals("nft头像 可爱 nft壁纸 风景 动漫", items(recoment(3), RecomentInfo::getTitle));
        assertEquals("nft头像 可爱", items(recoment(1), RecomentInfo::getTitle));
        assertEquals("nft壁纸 风景 动漫", items(recoment(2), RecomentInfo::getTitle));
    }

    @Test
    public void firstRowOfAClassGivesTheCover() {
        // Each entry takes the url of the first stored row with its title: 可爱 gives t1, not t2,
        // and 风景 gives z1, stored before s1.
        assertEquals("n2 t1 n1 z1 s2", items(recoment(3), RecomentInfo::getUrl));
    }

    @Test
    public void entryOpensItsClassListAndBackCloses() {
        Activity recoment = recoment(3);
        RecyclerView entries = recoment.findViewById(R.id.recyclerView);
        // Each case is {adapter position, expected ARG_PARAM_TYPE, expected list title, expected
        // urls}. In key-3 order, position 3 is 风景, which opens type 1 listing s1 then z1; position
        // 1 is 可爱, type 2 with t1 t2; position 2 is nft壁纸, type 1 with n1.
        for (String[] c : new String[][]{{"3", "1", "风景", "s1 z1"}, {"1", "2", "可爱", "t1 t2"}, {"2", "1", "nft壁纸", "n1"}}) {
            entries.scrollToPosition(Integer.parseInt(c[0]));
            // Scrolled and idled first so the RecyclerView lays out a holder there;
            // findViewHolderForAdapterPosition gives null for a position not laid out.
            shadowOf(recoment.getMainLooper()).idle();
            entries.findViewHolderForAdapterPosition(Integer.parseInt(c[0])).itemView.performClick();
            Intent next = shadowOf(recoment).getNextStartedActivity();
            assertEquals(Integer.parseInt(c[1]), next.getIntExtra(RecomentListActivity.ARG_PARAM_TYPE, 0));
            Activity list = Robolectric.buildActivity(RecomentListActivity.class, next).setup().get();
            assertEquals(c[2], ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(c[3], items(list, WallpaperInfo::getUrl));
            ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("DetailActivity"));
            list.findViewById(R.id.iv_left_back).performClick();
            // isFinishing turns true once finish() is called, so the back icon must finish the
            // list screen.
            assertTrue(list.isFinishing());
        }
        recoment.findViewById(R.id.iv_left_back).performClick();
        assertTrue(recoment.isFinishing());
    }
}
