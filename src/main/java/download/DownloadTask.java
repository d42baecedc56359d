package download;

/**
 * The download task of an upgrade package: where it comes from, where it goes, its MD5 and its
 * state (0 new, 1 pending).
 */
public class DownloadTask {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final String md5;
    public volatile int state;

    public DownloadTask(String url, String dirPath, String fileName, String md5) {
        this.url = url;
        this.dirPath = dirPath;
        // Without a name the file takes the last segment of its URL.
        this.fileName = fileName != null ? fileName : url.substring(url.lastIndexOf('/') + 1);
        this.md5 = md5;
    }

    public void setState(int state) {
        this.state = state;
    }
}
