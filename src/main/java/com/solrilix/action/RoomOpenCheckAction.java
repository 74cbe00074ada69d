package com.solrilix.action;

import android.content.Intent;
import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.RequestManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.order.OrderRequest;
import com.solrilix.ui.HalfApkDownListActivity;
import com.solrilix.utils.CommonDialog;

/**
 * The pay-level check before a room opens. A room with a pay level opens at once when its VIP is
 * paid; otherwise the user is asked to unlock it: with the coin balance (command 371) when it
 * covers the level, else by buying the unlock ("013") or the level's most (reported as 1001), or
 * by earning coins on the recharge wall. The outcome reaches the callback.
 */
public class RoomOpenCheckAction extends BaseAction {
    public enum ROCRESULT {
        OK, ERROR, WAITING
    }

    /** Message what of a level bought here (arg1 1 when the most was paid). */
    public static final int MSG_LEVEL_BOUGHT = 1001;

    boolean wallShowing = false;
    String code = "013";
    int currentAmount;
    int requiredAmount;
    int maxAmount = LegacySuperBagAction.getMaxAmountForVersion();
    boolean useMax = false;
    int pendingCode;
    private int roomId;
    private RoomCheckCallback callback;
    private LegacySuperBagAction payAction;

    public RoomOpenCheckAction(final MpchatActivity activity) {
        super(activity);
    }

    public void setCallback(final RoomCheckCallback callback) {
        this.callback = callback;
    }

    /**
     * OK when the room has no pay level or is paid; otherwise the unlock dialog shows and the
     * answer comes later (WAITING).
     */
    public ROCRESULT checkRoom(final int roomId, final int columnId, final int levelCode, final int payLevel) {
        if (payLevel <= 0 || UserSession.getInstance().refreshPayPermission(false).isRoomPaid(roomId)
                || (columnId != 0 && UserSession.getInstance().refreshPayPermission(false).isRoomPaid(columnId))) {
            return ROCRESULT.OK;
        }
        this.roomId = roomId;
        this.pendingCode = levelCode;
        this.requiredAmount = payLevel;
        this.currentAmount = RequestManager.getInstance().getStatusCode();
        this.useMax = false;
        this.wallShowing = false;
        showCheckDialog();
        return ROCRESULT.WAITING;
    }

    private void showCheckDialog() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        dialog.getTitleView().setText(StringResourceIds.taiku_unlock_room_title);
        dialog.getContentViews().titleView.setText(activity.getString(StringResourceIds.taiku_unlock_room_fee_hint,
                requiredAmount, currentAmount));
        dialog.setClickListener(new RoomCheckDialogClickListener(this, dialog));
        dialog.setDismissListener(new DialogDismissResetListener(this));
        dialog.show();
    }

    /**
     * Unlocks with the coin balance.
     */
    void payForAmount(final int amount) {
        activity.showWaiting(StringResourceIds.taiku_room_unlock_checking);
        OrderRequest request = new OrderRequest(code);
        request.addParam(String.valueOf(roomId));
        request.addParam(String.valueOf(amount));
        RequestManager.getInstance().startStringRequest(request, new RoomOpenCheckResultListener(this));
    }

    /**
     * Buys the unlock (or another product) with money.
     */
    void payByCode(final String productCode, final int amount) {
        code = productCode;
        if (payAction == null) {
            payAction = new LegacySuperBagAction(activity);
        }
        payAction.setSelectedAmount(roomId);
        payAction.startPay(productCode, amount, 1, pendingCode, null, new RoomBuyCheckListener(this));
    }

    void openRechargeWall() {
        activity.startActivity(new Intent(activity, HalfApkDownListActivity.class));
        handleResult(ROCRESULT.ERROR, false);
    }

    /**
     * Tells the host that a level was bought: arg1 1 when the most was paid, arg2 the level code.
     */
    void notifyResult(final boolean maxPaid, final int levelCode) {
        Message msg = Message.obtain();
        msg.what = MSG_LEVEL_BOUGHT;
        msg.arg1 = maxPaid ? 1 : 0;
        msg.arg2 = levelCode;
        msg.obj = roomId;
        activity.postMessage(msg);
    }

    /**
     * Ends the check: the callback hears whether it passed, the result and the room.
     */
    void handleResult(final ROCRESULT result, final boolean keepState) {
        if (!keepState) {
            wallShowing = false;
            useMax = false;
        }
        if (callback != null) {
            callback.onCheckResult(result == ROCRESULT.OK, result.ordinal(), roomId);
        }
    }
}
