/*
 * A vertical panel for the current room's host: name with level icon, location, brief, a badge
 * grid, a follow toggle and a send-to-desktop button. At construction it inflates its content and
 * reads the room id from RoomManager. It greys out the desktop button when AppPrefs reports that
 * feature disabled for the room, and it sets the follow state from PendingRecordCounter. The host
 * area, the more icon and the follow text share one HostInfoActionListener, while the desktop
 * button has its own HostInfoClickListener. setRoomData and setBadgetListData fill in text and
 * badges later.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.BadgeListAdapter;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.room.Emoticon;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DrawableUtils;
import com.solrilix.utils.PendingRecordCounter;

import java.util.ArrayList;

public class RoomFanceHostInfoView extends LinearLayout
{
	private TextView hostNameText;
	private TextView hostLocationText;
	private TextView hostBriefText;
	private GridView badgeGridView;
	private TextView addFocusText;
	private TextView badgeNoneText;
	private RelativeLayout hostInfoLayout;
	private ImageView moreImage;
	private Context context;
	Button sendToDeskButton;
	private int hostRoomId = -1;

	private View contentView;
	OnActionListener clickListener;
	private RoomData roomData;
	private ArrayList<Emoticon> badgeData;

	private View.OnClickListener sharedClickListener;

	public RoomFanceHostInfoView(Context context, AttributeSet attr)
	{
		super(context, attr);
		this.initView(context);

	}

	public RoomFanceHostInfoView(Context context)
	{
		super(context);
		this.initView(context);
	}

	private Drawable loadDrawable(int iconId)
	{
		Drawable drawable = DrawableUtils.getDrawable(this.context, iconId);
		return drawable;
	}

	private void initView(Context context)
	{
		// Must run before the three setOnClickListener calls below, or they would receive null.
		createClickListener();
		// The id comes from the room current at construction; refresh does not read it again.
		hostRoomId = RoomManager.getInstance().getRoomData().roomId;
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(LayoutIds.room_fance_host_content, null);

		hostNameText = (TextView) contentView.findViewById(ViewIds.hostName);
		hostLocationText = (TextView) contentView.findViewById(ViewIds.hostLocation);
		hostBriefText = (TextView) contentView.findViewById(ViewIds.hostBrief);
		badgeGridView = (GridView) contentView.findViewById(ViewIds.badgeList);
		sendToDeskButton = (Button) contentView.findViewById(ViewIds.sendToDesk);
		// When disabled, the button is made unclickable and disabled and gets a grey background of
		// rgb(179, 176, 177).
		if (!AppPrefs.isRoomDesktopEnabled(this.context, hostRoomId))
		{
			sendToDeskButton.setClickable(false);
			sendToDeskButton.setEnabled(false);
			sendToDeskButton.setBackgroundColor(Color.rgb(179, 176, 177));
		}
		hostInfoLayout = (RelativeLayout) contentView.findViewById(ViewIds.hostInfoLayout);
		moreImage = (ImageView) contentView.findViewById(ViewIds.more);
		addFocusText = (TextView) contentView.findViewById(ViewIds.addfocus);
		badgeNoneText = (TextView) contentView.findViewById(ViewIds.badgeListNone);
		// The empty-badge message stays hidden until badge data arrives.
		badgeNoneText.setVisibility(View.GONE);
		sendToDeskButton.setOnClickListener(new HostInfoClickListener(this));
		hostInfoLayout.setOnClickListener(sharedClickListener);
		moreImage.setOnClickListener(sharedClickListener);
		addFocusText.setOnClickListener(sharedClickListener);
		setOrientation(VERTICAL);
		this.addView(contentView, 0);
		// Runs last because it needs context and addFocusText, both assigned above.
		loadHostInfo();

	}

	private void updateFocusButton(boolean focused)
	{

		// While UserSession.isStateOneAlt() is true, the host is always shown as not followed.
		if (UserSession.isStateOneAlt())
		{
			focused = false;
		}

		if (focused)
		{
			Drawable focusedImg = context.getResources().getDrawable(DrawableResources.icon_focused);
			// setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
			// its minimum size first. The tag holds the shown state as a Boolean.
			focusedImg.setBounds(0, 0, focusedImg.getMinimumWidth(), focusedImg.getMinimumHeight());
			addFocusText.setCompoundDrawables(focusedImg, null, null, null);
			addFocusText.setTag(true);

			addFocusText.setText(StringResourceIds.focused);
		}
		else
		{
			Drawable unFocusImg = context.getResources().getDrawable(DrawableResources.icon_un_focus);
			unFocusImg.setBounds(0, 0, unFocusImg.getMinimumWidth(), unFocusImg.getMinimumHeight());
			addFocusText.setCompoundDrawables(unFocusImg, null, null, null);
			addFocusText.setTag(false);
			addFocusText.setText(StringResourceIds.focus);
		}
	}

	private void createClickListener()
	{
		sharedClickListener = new HostInfoActionListener(this);
	}

	private void loadHostInfo()
	{
		// Ids of 0 or below, including the -1 default, skip the lookup, and the follow text stays
		// as the layout defines it.
		if (this.hostRoomId > 0)
		{
			PendingRecordCounter recordCounter = new PendingRecordCounter(context);
			boolean focused = recordCounter.isFollowing(this.hostRoomId);
			updateFocusButton(focused);
		}
	}

	public void refresh()
	{
		loadHostInfo();
	}

	/**
	 * An adapter is built even for a null list. Both null and empty show the "no badges" text.
	 */
	public void setBadgetListData(ArrayList<Emoticon> list)
	{
		this.badgeData = list;
		BadgeListAdapter listAdapater = new BadgeListAdapter(this.badgeData, this.context);
		this.badgeGridView.setAdapter(listAdapater);
		if (this.badgeData == null || list.size() == 0)
		{
			this.badgeNoneText.setVisibility(View.VISIBLE);
		}
		else
		{
			this.badgeNoneText.setVisibility(View.GONE);
		}

	}

	public void setClickListener(OnActionListener clickListener)
	{
		this.clickListener = clickListener;
	}

	public void setRoomData(RoomData roomData)
	{
		this.roomData = roomData;
		// A null roomData is stored, but the widgets keep their current text.
		if (this.roomData != null)
		{
			this.hostNameText.setText(roomData.hostName);
			// Any hostLevel of 0 or more shows its level badge (level 0 the first); a negative
			// value leaves the name without an icon.
			if (roomData.hostLevel >= 0)
			{

				Drawable levelImage = loadDrawable(roomData.hostLevel);
				levelImage.setBounds(new Rect(0, 0, levelImage.getMinimumWidth(), levelImage.getMinimumHeight()));
				this.hostNameText.setCompoundDrawables(levelImage, null, null, null);
			}
			// A blank or whitespace-only location shows "-"; an empty brief falls back to a string
			// resource.
			if (roomData.location != null && roomData.location.trim().length() > 0)
				this.hostLocationText.setText(roomData.location);
			else
				this.hostLocationText.setText("-");
			if (roomData.brief != null && roomData.brief.trim().length() > 0)
				this.hostBriefText.setText(roomData.brief);
			else
				this.hostBriefText.setText(this.context.getResources().getString(StringResourceIds.taiku_room_host_brief));
		}
	}
}
