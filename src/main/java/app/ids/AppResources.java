package app.ids;

/**
 * The app's resource id holders under the names the bindings use.
 */
public final class AppResources {
    /**
     * The view ids of {@link app.ids.IdRes2}.
     */
    public static class IdRes2 extends app.ids.IdRes2 {
    }
}
