/*
 * Reloads a banner page's image when the pager switches to it, reading the image URL from the same
 * list 0 of the holder that BannerPagerSetuper built its pages from.
 */
package com.solrilix.utils.viewhelp;

import com.solratra.view.AsyncImageView;
import com.solratra.view.OnTabChangeListener;
import com.solrilix.network.httpclient.room.BannerInfo;

import java.util.ArrayList;

class BannerPageListener implements OnTabChangeListener {
    final BannerPagerSetuper setuper;

    BannerPageListener(BannerPagerSetuper param) {
        this.setuper = param;
    }

    @Override
    public void onTabChanged(int param) {
        if (param >= 0) {
            // The tab index is used directly as an index into bannerViews and the banner list, so
            // both must hold at least index+1 entries; ArrayList.get throws past the end.
            AsyncImageView imageView = (AsyncImageView) setuper.bannerViews.get(param);
            if (imageView != null) {
                if (setuper.manager != null) {
                    ArrayList<BannerInfo> banners = (ArrayList) setuper.manager.getList(0);
                    if (banners != null) {
                        BannerInfo info = (BannerInfo) banners.get(param);
                        if (info != null) {
                            imageView.setUrl(info.getImageUrl());
                        }
                    }
                }

            }
        }
    }
}
