/*
 * Holds a rule message with type code 9 and pairs it with a matching order message from a display
 * list. setRuleInfo looks for the RoomGivingViewText whose order id equals the rule's and copies
 * the prompt, order id, unpack type and pack id from it. It also removes that entry from the list.
 * The rule becomes valid once an order id and a positive pack id are both set; if it is still not
 * valid, the rule's own order id is used. Display text and rich text both come from one
 * StringDecryptor result.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solratra.view.DisplayItem;
import com.solrilix.base.log.AppLog;
import com.solrilix.struct.room.RoomOrderMessage;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomRuleInfo;
import com.protect.str.StringDecryptor;

import java.util.List;

/**
 * 规则.
 */
public class RoomMsgRuleText extends RoomMsgViewText {
    /**
     * 调试用Tag.
     */
    private static final String LOG_TAG = RoomMsgRuleText.class.getName();

    /**
     * 规则配置.
     */
    RoomRuleInfo roomInfo;
    /**
     * 文字.
     */
    private String promptText;

    /**
     * Unpack type copied from the matched order message in setRuleInfo.
     */
    private int unpackType;
    /**
     * 订单ID.
     */
    private String orderId = null;
    /**
     * 包Id.
     */
    private int packId = -1;

    /**
     * 是否有效.
     */
    private boolean valid = false;

    /**
     * 构造函数.
     *
     * @param context
     * @param type
     * @param resp
     */
    public RoomMsgRuleText(Context context, int type, RoomResponse resp) {
        super(context, type, resp);
        AppLog.log(LOG_TAG, "RoomMsgRuleViewText");
        // The type code is set before the payload is read. loadRoomInfo leaves roomInfo null when
        // the message or its payload is missing, and setRuleInfo then returns false.
        setTypeCode(9);
        loadRoomInfo();
    }

    private void loadRoomInfo() {
        if (message != null && message.getPayload() != null) {
            // The cast requires the payload of this message to be a RoomRuleInfo.
            roomInfo = (RoomRuleInfo) message.getPayload();
        }
    }

    /**
     * valid only changes from false to true. Example: order id "A" with pack id 0 leaves it false,
     * and pack id 3 makes it true; clearing either value later does not reset it.
     */
    private boolean checkValid() {
        if ((orderId != null) && (packId > 0)) {
            valid = true;
        }
        return valid;
    }

    /**
     * Does not recheck validity; only setRuleInfo calls checkValid.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean setRuleInfo(List<DisplayItem> list) {
        boolean ret = false;
        AppLog.log(LOG_TAG, "setRuleInfo");
        if ((list != null) && (list.size() > 0) && (roomInfo != null)) {
            //找到与其配对的有效的抢红包消息，从里面得到Order Id, package id.
            //如果找不到，则以规则所指定的Order ID为准。
            for (int i = 0; i < list.size(); i++) {
                // Every entry is cast to RoomGivingViewText, so the list must hold only that type
                // or a ClassCastException follows.
                RoomGivingViewText aa = (RoomGivingViewText) list.get(i);
                RoomOrderMessage grabInfo = aa.getGiving();
                if (grabInfo != null) {
                    // Order ids are compared with equals, so a null order id on either side never
                    // matches.
                    if ((grabInfo.getOrderId() != null)
                            && (grabInfo.getOrderId().equals(roomInfo.getOrderId()))) {

                        promptText = roomInfo.getPrompt();
                        orderId = grabInfo.getOrderId();
                        unpackType = grabInfo.getUnpackType();
                        packId = grabInfo.getPackId();

                        // The matched entry is taken out of the caller's list, and the break that
                        // follows means the index shift caused by the removal does not matter.
                        list.remove(i);
                        // A matched pack id of 0 or less leaves ret false unless valid was already
                        // true.
                        if (this.checkValid()) {
                            ret = true;
                        }
                        AppLog.log(LOG_TAG, "setRuleInfo,mPromt:" + promptText
                                + " mOrderid:" + orderId + " mnUnpackType:"
                                + unpackType + " mnPackId:" + packId);
                        break;
                    }
                }
            }

            // While the rule is still not valid, its own order id replaces any id copied above.
            if (loadCurrentUser() == false) {
                orderId = roomInfo.getOrderId();
            }
            AppLog.log(LOG_TAG, "setRuleInfo, return2, ret:" + ret);
        } else {
            AppLog.log(LOG_TAG, "setRuleInfo, return1, list:" + list
                    + " mRuleInfo:" + roomInfo);
        }
        return ret;
    }

    /**
     * Like setOrderId, does not touch valid.
     */
    public void setPackId(int packId) {
        this.packId = packId;
    }

    @Override
    protected void buildText() {
        // Both texts come from the same StringDecryptor call; any exception it throws, checked
        // ones included, propagates unchanged through sneakyThrow.
        try {
            displayText = StringDecryptor.decrypt("1ae5926a7be3b561",
                    "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void buildRichText() {
        try {
            richText = StringDecryptor.decrypt("1ae5926a7be3b561",
                    "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the valid flag; setRuleInfo uses it to decide whether the rule's own order id wins.
     */
    public boolean loadCurrentUser() {
        return valid;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getPackId() {
        return this.packId;
    }

    /**
     * 原样抛出异常，不做包装.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without being declared or
        // wrapped. The return type exists only so callers can write throw; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
