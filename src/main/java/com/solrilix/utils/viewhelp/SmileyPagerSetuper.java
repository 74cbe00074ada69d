/*
 * Lays out the smiley panel in a ViewPagerTabHost. Each page is a two-row grid with as many
 * columns as fit the display width, and there are enough pages for every smiley text. Clicks on
 * any grid go to onItemClick, which passes the clicked SmileyItem to the callback set with
 * setListener. setup must run before setShown or getPanelVisibility, because both use the tab host
 * it stores.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.ViewResources;
import com.solrilix.struct.SmileyItem;
import com.solrilix.utils.Utils;

public class SmileyPagerSetuper extends TabHostInitializer implements AdapterView.OnItemClickListener {
    private SmileyClickCallback clickListener;
    /**
     * Read by every SmileyGridAdapter; because it is static, it holds the value from the most
     * recent setup.
     */
    static int smileysPerPage = 18;
    private ViewPagerTabHost tabHost;

    /**
     * Visibility is changed only when it differs; hiding uses GONE, so the panel gives up its
     * layout space.
     */
    private void setViewVisible(View view, boolean visible) {
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public int getPanelVisibility() {
        return tabHost.getVisibility();
    }

    @Override
    public void setup(Context context, ViewPagerTabHost tabHost) {
        String[] smiley_texts = context.getResources().getStringArray(ViewResources.smiley_txt);
        int smileyWidth = context.getResources().getDimensionPixelSize(Dimens.smiley_width);
        int smileySpace = context.getResources().getDimensionPixelSize(Dimens.smiley_item_space);
        // Example: width 720, spacing 10, smiley 60: (720 - 10) / 70 = 10 columns, so a page holds
        // 20 smileys.
        int columnCount = (Utils.getDisplayMetrics(context).widthPixels - smileySpace) / (smileyWidth + smileySpace);
        // two rows of smileys per page
        smileysPerPage = columnCount * 2;
        // Ceiling division: 41 texts at 20 per page give (41 - 1) / 20 + 1 = 3 pages.
        int pageCount = (smiley_texts.length - 1) / smileysPerPage + 1;

        // Without this, zero texts would give (0 - 1) / 20 + 1 = 1 page, because Java integer
        // division truncates toward zero.
        if (smiley_texts.length == 0) {
            pageCount = 0;
        }

        for (int page = 0; page < pageCount; page++) {
            ImageView indicator = (ImageView) LayoutInflater.from(context).inflate(LayoutIds.smile_pannel_widget, null);
            GridView grid = (GridView) LayoutInflater.from(context).inflate(LayoutIds.simley_content, null);
            grid.setAdapter(new SmileyGridAdapter(this, page, context));
            grid.setOnItemClickListener(this);
            // Half the per-page count gives the column count, which keeps each page at two rows.
            grid.setNumColumns(smileysPerPage / 2);
            tabHost.addTab(page, indicator, grid);
        }

        this.tabHost = tabHost;
        tabHost.setCurTab(0);
    }

    public void setListener(SmileyClickCallback listener) {
        this.clickListener = listener;
    }

    public void setShown(Boolean visible) {
        setViewVisible(this.tabHost, visible.booleanValue());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from SmileyGridAdapter.getItem, so its span is null when no bitmap was
        // found.
        SmileyItem item = (SmileyItem) parent.getItemAtPosition(position);

        if (this.clickListener != null) {
            this.clickListener.onSmileySelected(item);
        }
    }
}
