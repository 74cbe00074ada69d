package com.solrilix.utils.viewhelp;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.struct.SmileyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmileyPagerSetuperTest {

    /** 40 smileys, 320 px screen, 32 px smiley, 8 px gap: 7 columns, 14 a page, 3 pages. */
    @Test
    public void smileysArePagedTwoRowsAPageAndATapGivesItsText() {
        MpchatActivity activity = Robolectric.buildActivity(MpchatActivity.class).setup().get();
        ViewPagerTabHost host = new ViewPagerTabHost(activity);
        LinearLayout strip = new LinearLayout(activity);
        strip.setId(ViewIds.viewPagerTabWidget);
        ViewPager pager = new ViewPager(activity);
        pager.setId(ViewIds.viewPagerTabContent);
        host.addView(strip);
        host.addView(pager);
        SmileyPagerSetuper setuper = new SmileyPagerSetuper();
        final SmileyItem[] picked = new SmileyItem[1];
        setuper.setListener(new SmileyClickCallback() {
            @Override
            public void onSmileySelected(SmileyItem item) {
                picked[0] = item;
            }
        });

        host.setup(setuper, activity);

        assertEquals(3, host.getCount());
        assertEquals(3, strip.getChildCount());
        GridView last = new GridView(activity);
        last.setAdapter(new SmileyGridAdapter(setuper, 2, activity));
        assertEquals(40 - 28, last.getAdapter().getCount());
        setuper.onItemClick(last, null, 0, 0);
        assertEquals("/s29", picked[0].text);
    }
}
