package com.brarefen.basics.ui.recoment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.dao.WallpaperDao;
import com.brarefen.basics.entitys.RecomentInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RecomentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeRows() {
        Map<String, List<WallpaperInfo>> lists = new LinkedHashMap<>();
        lists.put("nft", Arrays.asList(row("nft风格", "n1", "nft壁纸"), row("nft风格", "n2", "nft头像")));
        lists.put("new", Arrays.asList(row("最新静态壁纸", "z1", "风景")));
        lists.put("static", Arrays.asList(row("静态壁纸", "s1", "风景"), row("静态壁纸", "s2", "动漫")));
        lists.put("avatar", Arrays.asList(row("头像壁纸", "t1", "可爱"), row("头像壁纸", "t2", "可爱")));
        WallpaperDao.getInstance(app).saveWallpapers(lists);
    }

    private static WallpaperInfo row(String kind, String url, String classes) {
        return new WallpaperInfo(kind, url, url, classes, false);
    }

    private RecomentActivity recoment(int key) {
        Intent intent = new Intent(app, RecomentActivity.class).putExtra(RecomentActivity.INTENT_KEY, key);
        return Robolectric.buildActivity(RecomentActivity.class, intent).setup().get();
    }

    /** The screen's list items, each mapped by f, joined by spaces. */
    private static <T> String items(Activity screen, Function<T, String> f) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return ((BaseRecyclerAdapter<T>) list.getAdapter()).getAllDatas().stream().map(f).collect(Collectors.joining(" "));
    }

    @Test
    public void listsOneEntryPerClassByKeyAvatarsFirst() {
        Function<RecomentInfo, String> title = RecomentInfo::getTitle;
        // Key 3, as the wallpaper tab's fourth function opens it.
        assertEquals("nft头像 可爱 nft壁纸 风景 动漫", items(recoment(3), title));
        assertEquals("nft头像 可爱", items(recoment(RecomentActivity.INTENT_KEY_TOUXIANG), title));
        assertEquals("nft壁纸 风景 动漫", items(recoment(RecomentActivity.INTENT_KEY_BIZHI), title));
    }

    @Test
    public void theFirstRowOfAClassGivesItsCover() {
        // 风景: the newest-static z1 is read before the static s1; 可爱: t1 before t2.
        assertEquals("n2 t1 n1 z1 s2", items(recoment(3), RecomentInfo::getUrl));
    }

    @Test
    public void anEntryOpensItsClassListWhoseTapOpensDetailAndBackClosesBoth() {
        RecomentActivity recoment = recoment(3);
        RecyclerView entries = recoment.findViewById(R.id.recyclerView);
        String[][] cases = {{"3", "1", "风景", "s1 z1"}, {"2", "1", "nft壁纸", "n1"}, {"1", "2", "可爱", "t1 t2"}};
        for (String[] c : cases) {
            int at = Integer.parseInt(c[0]);
            entries.scrollToPosition(at);
            shadowOf(getMainLooper()).idle();
            View entry = entries.findViewHolderForAdapterPosition(at).itemView;
            assertEquals(c[2], ((TextView) entry.findViewById(R.id.tv_title)).getText().toString());
            entry.performClick();
            Intent next = shadowOf(recoment).getNextStartedActivity();
            assertEquals(Integer.parseInt(c[1]), next.getIntExtra(RecomentListActivity.ARG_PARAM_TYPE, 0));
            RecomentListActivity list = Robolectric.buildActivity(RecomentListActivity.class, next).setup().get();
            View titleBar = list.findViewById(R.id.include_title_bar);
            assertEquals(c[2], ((TextView) titleBar.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(c[3], items(list, WallpaperInfo::getUrl));
            ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            assertEquals(WallpaperDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            list.findViewById(R.id.iv_left_back).performClick();
            assertTrue(list.isFinishing());
        }
        recoment.findViewById(R.id.iv_left_back).performClick();
        assertTrue(recoment.isFinishing());
    }
}
