// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates for each app (no
// artifact ships it; databinding-runtime refers to it): the app's binding adapters need no instance from it, so it
// declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
