// Stands in for the DataBindingComponent that the data-binding compiler generates in each app (no annotation
// processor runs here). The checked-in bindings use no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
