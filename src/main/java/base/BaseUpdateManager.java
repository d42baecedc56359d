package base;

/**
 * Base of the app-side update manager; the update state lives in the static members of its
 * subclass and in strategy.UpdateStore.
 */
public abstract class BaseUpdateManager {

    protected BaseUpdateManager() {
    }
}
