/*
 * Fills a ViewPagerTabHost with one center-cropped image page per drawable id and opens it on the
 * first page. The new-user guide images are used unless a non-null array of other ids is given.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.action.NewUserGuideAction;

public class ImageTabSetuper extends TabHostInitializer {
    public int[] imageIds;

    public ImageTabSetuper(int[] defaultImageIds) {
        // The guide images are assigned first, so passing null to setImageIds leaves them in
        // place.
        this.imageIds = NewUserGuideAction.guideImages;
        setImageIds(defaultImageIds);
    }

    public ImageTabSetuper() {
        this.imageIds = NewUserGuideAction.guideImages;
    }

    private void setImageIds(int[] imageIds) {
        if (imageIds != null) {
            this.imageIds = imageIds;
        }
    }

    @Override
    public void setup(Context context, ViewPagerTabHost tabHost) {
        for (int i = 0; i < imageIds.length; i++) {
            ImageView indicator = (ImageView) LayoutInflater.from(context).inflate(LayoutIds.grid_pannel_widget, null);
            ImageView content = new ImageView(context);
            content.setScaleType(ImageView.ScaleType.CENTER_CROP);
            content.setImageResource(imageIds[i]);
            tabHost.addTab(i, indicator, content);
        }

        // Called even when imageIds is empty and no tab was added.
        tabHost.setCurTab(0);
    }
}
