/*
 * Turns a layout resource id into the binding object for a view inflated from that layout. The
 * data-binding runtime passes in the component, the root view and the id. The switch picks the
 * class for that layout and builds it over the root. That constructor then finds its own views in
 * the tree, so the mapper only chooses the class and never looks at the view itself.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.basics.databinding.ActivityGonggeqietuBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.ActivityRecomentBindingImpl;
import com.brarefen.basics.databinding.ActivityRecomentListBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBindingImpl;
import com.brarefen.basics.databinding.FragmentTabFiveBindingImpl;
import com.brarefen.basics.databinding.FragmentTabOneBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.FragmentTabTwoBindingImpl;
import com.brarefen.basics.databinding.FragmentWallpaperListBindingImpl;
import com.brarefen.basics.databinding.ItemBizhiBindingImpl;
import com.brarefen.basics.databinding.ItemRecomentBindingImpl;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.databinding.LayoutTitleBarBindingImpl;
import com.lhzzbl.jsbz.R;

/**
 * The layout-to-binding mapping the data-binding tool would generate: one case per data-binding
 * layout, creating that layout's BindingImpl for its root view. A layout without a case has no
 * binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The component goes unchanged to the chosen constructor, and view must be the root of the
     * layout named by layoutId.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case must pair a layout id with the binding built for that layout. Each constructor
        // casts its mapped slots to fixed widget types, so a root from a different layout would
        // fail those casts.
        switch (layoutId) {
            case R.layout.activity_gonggeqietu:
                return new ActivityGonggeqietuBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_recoment:
                return new ActivityRecomentBindingImpl(component, view);
            case R.layout.activity_recoment_list:
                return new ActivityRecomentListBindingImpl(component, view);
            case R.layout.activity_wallpaper_collection:
                return new ActivityWallpaperCollectionBindingImpl(component, view);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, view);
            case R.layout.fragment_tab_five:
                return new FragmentTabFiveBindingImpl(component, view);
            case R.layout.fragment_tab_one:
                return new FragmentTabOneBindingImpl(component, view);
            case R.layout.fragment_tab_three:
                return new FragmentTabThreeBindingImpl(component, view);
            case R.layout.fragment_tab_two:
                return new FragmentTabTwoBindingImpl(component, view);
            case R.layout.fragment_wallpaper_list:
                return new FragmentWallpaperListBindingImpl(component, view);
            case R.layout.item_bizhi:
                return new ItemBizhiBindingImpl(component, view);
            case R.layout.item_recoment:
                return new ItemRecomentBindingImpl(component, view);
            case R.layout.item_touxiang:
                return new ItemTouxiangBinding(component, view);
            case R.layout.layout_title_bar:
                return new LayoutTitleBarBindingImpl(component, view);
        }
        // Any id with no case ends here, including layouts without binding markup, so callers get
        // null rather than an exception.
        return null;
    }
}
