package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.DrawableResources;

/**
 * One tab of MainTabWidget: an icon (a picture the server may name), a label, a "hot" mark in the
 * corner, and the page address (jump) the tab may carry.
 */
public class TabsBtnWithHot extends FrameLayout {
    private final AsyncImageView iconView;
    private final TextView textView;
    private final ImageView hotView;
    private String jump;
    private String imgViewUrl;

    public TabsBtnWithHot(Context context) {
        this(context, null);
    }

    public TabsBtnWithHot(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        iconView = new AsyncImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        body.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        body.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        hotView = new ImageView(context);
        hotView.setImageResource(DrawableResources.icon_hot);
        hotView.setVisibility(GONE);
        addView(hotView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT));
    }

    public void setIcon(int resId) {
        iconView.setDefaultImageResource(resId);
    }

    public void setImgViewUrl(String url) {
        imgViewUrl = url;
        iconView.setUrl(url);
    }

    public String getImgViewUrl() {
        return imgViewUrl;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        CharSequence text = textView.getText();
        return text != null ? text.toString() : null;
    }

    public void setHot(boolean hot) {
        hotView.setVisibility(hot ? VISIBLE : GONE);
    }

    public boolean isHot() {
        return hotView.getVisibility() == VISIBLE;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getJump() {
        return jump;
    }
}
