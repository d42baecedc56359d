package data;

import java.util.Map;

/**
 * An event of the update module (e.g. "install") about one upgrade record.
 */
public class UpdateEvent {
    public final String type;
    public final long time;
    public final byte result;
    public final long duration;
    public final UpgradeRecord.VersionInfo versionInfo;
    public final String url;
    public final int sourceType;
    public final Map<String, String> extras;

    public UpdateEvent(String type, long time, byte result, long duration,
                       UpgradeRecord.VersionInfo versionInfo, String url, int sourceType,
                       Map<String, String> extras) {
        this.type = type;
        this.time = time;
        this.result = result;
        this.duration = duration;
        this.versionInfo = versionInfo;
        this.url = url;
        this.sourceType = sourceType;
        this.extras = extras;
    }
}
