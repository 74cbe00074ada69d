/*
 * Shows the signed-in account's profile (head picture, nickname, sex, password, location,
 * signature) and sends the user's edits to the server. Clicks run through onClick into
 * dispatchForm and then dispatchAction, which open a picker or dialog or queue a numbered command
 * on userInfoLoader. Picker results come back through onPicked, onActivityResult and
 * dispatchSelect, which update the on-screen labels. submitProfile then builds the update request
 * from those labels, so the labels are the source of truth. Command replies reach handleMessage,
 * which hides the waiting indicator and reloads every field from UserSession.
 */
package com.solrilix.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.action.ChangePasswordDialog;
import com.solrilix.action.NickNameAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.data.CityLookup;
import com.solrilix.log.Logger;
import com.solrilix.image.ImageFiles;
import com.solrilix.image.ImageScaler;
import com.solrilix.image.ImageSettings;
import com.solrilix.manager.ListDataHolder;
import com.solrilix.manager.NotifyManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.login.HeadUploadRequest;
import com.solrilix.network.httpclient.login.LoginUserItem;
import com.solrilix.network.httpclient.login.ProfileUpdateRequest;
import com.solrilix.struct.ChoiceInfo;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.HeadGridAdapter;
import com.solrilix.utils.ImageUrlUtils;
import com.solrilix.utils.PickCallback;
import com.solrilix.utils.SdCardHelper;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.Utils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.regex.Pattern;

public class UserinfoEditActivity extends TopBarActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PickCallback,
		MessageListener {
	/**
	 * Filled in initViews. The sex confirm button compares sexText against these labels to tell
	 * whether the value changed.
	 */
	String maleLabel;
	String femaleLabel;
	/**
	 * Index 0 means male and any other value means female. refreshUserInfo sets it from the
	 * account, and sexCode turns it into the request value.
	 */
	int sexIndex;
	private int sexValue;
	/**
	 * Joins province and city for display, and parseLocation splits on it as a regular expression
	 * (a single space).
	 */
	private static String SEPARATOR = " ";
	private CityPickerDialog photoPicker;
	Bitmap savedBitmap;
	private Context context;
	private MpchatActivity activity;

	private RelativeLayout headLayout;
	private AsyncImageView headImage;

	private RelativeLayout nicknameLayout;
	private TextView nicknameText;

	private RelativeLayout sexLayout;
	TextView sexText;

	private RelativeLayout pwdLayout;

	private RelativeLayout locationLayout;
	private TextView locationText;

	private RelativeLayout signLayout;
	private TextView signText;

	private RelativeLayout signEditLayout;
	private EditText signEditText;
	private ImageButton saveButton;

	private View headSelectView;
	private HeadGridAdapter headAdapter;
	private CommandSender headLoader;
	private MessageHandler userInfoLoader;
	private RoomSessionInfo userInfo;
	private NickNameAction nicknameAction;
	private String TAG = UserinfoEditActivity.class.getSimpleName();
	private ChangePasswordDialog pwdAction = null;

	/**
	 * Holds province and city joined by SEPARATOR, set by setLocation and buildLocation.
	 * submitProfile reads it before the label text.
	 */
	private String pendingLocation = null;
	/**
	 * Set by setLocation only when the shown text changes. onPicked reads it and then resets it to
	 * false.
	 */
	private boolean locationChanged = false;
	/**
	 * Stays -1 until refreshUserInfo runs, and sendHeadChange does nothing while it is negative.
	 */
	private int headUserId = -1;
	/**
	 * pendingBitmap and pendingUrl are never both set: showHeadBitmap clears the URL and
	 * setHeadUrl clears the bitmap. saveAvatarCache uses whichever one is set.
	 */
	private Bitmap pendingBitmap;
	private String pendingUrl;

	/**
	 * Request codes for the direct gallery and camera intents, handled in the switch in
	 * onActivityResult. The 4096 to 4098 codes go to handlePickResult instead.
	 */
	private final int REQUEST_GALLERY = 4;
	private final int REQUEST_CAMERA = 5;
	/**
	 * While true, dispatchAction(3) opens ImageTransactActivity and the gallery/camera choice
	 * dialog is never shown.
	 */
	private boolean useSystemChooser = true;

	/**
	 * Placeholder sizes that initViews replaces with the screen's pixel size, so the sex dialog
	 * fills the display.
	 */
	private int dialogWidth = 480;
	private int dialogHeight = 800;

	/**
	 * Called from onDestroy. Queued messages are cleared before the handler is released.
	 */
	private void clearPending() {
		userInfoLoader.clear();
		userInfoLoader.release();
	}

	private DialogInterface.OnClickListener dialogClickListener = new DialogButtonListener(
			this);
	RadioGroup.OnCheckedChangeListener sexCheckListener = new RadioOnCheckedChangeListener(
			this);

	/**
	 * The new dialog is built before any earlier one is dismissed, and the field then points at
	 * the new one, so onClick's btnYes and btnNo always act on the latest dialog.
	 */
	private void showSexDialog() {
		Dialog dialog = new Dialog(this, UiStyleResIds.DialogBottomNoTitleStyle);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
		dialog.setContentView(createSexView(), params);

		if (sexDialog != null) {
			sexDialog.dismiss();
		}
		sexDialog = dialog;
		sexDialog.show();
	}

	/**
	 * Assigns maleRadio and femaleRadio, which checkSex needs, so checkSex only works after the
	 * first dialog has been built. Clicking the text labels only toggles the radio buttons through
	 * checkSex; sexIndex itself is not changed here.
	 */
	private View createSexView() {
		View view = LayoutInflater.from(this).inflate(
				LayoutIds.dlg_change_sex, null);
		RadioGroup group = (RadioGroup) view
				.findViewById(ViewIds.sex_radioGroup);
		maleRadio = (RadioButton) view.findViewById(ViewIds.sex_male);
		femaleRadio = (RadioButton) view.findViewById(ViewIds.sex_female);
		Button yes = (Button) view.findViewById(ViewIds.btnYes);
		Button no = (Button) view.findViewById(ViewIds.btnNo);
		TextView sexMaleText = (TextView) view
				.findViewById(ViewIds.sex_male_text);
		TextView sexFeaMaleText = (TextView) view
				.findViewById(ViewIds.sex_female_text);
		sexMaleText.setClickable(true);
		sexMaleText.setOnClickListener(this);
		sexFeaMaleText.setOnClickListener(this);
		sexFeaMaleText.setOnClickListener(this);
		group.setOnCheckedChangeListener(sexCheckListener);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		checkSex(sexIndex);
		return view;
	}

	/**
	 * Rebuilds every label from the session account. gender 1 maps to male (index 0) and any other
	 * value to female; for example gender 2 gives sexIndex 1. The head image is requested at size
	 * 80. buildLocation also sets pendingLocation as a side effect. A null signature leaves the
	 * previous text in place.
	 */
	final void refreshUserInfo() {
		RoomSessionInfo info = UserSession.getInstance().getOrCreateAccountInfo();
		headUserId = info.userId;

		String imgUrl = MPHttpClientImage.getImageUrl(info.userId, 80);
		headImage.setAsyncImage(imgUrl, null);

		nicknameText.setText(info.nickname);
		if (info.gender == 1) {
			sexText.setText(maleLabel);
			sexIndex = 0;
			sexValue = 0;
		} else {
			sexText.setText(femaleLabel);
			sexIndex = 1;
			sexValue = 1;
		}
		String location = buildLocation(info.province.toString(),
				info.city.toString());
		locationText.setText(location);
		if (info.signature != null) {
			signText.setText(info.signature);
		}
	}

	/**
	 * Runs once: after the adapter exists it returns at once. If the chat data source already has
	 * items, the grid is built from group 0 and the waiting view is hidden. Otherwise the waiting
	 * view is shown and command 10 is sent. handleMessage calls this method again on a successful
	 * message 72, which lets the grid be built on that retry.
	 */
	private void loadHeadGrid() {
		if (headAdapter != null) {
			return;
		}
		ListDataHolder holder = ((HApplication) context
				.getApplicationContext()).getChatManager().getDataSource();
		if (holder != null && holder.getCount() != 0) {
			headAdapter = new HeadGridAdapter(context,
					(List) holder.getItems(0));
			GridView gridView = (GridView) headSelectView
					.findViewById(ViewIds.grid_head);
			gridView.setAdapter(headAdapter);
			gridView.setOnItemClickListener(this);
			headSelectView.findViewById(ViewIds.waiting_head).setVisibility(
					View.GONE);
			return;
		}

		ensureHeadLoader();
		headSelectView.findViewById(ViewIds.waiting_head).setVisibility(
				View.VISIBLE);
		CommandMessage msg = new CommandMessage();
		msg.command = 10;
		headLoader.send(msg);
	}

	private void ensureHeadLoader() {
		if (headLoader == null) {
			headLoader = new CommandSender(this);
		}
	}

	/**
	 * The result arrives as REQUEST_GALLERY, where onActivityResult decodes the stream.
	 */
	final void pickImageFromGallery() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction("android.intent.action.GET_CONTENT");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	/**
	 * The result arrives as REQUEST_CAMERA, where onActivityResult reads a file path or the data
	 * extra.
	 */
	final void captureImage() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, REQUEST_CAMERA);
	}

	/**
	 * Choice 0 opens the gallery and any other choice opens the camera. Either way the dialog is
	 * dismissed after the intent starts.
	 */
	private void showHeadSourceDialog() {
		final CharSequence[] items = { getText(StringResourceIds.label_sel_pic_local), getText(StringResourceIds.label_sel_pic_camera) };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if (item == 0) {
					pickImageFromGallery();
				} else {
					captureImage();
				}
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void noop() {
	}

	/**
	 * onActivityResult calls this for every request code, but only 4096 to 4098 act here. The
	 * camera code (4096) and gallery code (4097) forward the image to ImageTransactActivity under
	 * the same request code. The 4098 code reads the processed file from
	 * ImageFiles.Transact.resultPath.
	 */
	private void handlePickResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 4096:
			// picture taken with the camera, hand it over for processing
			if (resultCode != RESULT_OK) {
				return;
			}
			ImageTransactActivity.start(this,
					ImageTransactActivity.getCaptureUri(),
					requestCode);
			break;
		case 4097:
			// picture picked from the gallery, hand it over for processing
			if (resultCode != RESULT_OK || data == null) {
				return;
			}

			ImageTransactActivity.start(this, data.getData(),
					requestCode);
			break;
		case 4098: {
			// processed picture is ready in the result file
			if (resultCode != RESULT_OK) {
				return;
			}
			try {
				Bitmap bmp = BitmapFactory
						.decodeFile(ImageFiles.Transact.resultPath);

				if (bmp != null) {
					saveHeadBitmap(bmp);
					if (bmp != null && !bmp.isRecycled()) {
						bmp.recycle();
					}
				}
				break;

			} catch (Exception e) {
				// A decode or save error hides any waiting indicator, and shows a toast only when
				// the exception has a message.
				Logger.log(TAG, "handlePickResult: " + e);
				dismissWaiting();
				if (e.getMessage() != null)
					DialogHelper.showToastOnce(context, e.getMessage());
			}
		}
		}
	}

	/**
	 * Keeps the bitmap in savedBitmap and uploads the file as jpg. The crop rectangle is
	 * inclusive, so for 240 by 240 it runs from 0,0 to 239,239, covering the whole image.
	 */
	private void uploadHead(Bitmap head, File file, int size, int size2) {
		RoomSessionInfo info = UserSession.getInstance().getOrCreateAccountInfo();
		savedBitmap = head;
		HeadUploadRequest req = new HeadUploadRequest(info.userId);
		req.upload(file, "jpg", size, size2);
		req.setCrop(0, 0, size - 1, size2 - 1);
		req.setCallback(new HeadUploadCallback(this));
		req.start();
	}

	private void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Returns without sending when command 9 is already running or the saving indicator is up, so
	 * repeated saves do not queue duplicate requests.
	 */
	private void submitUserInfo(ProfileUpdateRequest info) {
		if (info == null)
			return;
		if (userInfoLoader.isRunning(9)
				|| isWaitingShowing(StringResourceIds.info_saving)) {
			return;
		}
		Logger.log(TAG, "saveModifyUserInfo");
		showWaiting(StringResourceIds.info_saving);
		sendTask(9, info);
	}

	/**
	 * Needs at least two space-separated parts and ignores any after the second. For example, "P
	 * C" gives province P and city C, "P C C" gives the same, and "P" or null gives null.
	 */
	public static ChoiceInfo parseLocation(String loc) {
		if (loc != null) {
			String split[] = Pattern.compile(SEPARATOR).split(loc);
			if (split.length >= 2) {
				ChoiceInfo info = new ChoiceInfo();
				info.province = split[0];
				info.city = split[1];
				return info;
			}
		}
		return null;
	}

	/**
	 * Does nothing for a null bitmap or while a head save is in progress. The image is scaled to
	 * 240 by 240 and shown at once through dispatchSelect(3), then saved as JPEG. The upload and
	 * the waiting indicator start only when the file was written.
	 */
	private void saveHeadBitmap(Bitmap head) {
		if (head != null && !isWaitingShowing(StringResourceIds.head_pic_saving)) {
			ImageScaler scaler = new ImageScaler(240, 240);
			head = scaler.scale(head);
			dispatchSelect(3, head);
			File file = SdCardHelper.saveScaledJpeg(this, head, 240, 240);
			StatReporter.reportRoomEnter(this, "mchangehead");
			if (file != null) {
				uploadHead(head, file, 240, 240);
				showWaiting(StringResourceIds.head_pic_saving);
			}
		}
	}

	/**
	 * dispatchSelect(8) copies the new head into the avatar caches before the success toast.
	 */
	void onHeadSaved(Bitmap head) {
		dispatchSelect(8, null);
		DialogHelper.showToastResOnce(this, StringResourceIds.head_pic_save_success);
	}

	/**
	 * Stamps the current account's userId on each command, so every request goes out for the
	 * signed-in user.
	 */
	private void sendTask(int cmd, Object obj) {
		CommandMessage msg = new CommandMessage();
		msg.userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
		msg.data = obj;
		msg.command = cmd;
		userInfoLoader.send(msg);
	}

	private void updateNickname(String nick) {
		if (nicknameAction == null) {
			nicknameAction = new NickNameAction(this);
		}
		nicknameAction.requestNick(nick, actionCallback);
	}

	/**
	 * The editor's visibility is the state: INVISIBLE means open it, anything else means close it.
	 * save matters only when closing, so the sign row and the back key close without saving, while
	 * the top-bar button saves.
	 */
	private void toggleSignEdit(boolean save) {
		boolean visible = signEditLayout.getVisibility() == View.INVISIBLE;
		if (visible) {
			signEditLayout.setVisibility(View.VISIBLE);
			saveButton.setVisibility(View.VISIBLE);
			signEditText.setText(signText.getText());
			signEditText.setSelection(signEditText.length()); // 字符输入到最后
			setTitle(getString(StringResourceIds.label_edit_sign));
		} else {
			if (save) {
				commitSign();
			}
			signEditLayout.setVisibility(View.INVISIBLE);
			saveButton.setVisibility(View.INVISIBLE);
			setTitle(getString(StringResourceIds.label_edit_userinfo));
			hideKeyboard(signEditText);
		}
	}

	/**
	 * Skipped until refreshUserInfo has set headUserId. It also returns while command 12 or a head
	 * save is already under way, though the stat report is made first.
	 */
	private void sendHeadChange(String headUrl) {
		if (headUserId >= 0) {
			StatReporter.reportRoomEnter(this, "mchangehead");
			if (userInfoLoader.isRunning(12) || isWaitingShowing(StringResourceIds.head_pic_saving)) {
				return;
			}
			showWaiting(StringResourceIds.head_pic_saving);
			CommandMessage msg = new CommandMessage();
			msg.userId = headUserId;
			msg.data = headUrl;
			msg.command = 12;
			userInfoLoader.send(msg);
		}
	}

	/**
	 * A null URL resets the image view instead of loading anything.
	 */
	private void showHeadUrl(String imgUrl) {
		dispatchSelect(8, null);
		if (imgUrl == null) {
			headImage.resetImage();
		} else {
			headImage.setAsyncImage(imgUrl, null);
		}
		DialogHelper.showToastResOnce(this,
				StringResourceIds.head_pic_save_success);
	}

	/**
	 * Index 0 checks male and any other index checks female. The radio fields must already be set
	 * by createSexView.
	 */
	private void checkSex(int index) {
		if (index == 0) {
			maleRadio.setChecked(true);
			femaleRadio.setChecked(false);
		} else {
			maleRadio.setChecked(false);
			femaleRadio.setChecked(true);
		}
	}

	/**
	 * Needs context and activity assigned first (onCreate does this), since labels and display
	 * metrics are read through them. refreshUserInfo fills the views only after every field is
	 * bound, and hideHeadIfDisabled runs last.
	 */
	private void initViews() {
		initTopBar();

		headLayout = (RelativeLayout) findViewById(ViewIds.head_layout);
		headImage = (AsyncImageView) findViewById(ViewIds.common_list_item_photo);
		headLayout.setClickable(true);
		headLayout.setOnClickListener(this);

		nicknameLayout = (RelativeLayout) findViewById(ViewIds.nickname_layout);
		nicknameText = (TextView) findViewById(ViewIds.nickname_txt);
		nicknameLayout.setClickable(true);
		nicknameLayout.setOnClickListener(this);

		sexLayout = (RelativeLayout) findViewById(ViewIds.sex_layout);
		sexText = (TextView) findViewById(ViewIds.sex_txt);
		sexLayout.setClickable(true);
		sexLayout.setOnClickListener(this);

		pwdLayout = (RelativeLayout) findViewById(ViewIds.pwd_layout);
		pwdLayout.setClickable(true);
		pwdLayout.setOnClickListener(this);

		locationLayout = (RelativeLayout) findViewById(ViewIds.location_layout);
		locationText = (TextView) findViewById(ViewIds.location_txt);
		locationLayout.setClickable(true);
		locationLayout.setOnClickListener(this);

		signLayout = (RelativeLayout) findViewById(ViewIds.sign_layout);
		signText = (TextView) findViewById(ViewIds.sign_txt);
		signLayout.setClickable(true);
		signLayout.setOnClickListener(this);

		signEditLayout = (RelativeLayout) findViewById(ViewIds.sign_eidt_layout);
		signEditLayout.setClickable(true);
		signEditText = (EditText) findViewById(ViewIds.sign_et);

		headSelectView = (View) findViewById(ViewIds.head_sel_view);

		maleLabel = activity.getString(StringResourceIds.label_sex_male);
		femaleLabel = activity.getString(StringResourceIds.label_sex_female);
		dialogWidth = Utils.getDisplayMetrics(context).widthPixels;
		dialogHeight = Utils.getDisplayMetrics(context).heightPixels;
		refreshUserInfo();
		hideHeadIfDisabled();
	}

	private void hideHeadIfDisabled() {
		if (!AppInfoInitUtil.isHeadEditEnabled()) {
			headLayout.setVisibility(View.GONE);
			headLayout.setClickable(false);
		}
	}

	/**
	 * The top bar's right button becomes the signature save button. It stays hidden until
	 * toggleSignEdit opens the editor.
	 */
	private void initTopBar() {
		setTopBarStyle(0);
		setTitle(getString(StringResourceIds.label_edit_userinfo));
		showTopBarButtons(true, true);
		saveButton = getRightButton();
		if (saveButton != null) {
			saveButton.setClickable(true);
			saveButton.setOnClickListener(this);
			saveButton.setVisibility(View.INVISIBLE);
			saveButton.setBackgroundResource(
					DrawableResources.userinfo_edit_save_btn);
		}
		setBackIcon(getResources().getDrawable(DrawableResources.back_btn));
	}

	private void openPasswordPage() {
		if (pwdAction == null) {
			pwdAction = new ChangePasswordDialog(this);
		}
		pwdAction.show();
	}

	/**
	 * Acts only while the editor is visible. Empty input is stored as the same fixed default
	 * string that buildLocation and setLocation use. The profile is sent only when the new text
	 * differs from the current label.
	 */
	private void commitSign() {
		boolean changed = false;
		if (signEditLayout.getVisibility() == View.VISIBLE) {
			String sign = signEditText.getText().toString();
			if (sign == null || sign.length() == 0) {
				if (!signText.getText().equals(
								StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
					signText.setText(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
					changed = true;
				}
			} else {
				if (!signText.getText().equals(sign)) {
					signText.setText(sign);
					changed = true;
				}
			}
			if (changed) {
				submitProfile();
			}
		}
	}

	/**
	 * Needs userInfo from onCreate. Nickname, sex and signature come from the labels. The location
	 * comes from pendingLocation, or else the location label; if neither parses into two parts,
	 * the session account's city and province are used. The IDs are resolved through CityLookup,
	 * and the request is sent via dispatchForm(4), dispatchAction(4) and submitUserInfo.
	 */
	final void submitProfile() {
		if (userInfo == null) {
			return;
		}
		ProfileUpdateRequest item = new ProfileUpdateRequest(
				userInfo.userId);
		item.nickname = nicknameText.getText().toString();
		item.sex = sexCode();
		ChoiceInfo info = null;
		if (pendingLocation != null) {
			info = parseLocation(pendingLocation);
		} else {
			info = parseLocation(locationText.getText().toString());
		}

		CityLookup cityLookup = new CityLookup(context);
		if (info == null) {
			item.cityId = cityLookup.getCityIdByName(userInfo.city);
			item.provinceId = cityLookup.getProvinceIdByName(userInfo.province);
		} else {
			item.cityId = cityLookup.getCityIdByName(info.city);
			item.provinceId = cityLookup.getProvinceIdByName(info.province);
		}
		item.sign = signText.getText().toString();
		dispatchForm(4, item);
	}

	/**
	 * Index 0 gives 1 and any other index gives 2, which matches refreshUserInfo reading gender 1
	 * as male.
	 */
	private int sexCode() {
		return sexIndex == 0 ? 1 : 2;
	}

	private AlertDialog dialogAlert = null;
	private Boolean flag = false;
	private Dialog sexDialog = null;
	private RadioButton maleRadio = null;
	private RadioButton femaleRadio = null;
	private ActionCallback actionCallback;

	{
		actionCallback = new ActionCallback(this, this);
	}

	private void onDestroyHook() {
	}

	/**
	 * For actions 5 and 6 the argument is replaced with values read from the screen before
	 * dispatchAction runs. Other actions pass obj through unchanged.
	 */
	void dispatchForm(int action, Object obj) {
		switch (action) {
		case 5:
			obj = parseLocation(locationText.getText().toString());
			break;
		case 6:
			obj = nicknameText.getText();
			break;
		}
		dispatchAction(action, obj);
	}

	public void showHeadBitmap(Bitmap bitmap) {
		pendingBitmap = bitmap;
		pendingUrl = null;
		headImage.setImageBitmap(bitmap);
	}

	/**
	 * Message 72 retries loadHeadGrid on success and otherwise shows the error text. Messages 68
	 * and 71 hide the waiting indicator and reload from the session on both success and failure,
	 * so a failed save leaves the stored values showing. On success, 71 also shows the head URL
	 * carried in the command data.
	 */
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 72) {
			if (msg.arg1 == 0) {
				loadHeadGrid();
			} else {
				CommandMessage frame = (CommandMessage) msg.obj;
				DialogHelper.showToastOnce(context, frame.errorMessage);
			}
		} else if (msg.what == 68) {
			dismissWaiting();
			if (msg.arg1 == 0) {
				refreshUserInfo();
			} else {
				CommandMessage frame = (CommandMessage) msg.obj;
				DialogHelper.showToastOnce(context, frame.errorMessage);
				refreshUserInfo();
			}
		} else if (msg.what == 71) {
			dismissWaiting();
			if (msg.arg1 == 0) {
				String url = (String) ((CommandMessage) msg.obj).data;
				showHeadUrl(url);
				refreshUserInfo();
			} else {
				CommandMessage frame = (CommandMessage) msg.obj;
				DialogHelper.showToastOnce(context, frame.errorMessage);
				refreshUserInfo();
			}
		}
	}

	/**
	 * While the signature editor is open, back closes it without saving. Only the next back
	 * leaves, with RESULT_CANCELED.
	 */
	@Override
	protected void goBack() {
		if (this.signEditLayout.getVisibility() == View.VISIBLE) {
			toggleSignEdit(false);
			return;
		}
		setResult(RESULT_CANCELED);
		super.goBack();
	}

	/**
	 * Action 2 changes the head to the URL built from the item's head name. Action 4 submits the
	 * profile and reports a stat. Action 5 opens the location picker. Action 3 starts the picture
	 * flow. Action 6 asks for a nickname change with actionCallback.
	 */
	public void dispatchAction(int action, Object obj) {
		switch (action) {
		case 2:
			LoginUserItem item = (LoginUserItem) obj;
			sendHeadChange(ImageUrlUtils.toUrl(item.getHeadName()));
			break;
		case 4:
			submitUserInfo((ProfileUpdateRequest) obj);
			StatReporter.reportRoomEnter(this, "msave");
			break;
		case 5:
			photoPicker.showLocation();
			break;
		case 3:
			if (useSystemChooser) {
				ImageTransactActivity.start(activity);
			} else {
				showHeadSourceDialog();
			}
			break;
		case 6:
			updateNickname((String) obj);
			break;
		}
	}

	/**
	 * Returns the fixed default unless both values are present and neither equals it. The found
	 * province name replaces the default, and the city name is appended unless it is null or equal
	 * to the province. For names P and C this gives "P C" and pendingLocation "P C C", which
	 * parseLocation still reads as P and C. For equal names it gives "P" and "P P".
	 */
	public String buildLocation(String province, String city) {
		String loc = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		if (city != null && province != null
				&& !city.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))
				&& !province.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
			CityLookup lookup = new CityLookup(this);
			String cityName = lookup.getCityName(city);
			String provinceName = lookup.getProvinceName(province);
			if (provinceName != null) {
				loc = provinceName;
			}
			if (cityName != null && !cityName.equals(provinceName)) {
				loc += SEPARATOR + cityName;
			}
			pendingLocation = loc + SEPARATOR + cityName;
		}
		return loc;
	}

	@Override
	protected void onDialogResult(int id) {
		// Dialog result -3 saves the signature being edited.
		if (id == -3) {
			commitSign();
		}
	}

	/**
	 * Action 5 copies a ChoiceInfo before setLocation reads its fields. Action 8 refreshes the
	 * avatar cache. Action 7 calls onHeadAction(false), which does nothing. Action 3 shows a
	 * bitmap as the new head.
	 */
	public void dispatchSelect(int action, Object obj) {
		switch (action) {
		case 6:
			setNickname((String) obj);
			break;
		case 5:
			Object result;
			if (obj instanceof ChoiceInfo) {
				ChoiceInfo src = (ChoiceInfo) obj;
				ChoiceInfo dup = new ChoiceInfo();
				dup.province = src.province;
				dup.city = src.city;
				result = dup;
			} else {
				result = (ChoiceInfo) obj;
			}
			setLocation(((ChoiceInfo) result).province,
					((ChoiceInfo) result).city);
			break;
		case 8:
			saveAvatarCache();
			break;
		case 7:
			onHeadAction(false);
			break;
		case 3:
			showHeadBitmap((Bitmap) obj);
			break;
		}
	}

	public void setHeadUrl(String headUrl) {
		pendingUrl = headUrl;
		pendingBitmap = null;
		headImage.setAsyncImage(headUrl, null);
	}

	/**
	 * Case 1 updates the label through setLocation, which sets locationChanged. The profile is
	 * sent only when the text actually changed, and the flag is then reset for the next pick.
	 */
	@Override
	public void onPicked(int which, Object value) {
		switch (which) {
		case 1:
			// a location was chosen in the picker
			dispatchSelect(5, value);
			photoPicker.dismissDialogs();
			boolean isChanged = locationChanged;
			if (isChanged) {
				submitProfile();
			}
			locationChanged = false;
			break;
		case 2:
			noop();
			break;
		}
	}

	public void setNickname(String string) {
		nicknameText.setText(string);
	}

	/**
	 * A missing value, or one equal to the default string, shows the default and returns with
	 * locationChanged and pendingLocation untouched. Equal names show once ("C"); otherwise the
	 * label is "P C". pendingLocation is always province, space, city, so equal names give "C C".
	 */
	public void setLocation(String province, String city) {

		String tmp = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		if (city == null
				|| province == null
				|| city.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))
				|| province.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
			locationText.setText(tmp);
			return;
		} else {
			if (city.equals(province)) {
				tmp = city;
			} else {
				tmp = province + SEPARATOR + city;
			}
		}

		if (locationText.getText().equals(tmp)) {
			locationChanged = false;
		} else {
			locationText.setText(tmp);
			locationChanged = true;
		}
		pendingLocation = province + SEPARATOR + city;
	}

	/**
	 * Starts the picture flow through dispatchAction(3) only when send is true.
	 */
	public void onHeadAction(boolean send) {
		if (send) {
			dispatchForm(3, null);
		}
	}

	/**
	 * Gallery results decode the picked stream, and a missing file is ignored. Camera results
	 * prefer a file at the returned URI's path and fall back to the data extra bitmap. Code 101
	 * takes the new nickname from the nick extra. After the switch, handlePickResult gets every
	 * code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Logger.log(TAG, "onActivityResult");

		switch (requestCode) {
		case REQUEST_GALLERY:
			if (resultCode == RESULT_OK) {
				Uri originalUri = data.getData();
				ContentResolver resolver = getContentResolver();
				Bitmap head = null;
				try {
					head = BitmapFactory.decodeStream(resolver
							.openInputStream(originalUri));
					saveHeadBitmap(head);
					if (head != null && !head.isRecycled()) {
						head.recycle();
					}
				} catch (FileNotFoundException e) {
				}
			}
			break;
		case REQUEST_CAMERA: {
			if (data == null) {
				break;
			} else {
				Uri uri = data.getData();
				Bitmap thumbnail = null;
				if (uri != null) {
					thumbnail = BitmapFactory.decodeFile(uri.getPath());
				}
				if (thumbnail == null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						thumbnail = (Bitmap) bundle.get("data");
					}
				}
				saveHeadBitmap(thumbnail);
				if (thumbnail != null && !thumbnail.isRecycled()) {
					thumbnail.recycle();
				}
				break;
			}
		}
		case 101:
			// result of the nickname editor
			if (RESULT_OK == resultCode) {
				String nick = data.getStringExtra("nick");
				dispatchSelect(6, nick);
			}
			break;
		} // switch
		handlePickResult(requestCode, resultCode, data);
	}

	/**
	 * btnYes compares the label for the chosen sexIndex with the shown text, dismisses the dialog,
	 * and submits only on a change. saveButton is matched by identity because it comes from the
	 * top bar.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.head_layout) {
			onHeadAction(true);
		} else if (id == ViewIds.nickname_layout) {
			dispatchForm(6, nicknameText.getText().toString());
		} else if (id == ViewIds.sex_layout) {
			if (sexDialog == null || !sexDialog.isShowing()) {
				showSexDialog();
			}
		} else if (id == ViewIds.pwd_layout) {
			openPasswordPage();
		} else if (id == ViewIds.location_layout) {
			dispatchForm(5, null);
		} else if (id == ViewIds.sign_layout) {
			toggleSignEdit(false);
		} else if (id == ViewIds.btnYes) {

			boolean changed = false;
			if (sexIndex == 0) {
				if (!sexText.getText().equals(maleLabel)) {
					sexText.setText(maleLabel);
					changed = true;
				}
			} else {
				if (!sexText.getText().equals(femaleLabel)) {
					sexText.setText(femaleLabel);
					changed = true;
				}
			}
			sexDialog.dismiss();
			if (changed) {
				submitProfile();
			}
		} else if (id == ViewIds.btnNo) {
			sexDialog.dismiss();
		} else if (id == ViewIds.sign_eidt_layout) {
			// do nothing
		} else if (view == saveButton) {
			toggleSignEdit(true);
		} else if (id == ViewIds.sex_male_text) {
			checkSex(0);
		} else if (id == ViewIds.sex_female_text) {
			checkSex(1);
		}
	}

	/**
	 * context, activity, userInfoLoader, userInfo and photoPicker must be assigned before
	 * initViews, because initViews and refreshUserInfo use them.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentLayout(LayoutIds.userinfo_edit);
		context = this;
		activity = this;
		userInfoLoader = new MessageHandler(this);
		userInfo = UserSession.getInstance().getOrCreateAccountInfo();
		photoPicker = new CityPickerDialog(this);
		photoPicker.setCallback(this);
		initViews();
	}

	/**
	 * Releases userInfoLoader after the base class teardown, so pending command messages are
	 * dropped.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		onDestroyHook();
		clearPending();
	}

	/**
	 * Position 0 starts the picture flow. Any other position sends the item's head name as a head
	 * change and shows its thumbnail URL right away. The trailing onHeadAction(false) has no
	 * effect.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 0) {
			dispatchForm(3, null);
		} else {
			LoginUserItem user = (LoginUserItem) parent
					.getItemAtPosition(position);
			if (user != null) {
				dispatchForm(2, user);
				setHeadUrl(ImageUrlUtils.toUrl(user.getThumbName()));
			}
		}
		onHeadAction(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// 4 is KeyEvent.KEYCODE_BACK, routed to goBack so an open signature editor closes first.
		if (4 == keyCode) {
			goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Drops the cached image stored under the account's avatarUrl, then stores pendingBitmap, or
	 * the cached bitmap for pendingUrl, under that same key. Later lookups by avatarUrl then
	 * return the new head.
	 */
	public void saveAvatarCache() {
		ImageSettings.removeImage(context, userInfo.avatarUrl);
		NotifyManager notifyManager = ((HApplication) context
				.getApplicationContext()).getNotifyManager();
		notifyManager.removeBitmap(userInfo.avatarUrl);
		if (pendingBitmap != null) {
			notifyManager.putBitmap(userInfo.avatarUrl, pendingBitmap);
		} else if (pendingUrl != null) {
			Bitmap bmp = notifyManager.getBitmap(pendingUrl);
			if (bmp != null) {
				notifyManager.putBitmap(userInfo.avatarUrl, bmp);
			}
		}
	}

}
