/*
 * Builds a banner carousel in a ViewPagerTabHost, with one page per BannerInfo in list 0 of the
 * data center's pay holder. Each page shows the banner image and carries its room URL as a tag.
 * BannerPageListener is bound at the end of setup and reads the shared manager and bannerViews
 * fields to reload a page's image on each tab change. Page clicks are passed on to whatever
 * listener was given to setClickListener.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solratra.view.AsyncImageView;
import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.ListHolder;
import com.solrilix.network.httpclient.room.BannerInfo;

import java.util.ArrayList;

public class BannerPagerSetuper extends TabHostInitializer implements View.OnClickListener {
    ListHolder manager;
    Context context;
    private View.OnClickListener clickListener;
    /**
     * Holds the image view of page i at index i, so BannerPageListener can look it up by tab
     * index.
     */
    ArrayList<AsyncImageView> bannerViews = new ArrayList<AsyncImageView>();

    @Override
    public void setup(Context context, ViewPagerTabHost tabHost) {
        this.context = context;
        this.manager = DataCenter.getInstance(this.context).getPayHolder();
        ArrayList<BannerInfo> banners = (ArrayList) this.manager.getList(0);
        if (banners != null) {
            for (int i = 0; i < banners.size(); i++) {
                BannerInfo info = (BannerInfo) banners.get(i);
                ImageView indicator = (ImageView) LayoutInflater.from(this.context).inflate(LayoutIds.phone_banner_widget, null);
                View bannerView = LayoutInflater.from(this.context).inflate(LayoutIds.item_phone_banner, null);
                AsyncImageView imageView = (AsyncImageView) bannerView.findViewById(ViewIds.imgBanner);
                imageView.setUrl(info.getImageUrl());
                this.bannerViews.add(i, imageView);
                tabHost.addTab(i, indicator, bannerView);
                // The room URL travels on the clicked view as a tag, so the forwarded click
                // listener can read it back with getTag(ViewIds.tag_room_url).
                bannerView.setTag(ViewIds.tag_room_url, info.getRoomUrl());
                bannerView.setOnClickListener(this);
            }

            tabHost.setCurTab(0);
        }

        // Bound even when the list is null, in which case the tab host has no pages.
        bindTabHost(tabHost, new BannerPageListener(this));
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener set, page clicks do nothing.
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }
}
