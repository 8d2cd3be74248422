/*
 * Defines the SQLite schema for the app's local store. onCreate builds twelve tables (account
 * details, nominee, lookup lists, scheme lists, and the soh/tier/scheme value tables) on a
 * database with no schema yet. onUpgrade handles any version change by dropping those same twelve
 * tables and calling onCreate again, so nothing is migrated. Every column apart from the
 * autoincrement _id is TEXT. Rows point to each other only through plain text columns such as
 * acid, sohid and tierid, with no database constraints.
 */
package nps.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {

    /**
     * Schema version handed to SQLiteOpenHelper. Raising it makes Android call onUpgrade on
     * devices that hold an older stored version, and here that wipes every cached row before the
     * tables are rebuilt.
     */
    private static final int version = 4;

    private Context _context;

    /**
     * Package-private, so only code in nps.db can build the helper. Passes the fixed database
     * name, a null cursor factory (meaning default cursors) and the schema version. The file
     * itself is not opened until the first getReadableDatabase or getWritableDatabase call.
     */
    OpenHelper(Context context) {
        super(context, "nsdl", null, version);
        this._context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both account detail tables use the same column list. Because every column is TEXT, any
        // numeric or date-like value is stored and compared as a string.
        db.execSQL("CREATE TABLE IF NOT EXISTS accountdetailstier1"
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "pran TEXT,"
                + "userName TEXT,"
                + "addLine1 TEXT,"
                + "addLine2 TEXT,"
                + "addLine3 TEXT,"
                + "addLine4 TEXT,"
                + "addLine5 TEXT,"
                + "iraStatus TEXT,"
                + "mobNumber TEXT,"
                + "emailId TEXT,"
                + "tier1Sts TEXT,"
                + "tier2Sts TEXT,"
                + "schemeChoice TEXT,"
                + "sectorType TEXT,"
                + "popRegNo TEXT,"
                + "popSPRegNo TEXT,"
                + "popName TEXT,"
                + "popSPName TEXT,"
                + "popRegNoLabel TEXT,"
                + "popSPRegNoLabel TEXT,"
                + "popNameLabel TEXT,"
                + "popSPNameLabel TEXT,"
                + "nomineeForm TEXT);");

        // Same columns as accountdetailstier1. A column added to one table must be added to the
        // other by hand to keep them in step.
        db.execSQL("CREATE TABLE IF NOT EXISTS accountdetailstier2"
                + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "pran TEXT,"
                + "userName TEXT,"
                + "addLine1 TEXT,"
                + "addLine2 TEXT,"
                + "addLine3 TEXT,"
                + "addLine4 TEXT,"
                + "addLine5 TEXT,"
                + "iraStatus TEXT,"
                + "mobNumber TEXT,"
                + "emailId TEXT,"
                + "tier1Sts TEXT,"
                + "tier2Sts TEXT,"
                + "schemeChoice TEXT,"
                + "sectorType TEXT,"
                + "popRegNo TEXT,"
                + "popSPRegNo TEXT,"
                + "popName TEXT,"
                + "popSPName TEXT,"
                + "popRegNoLabel TEXT,"
                + "popSPRegNoLabel TEXT,"
                + "popNameLabel TEXT,"
                + "popSPNameLabel TEXT,"
                + "nomineeForm TEXT);");

        // acid is plain TEXT with no foreign key, so nominee rows are neither checked nor removed
        // when account rows change.
        db.execSQL("CREATE TABLE IF NOT EXISTS nominee ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "acid TEXT,"
                + "nomName TEXT,"
                + "nomPercentage TEXT"
                + ");");

        // Each of the four id/name lookup tables carries a tierType column. IF NOT EXISTS lets
        // onCreate run again from onUpgrade without failing on a table that is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS autoschIdtabel_tier1" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,autoSchemeId TEXT," +
                "autoSchemeName TEXT," +
                "tierType TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS schIdtabel_tier1" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,schemeId TEXT," +
                "schemeName TEXT," +
                "tierType TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS pfmtabel_tier1" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,pfmId TEXT," +
                "pfmName TEXT," +
                "tierType TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS pfmtabel_tier2" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,pfmId TEXT," +
                "pfmName TEXT," +
                "tierType TEXT);");
        // The two scheme tables share a layout. resFlag and defFlag are free TEXT, so the database
        // does not restrict their values.
        db.execSQL("CREATE TABLE IF NOT EXISTS schemetabel_tier1" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,pfmId TEXT," +
                "schemeId TEXT," +
                "schemeName TEXT," +
                "schType TEXT," +
                "resFlag TEXT," +
                "defFlag TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS schemetabel_tier2" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,pfmId TEXT," +
                "schemeId TEXT," +
                "schemeName TEXT," +
                "schType TEXT," +
                "resFlag TEXT," +
                "defFlag TEXT);");
        // Holds the summary row that tier rows refer to through their sohid text. Deleting a row
        // here does not cascade, so callers must clear dependent tier and scheme rows themselves.
        db.execSQL("CREATE TABLE IF NOT EXISTS soh ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "pran TEXT,"
                + "tier1 TEXT,"
                + "tier2 TEXT,"
                + "totalValue TEXT,"
                + "userName TEXT,"
                + "asOnDate TEXT,"
                + "statusCode TEXT,"
                + "vidPopup TEXT,"
                + "vidFlag TEXT"
                + ");");

        // sohid and the scheme table's tierid are TEXT without constraints, so the links between
        // soh, tier and scheme rows hold only as far as the inserting code keeps them consistent.
        db.execSQL("CREATE TABLE IF NOT EXISTS tier("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "tierType TEXT,"
                + "sohid TEXT,"
                + "schemes TEXT,"
                + "total TEXT,"
                + "message TEXT,"
                + "amtInTransit TEXT"
                + ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS scheme("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "tierid TEXT,"
                + "schemeId TEXT,"
                + "schemeName TEXT,"
                + "units TEXT,"
                + "nav TEXT,"
                + "navDate TEXT,"
                + "value TEXT"
                + ");");
    }

    /**
     * Ignores oldVersion and newVersion, so an upgrade from any earlier version behaves the same
     * way: the twelve tables are dropped and their data is lost. A table added to onCreate also
     * needs a matching DROP here. Otherwise IF NOT EXISTS would keep its old layout across the
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS accountdetailstier1");
        db.execSQL("DROP TABLE IF EXISTS accountdetailstier2");
        db.execSQL("DROP TABLE IF EXISTS soh");
        db.execSQL("DROP TABLE IF EXISTS tier");
        db.execSQL("DROP TABLE IF EXISTS scheme");
        db.execSQL("DROP TABLE IF EXISTS nominee");
        db.execSQL("DROP TABLE IF EXISTS schemetabel_tier2");
        db.execSQL("DROP TABLE IF EXISTS schemetabel_tier1");
        db.execSQL("DROP TABLE IF EXISTS autoschIdtabel_tier1");
        db.execSQL("DROP TABLE IF EXISTS schIdtabel_tier1");
        db.execSQL("DROP TABLE IF EXISTS pfmtabel_tier1");
        db.execSQL("DROP TABLE IF EXISTS pfmtabel_tier2");

        // recreate all tables from scratch
        onCreate(db);
    }
}
