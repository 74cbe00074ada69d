/*
 * Records per-thread download progress in the filedownlog table as rows of download path, thread
 * id and downloaded length. getInstance shares one DAO, and each method locks on it, opens the
 * database and closes it afterwards. saveProgress inserts rows, updateProgress changes downlength
 * only on rows that already exist, getThreadProgress reads them back as a thread-to-length map,
 * and deleteProgress clears a path. Progress must be saved before it can be updated.
 */
package com.solrilix.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 存放多线程下载信息
 * 
 */
public class DownloadLogDao {
	static DownloadLogDao instance = null;
	private DownloadDbHelper dbHelper;

	public DownloadLogDao(Context context) {
		super();
		this.dbHelper = new DownloadDbHelper(context);
	}
	
	/**
	 * 获取单例对象
	 */
	public static DownloadLogDao getInstance(Context context){
		// The first context passed wins; later calls return the same instance whatever context
		// they pass.
		synchronized (DownloadLogDao.class) {
		if(instance == null){
			instance = new DownloadLogDao(context);
		}
		return instance;
		}
	}
	
	/**
	 * 返回指定下载路径的所有下载进度
	 * @param downPath 下载路径
	 * @return HashMap<Integer, Integer> map key:threadId value:下载进度
	 */
	public Map<Integer, Integer> getThreadProgress(String downPath){
		synchronized (this) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select threadid, downlength from filedownlog where downpath=?", new String[]{downPath});
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		while (cursor.moveToNext()){
			// A threadid repeated for one path overwrites the earlier value in the map, so the
			// last row read counts.
			map.put(cursor.getInt(0), cursor.getInt(1));
		}
		cursor.close();
		db.close();
		return map;
		}
	}
	
	/**
	 * 保存某下载路径的各线程下载进度到数据库
	 * @param downPath
	 * @param map key:threadId value:下载进度
	 */
	public void saveProgress(String downPath, Map<Integer, Integer> map){
		synchronized (this) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// All inserts commit together; if any execSQL throws, endTransaction runs without
		// setTransactionSuccessful and the whole batch rolls back.
		db.beginTransaction();
		try{
			for (Map.Entry<Integer, Integer> entry : map.entrySet()){
				// Existing rows are not checked, so saving a path again adds new rows rather than
				// replacing the old ones.
				db.execSQL("insert into filedownlog(downpath, threadid, downlength) values(?,?,?)",
						new Object[]{downPath, entry.getKey(), entry.getValue()});
			}
			db.setTransactionSuccessful();
		}finally{
			db.endTransaction();
		}
		db.close();
	}
	}
	
	/**
	 * 当文件下载完后，将该文件各线程下载进度信息删除
	 * @param downPath
	 */
	public void deleteProgress(String downPath){
		synchronized(this){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from filedownlog where downpath=?", new Object[]{downPath});
		db.close();
		}
	}
	
	/**
	 * 更新数据库中各线程的下载进度
	 * @param downPath
	 * @param map
	 */
	public void updateProgress(String downPath, Map<Integer, Integer> map){
		synchronized(this){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try{
			for (Map.Entry<Integer, Integer> entry : map.entrySet()){
				// A thread with no saved row gets no new row, so its entry changes nothing.
				db.execSQL("update filedownlog set downlength=? where downpath=? and threadid=?",
						new Object[]{entry.getValue(), downPath, entry.getKey()});
			}
			db.setTransactionSuccessful();
		}finally{
			db.endTransaction();
		}
		db.close();
		}
	}
}
