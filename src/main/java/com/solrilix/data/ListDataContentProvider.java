/*
 * Exposes tables of a RoomListDbHelper database as content URIs under the app's package authority.
 * initUriAndProjections runs from onCreate and numbers each path: a bare name gets a directory
 * code from 1 to 9, and the same name with a numeric id gets that code plus 9. getTableName,
 * getType and query all switch on these codes, so a new path needs an entry in each. Row URIs
 * limit the work to the id in the second path segment, and every write notifies the resolver. The
 * static fields are shared by all instances, and the batch helpers act on the database behind the
 * static dbHelper.
 */
package com.solrilix.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.protect.str.StringDecryptor;

import java.util.HashMap;

public class ListDataContentProvider extends ContentProvider {

	/**
	 * Built once in initUriAndProjections. match returns UriMatcher.NO_MATCH for any path that was
	 * not registered, and the checks here reject it with IllegalArgumentException.
	 */
	private static UriMatcher uriMatcher = null;
	/**
	 * Column maps for SQLiteQueryBuilder: chat URIs use chatProjectionMap and the others use
	 * projectionMap. Each key maps to the same column name.
	 */
	private static HashMap<String, String> projectionMap = null;
	private static HashMap<String, String> chatProjectionMap = null;
	private static RoomListDbHelper dbHelper;
	/**
	 * Each table has a directory code and a row code nine higher. For example, "fav" is 5 and
	 * "fav/7" matches 14, so both lead to the same table.
	 */
	private String getTableName(Uri uri) {
        String tableName;
        switch (uriMatcher.match(uri)) {
            case 1:
            case 10:
                tableName = "hot";
                break;
            case 2:
            case 11:
                tableName = "vip";
                break;
            case 3:
            case 12:
                tableName = "level";
                break;
            case 4:
            case 13:
                tableName = "recommend";
                break;
            case 5:
            case 14:
                tableName = "fav";
                break;

            case 7:
            case 16:
                tableName = "history";
                break;
            case 8:
            case 17:
                tableName = "chat_history";
                
                break;
            case 9:
            case 18:
                tableName = "collection";
                break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return tableName;
    }
	/**
	 * Call beginBatchTransaction, then setBatchSuccessful, then endBatchTransaction, all on one
	 * thread; ending without setBatchSuccessful rolls the batch back. Each helper does nothing
	 * until onCreate has set dbHelper.
	 */
	public static void beginBatchTransaction() {
        if (dbHelper != null) {
            dbHelper.getWritableDatabase().beginTransaction();
        }
    }

	/**
	 * Each column maps to itself, so callers see the real column names; addChatColumns builds on
	 * this set.
	 */
	private static void addCommonColumns(HashMap<String, String> projectionMap) {
        projectionMap.put("_id", "_id");
        projectionMap.put("created", "created");
        projectionMap.put("user_state", "user_state");
    }
	public static void endBatchTransaction() {
        if (dbHelper != null) {
            dbHelper.getWritableDatabase().endTransaction();
        }
    }
	private static void addChatColumns(HashMap<String, String> projectionMap) {
        addCommonColumns(projectionMap);
        projectionMap.put("content", "content");
        projectionMap.put("data_uri", "data_uri");
        projectionMap.put("from_id", "from_id");
        projectionMap.put("to_id", "to_id");
        projectionMap.put("time", "time");
        projectionMap.put("type", "type");
        projectionMap.put("friend", "friend");
        projectionMap.put("room_id", "room_id");
    }
	public static void setBatchSuccessful() {
        if (dbHelper != null) {
            dbHelper.getWritableDatabase().setTransactionSuccessful();
        }
    }
    private void initUriAndProjections() {
        // The authority is set on every call, before the patterns that read UriHelper.authority
        // are added.
        UriHelper.setAuthority(getContext().getPackageName());
        // The matcher is static, so only the first provider instance builds it; later instances
        // reuse patterns built with the authority that was set at that time.
        if (uriMatcher == null) {
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            uriMatcher.addURI(UriHelper.authority, "hot", 1);
            uriMatcher.addURI(UriHelper.authority, "hot/#", 10);
            uriMatcher.addURI(UriHelper.authority, "vip", 2);
            uriMatcher.addURI(UriHelper.authority, "vip/#", 11);
            uriMatcher.addURI(UriHelper.authority, "recommend", 4);
            uriMatcher.addURI(UriHelper.authority, "recommend/#", 13);
            uriMatcher.addURI(UriHelper.authority, "fav", 5);
            uriMatcher.addURI(UriHelper.authority, "fav/#", 14);
            uriMatcher.addURI(UriHelper.authority, "level", 3);
            uriMatcher.addURI(UriHelper.authority, "level/#", 12);
            uriMatcher.addURI(UriHelper.authority, "picture", 6);
            uriMatcher.addURI(UriHelper.authority, "picture/#", 15);
            uriMatcher.addURI(UriHelper.authority, "history", 7);
            uriMatcher.addURI(UriHelper.authority, "history/#", 16);
            uriMatcher.addURI(UriHelper.authority, "chat", 8);
            uriMatcher.addURI(UriHelper.authority, "chat/#", 17);
            uriMatcher.addURI(UriHelper.authority, "collection", 9);
            uriMatcher.addURI(UriHelper.authority, "collection/#", 18);
        }

        if (projectionMap == null) {
            projectionMap = new HashMap<String, String>();
            projectionMap.put("_id", "_id");
            projectionMap.put("show_name", "show_name");
            projectionMap.put("hands", "hands");
            projectionMap.put("pic_url", "pic_url");
            projectionMap.put("room_id", "room_id");
            projectionMap.put("created", "created");
            projectionMap.put("level", "level");
            projectionMap.put("persones", "persones");
            projectionMap.put("room_name", "room_name");
            projectionMap.put("live_time", "live_time");
            projectionMap.put("status", "status");
            projectionMap.put("user_state", "user_state");
            projectionMap.put("skyid", "skyid");
            projectionMap.put("type", "type");
            projectionMap.put("column_id", "column_id");
            projectionMap.put("room_column_pay_id", "room_column_pay_id");
            projectionMap.put("room_column_name", "room_column_name");


        }
        // Unlike the other two, chatProjectionMap is rebuilt on every call.
        chatProjectionMap = new HashMap<String, String>();
        addChatColumns(chatProjectionMap);
    }
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		// The try covers all the work, so any failure, such as an SQLException from the database,
		// reaches the caller through rethrowUnchecked.
		try {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
        String rowId;
        String tableName = getTableName(uri);
        // getType maps chat codes 8 and 17 like the other table and row codes.
        String type = getType(uri);
        int deleteCount = 0;
        // A directory URI deletes whatever where selects; under SQLiteDatabase.delete, a null
        // where deletes every row in the table.
        if (type.equals("vnd.android.cursor.dir/vnd.google.note")) {
        	deleteCount = db.delete(tableName, where, whereArgs);
        } else if (type.equals("vnd.android.cursor.item/vnd.google.note")) {
        	// The row id comes from the second path segment. For "history/12" with where
        	// "from_id=?", the clause is "_id=12 AND (from_id=?)"; with an empty where, the clause
        	// ends with the fixed StringDecryptor result instead.
        	rowId = uri.getPathSegments().get(1);
            deleteCount = db.delete(tableName, "_id=" + rowId
                    + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")),
                    whereArgs);
        }
        // Observers of the exact URI given are notified even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return deleteCount;
		} catch (Throwable thrown) {
			// rethrowUnchecked always throws; this throw only lets the compiler see that the block
			// cannot complete normally.
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public String getType(Uri uri) {
		// delete, insert and update compare the two strings returned here by exact value, so any
		// change must be made in all of them.
		String type = "";
        switch (uriMatcher.match(uri)) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                type = "vnd.android.cursor.dir/vnd.google.note";
                break;

            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                type = "vnd.android.cursor.item/vnd.google.note";
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		try {
		// Only row codes 10 to 18 pass; directory URIs and NO_MATCH (-1) are rejected. The id in
		// the URI is not used, because the database assigns the new row id.
		if (uriMatcher.match(uri) <= 9) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String tableName = getTableName(uri);
        String type = getType(uri);
        if (!type.equals("vnd.android.cursor.item/vnd.google.note")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // New rows are addressed under the URI that UriHelper.buildUri returns for the table
        // segment. For "vip/3", that URI gets the new row id appended.
        Uri parentUri = UriHelper.buildUri(uri.getPathSegments().get(0));
        ContentValues values;

        if (initialValues != null) {
            // The code works on a copy, so the defaults below never change the caller's
            // ContentValues.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        Long now = Long.valueOf(System.currentTimeMillis());
        
        // Missing columns get defaults: created is the current time in milliseconds, the three
        // integer columns are 0, and room_column_name is the fixed StringDecryptor result. Values
        // the caller set are kept.
        if (values.containsKey("created") == false) {
            values.put("created", now);
        }
        if (values.containsKey("user_state") == false) {
            values.put("user_state", Integer.valueOf(0));
        }
        if (values.containsKey("column_id") == false) {
        	values.put("column_id", Integer.valueOf(0));
        }
        if (values.containsKey("room_column_pay_id") == false) {
        	values.put("room_column_pay_id", Integer.valueOf(0));
        }
        if (values.containsKey("room_column_name") == false) {
        	values.put("room_column_name", StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowId = db.insert(tableName, null, values);
        // db.insert returns -1 on failure, which leads to the SQLException below. The change is
        // announced on the new row's URI, not on the URI passed in.
        if (rowId > 0) {
        	Uri itemUri = ContentUris.withAppendedId(parentUri, rowId);
            getContext().getContentResolver().notifyChange(itemUri, null);
            return itemUri;
        }
        throw new SQLException("Failed to insert row into " + uri);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public boolean onCreate() {
		initUriAndProjections();
        // initUriAndProjections must run first because getTableName and query need the static
        // matcher and maps. Each onCreate replaces the static dbHelper.
        dbHelper = new RoomListDbHelper(getContext());
        return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		 SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
	        // getTableName runs first, so an unknown URI fails before any other work.
	        qb.setTables(getTableName(uri));
	        qb.setStrict(true);
	        String rowId;
	        switch (uriMatcher.match(uri)) {
	            case 1:
	            case 2:
	            case 3:
	            case 4:
	            case 5:
	            case 7:
	            case 9:
	                // Requested columns must be keys of the map; SQLiteQueryBuilder throws
	                // IllegalArgumentException for any name outside it.
	                qb.setProjectionMap(projectionMap);
	                break;
	            case 8:
	                qb.setProjectionMap(chatProjectionMap);
	                break;
	            case 10:
	            case 11:
	            case 12:
	            case 13:
	            case 14:
	            case 16:
	            case 18:
	            	qb.setProjectionMap(projectionMap);
	                rowId = uri.getPathSegments().get(1);
	                // SQLiteQueryBuilder joins this id test to selection with AND. So "hot/4" with
	                // selection "level>1" reads only row 4, and only if its level is above 1.
	                qb.appendWhere("_id=" + rowId);
	                break;
	            case 17:
	            	qb.setProjectionMap(chatProjectionMap);
	                rowId = uri.getPathSegments().get(1);
	                qb.appendWhere("_id=" + rowId);
	                break;

	        default:
	            throw new IllegalArgumentException("Unknown URI " + uri);
	        }
	        String orderBy;
	        // With no sort order given, rows come back in ascending created order.
	        if (TextUtils.isEmpty(sortOrder)) {
	            orderBy = "created";
	        } else {
	            orderBy = sortOrder;
	        }

	        SQLiteDatabase db = dbHelper.getReadableDatabase();
	        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
	        // The cursor's observers then hear about the notifyChange calls that delete, insert
	        // and update make on this URI.
	        c.setNotificationUri(getContext().getContentResolver(), uri);
	        return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		try {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
        String type = getType(uri);
        String rowId;
        String tableName = getTableName(uri);
        int updateCount = 0;
        // A row URI limits the update to the _id from the second segment, joined with where by
        // AND, the same way delete builds its clause.
        if (type.equals("vnd.android.cursor.item/vnd.google.note")) {
            rowId = uri.getPathSegments().get(1);
            updateCount = db.update(tableName, values, "_id" +
                    "=" + rowId + (!TextUtils.isEmpty(where) ? " AND (" +
                    where + ')' : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")), whereArgs);
        } else if (type.equals("vnd.android.cursor.dir/vnd.google.note")) {
            // A null where updates every row of the table.
            updateCount = db.update(tableName, values, where, whereArgs);
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Observers are notified on the given URI even when updateCount is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return updateCount;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable unchanged without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
