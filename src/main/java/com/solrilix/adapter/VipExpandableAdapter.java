/*
 * Drives an expandable list in which each group wraps an ExpandableGroup holding one column's data
 * and has one child: a grid of that column's rooms. rebuildGroups turns ColumnStore columns that
 * have items into these groups. getChildView builds a fresh RoomListAdapter over the shared cursor
 * for the group's column id. Grid clicks come back through onItemClick and go to the listener set
 * with setItemClickListener, and onScroll passes the first visible item to a NewVipListView.
 * getGroupCount stays 0 until rebuildGroups, setCursor or updateGroups fills the list.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.NewVipGridView;
import com.solratra.view.NewVipListView;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.ListItemCurserAtapter.SHOWTYPE;
import com.solrilix.network.data.ColumnData;
import com.solrilix.struct.ExpandableGroup;
import com.solrilix.utils.ColumnStore;

import java.util.ArrayList;
import java.util.List;

public class VipExpandableAdapter extends BaseExpandableListAdapter  implements AbsListView.OnScrollListener,AdapterView.OnItemClickListener,ScrollListener{

	private Context context;
	/**
	 * Each entry's group must be an ExpandableGroup with column data, since getGroup's result is
	 * cast and getGroupId reads its column id.
	 */
	private List<GroupItem> groups;
	/**
	 * Shared by every RoomListAdapter created in getChildView; the groups themselves come from
	 * ColumnStore, not from this cursor.
	 */
	private Cursor cursor;
	private Uri uri;
	private LayoutInflater inflater;
	private SHOWTYPE showType;
	private String category;
	
	private int listLeftPadding = 0;
	private int gridLeftPadding = 0;
	private int listTopPadding = 0;
	private int gridRightPadding = 0;
	
	private AdapterView.OnItemClickListener itemClickListener = null;
	private int blackColor;
	private int whiteColor;
	
	private int scrollPosition = 0;
	private int scrollOffset = 0;
	
	public VipExpandableAdapter(Context context,Cursor cursor,Uri uri,SHOWTYPE show_type,String category){
		groups = new ArrayList<GroupItem>();
		this.context = context;
		blackColor = this.context.getResources().getColor(
				android.R.color.black);
		whiteColor = this.context.getResources().getColor(
				android.R.color.white);
		showType = show_type;
		this.uri = uri;
		this.cursor = cursor;
		this.category = category;
	}
		
	public static View inflateGroupView(Context context){
		// The layout's root must be a RelativeLayout, since the result is cast to one.
		return (RelativeLayout) LayoutInflater.from(context).inflate(
				LayoutIds.live_vip_column_item, null);
	}

	private void setGroups(List<GroupItem> groups){
		this.groups = groups;
	}
	
	public List<GroupItem> getGroups(){
		return this.groups;
	}

	@Override
	public void setImageSize(int position, int top) {
		// The width and height of one room picture (from CursorPage.setupGrid), passed on to each
		// RoomListAdapter built in getChildView.
		this.scrollPosition = position;
		this.scrollOffset = top;
	}


	public void setCursor(Cursor c){
		// Rebuilding reloads columns from ColumnStore; the new cursor only takes effect when child
		// grids are next built.
		this.cursor = c;
		this.rebuildGroups();
		this.notifyDataSetChanged();
	}
	
	public void bindGroupHeader(View view,int groupPosition,int flags) {
		RelativeLayout root = (RelativeLayout) view;
		TextView textView = (TextView) root.findViewById(ViewIds.item_txt);
		LinearLayout llLayout = (LinearLayout) root.findViewById(ViewIds.item_more_button);
		// A cream background, brown text and a hidden more button are applied whatever the flags
		// value and the item count are.
		ExpandableGroup   group = (ExpandableGroup) getGroup(groupPosition);
		String name = group.getTitle();
		Log.i("NewVipList", "title:"+name);
		textView.setText(name+"   ");
		if(flags==255){
			root.setBackgroundColor(Color.argb(255, 255, 249, 236));
			textView.setTextColor(Color.argb(255, 136,61, 15));
		}else{
			root.setBackgroundColor(Color.argb(255, 255, 249, 236));
			textView.setTextColor(Color.argb(255, 136,61, 15));
		}
		
		ColumnData group_data  = group.getColumnData();
		if(null!=group_data && group_data.getItemCount()<=4){
			llLayout.setVisibility(View.GONE);
		}else{
			llLayout.setVisibility(View.GONE);
		}
	}
	
	public void setItemClickListener(AdapterView.OnItemClickListener l){
		this.itemClickListener = l;
	}
	
	public void updateGroups(List<GroupItem> gs){
		this.setGroups(gs);
		this.notifyDataSetChanged();
	}
	
	public void rebuildGroups(){
		// Columns with no items are dropped, so counts 5, 0 and 2 give two groups. The field is
		// replaced without notifying, so callers such as setCursor notify afterwards.
		List<GroupItem> gs = new ArrayList<GroupItem>();
		ArrayList<ColumnData> groups = ColumnStore.loadColumns(
				context, category);
		if(groups!=null && groups.size()>0){
			for (int i = 0; i < groups.size(); i++) {
				if(groups.get(i).getItemCount()>0){
					GroupItem gp = new GroupItem();
					ExpandableGroup group = new ExpandableGroup();
					group.setColumnData(groups.get(i));
					gp.group = group;
					gs.add(gp);
				}
			}
		}
		this.groups = gs;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The single child is identified by its index, so its id is always 0.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		VipGridHolder holder;
		ExpandableGroup group = (ExpandableGroup)getGroup(groupPosition);
		// Only the grid lookup is cached; the adapter and display count below are rebuilt on every
		// call.
		if(convertView == null){
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new VipGridHolder();
			convertView  = inflater.inflate(LayoutIds.live_new_vip_grid, null);
            holder.gridView = (NewVipGridView) convertView.findViewById(ViewIds.vip_grid_view);
            convertView.setTag(holder);
		}else{
			holder = (VipGridHolder) convertView.getTag();
		}
	
        holder.gridView.setNumColumns(2);
        // A new RoomListAdapter scans the whole cursor for this column each time a child row is
        // bound.
        RoomListAdapter adapter = new RoomListAdapter(context,cursor,uri
        		,showType,group.getColumnData().getColumnId());
        int roomCount  = adapter.getRoomCount();
        group.setDisplayCount(roomCount);
        int column = group!=null?group.getDisplayCount():4;
        ((RoomListAdapter) adapter).setImageSize(scrollPosition, scrollOffset);
        // The grid is told to display exactly the number of rooms found, while the adapter itself
        // still reports four positions.
        holder.gridView.setDisplayCount(column);
        holder.gridView.setPadding(gridLeftPadding, holder.gridView.getPaddingTop(), gridRightPadding, holder.gridView.getPaddingBottom());
        // The grid reports clicks to this adapter, which forwards them in onItemClick.
        holder.gridView.setOnItemClickListener(this);
        holder.gridView.setAdapter(adapter);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		/** 现在每个小的list上只有一个GridView **/
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition).group;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids come from column ids, and hasStableIds promises they stay with their group, so two
		// groups must not share a column.
		return ((ExpandableGroup) getGroup(groupPosition)).getColumnData().getColumnId();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A new header is inflated on every call; convertView is not reused.
		RelativeLayout root = (RelativeLayout) inflateGroupView(context);
		TextView textView = (TextView) root.findViewById(ViewIds.item_txt);
		ExpandableGroup group  = (ExpandableGroup) getGroup(groupPosition);
		textView.setText(group.getTitle());
	
		
		LinearLayout llLayout = (LinearLayout) root.findViewById(ViewIds.item_more_button);
		TextView girdText = (TextView) root.findViewById(ViewIds.more_text);
		ImageView expandedView = (ImageView) root.findViewById(ViewIds.more_icon);
		
		ColumnData group_data  = group.getColumnData();
		// More than four items, or no column data, shows the more button: 6 items show it, 4 hide
		// it.
		if(null!=group_data && group_data.getItemCount()<=4){
			llLayout.setVisibility(View.GONE);
		}else{
			llLayout.setVisibility(View.VISIBLE);
			// Expand state 1 shows the close text with the collapse icon; 0 and any other value
			// show the more text with the expand icon.
			if(group.getExpandState()==0){
				girdText.setText(StringResourceIds.taiku_vip_item_more);
				expandedView.setImageResource(DrawableResources.expand);
			}else if(group.getExpandState()==1){
				girdText.setText(StringResourceIds.taiku_vip_item_more_close);
				 expandedView.setImageResource(DrawableResources.collapse);
			}else{
				girdText.setText(StringResourceIds.taiku_vip_item_more);
				expandedView.setImageResource(DrawableResources.expand);
			}
		}
		return root;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(this.itemClickListener!=null){
			this.itemClickListener.onItemClick(parent, view, position, id);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only a NewVipListView is told the first visible item; other lists are ignored.
		if(view instanceof NewVipListView){
			((NewVipListView)view).setFirstVisibleItem(firstVisibleItem);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
}
