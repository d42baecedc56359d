/*
 * Callback for a string result and progress as saved-out-of-total counts.
 */
package listener;

public interface Listener{

    void onResult(String result);

    void onProgress(long saved, long total);
}
