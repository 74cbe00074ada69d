/*
 * Sets up base app info from one drawable resource id, then builds one product per entry in a
 * fixed list of eight icons. Each product pairs an icon with the name at the same index and a
 * random value, and the array is registered globally.
 */
package com.solrilix.app.common;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.InitParams;
import com.solrilix.data.GirlProduct;
import com.solrilix.data.GirlProducts;
import com.solrilix.msxclib.DrawableResources;
import com.solrilix.msxclib.IdResources;

public class AppResManager {

	public void initRes() {
		InitParams params = new InitParams();
		params.resId = DrawableResources.taiku_mp_msxc_downitem_sel;

		// 初始化基础信息,比如：图标
		AppInfoInitUtil.init(params);

		// 初始化每个女孩的名称、图标和随机数值
		String[] names = AppInfoInitUtil.getContext().getResources()
				.getStringArray(IdResources.virtual_h_girl_name);
		int[] icons = { DrawableResources.girl11, DrawableResources.girl12,
				DrawableResources.girl13, DrawableResources.girl14,
				DrawableResources.girl15, DrawableResources.girl16,
				DrawableResources.girl17, DrawableResources.girl18 };
		// Names are indexed by icon position, so the string array needs at least eight entries.
		GirlProduct[] products = new GirlProduct[icons.length];
		for (int i = 0; i < products.length; i++) {
			// Math.random() lies in [0,1), so the value truncates to 1000..3999; e.g. 0.5 gives
			// 2500.
			products[i] = new GirlProduct(names[i], icons[i],
					(int) (1000 + 3000 * Math.random()));
		}
		GirlProducts.setProducts(products);
	}
}
