/*
 * Caches a child row's grid view, kept as that row's tag by VipExpandableAdapter.getChildView.
 */
package com.solrilix.adapter;

import com.solratra.view.NewVipGridView;

public class VipGridHolder {
	NewVipGridView gridView;
}
