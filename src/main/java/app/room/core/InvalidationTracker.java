/*
 * Keeps a single InvalidationTracker, built when the class loads, which every
 * Companion.getInstance call returns.
 */
package app.room.core;

public class InvalidationTracker {
    public static final Companion Companion = new Companion();

    private static final InvalidationTracker instance = new InvalidationTracker();

    public static final class Companion {
        public InvalidationTracker getInstance() {
            return instance;
        }
    }
}
