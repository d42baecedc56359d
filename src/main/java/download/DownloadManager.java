package download;

/**
 * Creates the download tasks of upgrade packages.
 */
public class DownloadManager {

    public DownloadTask createTask(String url, String dirPath, String fileName, String md5) {
        return new DownloadTask(url, dirPath, fileName, md5);
    }
}
