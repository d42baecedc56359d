package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One income or expense record of the records table.
 */
@Entity(tableName = "records")
public class BillRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String tag;

    public int tagId;

    public float money;

    public long date;

    public String dateYYYY;

    public String dateMM;

    public String dateDD;

    @ColumnInfo(name = "REMARK")
    public String remark;

    public int type;
}
