/*
 * Parses a recognition reply by the request type it was built with and hands the bean to the
 * matching callback. Types 6 and 11 read a nested "result" string, types 8, 9, 10, 12 and 13 map
 * the whole reply, type 14 keeps only the processed image, and other types are ignored.
 */
package app.network;

import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.RedWineBean;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public final class RecognitionCallback implements ResultCallback {

    final int type;
    final Recognition recognition;

    RecognitionCallback(int type, Recognition recognition) {
        this.type = type;
        this.recognition = recognition;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // Parsed before the switch, so malformed JSON fails every type, ignored ones too, and
            // is rethrown instead of reaching the error callback.
            JSONObject object = new JSONObject(response);
            switch (type) {
                case 6:
                    try {
                        String result = object.getString("result");
                        recognition.getCurrencyCallback().accept(new Gson().fromJson(result, CurrencyInfoBean.class));
                        return;
                    } catch (Exception e) {
                        recognition.getErrorCallback().accept("识别失败");
                        return;
                    }
                case 8:
                case 10:
                case 12:
                case 13:
                    try {
                        recognition.getCurrencyCallback().accept(new Gson().fromJson(response, CurrencyInfoBean.class));
                        return;
                    } catch (Exception e) {
                        recognition.getErrorCallback().accept("识别失败");
                        return;
                    }
                case 9:
                    try {
                        // Same parse as the cases above, but delivered to the discern callback
                        // instead of the currency one.
                        recognition.getDiscernCallback().accept(new Gson().fromJson(response, CurrencyInfoBean.class));
                        return;
                    } catch (Exception e) {
                        recognition.getErrorCallback().accept("识别失败");
                        return;
                    }
                case 11:
                    try {
                        recognition.getRedWineCallback().accept(new Gson().fromJson(object.getString("result"), RedWineBean.class));
                        return;
                    } catch (Exception e) {
                        recognition.getErrorCallback().accept("识别失败");
                        return;
                    }
                case 14:
                    // No try here, so a Gson failure propagates to the caller as an unchecked
                    // exception.
                    CurrencyInfoBean parsed = new Gson().fromJson(response, CurrencyInfoBean.class);
                    // Only the processed image is copied; every other field becomes an empty
                    // string or zero.
                    recognition.getCurrencyCallback().accept(new CurrencyInfoBean("", 0, "", "", "", "", "", parsed.getImage_processed()));
                    return;
                default:
                    return;
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
        recognition.getErrorCallback().accept("识别失败");
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site, so a checked JSONException leaves onSuccess
        // without a throws clause; the return type just lets callers write throw.
        throw (T) thrown;
    }
}
