package androidx.databinding;

/**
 * The app's data-binding component: the data-binding annotation processor generates this (empty, as the app
 * has no binding adapters that take a component); databinding-runtime names it but does not ship it.
 */
public interface DataBindingComponent {
}
