package com.solrilix.struct;

import com.solrilix.action.LegacySuperBagAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What the user has paid for, kept in the permission file (PermissionFileStore): VIP per room or
 * column (each with its own expiry), the registration fee (which also unlocks long voice), the part
 * of a room payment still open, and the super-large bag's buy time, days and state. A new
 * permission grants nothing; every grant runs out at its expiry.
 */
public class PayPermission implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Room or column id to the time (ms) its VIP runs out. */
    private HashMap<Integer, Long> vipExpires = new HashMap<Integer, Long>();
    private long registerExpire;
    private int roomPayAmount;
    private long buyTime;
    private int validDays;
    private int state = 1;
    private transient long lastVipValue;

    private static long now() {
        return System.currentTimeMillis();
    }

    /**
     * VIP for the room or column id for the given days, from now or from the end of the current
     * VIP if it still runs.
     */
    public void update(final int days, final int id) {
        Long expire = vipExpires.get(id);
        long from = expire != null && expire > now() ? expire : now();
        vipExpires.put(id, from + days * DAY_MS);
    }

    public boolean isVip(final int id) {
        Long expire = vipExpires.get(id);
        lastVipValue = expire != null ? expire : 0;
        return expire != null && expire > now();
    }

    /**
     * True when some room or column VIP still runs.
     */
    public boolean isVip() {
        for (Long expire : vipExpires.values()) {
            if (expire > now()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The expiry of the id last asked by isVip(int).
     */
    public long getVipValue() {
        return lastVipValue;
    }

    public boolean isRoomPaid(final int roomId) {
        return isVip(roomId);
    }

    public boolean contains(final int id) {
        return isVip(id);
    }

    /**
     * Registration paid for the given days (the order's flag).
     */
    public void setRegisterPermission(final int days) {
        registerExpire = now() + days * DAY_MS;
    }

    public boolean canUseLongVoice() {
        return registerExpire > now();
    }

    public long getLongVoiceValue() {
        return registerExpire;
    }

    /**
     * What a room payment still owes; with nothing open, the full room price.
     */
    public int getRoomPayAmount() {
        return roomPayAmount > 0 ? roomPayAmount : LegacySuperBagAction.getMaxPayAmount();
    }

    public void setRoomPayAmount(final int amount) {
        roomPayAmount = amount;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public int getValidDays() {
        return validDays;
    }

    /**
     * Valid for the given days from now (from the buy time if one is set).
     */
    public void setValidDays(final int days) {
        if (buyTime <= 0) {
            buyTime = now();
        }
        validDays = days;
    }

    public void setValidPeriod(final long time, final int days) {
        buyTime = time;
        validDays = days;
    }

    /**
     * Same rule as SuperLargeBagHelp.hasValidPermission: a buy time is needed, and 0 days never
     * runs out.
     */
    public boolean isValid() {
        return buyTime > 0 && (validDays == 0 || now() < buyTime + validDays * DAY_MS);
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /**
     * Worth taking back from the card copy: something paid still runs.
     */
    public boolean isResumable() {
        return isValid() || canUseLongVoice() || isVip();
    }
}
