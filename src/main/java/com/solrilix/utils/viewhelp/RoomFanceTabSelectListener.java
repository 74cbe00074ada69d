/*
 * Recolors the two tab titles when the tab changes, then forwards the new index to RoomFanceTabs
 * as event 4100.
 */
package com.solrilix.utils.viewhelp;

import android.graphics.Color;
import android.widget.TextView;

import com.solratra.view.OnTabChangeListener;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ColorResources;
import com.solrilix.ViewIds;

class RoomFanceTabSelectListener implements OnTabChangeListener {
	final RoomFanceTabs tabs;
	private final ViewPagerTabHost tabHost;

	RoomFanceTabSelectListener(RoomFanceTabs rft, ViewPagerTabHost tabHost) {
		super();
		tabs = rft;
		this.tabHost = tabHost;
	}

	@Override
	public void onTabChanged(int index) {
		// The bound of 2 matches the two tabs RoomFanceTabs adds. The selected title gets the dark
		// color and the other gets a color resource.
		for (int i = 0; i < 2; i++) {
			if (i == index) {
				((TextView) tabHost.getTabView(i).findViewById(ViewIds.textView1))
						.setTextColor(Color.rgb(67, 65, 77));
			} else {
				((TextView) tabHost.getTabView(i).findViewById(ViewIds.textView1))
						.setTextColor(tabs.context.getResources()
								.getColor(
										ColorResources.taiku_room_fance_select_tab));
			}
		}
		// The index is sent as a boxed Integer payload.
		tabs.dispatchEvent(null, 4100, index);
	}
}
