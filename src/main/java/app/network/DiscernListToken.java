/*
 * Captures the generic type ArrayList<DiscernInfoBean> so Gson can build typed lists at runtime.
 */
package app.network;

import com.ralrobex.scanlibrary.bean.DiscernInfoBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class DiscernListToken extends TypeToken<ArrayList<DiscernInfoBean>> {

    DiscernListToken() {
    }
}
