package data;

import java.util.HashMap;
import java.util.Map;

/**
 * One upgrade record of the update server: the new version, its package file and its texts.
 */
public class UpgradeRecord implements Cloneable {

    /** The version the record offers. */
    public static class VersionInfo {
        public String packageName;
        public String md5;
        public int downloadTime;
    }

    /** The package file to download. */
    public static class ApkInfo {
        public String url;
        public long size;
        public String md5;
    }

    public String downloadUrl;
    public String versionName;
    public String title;
    public long fileSize;
    public int versionCode;
    public int updateType;
    public int forceFlag;
    public long publishTime;
    public int sourceType;
    public Map<String, String> extras = new HashMap<>();
    public VersionInfo versionInfo;
    public ApkInfo apkInfo;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
