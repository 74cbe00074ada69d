/*
 * Builds the right-side tab menu as a ListView of RightMenuItem rows. createTabItem maps a tab id
 * from 0 to 5 to an icon, a title and an enabled flag taken from a static map that is shared by
 * every instance and given defaults once. updateTabs rebuilds the adapter from a MainTabWidget,
 * overriding titles and icon URLs, optionally adds a beauty tab, reorders the items into a fixed
 * id sequence and shows the list only when it is non-empty. Row clicks go to
 * RightMenuItemClickListener.
 */
package com.solrilix.utils.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.MainTabWidget;
import com.solratra.view.TabsBtnWithHot;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.ChatMenuAction;
import com.solrilix.base.activity.ActivityParams;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class RightFragment extends BaseFragment {
	private TextView popNumberView = null;
	ListView tabList = null;
	private ArrayList<Integer> tabIds = null;
	private boolean needsInit = false;
	/**
	 * Static, so it is shared by all instances and survives fragment recreation; defaults are
	 * filled only while it is null, so later setTabEnabled changes persist.
	 */
	private static HashMap<Integer, Boolean> tabEnabled;

	@Override
	protected void initViews() {
		View view = getView();
		popNumberView = (TextView) view.findViewById(ViewIds.popnumber);
		tabList = (ListView) view.findViewById(ViewIds.tablist);
		tabList.setHeaderDividersEnabled(false);
		tabList.setFooterDividersEnabled(false);
		initTabDefaults();
		bindTabClicks();
	}

	private RightMenuItem createTabItem(int id, String jump) {
		int icon_res, title_res;
		// Starts from the shared map, so ids with no entry are disabled.
		boolean enabled = isTabEnabled(id);
		if (id == 0) {
			icon_res = DrawableResources.right_menu_live;
			title_res = StringResourceIds.live_tab_com;
		} else if (id == 1) {
			icon_res = DrawableResources.right_menu_live;
			title_res = StringResourceIds.live_tab_com;
		} else if (id == 2) {
			icon_res = DrawableResources.right_menu_movie;
			title_res = StringResourceIds.tab_moive;
		} else if (id == 3) {
			icon_res = DrawableResources.right_menu_book;
			title_res = StringResourceIds.book;
		} else if (id == 4) {
			icon_res = DrawableResources.right_menu_slb;
			title_res = StringResourceIds.gift_bag;
			// Tab 4 is disabled when its jump fails ChatMenuAction.isValidJump, even if the map
			// enables it.
			if (!ChatMenuAction.isValidJump(jump)) {
				enabled = false;
			}
		} else if (id == 5) {
			icon_res = DrawableResources.right_menu_help;
			title_res = StringResourceIds.taiku_tab_help;
		} else {
			// Ids outside 0 to 5 produce no item.
			return null;
		}
		return new RightMenuItem(this, id, null, icon_res, getActivity().getString(title_res), enabled);
	}

	private RightMenuItem createBeautyTab() {
		// Id 1001 lies outside the 0 to 5 range, so createTabItem never builds it; this tab is
		// always enabled.
		return new RightMenuItem(this, 1001, null, DrawableResources.right_menu_beauty, getActivity().getString(
				StringResourceIds.tab_beauty), true);
	}

	private void refreshAdapter() {
		RightMenuAdapter adapter = new RightMenuAdapter(this, getActivity());
		for (int i = 0; i < tabIds.size(); i++) {
			// The position i, not the value stored in tabIds, is passed as the id, and no jump is
			// given.
			RightMenuItem item = createTabItem(i, null);
			if (item != null) {
				adapter.add(item);
			}
		}
		tabList.setAdapter(adapter);
	}

	private void bindTabClicks() {
		tabList.setOnItemClickListener(new RightMenuItemClickListener(this));
	}

	private void setPopNumber(int popNum) {
		if (popNumberView != null) {
			String s = getActivity().getString(StringResourceIds.popnumber, popNum);
			popNumberView.setText(Html.fromHtml(s));
		}
	}

	void setTabEnabled(int tabId, boolean enabled) {
		tabEnabled.put(tabId, enabled);
	}

	private void setTabIds(int... tabIds) {
		if (this.tabIds == null) {
			this.tabIds = new ArrayList<Integer>();
		}
		// Replaces any earlier ids, then rebuilds the adapter.
		this.tabIds.clear();
		for (int tabId : tabIds) {
			this.tabIds.add(tabId);
		}
		refreshAdapter();
	}

	final void openPage(int pageId) {
		ActivityParams params = new ActivityParams();
		params.titleId = StringResourceIds.app_name;
		params.category = pageId;
		launchActivity(params, 1);
	}

	private boolean isTabEnabled(int tabId) {
		boolean enabled = false;
		if (tabEnabled.containsKey(tabId)) {
			enabled = tabEnabled.get(tabId);
		}
		return enabled;
	}

	private void initTabDefaults() {
		if (tabEnabled == null) {
			tabEnabled = new HashMap<Integer, Boolean>();
			// Tabs 0 to 4 start enabled and tab 5 disabled.
			setTabEnabled(0, true);
			setTabEnabled(1, true);
			setTabEnabled(2, true);
			setTabEnabled(3, true);
			setTabEnabled(4, true);
			setTabEnabled(5, false);
		}
	}

	private void launchActivity(ActivityParams params, int fragmentType) {
		BaseActivity activity = (BaseActivity) getActivity();
		PageFragmentManager.getInstance().switchPage(params, fragmentType, activity, true);
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.right_menu;
	}

	@Override
	public void loadData() {
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (needsInit) {
			setTabIds(0, 1, 2, 3, 4, 5);
			setPopNumber(28888);
		}
	}

	public void updateTabs(MainTabWidget mainTabWidget, boolean beautyLiving) {
		RightMenuAdapter adapter = new RightMenuAdapter(this, getActivity());
		// With no widget the adapter stays empty, so the list is hidden below while the pop count
		// is still updated.
		if (mainTabWidget != null) {
			int count = mainTabWidget.getSize();
			ArrayList<RightMenuItem> adapterList = new ArrayList<RightMenuItem>();
			ArrayList<RightMenuItem> orderList = new ArrayList<RightMenuItem>();
			for (int i = 0; i < count; i++) {
				TabsBtnWithHot tab = mainTabWidget.getTabAt(i);
				if (tab != null) {
					// The tab's position becomes the item id, which picks the default icon and
					// title; the widget's text, when present, and its image URL then override
					// them.
					RightMenuItem item = createTabItem(i, tab.getJump());
					String word = tab.getText();
					if (word != null) {
						item.title = word;
					}
					item.iconUrl = tab.getImgViewUrl();
					adapterList.add(item);
				}
			}
			if (beautyLiving) {
				adapterList.add(createBeautyTab());
			}

			int[] orders = { 0, 4, 1, 1001, 2, 3, 5 };// 期望的tab顺序
			// Picks items by id in this sequence; ids not listed are dropped, and items sharing an
			// id keep widget order. Example: widget tabs 0, 1, 2 plus beauty come out as 0, 1,
			// 1001, 2.
			for (int i = 0; i < orders.length; i++) {
				for (int j = 0; j < adapterList.size(); j++) {
					if (orders[i] == adapterList.get(j).id) {
						orderList.add(adapterList.get(j));
					}
				}
			}
			for (int i = 0; i < orderList.size(); i++) {
				adapter.add(orderList.get(i));
			}
		}
		// An empty result hides the list with INVISIBLE and leaves the previous adapter in place.
		if (adapter.getCount() <= 0) {
			tabList.setVisibility(View.INVISIBLE);
		} else {
			tabList.setVisibility(View.VISIBLE);
			tabList.setAdapter(adapter);
		}
		// Runs whether or not a widget was given.
		setPopNumber(ActivityHelper.getInstance(getActivity()).getPopCount());
	}

}
