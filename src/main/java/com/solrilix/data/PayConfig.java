package com.solrilix.data;

/**
 * Prices of the coin-paid features by slot: 1 and 2 the two room unlock levels (600 and 1000
 * coins, as their prompts say), 3 the fly screen, 4 the golden egg, 5 the gold-pea recharge; and
 * the money price (yuan) of each slot when bought with money. Slots without a price cost 0.
 */
public class PayConfig {
    private static final int[] PRICES = {0, 600, 1000, 100, 100, 10};
    private static final int[] PAY_CODES = {0, 6, 10, 1, 1, 1};

    private static int at(final int[] table, final int slot) {
        return slot >= 0 && slot < table.length ? table[slot] : 0;
    }

    /** Coins of a slot. */
    public static int getPrice(final int slot) {
        return at(PRICES, slot);
    }

    /** Coins of a slot in tens. */
    public static int getPriceInTens(final int slot) {
        return at(PRICES, slot) / 10;
    }

    /** Yuan of a slot bought with money. */
    public static int getPayCode(final int slot) {
        return at(PAY_CODES, slot);
    }
}
