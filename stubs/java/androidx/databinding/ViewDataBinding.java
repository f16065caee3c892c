// Stands in for androidx.databinding.ViewDataBinding of the androidx data-binding runtime
// (databinding-runtime, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated bindings. It maps a layout's views into slots, watches the observables and
 * LiveData a binding reads (its local fields), and runs the binding's executeBindings on the main
 * looper after a change. A binding included in another one hands its rebinds to the containing
 * binding.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final Registration[] mLocalFieldObservers;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even while the root is detached from its window; androidx instead waits for the
            // root to be attached again before binding.
            executePendingBindings();
        }
    };

    // Runs what is pending once the lifecycle owner starts; requestRebind waits for that.
    private final DefaultLifecycleObserver mOnStartListener = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    // Set while a LiveData is being observed, so the value it hands over at once is not a change.
    private boolean mInLiveDataRegisterObserver;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    /**
     * @param bindingComponent the DataBindingComponent; the app's adapters are static, so it is
     *                         only handed on to included layouts by mapBindings
     * @param localFieldCount  how many observables the binding tracks
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is dropped and the calling thread is not checked, unlike androidx,
        // which keeps the component for generated code and throws IllegalStateException when built
        // on a thread without a Looper.
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
    }

    /**
     * Inflates the layout through DataBindingUtil and returns the binding made for it.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills an array of numBindings slots from the view tree under root: slot 0 is root, a view
     * tagged "binding_N" goes to slot N, a view whose id is a key of viewsWithIds to its value. For
     * an included layout listed at slot i, the child of the view in slot i tagged
     * "layout/&lt;name&gt;_0" is bound as its own binding into the listed slot, and its views are
     * left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = index >= 0 && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedNames == null ? -1 : indexOfInclude(includedNames, child.getTag());
            if (included >= 0) {
                // An include is matched only through its one child tagged with the _0 suffix,
                // unlike androidx, which binds a merge-rooted include's several consecutive
                // children together.
                bindings[includes.indexes[index][included]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int indexOfInclude(String[] names, Object tag) {
        for (int i = 0; i < names.length; i++) {
            if (("layout/" + names[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores this binding on its root view.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when the observable in a local field changed; true when a rebind is needed.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Schedules executePendingBindings once on the main looper. An included binding asks its
     * containing binding instead. While the lifecycle owner has not started, nothing is posted: the
     * bindings run when it starts.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted to a main-looper Handler, unlike androidx, which posts a Choreographer frame
        // callback on API 16 and later.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now (those of the containing binding, for an included one).
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // No OnRebindCallback is told or can halt this, unlike androidx's executePendingBindings.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /**
     * Runs the pending bindings of an included binding, from its containing binding.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Makes this binding contain the included one: the included binding's rebinds go through this
     * one, and its property changes reach onFieldChange through the first free local field.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included == null) {
            return;
        }
        included.mContainingBinding = this;
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            if (mLocalFieldObservers[i] == null) {
                updateRegistration(i, included);
                return;
            }
        }
    }

    /**
     * The owner under which LiveData is observed; existing LiveData registrations move to it.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        LifecycleOwner oldOwner = mLifecycleOwner;
        if (oldOwner == lifecycleOwner) {
            return;
        }
        if (oldOwner != null) {
            oldOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (Registration registration : mLocalFieldObservers) {
            if (registration != null && registration.liveData) {
                registration.unregister();
                registration.register();
            }
        }
    }

    /**
     * Watches an Observable in a local field: a change calls onFieldChange(localFieldId, observable,
     * fieldId) and rebinds when that returns true. null stops watching; the same object keeps its
     * registration. Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, @Nullable Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    /**
     * Watches a LiveData in a local field, under the lifecycle owner: a change calls
     * onFieldChange(localFieldId, liveData, 0) and rebinds when that returns true.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration != null) {
            if (registration.target == observable) {
                return false;
            }
            registration.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return registration != null;
        }
        // The Registration is an inner class holding this binding strongly, so a watched
        // observable or LiveData keeps the binding reachable; androidx uses weak listeners that
        // let it be collected.
        registration = new Registration(localFieldId, observable, liveData);
        mLocalFieldObservers[localFieldId] = registration;
        registration.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * The binding's watch on one local field: an Observable callback or a LiveData observer.
     */
    private class Registration extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        final Object target;
        final boolean liveData;

        Registration(int localFieldId, Object target, boolean liveData) {
            this.localFieldId = localFieldId;
            this.target = target;
            this.liveData = liveData;
        }

        void register() {
            if (!liveData) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (mLifecycleOwner != null) {
                mInLiveDataRegisterObserver = true;
                try {
                    ((LiveData<?>) target).observe(mLifecycleOwner, this);
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
            }
        }

        void unregister() {
            if (liveData) {
                ((LiveData<?>) target).removeObserver(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            handleFieldChange(localFieldId, sender, fieldId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    /**
     * Which included layouts sit under which slot: for slot index, the layout names, the slots
     * their bindings take and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
