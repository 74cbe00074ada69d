package com.solrilix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solratra.view.DisplayItem;

import java.util.List;

/**
 * The notice line above the room's video: refresh shows the newest room notice (its title) in
 * the scrolling text, or hides the line while there is none.
 */
public class PlayerListAdapter {
    private final View noticeView;
    private final TextView noticeText;
    private List<DisplayItem> notices;

    public PlayerListAdapter(Context context, View noticeView, TextView noticeText, List<DisplayItem> messages,
            List<DisplayItem> notices) {
        this.noticeView = noticeView;
        this.noticeText = noticeText;
        this.notices = notices;
    }

    public void setItems(List<DisplayItem> items) {
        notices = items;
    }

    public void refresh() {
        if (notices == null || notices.isEmpty()) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        noticeText.setText(notices.get(notices.size() - 1).getTitle());
        noticeText.setSelected(true);
        noticeView.setVisibility(View.VISIBLE);
    }

    public void release() {
        notices = null;
    }
}
