/*
 * Catalogue entry; purchased starts false until GirlProducts.markPurchased sets it.
 */
package com.solrilix.data;

/**
 * 美女秀(GIRLS)
 */
public class GirlProduct {
	public String name;
	public boolean purchased;
	public int imageRes;
	public int price;

	public GirlProduct(String name, int imageRes, int price) {
		this.name = name;
		this.imageRes = imageRes;
		this.price = price;
	}
}
