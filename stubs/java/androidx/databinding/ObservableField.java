// Stands in for androidx.databinding.ObservableField of the androidx data-binding runtime
// (databinding-runtime, not served here).
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A value that bindings observe. set notifies only when the value changes (a different reference);
 * notifyChange tells observers of a change inside the same object.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * Starts null: unlike androidx, no constructor here takes a first value.
     */
    private T mValue;

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
