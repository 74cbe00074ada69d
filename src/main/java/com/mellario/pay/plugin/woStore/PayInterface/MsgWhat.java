package com.mellario.pay.plugin.woStore.PayInterface;

/**
 * Message codes the carrier pay entry posts to the pay handler.
 */
public final class MsgWhat {
    /** A payment ended; the result is in the message's data Bundle. */
    public static final int PAY_COMPLATED = 1001;

    private MsgWhat() {
    }
}
