package common;

import android.content.Context;

import java.io.File;

import download.DownloadManager;

/**
 * Settings of the update module. The host sets context; serverUrl is the update server's
 * address (system property app.update.server, by default this machine).
 */
public class UpdateConstants {

    public static UpdateConstants instance = new UpdateConstants();

    public Context context;
    public String serverUrl = System.getProperty("app.update.server", "http://localhost:8091");
    /** A kept answer younger than this (ms) is reused by silent checks. */
    public long checkInterval = 3600000L;
    public File downloadDir = new File(System.getProperty("java.io.tmpdir"), "upgrade");
    public DownloadManager downloadManager = new DownloadManager();
}
