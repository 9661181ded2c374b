// Stand-in for the unserved Android data-binding runtime library: the component type that generated
// bindings pass around. This app has no instance binding adapters, so it declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
