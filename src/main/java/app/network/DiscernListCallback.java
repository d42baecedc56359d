/*
 * Turns a successful reply into a list of DiscernInfoBean for the recognition's list callback, and
 * reports any failure through its error callback.
 */
package app.network;

import android.util.Log;

import com.ralrobex.scanlibrary.bean.DiscernInfoBean;

import java.util.ArrayList;

import org.json.JSONObject;

import com.google.gson.Gson;

public final class DiscernListCallback implements ResultCallback {

    final String url;
    final Recognition recognition;

    DiscernListCallback(String url, Recognition recognition) {
        this.url = url;
        this.recognition = recognition;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Log.i("ddd==","url===="+url);
            String result = new JSONObject(response).getString("result");
            // The result field holds JSON text, so it is parsed a second time, with the token's
            // generic list type; any exception here or above sends a different fixed message than
            // onError sends.
            ArrayList<DiscernInfoBean> list = new Gson().fromJson(result, new DiscernListToken().getType());
            recognition.getListCallback().accept(list);
        } catch (Exception e) {
            recognition.getErrorCallback().accept("今日次数已经用完");
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
        recognition.getErrorCallback().accept("识别失败");
    }
}
