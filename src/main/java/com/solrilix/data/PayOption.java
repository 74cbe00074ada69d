/*
 * type picks the charge dialog text; price is compared with the coin balance.
 */
package com.solrilix.data;

public class PayOption {
    public int type;
	public int price;
}
