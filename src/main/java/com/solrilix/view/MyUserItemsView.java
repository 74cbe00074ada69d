/*
 * A row with two entries, props and attention, inflated into this LinearLayout. Both entries use
 * this view as their click handler, which reports the tapped entry to one MessageListener as code
 * 1 or 2 with a null payload. setStringTexts fills the hint text of each entry.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;

public class MyUserItemsView extends LinearLayout implements View.OnClickListener {
    private View propsLayout;

    private View attentionLayout;

    private TextView propsHint;

    private TextView attentionHint;

    private MessageListener itemClickListener;

    public MyUserItemsView(Context context) {
        super(context);
        initViews(context);
    }

    public MyUserItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(LayoutIds.taiku_userinfo_more, this, true);
        propsLayout = findViewById(ViewIds.my_props_layout);
        attentionLayout = findViewById(ViewIds.my_attention_layout);
        propsLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        // Each hint is looked up inside its own entry layout, not across the whole row.
        propsHint = propsLayout.findViewById(ViewIds.my_props_hint);
        attentionHint = attentionLayout.findViewById(ViewIds.my_attention_hint);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (itemClickListener != null) {
            //1：点击了道具, 2：点击了关注
            if (v.equals(propsLayout)) {
                itemClickListener.onMessage(1, null);
            } else {
                itemClickListener.onMessage(2, null);
            }
        }
    }

    public void setOnItemClickListener(MessageListener listener) {
        this.itemClickListener = listener;
    }

    public void setStringTexts(CharSequence propsHint, CharSequence attentionHint) {
        this.propsHint.setText(propsHint);
        this.attentionHint.setText(attentionHint);
    }
}
