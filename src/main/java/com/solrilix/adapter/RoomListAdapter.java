/*
 * Lists the rooms of one column as grid cells. loadRooms scans the whole cursor, keeps rows whose
 * column_id equals columnId, and copies their fields into TradeInfo objects, which getView,
 * getItem, buildTitle, isLiveAt and getPicUrl then read by position. Each real cell is bound
 * through a ColumnItemHolder before its picture is handed to loadImage. setCursor swaps the
 * cursor, rebuilds the room list and notifies the view.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.DrawableResources;
import com.solrilix.ViewIds;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.manager.DataCenter;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.MPHttpClientImage.IMAGETYPE;
import com.solrilix.utils.DrawableUtils;
import com.solrilix.utils.TradeInfo;

import java.util.ArrayList;

public class RoomListAdapter extends ListItemCurserAtapter {
	/**
	 * Only cursor rows whose column_id equals this value become rooms.
	 */
	private int columnId ;
	private int columnCount;
	private Cursor columnCursor;
	
	private ArrayList<TradeInfo> rooms;
	
	public RoomListAdapter(Context context, Cursor cursor, Uri contentUri, SHOWTYPE showType
			,int columnId) {
		super(context,cursor,contentUri,showType);
		this.columnId = columnId;
		// getCount always reports columnCount, even when fewer rooms exist; getView returns an
		// empty view for the extra positions.
		this.columnCount = 4;
		this.rooms =new ArrayList<TradeInfo>();
		this.columnCursor = cursor;
		loadRooms();
	}

	private void loadRooms() {
		// A null or closed cursor leaves the previous rooms untouched; otherwise the scan leaves
		// the shared cursor on its last row.
		if(columnCursor!=null && !columnCursor.isClosed()){
			rooms.clear();
			ArrayList<TradeInfo> tmepRooms = new ArrayList<TradeInfo>();
			if(columnCursor!=null && columnCursor.getCount() > 0){
				for(int i=0;i<columnCursor.getCount();i++){
					columnCursor.moveToPosition(i);
					int columnId = columnCursor.getInt(columnCursor.getColumnIndex("column_id"));
					if(this.columnId==columnId){
						TradeInfo ti = new TradeInfo();
						ti.setType(columnCursor.getInt(columnCursor.getColumnIndex("level")));
						ti.setPages(columnCursor.getInt(columnCursor.getColumnIndex("user_state")));
						// The fields land in TradeInfo setters whose names differ from the
						// columns: persones goes to width, status to height, room_id to flags and
						// show_name to url, and the readers below rely on this mapping.
						ti.setWidth(columnCursor.getInt(columnCursor.getColumnIndex("persones")));
						ti.setSubtitle(columnCursor.getString(columnCursor.getColumnIndex("pic_url")));
						ti.setFlags(columnCursor.getInt(columnCursor.getColumnIndex("room_id")));
						ti.setTitle(columnCursor.getString(columnCursor.getColumnIndex("room_name")));
						ti.setHeight(columnCursor.getInt(columnCursor.getColumnIndex("status")));
						ti.setLevel(columnCursor.getInt(columnCursor.getColumnIndex("skyid"))); 
						ti.setUrl(columnCursor.getString(columnCursor.getColumnIndex("show_name")));
						tmepRooms.add(ti);
						// The first room matching the column picked by DebugConfig.DEBUG is handed
						// to DataCenter, once per scan.
						int defColumnId = (DebugConfig.DEBUG? 9 : 1);
						if(this.columnId==defColumnId&& tmepRooms.size()==1){
							TradeInfo default_room = tmepRooms.get(0);
							DataCenter.getInstance(context).setCallback(default_room);
						}
					}
				}
			}
			this.rooms = tmepRooms;
		}
	}

	public void setColumnCount(int columns) {
		columnCount = columns;
	}
	
	@Override
	public void setCursor(Cursor cursor){
		this.columnCursor = cursor;
		this.loadRooms();
		this.notifyDataSetChanged();
	}

	protected void onItemViewBound(View convertView, int position) {

	}
	
	/** 获取头像Url **/
	protected String getPicUrl(int position) {
		// Callers must pass a position below getRoomCount, because the check only guards against
		// an empty list; the room's flags (its room_id) build the URL.
		return rooms!=null && rooms.size()>0? MPHttpClientImage.getImageUrl(rooms.get(position).getFlags(),IMAGETYPE.SPECIAL):null;
	}
	
	/** 获取在线人数 **/
	protected CharSequence buildTitle(ColumnItemHolder holder, int position) {
		CharSequence titleText = null;
		if(rooms!=null && rooms.size()>0){
			// The persones count, stored as width, is formatted with peopleFormat.
			int txt = rooms.get(position).getWidth();
			titleText = String.format(peopleFormat, txt);
		}
		return titleText;
	}
	
	/** 是否正在直播 **/
	protected boolean isLiveAt(int position) {
		boolean bvalue = false;
		if(rooms!=null && rooms.size()>0){
			TradeInfo trade = rooms.get(position);
			// A status of 2, stored as height, turns on the live icon in getView.
			bvalue = (2 == trade.getHeight());
		}
		return bvalue;
	}
	
	public int getRoomCount() {
		return rooms!=null && rooms.size()>0? rooms.size():0;
	}
	
	@Override
	public int getCount() {
		return this.columnCount;
	}

	@Override
	public Object getItem(int position) {
		Integer iValue = null;
		if(rooms!=null && rooms.size()>0){
			// Returns the room_id, or null when there are no rooms; when rooms are present, the
			// position must be in range.
			TradeInfo trade = rooms.get(position);
			iValue =trade.getFlags();
		}
		return iValue;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Padding positions get a fresh untagged view, which is why the reuse below checks the tag
		// type.
		if(rooms.size() <=position){
			view = new View(context);
		}else{
			ColumnItemHolder holder;
			if (view == null || !(view.getTag() instanceof ColumnItemHolder)) {
				view = LayoutInflater.from(context).inflate(itemLayout, null);
				holder = new ColumnItemHolder();
				holder.imageView = (AsyncImageView)view.findViewById(ViewIds.imageDj);
				// The image size is only forced when a positive imageWidth was set.
				if (imageWidth > 0) {
					ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
					params.width = imageWidth;
					params.height = imageHeight;
					holder.imageView.setLayoutParams(params);
				}
				holder.levelView = (ImageView)view.findViewById(ViewIds.imageLevel);
				holder.nameView = (TextView)view.findViewById(ViewIds.textDjName);
				holder.peopleView = (TextView)view.findViewById(ViewIds.textPeopleNum);
				holder.imageView.setDefaultImageResource(DrawableResources.list_load_default);
				
				holder.vipView = (ImageView) view.findViewById(ViewIds.imgVip);
				holder.freeView = (ImageView) view.findViewById(ViewIds.imgFree);
				view.setTag(holder);
			} else {
				holder = (ColumnItemHolder) view.getTag();
			}
			onItemViewBound(view, position);
			
			// Levels without a drawable hide the badge instead of showing a stale one from a
			// recycled cell.
			Drawable d = DrawableUtils.getLevelDrawable(context,rooms.get(position).getType());
			if(d==null){
				holder.levelView.setVisibility(View.GONE);
			}else{
				holder.levelView.setVisibility(View.VISIBLE);
				holder.levelView.setImageDrawable(d);
			}
			holder.vipView.setVisibility(View.GONE);
			/** 主播昵称 **/
			holder.nameView.setText(rooms.get(position).getUrl());
			holder.peopleView.setText(buildTitle(holder, position));
			/**有没有在直播**/
			if (isLiveAt(position)) {
				Resources res = context.getResources();
				Drawable drawable = res.getDrawable(DrawableResources.host_live_icon);
				// Bounds must be set by hand because setCompoundDrawables uses the drawable's own
				// bounds rather than its intrinsic size.
				drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
				
				holder.peopleView.setCompoundDrawables(null, null, drawable, null);
			}else {
				// Clearing the icon matters because the cell may be recycled from a live room.
				holder.peopleView.setCompoundDrawables(null, null, null, null);
			}
			
			this.loadImage(position, getPicUrl(position), holder.imageView);
		}
		return view;
	}
}
