package app.network;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import http.Call;
import http.EventTracker;
import http.HttpClient;
import http.Response;
import http.UpdateFallback;
import http.UpdateListener;

public class HttpManager {
    private final HttpClient client;
    private String baseUrl = "https://aip.baidubce.com/";

    private String getBaseUrl() {
        return baseUrl;
    }

    public HttpManager() {
        TimeUnit unit = TimeUnit.SECONDS;
        client = new HttpClient.Builder()
                .timeout(5L, unit)
                .timeout(5L, unit)
                .build();
    }

    public static HttpManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void postForm(String url, UpdateFallback params, final ResultCallback callback) {
        String posturl = getBaseUrl() + url;
        EventTracker request = new EventTracker.Builder()
                .url(posturl)
                .params(params)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("Accept", "application/json")
                .build();

        client.newCall(request).enqueue(new UpdateListener() {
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

    public void get(String url, String token, final ResultCallback callback) {
        String geturl = getBaseUrl() + url + token;
        EventTracker request = new EventTracker.Builder().url(geturl).get().build();
        client.newCall(request).enqueue(new UpdateListener() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                callback.onSuccess(data);
            }
        });
    }

    public void postJson(String url, UpdateFallback params, final ResultCallback callback) {
        Log.d("HttpManager", "doPostForMeiTuan>> " + getBaseUrl() + url + "参数》》" + params);
        EventTracker request = new EventTracker.Builder()
                .url(url)
                .params(params)
                .header("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new UpdateListener() {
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
        public static HttpManager INSTANCE = new HttpManager();
    }
}
