/*
 * Moves an update answer through a Parcel as two values in a fixed order: the record as a Gson
 * JSON string, or null when there is none, then the timestamp as a long. createFromParcel reads
 * them back in that same order, so the write and read steps must change together.
 */
package strategy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import data.UpgradeRecord;

/**
 * An answer of the update server: the record it gave (null for none) and when it came.
 */
public class UpgradeResponse implements Parcelable {

    public UpgradeRecord record;
    public long timestamp;

    public UpgradeResponse(UpgradeRecord record, long timestamp) {
        this.record = record;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(record == null ? null : new Gson().toJson(record));
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UpgradeResponse> CREATOR = new Parcelable.Creator<UpgradeResponse>() {
        @Override
        public UpgradeResponse createFromParcel(Parcel in) {
            String json = in.readString();
            // The string has to be read before the long, as in writeToParcel; Java evaluates the
            // constructor arguments left to right, so this order holds.
            return new UpgradeResponse(json == null ? null : new Gson().fromJson(json, UpgradeRecord.class), in.readLong());
        }

        @Override
        public UpgradeResponse[] newArray(int size) {
            return new UpgradeResponse[size];
        }
    };
}
