/*
 * Stand-in for DataBindingComponent of the androidx data-binding runtime, which no registry here
 * serves. The binding compiler generates it with one getter per binding adapter class; this app
 * has none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
