package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Storage helpers of the update module: parcelables kept in preferences, file checksums.
 */
public class UpgradeStorage {

    private static SharedPreferences prefs() {
        Context context = UpdateConstants.instance.context;
        return context == null ? null : context.getSharedPreferences("app.upgrade", Context.MODE_PRIVATE);
    }

    public static void saveParcelable(String key, Parcelable value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) return;
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
    }

    /** The parcelable kept under key, or null. */
    public static <T> T loadParcelable(String key, Parcelable.Creator<T> creator) {
        SharedPreferences prefs = prefs();
        String kept = prefs == null ? null : prefs.getString(key, null);
        if (kept == null) return null;
        byte[] bytes = Base64.decode(kept, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** True when the file's MD5 equals md5 (hex, any case). */
    public static boolean verifyFile(Context context, File file, String md5) {
        if (file == null || md5 == null || !file.isFile()) return false;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            return String.format("%032x", new BigInteger(1, digest.digest())).equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }
}
