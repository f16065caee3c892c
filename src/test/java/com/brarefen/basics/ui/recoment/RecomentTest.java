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
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private RecomentActivity recoment(int key) {
        return open(RecomentActivity.class, new Intent(app, RecomentActivity.class).putExtra(RecomentActivity.INTENT_KEY, key));
    }

    /** The titles the entries show, in order. */
    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) item(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return shown;
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The urls RecomentListActivity shows, in order. */
    private static List<String> urls(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> urls = new ArrayList<>();
        for (WallpaperInfo info : ((BaseRecyclerAdapter<WallpaperInfo>) list.getAdapter()).getAllDatas()) {
            urls.add(info.getUrl());
        }
        return urls;
    }

    @Test
    public void listsOneEntryPerClassByKeyAvatarsFirst() {
        // Key 3, as the wallpaper tab's fourth function opens it.
        assertEquals(Arrays.asList("nft头像", "可爱", "nft壁纸", "风景", "动漫"), titles(recoment(3)));
        assertEquals(Arrays.asList("nft头像", "可爱"), titles(recoment(RecomentActivity.INTENT_KEY_TOUXIANG)));
        assertEquals(Arrays.asList("nft壁纸", "风景", "动漫"), titles(recoment(RecomentActivity.INTENT_KEY_BIZHI)));
    }

    @Test
    public void theFirstRowOfAClassGivesItsCover() {
        RecyclerView list = recoment(3).findViewById(R.id.recyclerView);
        List<String> covers = new ArrayList<>();
        for (RecomentInfo info : ((BaseRecyclerAdapter<RecomentInfo>) list.getAdapter()).getAllDatas()) {
            covers.add(info.getUrl());
        }
        // 风景: the newest-static row z1 comes before the static s1; 可爱: t1 before t2.
        assertEquals(Arrays.asList("n2", "t1", "n1", "z1", "s2"), covers);
    }

    @Test
    public void anEntryOpensTheListOfItsClassAndBackClosesBothScreens() {
        RecomentActivity recoment = recoment(3);
        RecyclerView entries = recoment.findViewById(R.id.recyclerView);
        String[][] cases = {{"3", "1", "风景", "s1 z1"}, {"2", "1", "nft壁纸", "n1"}, {"1", "2", "可爱", "t1 t2"}};
        for (String[] c : cases) {
            item(entries, Integer.parseInt(c[0])).performClick();
            Intent next = shadowOf(recoment).getNextStartedActivity();
            assertEquals(RecomentListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Integer.parseInt(c[1]), next.getIntExtra(RecomentListActivity.ARG_PARAM_TYPE, 0));
            assertEquals(c[2], next.getStringExtra(RecomentListActivity.ARG_PARAM_CLASSES));
            RecomentListActivity list = open(RecomentListActivity.class, next);
            View title = list.findViewById(R.id.include_title_bar).findViewById(R.id.tv_title);
            assertEquals(c[2], ((TextView) title).getText().toString());
            assertEquals(c[3], String.join(" ", urls(list)));
            list.findViewById(R.id.iv_left_back).performClick();
            assertTrue(list.isFinishing());
        }
        recoment.findViewById(R.id.iv_left_back).performClick();
        assertTrue(recoment.isFinishing());
    }
}
