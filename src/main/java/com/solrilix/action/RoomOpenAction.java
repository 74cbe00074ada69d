/*
 * Opens a chat room and launches the room screen, guarding against double opens. The entry points
 * openRoomDirect and openRoomFromUi set the opening flag, optionally run a super-bag or room-level
 * check, and then go through openRoomInternal. That method either opens straight away via
 * RoomManager or stores the room as pending and waits for a permission answer handled by
 * RoomOpenHandler. openRoom decides from the manager's return code whether to enter the room, show
 * a wait or report no network. enterRoom and notifyOpenResult clear the opening flag and tell the
 * listener.
 */
package com.solrilix.action;

import android.content.Intent;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.ui.RoomActivity;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;
import com.solrilix.view.WelcomeView;

public class RoomOpenAction
  extends BaseAction
{
  /**
   * Process-wide flag set once the room screen has been started; writes to it lock on the class.
   */
  private static boolean roomOpening = false;
  private static String TAG = "RoomOpenAction";
  private NewPayPermissionCallback bagCheck;
  public int roomCount;
  RoomOpenCheckAction checkAction = null;
  public boolean roomFlag;
  public int roomId;
  private RoomOpenListener listener;
  private RoomOpenHandler openHandler;
  /**
   * Per-instance guard against double opens. It is set at the start of an open and cleared by
   * notifyOpenResult, or when the room check defers the open.
   */
  private boolean opening = false;
  /**
   * Room and type held while a permission answer is awaited. They are read by checkAndRetry and by
   * the handler, and cleared by prepareForOpen when the room screen starts.
   */
  RoomData pendingRoom;
  RoomData.RoomType pendingType;
  private int retryCount = 2;
  private PayPermissionCallback scoreCheck;
  private RoomManager roomManager = RoomManager.getInstance();
  
  public RoomOpenAction(MpchatActivity activity, RoomOpenListener listener)
  {
    super(activity);
    this.listener = listener;
    this.openHandler = new RoomOpenHandler(this, activity);
  }
  
  /**
   * Asks RoomManager to open the room, media-only when mediaOnly is set, then acts on the return
   * code. Code 1 enters at once and code 3 reports no network. Any other code enters if the room
   * layer is ready, and otherwise shows a waiting dialog, leaving entry to a later handler
   * message.
   */
  final int openRoom(RoomData roomData, boolean mediaOnly, RoomData.RoomType roomType)
  {
    int ret;
    if (mediaOnly) {
    	ret = this.roomManager.openMediaOnlyRoom(roomData);
    } else {
    	ret = this.roomManager.openRoomChat(roomData, null);
    }
    Logger.log(TAG, "openRoom ret=" + ret);
    switch (ret)
    {
    default: 
      if (AppInfoInitUtil.isRoomReady())
      {
        enterRoom(false, roomType);
        return ret;
      }
      this.activity.showWaiting(StringResourceIds.room_entering);
      return ret;
    case 1: 
      enterRoom(false, roomType);
      return ret;
    case 3: 
      notifyOpenResult(false, this.activity.getString(StringResourceIds.err_no_net));
      return ret;
    }
  }
  
  /**
   * Opens with the synchronous option off, so a forced-audio room waits for the asynchronous
   * permission answer.
   */
  private int openRoomWithCheck(RoomData roomData, boolean onWifiOnly, boolean forceAudioOnly, RoomData.RoomType roomType)
  {
    return openRoomInternal(roomData, onWifiOnly, forceAudioOnly, roomType, false);
  }
  
  private void logFlag(String funcName, boolean value)
  {
    Logger.log(TAG, "FLAG,fun:" + funcName + " value:" + value);
  }
  
  /**
   * Reports success first, which dismisses the wait and clears opening, then starts the room
   * screen for result with request code 1. The "start" extra is 0 in state two and 1 otherwise.
   * The handler is removed from the manager afterwards, so later room messages no longer reach
   * this action.
   */
  void enterRoom(boolean insertHistory, RoomData.RoomType roomType)
  {
    Intent intent = null;
    notifyOpenResult(true, (String)null);
    if (!RoomData.isSpecialType(roomType)) {
      intent = new Intent(this.activity, RoomActivity.class);
    }
    if (UserSession.isStateTwo()) {
      intent.putExtra("start", 0);
    } else {
      intent.putExtra("start", 1);
    }
    intent.putExtra("insert_history", insertHistory);
    prepareForOpen();
    this.activity.startActivityForResult(intent, 1);
    roomManager.removeMessenger(openHandler);
    setRoomOpening(true);
  }
  
  /**
   * Ends an open attempt: it dismisses the wait and clears opening. On failure it also detaches
   * the handler and shows the error as a toast, and it tells the listener in either case.
   */
  void notifyOpenResult(boolean isSuccess, String errorMsg)
  {
    Logger.log(TAG, "sendRoomOpenMsg isSuccess=" + isSuccess);
    this.activity.dismissWaiting();
    this.opening = false;
    if (!isSuccess) {
      roomManager.removeMessenger(openHandler);
      DialogHelper.showToastOnce(this.activity, errorMsg);
    }
    if (this.listener != null) {
      this.listener.onOpenResult(isSuccess);
    }
  }
  
  /**
   * The room screen takes over: the room held for a deferred check is let go.
   */
  private void prepareForOpen()
  {
    pendingRoom = null;
    pendingType = null;
  }
  
  public static void setRoomOpening(boolean value)
  {
    synchronized (RoomOpenAction.class)
    {
      roomOpening = value;
    }
  }
  
  public void onRoomSelected(RoomData roomData) {}
  
  /**
   * Needs pendingRoom to be set, as openRoomInternal does. With useForceAudioOnly, it checks score
   * permission synchronously on the pending room's alt id, or on its room id when the alt id is 0.
   * It then opens normally if permission is granted or the legacy timeout is 0, and media-only
   * otherwise. Without useForceAudioOnly, it only starts the permission handling and opens nothing
   * itself.
   */
  public void checkAndRetry(boolean useForceAudioOnly)
  {
    int amount;
    if (scoreCheck == null) {
      scoreCheck = new PayPermissionCallback(openHandler);
    }
    if (useForceAudioOnly)
    {
      if (pendingRoom.altRoomId == 0) {
        // amount serves as a flag here: 1 means open normally and 0 means media-only.
        amount = (scoreCheck.checkPermission(2, pendingRoom.roomId)) || (LegacySuperBagAction.getTimeoutSeconds() == 0) ? 1 : 0;
      } else {
        int checkRC = scoreCheck.checkPermission(2, pendingRoom.altRoomId) || LegacySuperBagAction.getTimeoutSeconds() == 0 ? 1 : 0;
        amount = checkRC;
      }
      if (amount != 0)
      {
        openRoom(pendingRoom, false, pendingType);
        return;
      }
      openRoom(pendingRoom, true, pendingType);
      return;
    }
    if (pendingRoom.altRoomId == 0)
    {
      scoreCheck.handlePermission(2, pendingRoom.roomId);
      return;
    }
    scoreCheck.handlePermission(2, pendingRoom.altRoomId);
  }
  
  /**
   * Looks up the room at the given index in the "hot" list and opens it directly; an index with no
   * room does nothing.
   */
  public void openHotRoom(int roomIndex)
  {
    RoomInfo2 hotRoom = new PendingRecordCounter(activity).getRoomInfo(activity, "hot", roomIndex);
    if (hotRoom != null) {
      openRoomDirect(new RoomData(hotRoom, hotRoom.getTag(), "hot"));
    }
  }
  
  /**
   * Runs the level and pay check unless altRoomId is -1. When the check does not pass at once, it
   * returns false and leaves the reopen to the registered callback. The check action is created
   * once and reused for later rooms.
   */
  public boolean checkRoomOpen(RoomData room)
  {
    if (checkAction == null) {
      checkAction = new RoomOpenCheckAction(getActivity());
    }
    RoomOpenCheckAction.ROCRESULT result = RoomOpenCheckAction.ROCRESULT.OK;
    if (room.altRoomId != -1)
    {
      result = checkAction.checkRoom(room.roomId, 0, room.levelCode, room.payLevel);
      if (result != RoomOpenCheckAction.ROCRESULT.OK)
      {
        // the callback reopens the room once the check has passed
        checkAction.setCallback(new RoomOpenCheckCallback(this, room));
        return false;
      }
    }
    return true;
  }
  
  public boolean isOpening()
  {
    return this.opening;
  }
  
  /**
   * Entry point that may defer to a room check. After the super-bag gate and the double-open
   * guard, public rooms on super-bag builds that are not of the free type go through
   * checkRoomOpen. If that defers, opening is cleared and false is returned, so the later retry is
   * not blocked by the guard. Otherwise the room opens with forceAudioOnly equal to isPrivate.
   */
  public boolean openRoomDirect(RoomData roomData)
  {
    boolean isValid = false;
    logFlag("openRoom:", this.opening);
    if (handleSuperLargeBag()) {
      return false;
    }
    if (this.openHandler != null) {
      this.openHandler.checkActivityValid();
    }
    if ((this.opening) || (roomData == null))
    {
      DialogHelper.showToastResOnce(this.activity, StringResourceIds.taiku_entry_room_error);
      return false;
    }
    this.opening = true;
    boolean needCheck = false;
    if (!roomData.isPrivate()) {
      if (AppInfoInitUtil.isSuperBagEnabled())
      {
        // These public fields record the room being opened. roomFlag is false here, because this
        // branch handles only non-private rooms.
        this.roomId = roomData.roomId;
        this.roomCount = (int) roomData.score;
        this.roomFlag = roomData.isPrivate();
        if (AppInfoInitUtil.getMpchatType() != AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE)
        {
          boolean result = checkRoomOpen(roomData);
          if (!result) {
            needCheck = true;
          }
        }
      }
    }
    if (needCheck)
    {
      this.opening = false;
      return isValid;
    }
    if (roomData != null)
    {
      openRoomWithCheck(roomData, false, roomData.isPrivate(), RoomData.RoomType.ROOM_TYPE_NORMAL);
      isValid = true;
    }
    return isValid;
  }
  
  /**
   * Uses the same guards as openRoomDirect, but with no room-level check and with
   * useForceAudioOnly set. As a result, private rooms have their permission checked synchronously
   * instead of waiting for a handler message.
   */
  public boolean openRoomFromUi(RoomData rmData)
  {
    if (handleSuperLargeBag()) {
      return false;
    }
    logFlag("openRoom:", this.opening);
    if (this.openHandler != null) {
      this.openHandler.checkActivityValid();
    }
    if ((this.opening) || (rmData == null))
    {
      DialogHelper.showToastResOnce(this.activity, StringResourceIds.taiku_entry_room_error);
      return false;
    }
    this.opening = true;
    boolean isValid = false;
    if (rmData != null)
    {
      openRoomInternal(rmData, false, rmData.isPrivate(), RoomData.RoomType.ROOM_TYPE_NORMAL, true);
      isValid = true;
    }
    return isValid;
  }
  
  /**
   * Returns true, after launching the super large bag screen, when the bag feature is on and no
   * valid permission exists. Callers then abandon the open before setting opening.
   */
  private boolean handleSuperLargeBag()
  {
    if (AppInfoInitUtil.isBagDisabled()) {
      return false;
    }
    boolean hasPermission = SuperLargeBagHelp.hasValidPermission();
    if (!hasPermission)
    {
      SuperLargeBagActivity.launch(activity);
      return true;
    }
    return false;
  }
  
  public static boolean isRoomOpening()
  {
    return roomOpening;
  }
  
  /**
   * Attaches the handler to the manager and shows the welcome view first, so replies to the open
   * reach this action. Rooms that are not forced open at once. Forced rooms are stored as pending
   * and go through the bag permission check: synchronously when useForceAudioOnly is set, where
   * permission or a default amount of 0 opens normally and the score check decides otherwise, and
   * asynchronously when it is not. Forced paths return 1 unless the room opens at once.
   */
  private int openRoomInternal(RoomData roomData, boolean onWifiOnly, boolean forceAudioOnly, RoomData.RoomType roomType, boolean useForceAudioOnly)
  {
    RoomData.isSpecialType(roomType);
    roomManager.addMessenger(openHandler);
    WelcomeView.show(activity, roomData.roomId);
    if (forceAudioOnly)
    {
      if (bagCheck == null) {
        bagCheck = new NewPayPermissionCallback(openHandler);
      }
      pendingRoom = roomData;
      pendingType = roomType;
      if (useForceAudioOnly)
      {
        if ((bagCheck.checkPermission(14, pendingRoom.permissionId, 0)) || (LegacySuperBagAction.getDefaultAmount() == 0)) {
          return openRoom(pendingRoom, false, pendingType);
        }
        checkAndRetry(true);
        return 1;
      }
      // the result arrives later through the open handler
      bagCheck.handlePermission(14, roomData.permissionId, 0);
      return 1;
    }
    return openRoom(roomData, false, roomType);
  }
  
  /**
   * Called by the handler when the bag check refuses. It falls back to the asynchronous score
   * check on the pending room.
   */
  public void onOpenFailed()
  {
    checkAndRetry(false);
  }
  
  /**
   * Delegates to the handler's activity check; with no handler it lets the open proceed.
   */
  public boolean canOpen()
  {
    if (this.openHandler != null) {
      return this.openHandler.checkActivityValid();
    }
    return true;
  }
}
