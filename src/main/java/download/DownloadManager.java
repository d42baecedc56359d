package download;

/**
 * Creates the download tasks of upgrade packages.
 */
public class DownloadManager {

    public IconType createTask(String url, String dirPath, String fileName, String md5) {
        return new IconType(url, dirPath, fileName, md5);
    }
}
