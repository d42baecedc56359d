/*
 * Wraps one OkHttpClient, shared through a holder class, to send asynchronous form posts, JSON
 * posts and GETs whose bodies come back as strings through a ResultCallback. Each request has a
 * five-second connect and read timeout, and callbacks run on OkHttp's worker threads, not the
 * caller's. Form posts and GETs prefix the path with a base address that the scan.service property
 * can replace. Transport failures and missing bodies reach onError with code -1.
 */
package app.network;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {
    /**
     * Built once in the constructor, so all three request kinds share its connection pool and
     * timeouts.
     */
    private final OkHttpClient client;
    /**
     * Default base for form posts and GETs when scan.service is unset; it ends in a slash, so
     * paths are appended without a leading one.
     */
    private String baseUrl = "https://aip.baidubce.com/";

    /**
     * The property is read on every request, so a value set later takes effect on the next call.
     */
    private String getBaseUrl() {
        return serviceUrl(baseUrl);
    }

    /**
     * The setting "scan.service" (a system property, e.g. http://127.0.0.1:8990/ for the stand-in
     * in stubs/) points the recognition requests at another service; fallback when it is not set.
     */
    public static String serviceUrl(String fallback) {
        String url = System.getProperty("scan.service");
        // TextUtils.isEmpty treats null and zero length alike, so either one returns the fallback.
        return TextUtils.isEmpty(url) ? fallback : url;
    }

    public HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .build();
    }

    public static HttpManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void postForm(String url, RequestBody params, final ResultCallback callback) {
        // Plain concatenation, so url must be a path relative to the base.
        String posturl = getBaseUrl() + url;
        Request request = new Request.Builder()
                .url(posturl)
                .post(params)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("Accept", "application/json")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(-1, e);
                }
                Log.d("HttpManager", "onFailure: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                // string() reads and closes the body and can be called only once, so the text is
                // kept for both the log and the callback.
                String data = response.body().string();
                Log.d("HttpManager", "onResponse: " + data);
                // An empty body calls neither onSuccess nor onError, so the caller hears nothing
                // for it.
                if (!TextUtils.isEmpty(data)) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    public void get(String url, String token, final ResultCallback callback) {
        // The token follows the path with no separator: path "a/b?t=" and token "42" give base +
        // "a/b?t=42", so the caller supplies any separator.
        String geturl = getBaseUrl() + url + token;
        Request request = new Request.Builder().url(geturl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(-1, e);
                }
                Log.d("HttpManager", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                String data = response.body().string();
                Log.d("HttpManager", "onResponse: " + data);
                // Unlike the two posts, an empty body is still passed to onSuccess.
                callback.onSuccess(data);
            }
        });
    }

    public void postJson(String url, RequestBody params, final ResultCallback callback) {
        Log.d("HttpManager", "doPostForMeiTuan>> " + getBaseUrl() + url + "参数》》" + params);
        // The request goes to url exactly as given, so it must be a full address; neither the base
        // nor scan.service is applied.
        Request request = new Request.Builder()
                .url(url)
                .post(params)
                .header("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(-1, e);
                }
                Log.d("HttpManager", "onFailure: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                String data = response.body().string();
                Log.d("HttpManager", "onResponse: " + data);
                if (!TextUtils.isEmpty(data)) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    // Holder of the shared instance
    public static class InstanceHolder {
        /**
         * Built on first use of InstanceHolder, which the JVM does once and thread-safely.
         */
        public static HttpManager INSTANCE = new HttpManager();
    }
}
