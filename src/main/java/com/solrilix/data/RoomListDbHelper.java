/*
 * Defines the schema at version 13. onCreate builds every table, and onUpgrade drops them all and
 * rebuilds, so any version change discards stored rows.
 */
package com.solrilix.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens mpchat_list.db; the seven room tables share one column layout, chat_history has its own.
 */
class RoomListDbHelper extends SQLiteOpenHelper {

	RoomListDbHelper(Context context) {
		// Passes a null cursor factory; raising 13 makes existing installs run onUpgrade on their
		// next open.
		super(context, "mpchat_list.db", null, 13);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// All tables are created in one transaction; if any statement throws, endTransaction rolls
		// back all of them and the exception is passed on to the caller.
		try {
			db.beginTransaction();
			// Seventeen columns. _id INTEGER PRIMARY KEY aliases the SQLite rowid, so inserts
			// without _id get one assigned; the LONG type gets NUMERIC affinity, which still
			// stores whole numbers as integers.
			db.execSQL("CREATE TABLE hot (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.execSQL("CREATE TABLE fav (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.execSQL("CREATE TABLE vip (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.execSQL("CREATE TABLE level (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.execSQL("CREATE TABLE recommend (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			// Eleven columns keyed by from_id, to_id and room_id, with no show or room-column
			// fields.
			db.execSQL("CREATE TABLE chat_history (_id INTEGER PRIMARY KEY,created LONG,user_state INTEGER,content TEXT,data_uri TEXT,from_id INTEGER,to_id INTEGER,time LONG,type INTEGER,friend INTEGER,room_id INTEGER);");
			db.execSQL("CREATE TABLE collection (_id INTEGER PRIMARY KEY,show_name TEXT,hands INTEGER,pic_url TEXT,room_id INTEGER,created LONG,level INTEGER,persones INTEGER,room_name TEXT,live_time TEXT,status INTEGER,skyid INTEGER,type INTEGER,user_state INTEGER,column_id INTEGER,room_column_pay_id INTEGER,room_column_name TEXT);");
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			// Wraps any failure in an unchecked exception after the finally block rolls back.
			throw new RuntimeException(ex);
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			db.beginTransaction();
			// Any exception among the drops is swallowed; setTransactionSuccessful is then skipped
			// and endTransaction rolls back every drop.
			db.execSQL("DROP TABLE hot");
			db.execSQL("DROP TABLE IF EXISTS fav");
			db.execSQL("DROP TABLE IF EXISTS history");
			db.execSQL("DROP TABLE IF EXISTS chat_history");
			db.execSQL("DROP TABLE IF EXISTS vip");
			db.execSQL("DROP TABLE IF EXISTS level");
			db.execSQL("DROP TABLE IF EXISTS recommend");
			db.execSQL("DROP TABLE IF EXISTS collection");
			db.setTransactionSuccessful();
		} catch (Exception ex) {
		} finally {
			db.endTransaction();
		}
		// Runs after the drop transaction has ended, in its own transaction.
		onCreate(db);
	}
}
