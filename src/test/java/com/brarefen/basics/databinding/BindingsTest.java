/*
 * Inflates data-binding layouts in an AppCompatActivity themed with AppTheme. It checks that each
 * binding is the expected Impl class with every public view field filled, and recurses into the
 * included title bar. activity_recoment is also set as the content view. The main looper then runs
 * so pending bindings apply before the title text and right-button visibility are read.
 */
package com.brarefen.basics.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so AppCompat widgets
        // inflate under an AppCompat theme.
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
        // Pending bindings are applied later on the main thread, so the looper must run before the
        // title text is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("主题", recoment.includeTitleBar.tvTitle.getText().toString());
        assertEquals(View.GONE, recoment.includeTitleBar.tvBtRight.getVisibility());
    }

    /** Checks the class and that every view field (and the included title bar's) is set. */
    private static void assertBound(ViewDataBinding binding, Class<?> impl) throws Exception {
        assertSame(impl, binding.getClass());
        // Reads the fields of the Impl's direct superclass, where the generated view fields are
        // declared; fields the Impl itself declares are not checked.
        for (Field field : impl.getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                // A null here means the layout lacks a view the binding expects, and the message
                // names the class and field.
                Object value = field.get(binding);
                assertNotNull(impl.getSimpleName() + "." + field.getName(), value);
                // An included title bar is a nested binding and gets the same checks against
                // LayoutTitleBarBindingImpl.
                if (value instanceof LayoutTitleBarBinding) {
                    assertBound((ViewDataBinding) value, LayoutTitleBarBindingImpl.class);
                }
            }
        }
    }
}
