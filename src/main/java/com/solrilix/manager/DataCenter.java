/*
 * Holds one process-wide set of data managers, plus request channels (CountObserver) that are
 * created on first use and keyed by request type, for callers to subscribe to. getInstance builds
 * the single instance from the first Context it gets and ignores later ones.
 * registerObserverWithType finds the channel for a type, builds a CommandMessage with the current
 * user id, the type and a flag, and passes it to that channel's tryRequest. The type-15 channel
 * also reports to a DataStatusObserver, which switches ActivityHelper's show flag. The other
 * members expose or replace the held lists and the trade callback.
 */
package com.solrilix.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.data.CountObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.login.LoginUserItem;
import com.solrilix.network.httpclient.api.room.RoomListResponse;
import com.solrilix.network.httpclient.api.model.RoomMessage;
import com.solrilix.utils.TradeInfo;
import com.solrilix.utils.Utils;
import com.solrilix.utils.VipEntry;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;

import java.util.List;

public class DataCenter {
    private ItemDataManager dataProcessor;
    private RoomUserManager taskQueue;
    private ListDataHolder listHolder;
    private RoomUserListManager queueHolder;
    private ListHolder guideHolder;
    private TradeInfo callback;
    private CountObserver defaultData;
    private CountObserver rankData;
    private CountObserver roomData;
    private CountObserver cacheData;
    private static DataCenter instance;
    private VipEntry vipEntry;

    /** The VIP room last picked for reporting, null until one is. */
    public VipEntry getVipEntry() {
        return this.vipEntry;
    }
    private DataCallback observer;
    /**
     * Kept from the first getInstance call; DataStatusObserver reads it to reach ActivityHelper.
     */
    Context context;

    private DataCenter(Context ctx) {
        dataProcessor = new ItemDataManager();
        taskQueue = new RoomUserManager();
        listHolder = new ListDataHolder();
        queueHolder = new RoomUserListManager();
        guideHolder = new ListHolder();
        callback = null;
        // Created before any channel exists, so getDataByType can attach it to the type-15 channel
        // when that channel is first made.
        observer = new DataStatusObserver(this);
        context = ctx;
    }

    /**
     * Resolves the image URL for the id through MPHttpClientImage and loads it through
     * NotifyManager; true is passed on every call here.
     */
    public static Bitmap getImageBitmap(Context ctx, int roomId) {
        return NotifyManager.getInstance(ctx).loadBitmap(MPHttpClientImage.getImageUrl(roomId), true);
    }

    /**
     * Maps a request type to its channel and creates the channel on first use: 1 gives the default
     * channel, 1003 and 1119 share the rank channel, 1080 gives the cache channel and 15 gives the
     * room channel. Any other type gives null, and callers then do nothing.
     */
    private CountObserver getDataByType(int pType) {
        switch (pType) {
            case 1:
                if (defaultData == null) {
                    defaultData = new CountObserver();
                }
                return defaultData;
            case 1003:
            case 1119:
                if (rankData == null) {
                    rankData = new CountObserver();
                }
                return rankData;
            case 1080:
                if (cacheData == null) {
                    cacheData = new CountObserver();
                }
                return cacheData;
            case 15:
                if (roomData == null) {
                    roomData = new CountObserver();
                    // Only the room channel gets the status observer, and only once, because
                    // registration sits inside the null check.
                    roomData.registerObserver(observer);
                }
                return roomData;
        }
        return null;
    }

    /**
     * Locks on the class so that concurrent first calls create a single instance; the Context from
     * the first call is the one kept.
     */
    public static DataCenter getInstance(Context ctx) {
        synchronized (DataCenter.class) {
            if (instance == null) {
                instance = new DataCenter(ctx);
            }
            return instance;
        }
    }

    /**
     * Sends up to two commands through pSender, but only while the item manager from getDataCenter
     * reports a count of zero or less; the count is read again before the second send. Example:
     * with a count of 0, it first sends a type-2 message with requestId, extra and the roomId from
     * RoomManager's room data if there is any, then a type-8 message with no roomId. It reads the
     * static instance, so getInstance must have run first.
     */
    public static void dispatchMessage(IntRequester pSender, int pRequestId, Object pSubtype) {
        CommandMessage tCmdMsg;
        if (instance.getDataCenter().getCount() <= 0) {
            tCmdMsg = new CommandMessage();
            tCmdMsg.type = 2;
            tCmdMsg.requestId = pRequestId;
            tCmdMsg.extra = pSubtype;
            if (RoomManager.getInstance().getRoomData() != null) {
                tCmdMsg.roomId = RoomManager.getInstance().getRoomData().roomId;
            }
            pSender.send(tCmdMsg);
        }
        if (instance.getDataCenter().getCount() <= 0) {
            tCmdMsg = new CommandMessage();
            tCmdMsg.type = 8;
            tCmdMsg.requestId = pRequestId;
            tCmdMsg.extra = pSubtype;
            pSender.send(tCmdMsg);
        }
    }

    /**
     * Picks a page size from screen height in pixels: up to 800 gives 12, up to 1024 gives 15, up
     * to 1280 gives 21, anything taller gives 30. Example: a height of 1080 is above 1024 but not
     * above 1280, so it gives 21.
     */
    public static int getItemCountForScreen(Context ctx) {
        DisplayMetrics metrics = Utils.getDisplayMetrics(ctx);
        int i = 30;
        if (metrics.heightPixels <= 800) {
            i = 12;
        } else if (metrics.heightPixels <= 1024) {
            i = 15;
        } else if (metrics.heightPixels <= 1280) {
            i = 21;
        }
        return i;
    }

    /**
     * In primary list mode this returns 1003, otherwise 1119; getDataByType maps both to the same
     * rank channel.
     */
    private int getDefaultDataType() {
        if (AppInfoInitUtil.isPrimaryListMode())
            return 1003;
        return 1119;
    }

    public RoomUserListManager getQueueHolder() {
        return queueHolder;
    }


    /**
     * Finds the channel for pType and removes pCallback from it; an unknown type is ignored.
     */
    public void registerObserver(DataCallback pCallback, int pType) {
        CountObserver tData = getDataByType(pType);
        if (tData != null)
            tData.unregisterObserver(pCallback);
    }

    /**
     * An unknown type returns without sending a request. requestId is the user id from
     * UserSession's account info, and pPolling goes to tryRequest unchanged.
     */
    public void registerObserverWithType(DataCallback pCallback, int pFlag, int pType, boolean pPolling) {
        CountObserver tData = getDataByType(pType);
        if (tData != null) {
            CommandMessage tCmdMsg = new CommandMessage();
            tCmdMsg.requestId = UserSession.getInstance().getOrCreateAccountInfo().userId;
            tCmdMsg.type = pType;
            tCmdMsg.extra = pFlag;
            tData.tryRequest(pCallback, tCmdMsg, pPolling);
        }

    }

    public void registerObserverDefault(DataCallback pCallback, int pFlag, boolean pPolling) {
        registerObserverWithType(pCallback, pFlag, getDefaultDataType(), pPolling);
    }

    /**
     * Same as registerObserverDefault, with the flag fixed at 70.
     */
    public void registerObserverDefaultSdk(DataCallback pCallback, boolean pPolling) {
        registerObserverWithType(pCallback, 70, getDefaultDataType(), pPolling);
    }

    /**
     * pPlatform is used as the request type, so it must be a type getDataByType knows, or nothing
     * is sent.
     */
    public void registerObserverByPlatform(DataCallback pCallback, int pPlatform, boolean pPolling) {
        registerObserverWithType(pCallback, 70, pPlatform, pPolling);
    }

    /**
     * Registers on the room channel (type 15, flag 70) only in primary list mode; the return value
     * tells the caller whether a request was made.
     */
    public boolean registerU(DataCallback pCallback, boolean pPlatform) {
        if (AppInfoInitUtil.isPrimaryListMode()) {
            registerObserverWithType(pCallback, 70, 15, pPlatform);
            return true;
        }
        return false;
    }

    /** The gift items (ItemDataManager) under the name the room screen uses. */
    public ItemDataManager getGiftStore() {
        return dataProcessor;
    }

    /**
     * Returns the same ItemDataManager as getGiftStore; dispatchMessage reads its count.
     */
    public ItemDataManager getDataCenter() {
        return dataProcessor;
    }

    public ListDataHolder getDataSource() {
        return listHolder;
    }

    public ListHolder getPayHolder() {
        return guideHolder;
    }

    /**
     * Clears only the pay-holder list and leaves the other holders as they are.
     */
    public void clearAll() {
        getPayHolder().clearList();
    }

    /**
     * Replaces the item manager's contents: it clears the cache first, then adds each room in
     * response order, so an empty item list leaves the manager cleared.
     */
    public void updateSdkList(RoomListResponse resp) {
        dataProcessor.clearCache();
        List<RoomMessage> tRespRooms = resp.getItems();
        for (RoomMessage room : tRespRooms) {
            dataProcessor.addMessage(room);
        }
    }

    public void setCallback(TradeInfo pInfo) {
        callback = pInfo;
    }

    public void setPayList(List<LoginUserItem> pList) {
        listHolder.setItems(pList);
    }

    public TradeInfo getCallback() {
        return callback;
    }
}
