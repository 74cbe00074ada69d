/*
 * PRODUCTS is the fixed catalogue. products starts as the same array and setProducts can swap it,
 * but findProductById and markPurchased always search PRODUCTS. Entries are shared objects, so a
 * purchase mark shows through products too while it holds the same instances.
 */
package com.solrilix.data;

import com.solrilix.DrawableResources;

public class GirlProducts {
	public static final GirlProduct[] PRODUCTS = {
			new GirlProduct("头牌-小雪 ", DrawableResources.girl01, 1000),
			new GirlProduct("同城聊吧", DrawableResources.girl02, 1500),
			new GirlProduct("美腿秀", DrawableResources.girl03, 2000),
			new GirlProduct("女仆秀", DrawableResources.girl04, 2000),
			new GirlProduct("热舞区", DrawableResources.girl05, 2500),
			new GirlProduct("DJ美女", DrawableResources.girl06, 3000),
			new GirlProduct("n晴天℃", DrawableResources.girl07, 1000),
			new GirlProduct("甜甜", DrawableResources.girl08, 1500) };

	public static GirlProduct[] products = PRODUCTS;

	/**
	 * The drawable id imageRes serves as the product id; the result is null when no entry matches.
	 */
	public static GirlProduct findProductById(int id) {
		GirlProduct result = null;

		for (GirlProduct product : PRODUCTS) {
			if (product.imageRes == id) {
				result = product;
				break;
			}
		}

		return result;
	}

	public static void setProducts(GirlProduct[] products) {
		GirlProducts.products = products;
	}

	public static void markPurchased(int productId) {
		GirlProduct product = findProductById(productId);
		if (product != null) {
			product.purchased = true;
		}
	}
}
