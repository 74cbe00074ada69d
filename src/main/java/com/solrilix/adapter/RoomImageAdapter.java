/*
 * Shows one image per cursor row, with its URL built from the row's room_id, and can place blank
 * header slots ahead of the rows. Header positions get zero-height placeholder views of their own
 * type. Later positions shift down by headerCount before the superclass handles them.
 * setLoadEnabled chooses between fetching images and showing only cached ones, and setImageLoader
 * must run before any image loads.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.solrilix.DrawableResources;
import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.MPHttpClientImage.IMAGETYPE;
import com.solrilix.newImageLoader.ImageLoader;

public class RoomImageAdapter extends ListItemCurserAtapter {

	/**
	 * Position p at or past headerCount reads cursor row p - headerCount; with 2 headers, position
	 * 5 reads row 3.
	 */
	private int headerCount;
	private ImageLoader imageLoader;
	private int loadingImage;
	private boolean loadEnabled;
	private AbsListView.LayoutParams fullLayoutParams;

	public RoomImageAdapter(Context context, Cursor cursor, Uri uri) {
		super(context, cursor, uri);
		this.headerCount = 0;
		this.loadingImage = DrawableResources.list_load_default;
		this.loadEnabled = true;
		this.fullLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.FILL_PARENT);
	}
	
	
	@Override
	protected String getPicUrl() {
		return MPHttpClientImage.getImageUrl(cursor.getInt(cursor.getColumnIndex("room_id")),IMAGETYPE.SPECIAL);
	}
	
	/**
	 * Returns null when the cursor is missing, closed or too short; otherwise it leaves the cursor
	 * moved to position.
	 */
	public String getImageUrlAt(int position){
		String picUrl = null;
		if(cursor!=null && !cursor.isClosed()&& position<cursor.getCount()){
			cursor.moveToPosition(position);
			picUrl = MPHttpClientImage.getImageUrl(cursor.getInt(cursor.getColumnIndex("room_id")),IMAGETYPE.SPECIAL);
		}
		return picUrl;
	}
	
	@Override
	public void loadImage(int position, String url, ImageView imgView) {
		Logger.log("newload", "mIsLoad="+loadEnabled+",position:"+position+",url:"+url+",imgview:"+imgView);
		// With loading off, only a cached copy is shown and the tag is cleared. Otherwise a full
		// load runs and the tag records the position it was made for.
		if (!loadEnabled){
			imageLoader.displayCachedImage(url, imgView, DrawableResources.list_load_default);
			imgView.setTag(null);
		}else{
			imageLoader.displayImage(url, imgView, DrawableResources.list_load_default);
			imgView.setTag((Integer)position);
		}
	}

	
	@Override
	protected void onBindView(View convertView) {
		// A view with no layout, or one whose height differs from imageHeight, gets the full-size
		// params; the same instance is applied to every such view.
		if (convertView.getLayoutParams() == null
				|| convertView.getLayoutParams().height != imageHeight) {
			convertView.setLayoutParams(this.fullLayoutParams);
		}
	}
	
	public void setImageLoader(ImageLoader loader) {
			this.imageLoader = loader;
	}
	

	public void setLoadEnabled(boolean loadEnabled) {
			this.loadEnabled = loadEnabled;
	}
	
  
	@Override
	public int getCount() {
		return super.getCount() + this.headerCount;
	}
	@Override
	public Object getItem(int position) {
		if(position < headerCount){
			return null;
		}else{
			return super.getItem(position - headerCount);
		}
	}
	
	@Override
	public long getItemId(int position) {
		if(position < headerCount){
			return 0;
		}else{
			// The item must print as a whole number, since its text form is parsed with
			// Long.valueOf.
			return Long.valueOf(""+super.getItem(position - headerCount));
		}
		
	}
	
	@Override
	public int getItemViewType(int position) {
		// Type 1 marks headers and 0 marks rows, the two types getViewTypeCount declares.
		return position < this.headerCount? 1:0;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Logger.log("newload", "start:"+position+" ,convertView:"+convertView+",mNumColumns:"+headerCount);
		View bindView = convertView;
		if(position < headerCount){
			if(bindView == null){
				bindView = new View(context);
			}
			bindView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 0));
		}else{
			bindView = super.getView(position - headerCount, bindView, parent);
		}
		return bindView;
	}
	
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
}
