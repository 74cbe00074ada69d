/*
 * Runs the send-point flow in a room. prepareRequest builds the PointRequest and the dialog text,
 * showConfirmDialog shows a one-button dialog, and sendPoint posts command 28 through a
 * MessageHandler whose reply arrives in onMessage. A successful reply sets paid and posts 417, and
 * a later dialog dismissal posts 418 only when paid is set. scheduleRetry arms a single 30-second
 * timer whose task posts 416 if the room-stay flag is still unset. All codes go to the
 * RoomMessageHandler given to setHandler.
 */
package com.solrilix.view;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.network.httpclient.login.PointRequest;
import com.solrilix.network.httpclient.login.PointResponse;
import com.solrilix.ui.RoomMessageHandler;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.SimpleDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.manager.UserSession;
import com.protect.str.StringDecryptor;

import java.util.Timer;

public class SendPointController implements MessageListener {

	private PointRequest pointRequest;
	private Context context;
	/**
	 * Copy of the stored room-stay flag as of the last scheduleRetry call. RetryTimerTask reads it
	 * on the Timer's own thread.
	 */
	boolean online = false;
	private Timer timer = null;
	MessageHandler requester = null;
	private String dialogText;
	private final int timeoutMs = 1000 * 10;
	private RoomMessageHandler handler = null;
	boolean paid = false;

	public SendPointController(Context context) {
		try {
			this.context = context;
			dialogText = StringDecryptor.decrypt("1ae5926a7be3b561",
					"57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	void sendToHandler(int action) {
		// Codes are dropped until setHandler has supplied a handler.
		if (handler != null) {
			handler.sendEmptyMessage(action);
		}
	}

	public void setHandler(RoomMessageHandler handler) {
		this.handler = handler;
	}

	/**
	 * Must run before sendPoint, which otherwise sends a null request. A null host name is
	 * replaced by a fixed fallback before formatting the text.
	 */
	public void prepareRequest(String hName, int roomId, int hUid) {
		try {
			if (hName == null) {
				hName = StringDecryptor.decrypt("1ae5926a7be3b561",
						"57c249bb-8168-42a2-b47a-bf15849d7399");
			}
			dialogText = context.getString(
					StringResourceIds.taiku_room_send_point, hName,
					timeoutMs);

			pointRequest = new PointRequest(roomId, hUid);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	long dialogShownAt = 0;

	public void showConfirmDialog() {
		CommonDialog dialog = new CommonDialog(context);
		dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
		SimpleDialogViews dialogViews = dialog.getStyle1Views();

		dialog.getHeaderView().setVisibility(View.VISIBLE);
		dialog.getHeaderView().setText(StringResourceIds.taiku_room_send_point_title);
		dialogViews.button.setText(context
				.getString(StringResourceIds.ok2));
		dialogViews.titleView.setText(dialogText);

		// Recorded just before showing, so DialogCloseListener can ignore clicks within the first
		// 600 ms.
		dialogShownAt = System.currentTimeMillis();

		dialog.setButtonClickListener(new DialogCloseListener(this, dialog));
		dialog.setDismissListener(new SendPointDismissListener(this));
		dialog.showDialog();
	}

	/**
	 * Returns true only when the flag is unset and no timer exists, so repeated calls arm at most
	 * one timer. The field isn't cleared after firing, so later calls return false until
	 * cancelTimer runs.
	 */
	public boolean scheduleRetry() {
		online = AppPrefs.isRoomTaskStay30s(context);
		if (!online && timer == null) {
			timer = new Timer();
			Long time = 30 * 1000L;
			timer.schedule(new RetryTimerTask(this), time);
			return true;
		}
		return false;
	}

	public void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void sendPoint() {
		// Does nothing unless the session reports state two. The MessageHandler is created once
		// and reused, with this as its listener.
		if (!UserSession.isStateTwo())
			return;

		if (requester == null) {
			requester = new MessageHandler(this);
		}
		CommandMessage msg = new CommandMessage();
		msg.command = 28;
		msg.request = pointRequest;
		requester.send(msg);
	}

	public void showNetworkTip() {
		// Sets the stored flag, so the next scheduleRetry sees online as true and arms no timer.
		AppPrefs.markRoomTaskStay30s(context);
	}

	@Override
	public void onMessage(Message msg) {
		// Only message 226 with arg1 0 is acted on. Success and explicit failure both set the
		// stored flag, but only success sets paid and posts 417.
		if (msg.what == 226) {
			CommandMessage responseMsg = (CommandMessage) msg.obj;
			if (msg.arg1 == 0) {
				// success
				PointResponse response = (PointResponse) responseMsg.response;
				if (response.isSuccess()) {
					paid = true;
					sendToHandler(417);
					showNetworkTip();
				} else if (response.isFailed()) {
					showNetworkTip();
				}
			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
