/*
 * Receives one HttpManager request's outcome: body text, or error code and cause.
 */
package app.network;

public interface ResultCallback {

    void onError(int code, Throwable throwable);

    void onSuccess(String result);
}
