/*
 * Drives the offline-room panel: a rotating ad picture with previous and next arrows, a hint, and
 * two buttons. setRoomPics stores the picture list. setVisibility(VISIBLE) fills the buttons,
 * shows the current picture and starts an AutoSwitchTimer, whose ticks return through
 * RoomOfflineHandler to switchPic. Clicking the picture or the right button builds a PopAdInfo
 * handed to ChatMenuAction. index is the shared cursor into picList, moved by switchPic and read
 * by showCurrentPic and getCurrentPicInfo.
 */
package com.solrilix.view;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.solratra.view.AsyncImageView;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.ChatMenuAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp.RoomPicInfo;
import com.solrilix.utils.CountDownHelper;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.UrlUtil.URLTYPE;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.protect.str.StringDecryptor;
import com.solrilix.struct.PopAdInfo;

import java.util.ArrayList;

public class RoomOfflineView implements View.OnClickListener

{
	static final String TAG = RoomOfflineView.class.getName();

	private MpchatActivity activity = null;
	private View rootView = null;
	private AsyncImageView bgImage;
	private AsyncImageView adImage;

	private Button hintButton, leftButton, rightButton;

	private ImageButton adLeftButton, adRightButton;

	private int index = -1, lastIndex = -1;
	private boolean hasPics = false;
	private View.OnClickListener clickListener = null;
	private ArrayList<RoomPicInfo> picList = null;

	private CountDownHelper autoTimer = null;
	/**
	 * 600,000 ms, ten minutes of countdown. With the 10-second tick this is about 60 picture steps
	 * per timer.
	 */
	private final int refreshIntervalMs = 1000 * 60 * 10;

	private ChatMenuAction actionHelper;

	public RoomOfflineView(MpchatActivity activity, View rootView,
			View.OnClickListener listener) {
		this.activity = activity;
		this.rootView = rootView;
		this.clickListener = listener;
		// Views are bound before hideViews touches them. The handler exists before any timer tick
		// can reach sendHandlerMessage.
		bindViews();
		createHandler();
		hideViews();
	}

	private String getPicUrl(String path) {
		return null != path ? MPHttpClientImage.getImageUrl(path) : null;
	}

	private boolean loaded = false;

	/**
	 * loaded gates showViews in setVisibility. A null response still sets loaded but keeps the
	 * previous list, and needRefresh true stores the list without showing the panel.
	 */
	public void setRoomPics(RoomGetRoomPicResp res, boolean needRefresh) {
		loaded = true;

		if (res != null) {
			picList = res.getPicList();
			updateHasPics();
			if (!needRefresh) {
				setVisibility(View.VISIBLE);
			}
		}
	}

	public void cancelAutoSwitch() {
		if (autoTimer != null) {
			autoTimer.cancel();
		}
	}

	private void startAutoSwitch(long interval) {
		// Starts only with two or more pictures. Any existing timer is cancelled and replaced.
		if (picList != null && picList.size() > 1) {
			cancelAutoSwitch();
			if (autoTimer != null)
				autoTimer.cancel();
			// onFinish does nothing, so stepping stops after the countdown until
			// setVisibility(VISIBLE) starts a new timer.
			autoTimer = new AutoSwitchTimer(this, interval, 1000 * 10);
			autoTimer.start();
		}
	}

	public void release() {
		cancelAutoSwitch();
	}

	void switchPic(boolean forward) {
		// Holds the lock on this while index is read and rewritten.
		synchronized (this) {
			if (picList != null && picList.size() > 0) {
				int c = index;
				int size = picList.size();
				if (forward) {
					c++;
				} else {
					c--;
				}
				// Adding size before the modulo wraps backwards: stepping back from 0 of 3 gives
				// (-1 + 3) % 3 = 2, and stepping forward from 2 gives 0.
				c = (c + size) % size;
				index = c;
				showCurrentPic();
			}
		}
	}

	/**
	 * mainBg true builds a fixed ad that opens the room-right URL. false uses the current picture,
	 * typed 2 for APK entries and 1 otherwise. Any throwable, checked or not, is rethrown
	 * unchanged.
	 */
	private void handleAdAction(boolean mainBg) {
		try {
			if (actionHelper == null) {
				actionHelper = new ChatMenuAction(activity);
			}

			PopAdInfo popAdInfo = null;
			if (mainBg) {
				popAdInfo = new PopAdInfo(
						StringDecryptor.decrypt("1ae5926a7be3b561",
								"57c249bb-8168-42a2-b47a-bf15849d7399"),
						1,
						StringDecryptor.decrypt("1ae5926a7be3b561",
								"57c249bb-8168-42a2-b47a-bf15849d7399"), UrlUtil
								.getUrl(URLTYPE.ROOMRIGHTURL));
			} else {
				RoomPicInfo picInfo = getCurrentPicInfo();
				if (picInfo != null) {
					int type = picInfo.type == RoomPicInfo.Type.APK ? 2
							: 1;
					String picUrl = getPicUrl(picInfo.picPath);
					String link = picInfo.link;
					// A null or blank link leaves popAdInfo null, so clicking that picture opens
					// nothing.
					if ((link) != null && link.trim().length() > 0) {
						popAdInfo = new PopAdInfo(StringDecryptor.decrypt(
								"1ae5926a7be3b561",
								"57c249bb-8168-42a2-b47a-bf15849d7399"), type,
								picUrl, link);
					}
				}

			}

			if (popAdInfo != null) {
				actionHelper.handlePopAd(popAdInfo);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	void sendHandlerMessage(int what) {
		// Messages are dropped if called before createHandler has run.
		if (handler != null)
			handler.sendEmptyMessage(what);
	}

	private Handler handler = null;

	private void createHandler() {
		handler = new RoomOfflineHandler(this);
	}

	private void showCurrentPic() {
		// Does nothing when the list, image view or index is unusable. An entry with no path
		// leaves the previous image in place.
		if (picList != null && adImage != null && index >= 0 && index < picList.size()) {
			RoomPicInfo picInfo = picList.get(index);

			if (picInfo.picPath != null) {
				String currUrl = getPicUrl(picInfo.picPath);
				adImage.setAsyncImage(currUrl, null);
			}
		}
	}

	private void showViews() {
		if (picList == null || rootView == null)
			return;

		int size = picList.size();

		// Pulls index back to the first picture when hideViews or a shorter list left it out of
		// range.
		if (index < 0 || index >= picList.size()) {
			index = 0;
		}

		hintButton.setVisibility(View.VISIBLE);
		leftButton.setVisibility(View.VISIBLE);
		String defText = activity
				.getString(StringResourceIds.taiku_room_offline_more);

		rightButton.setText(defText);
		rightButton.setVisibility(View.VISIBLE);

		// Arrows appear only with two or more pictures, matching the timer rule in
		// startAutoSwitch.
		if (size > 1) {
			adLeftButton.setVisibility(View.VISIBLE);
			adRightButton.setVisibility(View.VISIBLE);
		} else {
			adLeftButton.setVisibility(View.GONE);
			adRightButton.setVisibility(View.GONE);

		}
		showCurrentPic();
	}

	private void hideViews() {
		if (rootView != null) {
			hintButton.setVisibility(View.INVISIBLE);
			leftButton.setVisibility(View.INVISIBLE);
			rightButton.setVisibility(View.INVISIBLE);
			adLeftButton.setVisibility(View.INVISIBLE);
			adRightButton.setVisibility(View.INVISIBLE);
		}
		// The first call moves index from -1 to 0, and later calls advance it by one.
		if (index == -1)
			index = 0;
		else
			index++;
	}

	private void bindViews() {
		if (rootView == null) {
			return;
		}
		bgImage = (AsyncImageView) rootView
				.findViewById(ViewIds.room_offline_bg);
		adImage = (AsyncImageView) rootView
				.findViewById(ViewIds.room_offline_ad_img);
		hintButton = (Button) rootView.findViewById(ViewIds.room_offline_hint);
		leftButton = (Button) rootView
				.findViewById(ViewIds.room_offline_left_btn);
		rightButton = (Button) rootView
				.findViewById(ViewIds.room_offline_right_btn);
		adLeftButton = (ImageButton) rootView
				.findViewById(ViewIds.room_offline_ad_left);
		adRightButton = (ImageButton) rootView
				.findViewById(ViewIds.room_offline_ad_right);

		adImage.setOnClickListener(this);

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		adImage.setClickable(true);
		adLeftButton.setOnClickListener(this);
		adRightButton.setOnClickListener(this);

		// A View holds one click listener, so the outer listener replaces this object as the left
		// button's handler.
		if (clickListener != null) {
			leftButton.setOnClickListener(clickListener);
		}
	}

	public View getLeftButton() {
		return leftButton;
	}

	/**
	 * The buttons are filled before the root becomes visible, and the timer starts afterwards. Any
	 * value other than VISIBLE leaves a running timer untouched.
	 */
	public void setVisibility(int visibility) {
		if (loaded && visibility == View.VISIBLE) {
			showViews();

		}
		if (rootView != null) {
			rootView.setVisibility(visibility);
		}
		if (visibility == View.VISIBLE) {
			startAutoSwitch(refreshIntervalMs);
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == ViewIds.room_offline_ad_img) {
			handleAdAction(false);
		} else if (id == ViewIds.room_offline_right_btn) {
			handleAdAction(true);
		} else if (id == ViewIds.room_offline_ad_left) {
			switchPic(false);
		} else if (id == ViewIds.room_offline_ad_right) {
			switchPic(true);
		}
	}

	private void updateHasPics() {
		if (picList != null && picList.size() > 0)
			hasPics = true;
		else
			hasPics = false;
	}

	private RoomPicInfo getCurrentPicInfo() {
		RoomPicInfo picInfo = null;
		// Returns null when no list is set or index is outside it.
		if (picList != null && index >= 0 && index < picList.size()) {
			picInfo = picList.get(index);
		}
		return picInfo;
	}

	public void sendPicMessage(CommandSender sender, int id) {
		// A null sender or an id of 0 or below sends nothing; otherwise command 113 carries the
		// picture id.
		if (sender != null && id > 0) {
			CommandMessage msg = new CommandMessage();
			msg.param = id;
			msg.command = 113;
			sender.send(msg);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable propagates. The return type
		// only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
