/*
 * Keeps one process-wide helper over the app's default SharedPreferences and loads saved Expense
 * lists stored there as JSON. getInstance creates the helper once; getPrefs then wraps the
 * preferences in a PrefsAccessor for reads and writes. loadHistory and loadFavorites each choose
 * between two keys by record type and decode the stored JSON with Gson.
 */
package keypad;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.common.IconResources;
import entity.Expense;

public class PrefsHelper {

    /**
     * Created lazily under the class lock. Later calls return the same object, whatever context
     * they pass.
     */
    private static PrefsHelper instance;

    private Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    public static PrefsHelper getInstance(Context context) {
        synchronized (PrefsHelper.class) {
            if (instance == null) {
                // Holding the application context keeps the singleton from holding an Activity.
                instance = new PrefsHelper(context.getApplicationContext());
            }
        }

        return instance;
    }

    /**
     * Builds a new accessor on every call. The instance check means getInstance must have run at
     * least once, even on an object made with the public constructor.
     */
    public PrefsAccessor getPrefs() {
        if (instance == null) {
            throw new IllegalStateException("call with(context) first");
        }

        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        return new PrefsAccessor(pref);
    }

    public class PrefsAccessor {
        SharedPreferences preferences;

        public PrefsAccessor(SharedPreferences pref) {
            this.preferences = pref;
        }

        public void writeBoolean(String key, boolean value) {
            // apply() writes to disk asynchronously, but reads through this accessor see the new
            // value at once.
            preferences.edit().putBoolean(key, value).apply();
        }

        public boolean readBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public String readString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }
    }

    public static List<Expense> loadHistory(Context context, int index) {
        List<Expense> iconList = new ArrayList<>();

        String listJsonStr = "";

        // Any index other than IconResources.RecordType.EXPENSE reads the secondary history key.
        if (index == IconResources.RecordType.EXPENSE) {
            listJsonStr = getInstance(context).getPrefs().readString(iconresources.PrefKey.historyPrimary, "");
        } else {
            listJsonStr = getInstance(context).getPrefs().readString(iconresources.PrefKey.historySecondary,
                    "");
        }

        // A missing or empty value returns a new empty list and never reaches Gson.
        if (TextUtils.isEmpty(listJsonStr)) {
            return iconList;
        }

        // The anonymous TypeToken subclass keeps the List<Expense> element type, which erasure
        // would lose with a plain List.class.
        iconList = new Gson().fromJson(listJsonStr, new TypeToken<List<Expense>>() {
        }.getType());

        return iconList;
    }

    public static List<Expense> loadFavorites(Context context, int index) {
        List<Expense> iconList = new ArrayList<>();

        String value = "";

        if (index == IconResources.RecordType.EXPENSE) {
            value = getInstance(context).getPrefs().readString(
                    iconresources.PrefKey.favoritesPrimary, "");
        } else {
            value = getInstance(context).getPrefs().readString(iconresources.PrefKey.favoritesSecondary, "");
        }

        if (TextUtils.isEmpty(value)) {
            return iconList;
        }

        // Decodes the same way as loadHistory, reading the favorites keys instead.
        iconList = new Gson().fromJson(value, new TypeToken<List<Expense>>() {
        }.getType());

        return iconList;
    }
}
