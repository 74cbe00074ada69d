/*
 * Drives a once-per-room welcome banner and a limited nickname hint inside a supplied view. Static
 * state set through show and updateHintState decides whether the welcome is still due for a room
 * and whether the name hint may appear; persisted counters cap the hint at five showings. An
 * instance built afterwards reads that state in initViews. Callers fill the text through
 * buildWelcomeText, setLocation and setRoomName, then call showNext or tryShow, which shows either
 * message, slides it in and starts a 1.5 s timer that reports to the WelcomeDismissListener.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.MarqueeTextView;
import com.solratra.view.MaskAsynImageView;
import com.solrilix.AnimResources;
import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.newImageLoader.ImageLoader;
import com.solrilix.newImageLoader.ResizingImageLoader;
import com.solrilix.roomclient.RoomClient;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.utils.HtmlUtils;
import com.solrilix.utils.Utils;
import com.solrilix.utils.viewhelp.ImageLoaderHolder;
import com.protect.str.StringDecryptor;

import java.util.Timer;

public class WelcomeView implements View.OnClickListener {

	/**
	 * Global switch: while it is false, updateHintState never enables the name hint.
	 */
	public static boolean showWelcomeHint = true;
	private String className = WelcomeView.class.getName();

	/**
	 * Room id from the last show call. applyRoomName uses pendingRoomName only when this id
	 * matches the instance's roomIndex.
	 */
	private static int lastRoomId = -1;
	private static String pendingRoomName = null;

	/**
	 * Static, so every instance shares these flags. hasHint means the welcome for the last checked
	 * room is not yet recorded, and showNameHint means one name hint may still be shown.
	 */
	private static boolean hasHint = false;
	private static boolean showNameHint = false;

	private Context context = null;
	private ImageLoader imageLoader;
	private ImageView iconView;

	private int roomIndex = 0;
	private int photoId = 0;
	/**
	 * Package-visible because WelcomeAnimationListener hides it directly.
	 */
	View view = null;
	private MaskAsynImageView photoView = null;
	private TextView welcomeText = null;
	/**
	 * While true, tryShow does nothing and returns false.
	 */
	private boolean disabled = false;

	private String welcomeMessage = null;
	private String roomName = null;
	private String location = null;

	/**
	 * Once true, applyRoomName skips all of its work.
	 */
	private boolean nameApplied = false;
	private MarqueeTextView marqueeView = null;
	/**
	 * showAnimated cancels the previous timer before scheduling a new one, so only the latest
	 * timer fires.
	 */
	private Timer hideTimer = null;
	private final int smallMaxLines = 6;

	/**
	 * Build this after show or updateHintState for the room, because initViews reads the static
	 * hint flags. Exceptions from initViews propagate.
	 */
	public WelcomeView(Context context, View view, int roomIndex, int photoId)
			throws Exception {
		this.context = context;
		this.view = view;
		this.roomIndex = roomIndex;
		this.photoId = photoId;
		initViews();
	}

	/**
	 * Call before creating the view for a room. Clearing pendingRoomName keeps a name set for an
	 * earlier room from being reused, and the hint flags are then recomputed for this room.
	 */
	public static void show(Context context, int roomId) {
		RoomClient.pendingAnnounce = true;
		lastRoomId = roomId;
		setRoomName(null);
		updateHintState(context, roomId);
	}

	/**
	 * Screens up to 800 px tall allow at most 6 lines, taller ones 10. For example, heightPixels
	 * 800 gives 6 and 1280 gives 10.
	 */
	private void limitLines(TextView textView) {
		DisplayMetrics displayMetrics = Utils.getDisplayMetrics(context);
		if (displayMetrics.heightPixels <= 800) {
			textView.setMaxLines(6);
		} else {
			textView.setMaxLines(10);
		}
	}

	public static void setRoomName(String roomName) {
		pendingRoomName = roomName;
	}

	/**
	 * hasHint stays true unless AppPrefs already lists this room as welcomed. The name hint is
	 * reset first. It is enabled only when the global switch is on, UserSession.isModeTwo() holds
	 * (any mode in debug builds) and fewer than five showings are stored. Enabling it saves the
	 * incremented count at once, so the showing counts even if it is never displayed. Example: a
	 * stored count of 4 is saved as 5 and the hint turns on; the next call reads 5 and leaves it
	 * off.
	 */
	public static boolean updateHintState(Context context, int roomId) {
		if (AppPrefs.isWelcomeRoomShown(context, roomId)) {
			hasHint = false;
		} else {
			hasHint = true;
		}

		showNameHint = false;
		boolean isModeValid = DebugConfig.DEBUG ? true : UserSession.isModeTwo();
		if (showWelcomeHint && isModeValid) {
			int showTimes = AppPrefs.getUeRoomHintShowTimes(context);
			if (showTimes < 5) {
				AppPrefs.saveUeRoomHintShowTimes(context, ++showTimes);
				showNameHint = true;
			}
		}

		return hasHint;
	}

	/**
	 * Consumes the pending name-hint flag. It puts the user's nickname, coloured 0xFF0000 through
	 * RoomUserViewText, into the formatted hint, hides the photo and returns true; with no pending
	 * hint it returns false. With relayout false it also sets the view height to the hint
	 * dimension, but every caller here passes true.
	 */
	boolean applyNameHint(boolean relayout) {
		if (showNameHint) {
			String nickname = RoomUserViewText.colorText(0xFF0000,
					UserSession.getInstance().getOrCreateAccountInfo().nickname);
			String tip = String.format(
					context.getString(StringResourceIds.taiku_ue_room_in_hint_modifyname),
					nickname);
			welcomeText.setText(Html.fromHtml(tip.substring(0)));
			showNameHint = false;

			this.photoView.setVisibility(View.GONE);
			if (!relayout) {
				int height = context.getResources().getDimensionPixelSize(
						Dimens.taiku_ue_room_hint_height);
				ViewGroup.LayoutParams p = this.view.getLayoutParams();
				p.height = height;
				this.view.setLayoutParams(p);
			}
			this.view.invalidate();

			return true;
		}

		return false;
	}

	/**
	 * The click listener and welcome text are wired only when a hint is pending, so welcomeText
	 * stays null otherwise. The photo is hidden unless the welcome is due, but its image is
	 * requested either way. The room icon loads into an unattached ImageView that getIconBitmap
	 * reads. Without a shared loader a 120x120 ResizingImageLoader is created, and the cast needs
	 * context to be a FragmentActivity or it throws ClassCastException.
	 */
	private void initViews() throws Exception {
		if (hasHint || showNameHint) {
			this.view.setClickable(true);
			this.view.setOnClickListener(this);
			this.welcomeText = (TextView) this.view
					.findViewById(ViewIds.welcome_text);
			this.welcomeText.setText(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		}

		this.photoView = (MaskAsynImageView) this.view
				.findViewById(ViewIds.common_list_item_photo);
		if (!hasHint) {
			this.photoView.setVisibility(View.GONE);
		}
		String photoUrl = MPHttpClientImage.getPhotoUrl(this.photoId, 120);
		this.photoView.setAsyncImage(photoUrl, null);

		String iconUrl = MPHttpClientImage.getIconUrl(roomIndex);
		imageLoader = ImageLoaderHolder.getImageLoader();
		iconView = new ImageView(context);
		if (imageLoader != null) {
			imageLoader.loadImage(iconUrl, iconView,	DrawableResources.app_icon);
		} else {
			imageLoader = new ResizingImageLoader(context, 120, 120);
			imageLoader.attach((FragmentActivity) context);
			imageLoader.loadImage(iconUrl, iconView, DrawableResources.app_icon);
		}
	}

	/**
	 * Persists this room as welcomed and clears hasHint, so later tryShow calls fall through to
	 * the name hint.
	 */
	private void markShown() throws Exception {
		AppPrefs.appendWelcomeRoom(this.context, this.roomIndex);
		hasHint = false;
	}

	/**
	 * The dismiss listener's onTimeout fires 1.5 s later on the Timer's own thread, not the UI
	 * thread. Each call cancels the previous Timer before creating a new one.
	 */
	final void showAnimated() {
		this.view.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(this.context,
				AnimResources.welcomeview_push_in);
		this.view.setAnimation(anim);
		this.shownAt = Long.valueOf(System.currentTimeMillis());
		cancelTimer();
		this.hideTimer = new Timer();
		this.hideTimer.schedule(new WelcomeTimerTask(this), 1500L);
	}

	/**
	 * Takes pendingRoomName only when the last show call was for this instance's room. If no
	 * matching name was set, roomName stays null and tryShow cannot show the welcome. The marquee
	 * gets only a non-blank trimmed name, and nameApplied then stops further attempts.
	 */
	private void applyRoomName() {
		if (!this.nameApplied) {
			if ((lastRoomId == this.roomIndex) && (pendingRoomName != null)) {
				this.roomName = ("" + pendingRoomName);
			}
			if ((this.marqueeView != null) && (this.roomName != null)
					&& (this.roomName.trim().length() > 0)) {
				this.marqueeView.setMarqueeText(this.roomName.trim());
				this.nameApplied = true;
			}
		}
	}

	/**
	 * Returns null until the loader has put a drawable into the icon view. The cast needs that
	 * drawable to be a BitmapDrawable and throws ClassCastException otherwise.
	 */
	public Bitmap getIconBitmap() {
		BitmapDrawable bitmapDrawable = (BitmapDrawable) this.iconView
				.getDrawable();
		if (bitmapDrawable == null) {
			return null;
		}
		Bitmap bitmap = bitmapDrawable.getBitmap();
		return bitmap;
	}

	/**
	 * May be null; WelcomeTimerTask checks it before calling.
	 */
	WelcomeDismissListener dismissListener = null;

	public void setDismissListener(WelcomeDismissListener listener) {
		this.dismissListener = listener;
	}

	/**
	 * Builds welcomeMessage from a name part, a location part and the welcome resource. Each part
	 * starts as the same decrypted value. A part is replaced by a formatted resource only when its
	 * input is present: the name when mem_name is non-empty, the location when the combined area
	 * text is non-empty.
	 */
	public void buildWelcomeText(String mem_name, String area,
			String area_sub_title) throws Exception {
		String name = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");

		if ((mem_name != null) && (!mem_name.equals(""))) {
			name = String.format(
					context.getResources().getString(
							StringResourceIds.room_welcome_hint_name), mem_name);
		}

		String location = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		String areaText = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		// The result is the area alone when the subtitle is null, equals the area or is "--".
		// Otherwise the subtitle is used, prefixed with "area-" unless areaText still equals its
		// initial decrypted value. Example: area North with subtitle "--" gives North.
		if ((area != null) || (area_sub_title != null)) {
			if (area != null) {
				areaText = area;
			}
			if ((area_sub_title != null) && (!areaText.equals(area_sub_title))
					&& (!area_sub_title.equals("--"))) {
				if (!areaText.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
					area_sub_title = areaText + "-" + area_sub_title;
				}
			} else {
				area_sub_title = areaText;
			}
		} else {
			area_sub_title = areaText;
		}

		// Format the location only when the combined text is non-empty.
		if (area_sub_title.length() > 0) {
			location = String.format(
					context.getResources().getString(
							StringResourceIds.room_welcome_hint_location), area_sub_title);
		}

		String msg = context.getResources().getString(
				StringResourceIds.room_welcome_hint_welcome);
		this.welcomeMessage = (name + location + msg);
	}

	/**
	 * Null until buildWelcomeText has completed.
	 */
	public String getWelcomeText() {
		return welcomeMessage;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * Stops pending onTimeout delivery; Timer.cancel has no effect on a timer that is already
	 * cancelled.
	 */
	public void cancelTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
		}
	}

	/**
	 * A null argument becomes the text "null" through concatenation. The value is then passed
	 * through HtmlUtils.stripHtml, and it falls back to the decrypted value if stripping throws.
	 */
	public void setLocation(String location) throws Exception {
		this.location = ("" + location);
		try {
			this.location = HtmlUtils.stripHtml(this.location);
		} catch (Exception e) {
			this.location = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		}
	}

	/**
	 * Time of the last showAnimated call in milliseconds. onClick reacts only once the clock has
	 * moved at least 1 ms past it.
	 */
	private Long shownAt = 0L;

	/** Shows the welcome hint when it is due; a failure leaves it hidden. */
	public void showNext() {
		try {
			tryShow();
		} catch (Exception e) {
			hide();
		}
	}

	/**
	 * Returns false without effect when disabled. The welcome wins when it is due and
	 * welcomeMessage, roomName and location are all set: the text is built, recorded through
	 * markShown and shown. If the welcome is not due, a visible view is first made INVISIBLE.
	 * Whenever the welcome does not show, the name hint is tried instead, and either success ends
	 * in showAnimated.
	 */
	public boolean tryShow() throws Exception {
		boolean success = false;
		if (!this.disabled) {
			applyRoomName();
			if (this.hasHint) {
				if ((this.welcomeMessage == null) || (this.roomName == null)
						|| (this.location == null)) {
					success = false;
				} else {
					// Text order is message, room name, a space, then location.
					this.welcomeText.setText(this.welcomeMessage + this.roomName
							+ " " + this.location);
					limitLines(this.welcomeText);
					success = true;
				}
			} else if (this.view.getVisibility() == View.VISIBLE) {
				this.view.setVisibility(View.INVISIBLE);
			}

			if (success) {
				markShown();
			} else {
				success = applyNameHint(true);
			}
			if (success) {
				showAnimated();
			}
		}

		return success;
	}

	/**
	 * Only a visible view animates out; the listener then sets it GONE and may show the name hint.
	 * A view that is not visible is left unchanged.
	 */
	public void hide() {
		if ((this.view != null) && (this.view.getVisibility() == View.VISIBLE)) {
			Animation animation = AnimationUtils.loadAnimation(this.context,
					AnimResources.welcomeview_push_out);
			animation.setAnimationListener(new WelcomeAnimationListener(this));
			this.view.startAnimation(animation);
		}
	}

	/**
	 * A click on the banner closes it at once without the exit animation, then shows a pending
	 * name hint if there is one. Clicks in the same millisecond as showAnimated are ignored.
	 */
	@Override
	public void onClick(View v) {
		if ((v == this.view)
				&& (System.currentTimeMillis() - this.shownAt > 0L)) {
			this.view.setVisibility(View.GONE);
			if (applyNameHint(true)) {
				showAnimated();
			}
		}
	}

}
