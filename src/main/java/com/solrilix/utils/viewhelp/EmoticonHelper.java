package com.solrilix.utils.viewhelp;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.KeyboardLayout;
import com.solrilix.StringResourceIds;

/**
 * One-time guides in the room: a hint laid over the room's root under the view it explains, gone
 * at the first tap. Type 1 explains the people tab.
 */
public class EmoticonHelper implements View.OnClickListener {
    private TextView guide;

    public void showGuide(int type, View anchor, KeyboardLayout root) {
        if (anchor == null || root == null) {
            return;
        }
        dismiss();
        guide = new TextView(root.getContext());
        guide.setText(type == 1 ? StringResourceIds.new_guider_user : StringResourceIds.new_guider_gift);
        guide.setTextColor(Color.WHITE);
        guide.setBackgroundColor(0xCC333333);
        guide.setPadding(16, 12, 16, 12);
        guide.setOnClickListener(this);
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = anchorPos[0] - rootPos[0];
        params.topMargin = anchorPos[1] - rootPos[1] + anchor.getHeight();
        root.addView(guide, params);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void dismiss() {
        if (guide != null && guide.getParent() != null) {
            ((RelativeLayout) guide.getParent()).removeView(guide);
        }
        guide = null;
    }
}
