/*
 * Base for point rules: subclasses fix a type code, and getPoints derives a value from that code
 * and the parsed points. A lazily built static SparseArray maps codes 2001 to 2004 onto values 0
 * to 3.
 */
package com.solrilix.network.httpclient.room;

import android.util.SparseArray;

public abstract class PointType {	
	final int type;
	long points;
	/**
	 * Maps a points code to its value.
	 */
	static SparseArray<Integer> typeMap;
	
	public PointType(int type) {
		this.type = type;
		initTypes();
	}

	/**
	 * Throws NullPointerException before any instance has been built, or for a code with no entry.
	 */
	public static int toValue(int code) {
		return typeMap.get(code);
	}
	
	protected static void initTypes() {
		if (typeMap == null ) {
			typeMap = new SparseArray<Integer>();
			typeMap.put(2002, 1);
			typeMap.put(2003, 3);
			typeMap.put(2001, 0);
			typeMap.put(2004, 2);
		}
	}
	
	public static int toCode(int value) {
		int idx = typeMap.indexOfValue(value);
		if (idx < 0) return -1;
		return typeMap.keyAt(idx);
	}

	public int getType() {
		return type;
	}

	/**
	 * Example: type 3 with points 12 returns 1012; type 1 returns points unchanged.
	 */
	public long getPoints() {
		long gotPoints = points;
		switch (type) {
		case 2:
			gotPoints += 5000;
			break;
		case 3:
			gotPoints += 1000;
			break;
		case 4:
			gotPoints = 2001;
			break;
		case 5:
			gotPoints = 2002;
			break;
		case 6:
			gotPoints = 2003;
			break;
		case 7:
			gotPoints = 2004;
			break;
		}
		return gotPoints;
	}
	
}
