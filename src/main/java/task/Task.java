/*
 * Declares an empty Task interface with an empty nested Listener interface.
 */
package task;

public interface Task {

    interface Listener {
    }
}
