/*
 * A RoomResponse that also serves as a private-chat item. It renders "source to target says" as
 * colored HTML and the message content with emoticon spans. The three constructors set either
 * source and target user objects, a single target user, or plain names. Each then calls initView,
 * which stores the context and content, refreshes the current room user id and builds both texts.
 * The name and icon getters fall back from user objects to names and ids.
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;

import com.solratra.view.DisplayItem;
import com.solrilix.StringResourceIds;
import com.solrilix.image.ViewError;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.PrivateChatItem;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.view.RichTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class RoomUserViewText extends RoomResponse implements PrivateChatItem {
	// from
	protected PCRoomUserInfo sourceUser;
	// to
	protected PCRoomUserInfo targetUser;
	// another
	protected PCRoomUserInfo userInfo;
	/**
	 * nameOverride is the source name used when there is no sourceUser. nameFallback is the target
	 * name used when there is no targetUser, and setTargetNick can change it later without
	 * rebuilding the title.
	 */
	private String nameOverride;
	private String nameFallback;
	/**
	 * This stays -1 here, and getVipIcon treats negative ids as having no VIP icon.
	 */
	private int userId = -1;
	private int targetUserId = -1;
	CharSequence displayText;
	CharSequence richText;
	private final EmoticonParser spanParser;
	private String content;
	protected Context appContext;

	private int currentUserId = -2;

	public RoomUserViewText(Context context, PCRoomUserInfo source,
			PCRoomUserInfo target, String text, boolean anonymous) {
		// With a null source this item counts as anonymous only if nameOverride is also null, and
		// an anonymous source is shown as "me".
		spanParser = EmoticonParser.getInstance(context);
		sourceUser = source;
		targetUser = target;
		initView(context, text);
	}

	public RoomUserViewText(Context context, PCRoomUserInfo target, String text) {
		spanParser = EmoticonParser.getInstance(context);
		userInfo = target;
		nameOverride = null;
		// target must not be null, because its nickname and id are read here.
		nameFallback = userInfo.getNickName();
		targetUserId = userInfo.getUserId();
		initView(context, text);
	}

	public RoomUserViewText(Context context, String name, String name2,
			String text) {
		spanParser = EmoticonParser.getInstance(context);
		nameOverride = name;
		nameFallback = name2;
		initView(context, text);
	}

	private void refreshCurrentUser() {
		PCRoomUserInfo current = RoomManager.getInstance().getCurrentUserInfo();
		if (current != null) {
			currentUserId = current.getUserId();
		}
	}

	private boolean isAnonymous() {
		// With no source user and no override name, the message is attributed to the logged-in
		// account.
		return sourceUser == null && nameOverride == null;
	}

	private void buildRichText() {
		android.text.Spanned spanned = Html.fromHtml(colorText(
				getSourceVipIcon(), content));
		ParsedSpan ps = spanParser.parse(spanned);
		List<ViewSpan> source = ps.spans;
		ArrayList<ViewError> list = new ArrayList<ViewError>(source.size());
		for (ViewSpan s : source) {
			list.add(s);
		}
		richText = new RichTextBuilder(new SpannableStringBuilder(ps.text), list);
	}

	/**
	 * Returns the logged-in account's user id, used for the VIP lookup and for anonymous sources.
	 */
	private int getCurrentRoomId() {
		return UserSession.getInstance().getOrCreateAccountInfo().userId;
	}

	public static String colorText(int color, String text) {
		String rv = null;
		if (text != null && text.length() > 0) {
			rv = String.format("<font color=#%x>%s</font>", color, text);
		}
		return rv;
	}

	private void initView(Context context, String text) {
		setPageSize(0xffff01);
		appContext = context;
		this.content = text;
		// Must run before the texts are built, because getVipIcon compares ids against
		// currentUserId.
		refreshCurrentUser();
		buildText();
		buildRichText();
	}

	/**
	 * Uses the same rules as RoomMsgViewText.getVipIcon: account first, then the current room user
	 * as "me", then a RoomManager lookup.
	 */
	private int getVipIcon(int uid) {
		RoomManager rm = RoomManager.getInstance();
		boolean paid = false;
		boolean me = false;
		if (uid >= 0) {
			if (getCurrentRoomId() == uid) {
				paid = UserSession.getInstance().getOrCreateAccountInfo().isVip();
			} else if (currentUserId == uid) {
				paid = false;// me exclusive
				me = true;
			} else {
				paid = rm.isUserVip(uid);
			}
		}
		return ImageVipUtil.getUserIcon(me, paid);
	}

	protected int getUserVipIcon(PCRoomUserInfo user) {
		int uid = user.getUserId();
		return getVipIcon(uid);
	}

	@Override
	public CharSequence getTitle() {
		return displayText;
	}

	 public String concat(String... items){
			StringBuilder sb = new StringBuilder();
	         for(String s:items){
	           	if(s != null) sb.append(s); //not append null
	         }
	         return sb.toString();
	 }

	@Override
	public CharSequence getSubtitle() {
		return richText;
	}

	@Override
	public boolean isChecked() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public int getIndex() {
		return -1;
	}

	public String getSourceName() {
		// Order of choice: the sourceUser nickname, then "me" for anonymous items, then
		// nameOverride.
		String ret = null;
		if (sourceUser != null) {
			ret = sourceUser.getNickName();
		} else if (isAnonymous()) {
			ret = appContext.getResources().getString(StringResourceIds.me);
		} else {
			ret = nameOverride;
		}
		return ret;
	}

	public void setTargetNick(String nick) {
		nameFallback = nick;
	}

	public void setTargetId(int id) {
		targetUserId = id;
	}

	public String getTargetName() {
		String ret = null;
		if (targetUser != null) {
			ret = targetUser.getNickName();
		} else {
			ret = nameFallback;
		}
		return ret;
	}

	protected int getSourceVipIcon() {
		int icon = 0;
		if (sourceUser != null) {
			icon = getUserVipIcon(sourceUser);
		} else {
			// Without a sourceUser, an anonymous item uses the account id; otherwise userId is
			// used.
			int queryUid = userId;
			if (isAnonymous()) {
				queryUid = getCurrentRoomId();
			}
			icon = getVipIcon(queryUid);
		}
		return icon;
	}

	protected int getTargetVipIcon() {
		int icon = 0;
		if (targetUser != null) {
			icon = getUserVipIcon(targetUser);
		} else {
			icon = getVipIcon(targetUserId);
		}
		return icon;
	}

	public String getToLabel() {
		String label = null;
		// The "to" label appears only when there is a target name.
		if (getTargetName() != null) {
			label = appContext.getResources().getString(StringResourceIds.to);
		}
		return label;
	}

	public String getSayLabel() {
		String label = appContext.getResources().getString(StringResourceIds.room_chat_say);
		return label;
	}

	void buildText() {
		String an = colorText(getSourceVipIcon(), getSourceName());
		String tun = colorText(getTargetVipIcon(), getTargetName());
		String frt = colorText(0, getToLabel());
		String sat = colorText(0, getSayLabel());
		// concat drops null parts, so an item without a target renders as "source says".
		displayText = Html.fromHtml(concat(an, frt, tun, sat));
	}
}
