package nps.sotWorker;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One statement download in sot_table: the row id is 1, 2 or 3 for T1, T2 or T3; status is "A"
 * (initiated), "C" (completed) or "F" (failed); filePath is the saved file's name without ".pdf".
 */
@Entity(tableName = "sot_table")
public class SotModel {

    /**
     * On insert, id 0 means the database assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The insert binds every column, so a null field is stored as NULL and these defaults are not
     * applied.
     */
    @ColumnInfo(defaultValue = "Date")
    private String date;
    @ColumnInfo(defaultValue = "Tier")
    private String tier;
    @ColumnInfo(defaultValue = "Status")
    private String status;
    @ColumnInfo(defaultValue = "Pran")
    private String pran;
    @ColumnInfo(defaultValue = "FilePath")
    private String filePath;

    /**
     * The argument order is pran before date.
     */
    public SotModel(int id, String pran, String date, String tier, String status, String filePath) {
        this.id = id;
        this.pran = pran;
        this.date = date;
        this.tier = tier;
        this.status = status;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTier() {
        return tier;
    }

    public String getStatus() {
        return status;
    }

    public String getPran() {
        return pran;
    }

    public String getFilePath() {
        return filePath;
    }
}
