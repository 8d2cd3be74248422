/*
 * Wraps an OpenHelper created from the given Context to insert into, query and clear the local
 * tables for tiers, schemes, PFMs, nominees and soh. Insert methods pass ContentValues straight to
 * SQLiteDatabase.insert, and query methods return the open Cursor, so the caller must close it.
 * Every method gets its handle from getWritableDatabase, but only deleteAll closes it.
 * dropDatabase removes the "nsdl" database file through the Context, not through openHelper.
 */
package nps.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import nps.utils.NSDLLogs;

public class DataHelper {

	private Context context;
	OpenHelper openHelper;
	public int id=0;

	public DataHelper (Context ctx){
		this.context=ctx;
		openHelper=new OpenHelper(context);
	}

	/**
	 * SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
	 */
	public long insertAccountDetailsTier1(ContentValues data){
		return openHelper.getWritableDatabase().insert("accountdetailstier1", null,data);
	}

	public long insertAccountDetailsTier2(ContentValues data){
		// Logs every column value being stored before the insert.
		NSDLLogs.logE("Content Value",""+data.toString());
		return openHelper.getWritableDatabase().insert("accountdetailstier2", null,data);
	}

	public long insertSOHDetails(ContentValues data){
		return openHelper.getWritableDatabase().insert("soh", null,data);
	}

	public void dropDatabase() {
		context.deleteDatabase("nsdl");
	}

	public long insertAutoSchemeIdDetails_tier1(ContentValues data){
		return openHelper.getWritableDatabase().insert("autoschIdtabel_tier1", null,data);
	}

	public long insertSchemeIdDetails_tier1(ContentValues data){
		return openHelper.getWritableDatabase().insert("schIdtabel_tier1", null,data);
	}

	/**
	 * Writes the same table as insertPFM_tier1 below; this variant returns the row id, while that
	 * one discards it.
	 */
	public long insertPFMetails_tier1(ContentValues data){
		return openHelper.getWritableDatabase().insert("pfmtabel_tier1", null,data);
	}

	public long insertPFMetails_tier2(ContentValues data){
		return openHelper.getWritableDatabase().insert("pfmtabel_tier2", null,data);
	}

	public long insertSCHEMEetails_tier1(ContentValues data){
		return openHelper.getWritableDatabase().insert("schemetabel_tier1", null,data);
	}

	public long insertSCHEMEetails_tier2(ContentValues data){
		return openHelper.getWritableDatabase().insert("schemetabel_tier2", null,data);
	}


	public long insertScheme(ContentValues data){
		return openHelper.getWritableDatabase().insert("scheme", null, data);
	}
	public long insertTier(ContentValues data){
		return openHelper.getWritableDatabase().insert("tier", null, data);
	}
	/**
	 * The void insert methods drop the result of insert, so a failed insert (-1) goes unnoticed by
	 * the caller.
	 */
	public void insertNominee(ContentValues data){
		openHelper.getWritableDatabase().insert("nominee", null,data);
	}
	public void insertPFM_tier1(ContentValues data){
		openHelper.getWritableDatabase().insert("pfmtabel_tier1", null,data);
	}

	public void insertPFM_tier2(ContentValues data){
		openHelper.getWritableDatabase().insert("pfmtabel_tier2", null,data);
	}

	public void insertSCHEME_NAMES_tier1(ContentValues data){
		openHelper.getWritableDatabase().insert("schemetabel_tier1", null,data);
	}

	public void insertSCHEME_NAMES_tier2(ContentValues data){
		openHelper.getWritableDatabase().insert("schemetabel_tier2", null,data);
	}

	/**
	 * Removes every row and runs VACUUM to shrink the file, then closes the handle, unlike the
	 * other delete methods.
	 */
	public void deleteAll(String TABLE_NAME){
		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.delete(TABLE_NAME, null, null);
		db.execSQL("VACUUM");
		db.close();
	}

	/**
	 * The table name is joined into the SQL text, so it must be a literal table name and cannot be
	 * a bound argument.
	 */
	public Cursor selectAll(String TABEL_NAME) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+TABEL_NAME, null);
		return cursor;

	}

	public Cursor getTierData(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String[] arguments = {TierCode};
		String query="SELECT * FROM tier where tierType =?";
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;

	}

	/**
	 * Runs the same query as getTierData.
	 */
	public Cursor getTierID(String tierType) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String[] arguments = {tierType};
		String query="SELECT * FROM tier where tierType =?";
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;
	}

	/**
	 * The TierCode argument is not used; every row of the table is returned.
	 */
	public Cursor getAllAutoSchemeNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="SELECT * FROM autoschIdtabel_tier1 ";
		Cursor cursor = db.rawQuery(query, null);
		return cursor;
	}
	public Cursor getAllSchemeIdNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="SELECT * FROM schIdtabel_tier1 ";
		Cursor cursor = db.rawQuery(query, null);
		return cursor;
	}

	public Cursor getAllPFMNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="SELECT * FROM pfmtabel_tier1 ";
		Cursor cursor = db.rawQuery(query, null);
		return cursor;
	}

	public Cursor getAllPFMNames_tier2(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="SELECT * FROM pfmtabel_tier2 ";
		Cursor cursor = db.rawQuery(query, null);
		return cursor;
	}


	/**
	 * Clears the table without VACUUM or closing the handle, and the argument is not used.
	 */
	public void deleteAllAutoSchemeNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="delete FROM autoschIdtabel_tier1";
		db.execSQL(query);

	}
	public void deleteAllSchemeIdNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="delete FROM schIdtabel_tier1";
		db.execSQL(query);

	}

	public void deleteAllPFMNames_tier1(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="delete FROM pfmtabel_tier1";
		db.execSQL(query);

	}

	public void deleteAllPFMNames_tier2(String TierCode) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query="delete FROM pfmtabel_tier2";
		db.execSQL(query);

	}

	/**
	 * Only the value is bound; the column and table names are joined into the SQL. For example,
	 * ("Scheme A", "schemeId", "schemeName", "schemetabel_tier1") runs SELECT schemeId FROM
	 * schemetabel_tier1 where schemeName=?.
	 */
	public Cursor getPFMIdbyName_tier1(String value,String coloum_val_to_get,String from_col,String tabel_name) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor = db.rawQuery("SELECT "+coloum_val_to_get+" FROM "+tabel_name+" where "+from_col+"=?",
				new String[]{String.valueOf(value)});

		// The logged text shows the value inline and unquoted, so it differs from the statement
		// actually run.
		NSDLLogs.logE("Quesry is","SELECT "+coloum_val_to_get+" FROM "+tabel_name+" where "+from_col+"="+value);
		return cursor;
	}

	/**
	 * Same as the tier-1 variant; the tier depends only on the table name the caller passes.
	 */
	public Cursor getPFMIdbyName_tier2(String value,String coloum_val_to_get,String from_col,String tabel_name) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor = db.rawQuery("SELECT "+coloum_val_to_get+" FROM "+tabel_name+" where "+from_col+"=?",
				new String[]{String.valueOf(value)});

		NSDLLogs.logE("Quesry is","SELECT "+coloum_val_to_get+" FROM "+tabel_name+" where "+from_col+"="+value);
		return cursor;
	}

	public Cursor getSchemeIdbyName_tier1(String schemName) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor =db.rawQuery("SELECT * FROM schemetabel_tier1 where schemeName=? ", new String[]{schemName});

		// Dumping the cursor to the log reads every row of the result before it is returned, so
		// the cost grows with the number of matches.
		NSDLLogs.logE("Quesry is", DatabaseUtils.dumpCursorToString(cursor));
		return cursor;
	}

	public Cursor getSchemeIdbyName_tier2(String schemName) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor =db.rawQuery("SELECT * FROM schemetabel_tier2 where schemeName=? ", new String[]{schemName});

		NSDLLogs.logE("Quesry is", DatabaseUtils.dumpCursorToString(cursor));
		return cursor;
	}

	public Cursor getSchemesdbyPFMID_tier1(String id) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor =db.rawQuery("SELECT * FROM schemetabel_tier1 where pfmId=? ", new String[]{id});

		NSDLLogs.logE("Quesry is", DatabaseUtils.dumpCursorToString(cursor));
		return cursor;
	}

	public Cursor getSchemesdbyPFMID_tier2(String id) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=null;

		cursor =db.rawQuery("SELECT * FROM schemetabel_tier2 where pfmId=? ", new String[]{id});

		NSDLLogs.logE("Quesry is", DatabaseUtils.dumpCursorToString(cursor));
		return cursor;
	}

	public Cursor getSchemesData(String TierID) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String[] arguments = {TierID};
		String query="Select * FROM scheme where tierid =?";
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;
	}

	/**
	 * An int overload that converts the id to text, because rawQuery binds only strings.
	 */
	public Cursor getSchemesData(int TierID) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String[] arguments = {String.valueOf(TierID)};
		String query="Select * FROM scheme where tierid =?";
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;
	}

	/**
	 * Returns the pran of the first soh row, or "" when the table is empty, and closes its own
	 * cursor.
	 */
	public String getPran() {
		String pran="";
		SQLiteDatabase db = openHelper.getWritableDatabase();
		Cursor cursor=db.rawQuery("SELECT pran FROM soh",null);
		if(cursor!=null&&cursor.moveToFirst()) {
			pran=cursor.getString(cursor.getColumnIndex("pran"));
		}
		cursor.close();
		return pran;

	}

	public Cursor getSchemeByID_tier1(String schemeID) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query = "Select * from schemetabel_tier1 where schemeId =?";
		String[] arguments = {schemeID};
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;
	}

	public Cursor getSchemeByID_tier2(String schemeID) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		String query = "Select * from schemetabel_tier2 where schemeId =?";
		String[] arguments = {schemeID};
		Cursor cursor = db.rawQuery(query, arguments);
		return cursor;
	}

	/**
	 * Closes through openHelper; handles opened earlier by the query methods are not tracked
	 * separately.
	 */
	public void close(){

		if(openHelper!=null){
			openHelper.close();
		}
	}
}
