package com.solrilix.struct;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The newer permission file (PermissionFileStore "dexnewimp"): paid shops, private shops and
 * columns by id (each with its expiry), and the pay period (book VIP) that opens the gift index and
 * the diamond and ginseng recharges. A new permission grants nothing.
 */
public class PayNewPermission implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Shop, column or user id to the time (ms) its payment runs out. */
    private HashMap<Integer, Long> paidIds = new HashMap<Integer, Long>();
    private long payExpire;

    private static long now() {
        return System.currentTimeMillis();
    }

    private boolean isPaid(final int id) {
        Long expire = paidIds.get(id);
        return expire != null && expire > now();
    }

    private boolean isPayValid() {
        return payExpire > now();
    }

    public void setPayDays(final int days) {
        payExpire = now() + days * DAY_MS;
    }

    public boolean canUseShop(final int id) {
        return isPaid(id);
    }

    public boolean canUsePrivateShop(final int id) {
        return isPaid(id);
    }

    public boolean canUseForUser(final int id) {
        return isPaid(id);
    }

    public boolean isColumnPaid(final int columnId) {
        return isPaid(columnId);
    }

    public boolean canUseGiftIndex() {
        return isPayValid();
    }

    public boolean canRechargeGreenDiamond() {
        return isPayValid();
    }

    public boolean canRechargeRedDiamond() {
        return isPayValid();
    }

    public boolean canRechargeGinseng() {
        return isPayValid();
    }

    public long getGreenDiamondValue() {
        return payExpire;
    }

    public long getGinsengValue() {
        return payExpire;
    }
}
