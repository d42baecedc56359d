/*
 * Three enum states; SuspendMarker.getSuspended returns COROUTINE_SUSPENDED as its marker object.
 */
package coroutines;

public enum CoroutineState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
