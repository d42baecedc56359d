package app.network;

import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.bean.RedWineBean;

import java.util.ArrayList;

/**
 * Where the replies of the recognition service go, by kind; hands out the callbacks that parse
 * them (their constructors are this package's).
 */
public final class Recognition {

    public interface Callback<T> {
        void accept(T value);
    }

    private final Callback<ArrayList<DiscernInfoBean>> listCallback;
    private final Callback<String> errorCallback;
    private final Callback<CurrencyInfoBean> currencyCallback;
    private final Callback<CurrencyInfoBean> discernCallback;
    private final Callback<RedWineBean> redWineCallback;

    public Recognition(Callback<ArrayList<DiscernInfoBean>> listCallback, Callback<String> errorCallback,
            Callback<CurrencyInfoBean> currencyCallback, Callback<CurrencyInfoBean> discernCallback,
            Callback<RedWineBean> redWineCallback) {
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
        this.currencyCallback = currencyCallback;
        this.discernCallback = discernCallback;
        this.redWineCallback = redWineCallback;
    }

    public Callback<ArrayList<DiscernInfoBean>> getListCallback() {
        return listCallback;
    }

    public Callback<String> getErrorCallback() {
        return errorCallback;
    }

    public Callback<CurrencyInfoBean> getCurrencyCallback() {
        return currencyCallback;
    }

    public Callback<CurrencyInfoBean> getDiscernCallback() {
        return discernCallback;
    }

    public Callback<RedWineBean> getRedWineCallback() {
        return redWineCallback;
    }

    /** Parses a reply of the given kind (see RecognitionCallback). */
    public ResultCallback forType(int type) {
        return new RecognitionCallback(type, this);
    }

    /** Parses a reply whose "result" is a list of labels. */
    public ResultCallback forList(String url) {
        return new DiscernListCallback(url, this);
    }
}
