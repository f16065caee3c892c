package com.brarefen.basics.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;
import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void eachLayoutBindsToItsImplWithEveryFieldSet() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        assertBound(ActivityGonggeqietuBinding.inflate(inflater), ActivityGonggeqietuBindingImpl.class);
        assertBound(ActivityRecomentListBinding.inflate(inflater), ActivityRecomentListBindingImpl.class);
        assertBound(ActivityWallpaperCollectionBinding.inflate(inflater), ActivityWallpaperCollectionBindingImpl.class);
        assertBound(ActivityWallpaperDetailBinding.inflate(inflater), ActivityWallpaperDetailBindingImpl.class);
        // The way the activities bind: the layout becomes the content view.
        ActivityRecomentBinding recoment = DataBindingUtil.setContentView(activity, R.layout.activity_recoment);
        assertBound(recoment, ActivityRecomentBindingImpl.class);
        shadowOf(getMainLooper()).idle();
        assertEquals("主题", recoment.includeTitleBar.tvTitle.getText().toString());
        assertEquals(View.GONE, recoment.includeTitleBar.tvBtRight.getVisibility());
    }

    /** Checks the class and that every view field (and the included title bar's) is set. */
    private static void assertBound(ViewDataBinding binding, Class<?> impl) throws Exception {
        assertSame(impl, binding.getClass());
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object value = field.get(binding);
                assertNotNull(impl.getSimpleName() + "." + field.getName(), value);
                if (value instanceof LayoutTitleBarBinding) {
                    assertBound((ViewDataBinding) value, LayoutTitleBarBindingImpl.class);
                }
            }
        }
    }

    @Test
    public void collectionShowsNoDataUntilTheListHasItems() {
        ActivityWallpaperCollectionBinding binding = ActivityWallpaperCollectionBinding.inflate(activity.getLayoutInflater());
        binding.setLifecycleOwner(activity);
        WallpaperCollectionViewModel viewModel = new WallpaperCollectionViewModel(RuntimeEnvironment.getApplication());
        binding.setViewModel(viewModel);
        List<View> clicked = new ArrayList<>();
        binding.includeTitleBar.setOnClickListener(clicked::add);
        shadowOf(getMainLooper()).idle();
        assertShowsList(binding, false);
        // The manage button of the title bar shows and reaches the listener.
        assertEquals("我的收藏", binding.includeTitleBar.tvTitle.getText().toString());
        assertEquals("管理", binding.includeTitleBar.tvBtRight.getText().toString());
        binding.includeTitleBar.tvBtRight.performClick();
        assertEquals(Collections.singletonList(binding.includeTitleBar.tvBtRight), clicked);

        viewModel.wallpaperInfos.setValue(new ArrayList<>());
        shadowOf(getMainLooper()).idle();
        assertShowsList(binding, false);

        viewModel.wallpaperInfos.setValue(Collections.singletonList(new WallpaperInfo("静态壁纸", "u", "n", "c", true)));
        shadowOf(getMainLooper()).idle();
        assertShowsList(binding, true);

        viewModel.wallpaperInfos.setValue(null);
        shadowOf(getMainLooper()).idle();
        assertShowsList(binding, false);
    }

    private static void assertShowsList(ActivityWallpaperCollectionBinding binding, boolean list) {
        assertEquals(list ? View.VISIBLE : View.GONE, binding.recyclerView.getVisibility());
        assertEquals(list ? View.GONE : View.VISIBLE, binding.tvNodata.getVisibility());
    }

    @Test
    public void detailCollectIconFollowsTheWallpaperAfterNotifyChange() {
        ActivityWallpaperDetailBinding binding = ActivityWallpaperDetailBinding.inflate(activity.getLayoutInflater());
        WallpaperDetailViewModel viewModel = new WallpaperDetailViewModel(RuntimeEnvironment.getApplication());
        binding.setWallpaperViewModel(viewModel);
        WallpaperInfo info = new WallpaperInfo("静态壁纸", null, "n", "c", false);
        viewModel.wallpaperInfoObservableField.set(info);
        shadowOf(getMainLooper()).idle();
        assertFalse(binding.ivCollect.isSelected());

        info.setCollection(true);
        // Setting the same object again is no change; notifyChange is.
        viewModel.wallpaperInfoObservableField.set(info);
        shadowOf(getMainLooper()).idle();
        assertFalse(binding.ivCollect.isSelected());
        viewModel.wallpaperInfoObservableField.notifyChange();
        shadowOf(getMainLooper()).idle();
        assertTrue(binding.ivCollect.isSelected());
    }
}
