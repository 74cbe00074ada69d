/*
 * Links a MainTabWidget to a TkUnStoreViewPager so that tabs and pages follow each other. init
 * stores every page view and registers a focus listener on the widget and a page change listener
 * on the pager. setTabs then picks the tab ids to show, rebuilds the map from pager index to tab
 * id, and creates or refreshes the pager adapter. setFocus moves the pager and updates the tab's
 * hot marker; the other setters forward room info to the widget when it exists.
 */
package com.solrilix.utils.viewhelp;

import android.support.v4.view.PagerAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.solratra.base.view.TkUnStoreViewPager;
import com.solratra.view.MainTabWidget;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.log.AppLog;
import com.solrilix.network.httpclient.room.RoomInfo;
import com.solrilix.utils.AppPrefs;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class TabHostViewHelp {

    public TabHostViewHelp() {
        pageViews = new ArrayList<View>();
        firstFocus = true;
        visibleViews = new ArrayList<View>();
        idToIndex = new SparseIntArray();
        currentTab = 1;
    }

    /**
     * The first call creates and attaches the adapter; later calls only notify the existing one.
     */
    private void refreshPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads keys 0..size-1, which setTabs fills without gaps, so this scans every stored tab id;
     * negative ids return false at once. Example: with {0:2, 1:5}, containsId(5) is true and
     * containsId(1) is false.
     */
    private boolean containsId(int i) {
        boolean flag = false;
        if (idToIndex != null && i >= 0) {
            int j = 0;
            do {
                flag = false;
                if (j >= idToIndex.size())
                    break;
                if (idToIndex.get(j) == i) {
                    flag = true;
                    break;
                }
                j++;
            } while (true);
        }
        return flag;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setFocus(int i) {
        if (containsId(i)) {
            // indexOfValue and then keyAt turn the tab id into a pager index; with {0:2, 1:5},
            // setFocus(5) selects page 1.
            int j = idToIndex.keyAt(idToIndex.indexOfValue(i));
            if (viewPager != null && j >= 0) {
                AppLog.debug("TabHostAndPagerViewHelp", (new StringBuilder("setFocus id=")).append(i).append(";index=").append(j).toString());
                viewPager.setCurrentItem(j);
            }
            // The first focus after construction only calls setFoucus on the widget; every later
            // focus checks the saved focus index instead.
            if (firstFocus) {
                tabHost.setFoucus(i, false);
                firstFocus = false;
            } else {
                // A stored value below 1 is saved for this tab, and the hot marker is cleared only
                // when it was exactly 0, so a negative value is saved without clearing. A value of
                // 1 or more clears the marker without saving.
                j = AppPrefs.getTabFocusIndex(AppInfoInitUtil.getContext(), i);
                if (j < 1) {
                    AppPrefs.saveTabFocusIndex(AppInfoInitUtil.getContext(), i);
                    if (j == 0)
                        tabHost.setHot(false, new int[] {
                            i
                        });
                } else {
                    tabHost.setHot(false, new int[] {
                        i
                    });
                }
            }
        }
    }

    /**
     * Must run before setTabs and setFocus, which use tabHost without a null check. Views are
     * appended, so a second init keeps the earlier ones.
     */
    public void init(TkUnStoreViewPager tkunstoreviewpager, MainTabWidget maintabwidget, View... aview) {
        for (int i = 0; i < aview.length; i++)
            pageViews.add(aview[i]);

        tabHost = maintabwidget;
        viewPager = tkunstoreviewpager;
        tabHost.setOnFocusChangedListener(new TabFocusListener(this));
        tkunstoreviewpager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    public void applyRoomInfo(RoomInfo roominfo) {
        if (roominfo != null) {
            // hot equal to 1 sets the marker; any other value clears it.
            if (roominfo.hot == 1) {
                int ai[] = new int[1];
                ai[0] = roominfo.tabId;
                setHot(true, ai);
            } else {
                int ai1[] = new int[1];
                ai1[0] = roominfo.tabId;
                setHot(false, ai1);
            }
            // The image is set only when the trimmed URL differs from the string
            // StringDecryptor.decrypt returns for these arguments.
            if (roominfo.imageUrl != null && !roominfo.imageUrl.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")))
                setImage(roominfo.imageUrl, roominfo.tabId);
            if (roominfo.text != null)
                setText(roominfo.text, roominfo.tabId);
            if (roominfo.hasJump())
                setJump(roominfo.jumpUrl, roominfo.tabId);
        }
    }

    public void setCallback(PageChangeCallback pagechangecallback) {
        callback = pagechangecallback;
    }

    public void setText(String s, int i) {
        if (tabHost != null)
            tabHost.setText(s, i);
    }

    /**
     * The list holds tab ids, which are also indexes into pageViews. Every page index is hidden
     * one at a time before the listed ones are shown. Example: setTabs([2, 0]) maps pager index 0
     * to page 2 and index 1 to page 0.
     */
    public void setTabs(ArrayList<Integer> arraylist) {
        if (arraylist != null) {
            ArrayList<Integer> arraylist1 = new ArrayList<Integer>();
            for (int i = 0; i < pageViews.size(); i++) {
                arraylist1.clear();
                arraylist1.add(Integer.valueOf(i));
                tabHost.setShowTab(false, arraylist1);
            }

            tabHost.setShowTab(true, arraylist);
            tabHost.resetTabs(false);
            visibleViews.clear();
            idToIndex.clear();
            int j = 0;
            for (int k = 0; k < arraylist.size(); k++) {
                int l = arraylist.get(k).intValue();
                // j always equals k, so visibleViews keeps the order of the argument list.
                visibleViews.add(j, pageViews.get(l));
                idToIndex.put(j, l);
                j++;
            }

            refreshPager();
        }
    }

    public void setHot(boolean flag, int... ai) {
        if (tabHost != null)
            tabHost.setHot(flag, ai);
    }

    public MainTabWidget getTabHost() {
        return tabHost;
    }

    public String getTabText(int i) {
        String s1;
        if (tabHost != null)
            s1 = tabHost.getTabText(i);
        else
            s1 = null;
        return s1;
    }

    public void setImage(String s, int i) {
        if (tabHost != null)
            tabHost.setImageView(s, i);
    }

    public String getTabTag(int i) {
        String s1;
        if (tabHost != null)
            s1 = tabHost.getTabTag(i);
        else
            s1 = null;
        return s1;
    }

    public void setJump(String s, int i) {
        if (tabHost != null)
            tabHost.setJump(s, i);
    }

    private PagerAdapter pagerAdapter;

    private TkUnStoreViewPager viewPager;

    PageChangeCallback callback;

    /**
     * Every page passed to init, indexed by tab id.
     */
    List<View> pageViews;

    private boolean firstFocus;

    MainTabWidget tabHost;

    /**
     * The pages now shown, in pager order.
     */
    List<View> visibleViews;

    /**
     * Maps pager index to tab id; setTabs rebuilds it.
     */
    SparseIntArray idToIndex;

    int currentTab;

}
