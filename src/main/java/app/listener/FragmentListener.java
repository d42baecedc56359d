/*
 * Callbacks that wrap a Task.Listener into a Task, then bind or release such fragment tasks.
 */
package app.listener;

import task.Task;

public interface FragmentListener {

    Task wrapFragment(Task.Listener listener);

    void releaseFragment(Task fragment);

    void bindFragment(Task fragment);
}
