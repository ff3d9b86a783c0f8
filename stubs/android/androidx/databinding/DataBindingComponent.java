// Stands in for androidx.databinding.DataBindingComponent of the Android data binding runtime
// (androidx.databinding:databinding-runtime, which no registry serves here).
package androidx.databinding;

/**
 * Holds the binding adapters of a layout. This app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
