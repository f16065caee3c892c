// Stands in for androidx.databinding.DataBindingComponent of the androidx data-binding runtime
// (databinding-runtime, not served here).
package androidx.databinding;

/**
 * The component that would carry instance binding adapters. The app's adapters are all static, so
 * it has no members.
 */
public interface DataBindingComponent {
}
