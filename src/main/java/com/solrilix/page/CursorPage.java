/*
 * Base for pages whose grid is backed by a cursor of stored records, chosen by a subclass's type
 * key and sorted by the created column. loadCursor opens the cursor on first use, requeries it on
 * later calls and caches its row count. releaseCursor closes it, so the next load opens a new one.
 */
package com.solrilix.page;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.DisplayMetrics;

import com.solrilix.Dimens;
import com.solrilix.adapter.ListItemCurserAtapter;
import com.solrilix.adapter.ScrollListener;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.Utils;

public abstract class CursorPage extends PageBase{

	
	int count = 0;
	Cursor cursor = null ;
	
	abstract String getTypeKey() ;
	
	public void releaseCursor() {
		if (cursor != null) {
			cursor.close() ;
			cursor = null ;
		}
	}
	
	void loadCursor(Context context) {
		if (cursor == null) {
			String key = getTypeKey();
			cursor = query(context, key, PendingRecordCounter.PROJECTION,
					null, null, "created");
		} else {
			cursor.requery();
		}
		
		if (cursor != null) {
			count = cursor.getCount();
		}
	}
	
	/**
	 * Subclasses can override this to change where rows come from; each call builds a new
	 * PendingRecordCounter.
	 */
	protected Cursor query(Context context, String key, String[] projection, String where, String[] values, String sort){
		PendingRecordCounter data = new PendingRecordCounter(context) ;
		return data.query(key, projection, where, values, sort) ;
	}
	
	int setupGrid(Context context, ScrollListener adapter, int columnCount, ListItemCurserAtapter.SHOWTYPE type){
		final Resources res = context.getResources() ;
        final int padding = res.getDimensionPixelSize(Dimens.livelist_vip_item_padding);
        final int spaceW = res.getDimensionPixelSize(Dimens.livelist_vip_item_space_w);
        
        final DisplayMetrics dm = Utils.getDisplayMetrics(context) ;
        
        // Example: with width 720, two columns, spacing 10 and padding 20, the item is
        // (720-10-40)/2 = 335 wide and 335*3/4 = 251 high after integer division.
        int w = (dm.widthPixels - spaceW * (columnCount - 1) - padding * 2) / columnCount;
        int h = w * 3/4 ;
        
        adapter.setImageSize(w, h);
        return w ;
	}
}
