/*
 * Base DisplayItem for a room chat message. It turns a RoomResponse into an HTML-colored title
 * (source, "to" label, target, suffix) and a subtitle with emoticon spans. The first two
 * constructors load the current room user and then call buildText and buildRichText, which
 * subclasses override. The two-argument constructor builds nothing, so subclasses can set fields
 * first. The message sequence is the source id and the code is the target id; both are compared
 * with the viewer's userId to show the localized "me".
 */
package com.solrilix.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.solratra.view.DisplayItem;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewResources;
import com.solrilix.image.ViewError;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomNoticeMessage;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.text.TextSuffix;
import com.solrilix.view.RichTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgViewText implements DisplayItem {
	protected Context context;
	boolean selfMessage = false;
	boolean richEnabled = true;
	private int typeCode = -1;
	/**
	 * Loaded once from resources and shared by all instances. It is filled by the first
	 * constructor or by the first filter check.
	 */
	private static String[] filterWords = null;
	protected RoomResponse message;
	protected int userId;
	protected CharSequence displayText;
	protected CharSequence richText;
	/**
	 * Stays -2 until loadCurrentUser finds a current room user. getVipIcon only compares
	 * non-negative ids, so the default never matches.
	 */
	protected int currentUserId = -2;

	public RoomMsgViewText(Context context, int userId, RoomResponse msgs) {
		this.context = context;
		this.userId = userId;
		this.message = msgs;
		if (filterWords == null) {
			filterWords = context.getResources().getStringArray(ViewResources.filter_web);
		}
		loadCurrentUser();
		buildText();
		buildRichText();
	}

	public RoomMsgViewText(Context context, int userId, RoomResponse msgs,
			boolean emoj) {
		this.context = context;
		this.userId = userId;
		this.message = msgs;
		richEnabled = emoj;
		loadCurrentUser();
		buildText();
		buildRichText();
	}

	public RoomMsgViewText(Context context, RoomResponse msgs) {
		this.context = context;
		this.message = msgs;
	}

	/**
	 * With word filtering on, text passes only if it contains no filter word. Otherwise only text
	 * containing "<a href=" is rejected.
	 */
	public static boolean isTextAllowed(Context context, String orignial) {
		if (AppInfoInitUtil.useWordFilter()) {
			return !containsFilterWord(context, orignial);
		} else {
			return !orignial.contains("<a href=");
		}
	}

	private static boolean containsFilterWord(Context context, String orignial) {
		boolean invalid = false;
		if (filterWords == null) {
			filterWords = context.getResources().getStringArray(ViewResources.filter_web);
		}
		if (filterWords != null && orignial != null) {
			for (int i = 0; i < filterWords.length; i++) {
				if (orignial.contains(filterWords[i])) {
					invalid = true;
					break;
				}
			}
		}

		return invalid;
	}

	private void loadCurrentUser() {
		PCRoomUserInfo current = RoomManager.getInstance().getCurrentUserInfo();
		if (current != null) {
			currentUserId = current.getUserId();
		}
	}

	/**
	 * A negative uid gives no VIP and no "me". The logged-in account is checked first and takes
	 * its VIP flag from the account. The current room user gets me=true with paid forced to false.
	 * Anyone else is looked up in RoomManager.
	 */
	protected int getVipIcon(int uid) {
		RoomManager rm = RoomManager.getInstance();
		boolean paid = false;
		boolean me = false;
		if (uid >= 0) {
			if (UserSession.getInstance().getOrCreateAccountInfo().userId == uid) {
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

	@Override
	public CharSequence getTitle() {
		return displayText;
	}

	protected String colorize(int color, String text) {
		String rv = null;
		if (text != null && text.length() > 0) {
			// %x writes the color as lowercase hex without padding, so 0xffa000 gives #ffa000 and
			// 0 gives #0. Null or empty text returns null, which concat then skips.
			rv = String.format("<font color=#%x>%s</font>", color, text);
		}
		return rv;
	}

	public String concat(String... items) {
		StringBuilder sb = new StringBuilder();
		for (String s : items) {
			if (s != null)
				sb.append(s); // not append null
		}
		return sb.toString();
	}

	@Override
	public CharSequence getSubtitle() {

		if (richText != null && richText.toString().contains("<a href=")) {
			String text = richText.toString();
			int href = text.indexOf("<a href=");
			int lastKua = href + "<a href=".length() + 1;
			String link = text.substring(lastKua);
			if (!link.startsWith("http")) {
				text = text.replace(link, "http://" + link);
			}
			return Html.fromHtml(text);
		}

		return richText;
	}

	public void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}

	@Override
	public boolean isChecked() {
		// A null richText counts as allowed.
		return richText != null ? isTextAllowed(context, richText.toString()) : true;
	}

	@Override
	public boolean isEnabled() {
		// True only after getSourceName has recognised the viewer as the sender.
		return selfMessage;
	}

	@Override
	public int getIndex() {
		return typeCode;
	}

	protected void buildText() {
		String an = colorize(getSourceVipIcon(), getSourceName());
		String tun = colorize(getTargetVipIcon(), getTargetName());
		String frt = colorize(0, getToLabel());
		String suffix = colorize(0, getSuffix());
		displayText = Html.fromHtml(concat(an, frt, tun, suffix));
	}

	protected void buildRichText() {
		final EmoticonParser parser = EmoticonParser.getInstance(context);
		RoomNoticeMessage m = (RoomNoticeMessage) message.getPayload();
		// A null payload leaves richText null.
		if (m != null) {
			String title = m.getTitle();
			Spanned spanned = Html.fromHtml(colorize(getSourceVipIcon(), title));
			if (richEnabled) {

				// The parser's spans are copied into a ViewError list because RichTextBuilder
				// takes that element type.
				ParsedSpan ps = parser.parse(spanned);
				List<ViewSpan> source = ps.spans;
				ArrayList<ViewError> list = new ArrayList<ViewError>(source.size());
				for (ViewSpan s : source) {
					list.add(s);
				}

				richText = new RichTextBuilder(
						new SpannableStringBuilder(ps.text), list);
			} else {
				richText = spanned;
			}
			Logger.debug("RoomMsgChatViewText", richText.toString());
		}
	}

	public String getSourceName() {
		String nameString = null;
		// A userId of 0 never counts as "me". This also sets selfMessage, so isEnabled depends on
		// buildText having run.
		if (userId != 0 && userId == message.getSequence()) {
			nameString = context.getResources().getString(StringResourceIds.me);
			selfMessage = true;
		} else {
			nameString = message.getAnchorName();
		}
		return nameString;
	}

	public String getTargetName() {
		String tunString = null;
		if (userId != 0 && userId == message.getCode()) {
			tunString = context.getResources().getString(StringResourceIds.me);
		} else if (message.getCode() != 0) {
			tunString = message.getAnchorAvatar();
		}
		return tunString;
	}

	protected int getSourceVipIcon() {
		return getVipIcon(message.getSequence());
	}

	protected int getTargetVipIcon() {
		return getVipIcon(message.getCode());
	}

	public String getToLabel() {
		String label = null;
		if (message.getCode() != 0) {
			label = context.getResources().getString(StringResourceIds.to);
		}
		return label;
	}

	public String getSuffix() {
		return TextSuffix.getText();
	}

	public boolean linkify() {
		// Replaces the rich text with the plain string returned by HtmlUtils.stripHtml.
		richText = HtmlUtils.stripHtml(richText.toString());
		return true;
	}
}
