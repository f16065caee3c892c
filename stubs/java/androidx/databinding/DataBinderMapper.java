// Stands in for androidx.databinding.DataBinderMapper of the androidx data-binding runtime
// (databinding-runtime, not served here).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class made for it. The app's DataBinderMapperImpl is the mapping
 * the data-binding tool would generate.
 */
public abstract class DataBinderMapper {

    /**
     * Creates the binding for the root view of the given layout, or null when the layout has none.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
