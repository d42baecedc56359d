/*
 * Flattens an UpgradeRecord into public mutable fields, copying the top-level values and pulling
 * nested ones out of its versionInfo, apkInfo and extras. A null record leaves every field at its
 * declared default, for example updateType 1 and empty strings.
 */
package app.update;

import data.UpgradeRecord;

public class UpdateInfo {
    public String downloadUrl = "";
    public String md5;
    public String packageName = "";
    public String apkUrl;
    public String versionName = "";
    public long apkSize;
    public String title = "";
    public long fileSize = 0L;
    public int versionCode = 0;
    public int downloadTime;
    public int updateType = 1;
    public int forceFlag = 0;
    public long publishTime = 0L;

    public String imageTitle;
    public int sourceType;

    public UpdateInfo(UpgradeRecord upgradeRecord) {
        // A non-null record must also carry non-null versionInfo, apkInfo and extras, because
        // their members are read without checks below.
        if (upgradeRecord != null) {
            this.downloadUrl = upgradeRecord.downloadUrl;
            this.versionName = upgradeRecord.versionName;
            this.title = upgradeRecord.title;
            this.fileSize = upgradeRecord.fileSize;
            this.versionCode = upgradeRecord.versionCode;
            this.updateType = upgradeRecord.updateType;
            this.forceFlag = upgradeRecord.forceFlag;
            this.publishTime = upgradeRecord.publishTime;
            this.downloadTime = upgradeRecord.versionInfo.downloadTime;
            this.packageName = upgradeRecord.versionInfo.packageName;
            this.md5 = upgradeRecord.versionInfo.md5;
            this.apkUrl = upgradeRecord.apkInfo.url;
            this.apkSize = upgradeRecord.apkInfo.size;
            // Unlike the other fields, the image title is looked up in the record's extras under
            // the "IMG_title" key.
            this.imageTitle = upgradeRecord.extras.get("IMG_title");
            this.sourceType = upgradeRecord.sourceType;
        }
    }
}
