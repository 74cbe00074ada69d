package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.response.bean.GiftPackData;
import com.solrilix.network.httpclient.response.bean.GiftPackItem;

import java.util.List;

/**
 * The gift-bag page of the gift panel (layout gift_bag_content): a grid of the gifts the user
 * owns and a message row (progress and text) for the time the bag is being opened or read.
 * The panel drives it through update(state, data) and asks isBusy before it starts a request.
 */
public class GiftBagView extends LinearLayout {
    /** A packed gift is being opened (request type 4). */
    public static final int STATE_UNZIPPING = 2;
    /** A gift of the bag is being sent. */
    public static final int STATE_SENDING = 3;
    public static final int STATE_SENT = 4;
    public static final int STATE_SEND_FAILED = 5;
    public static final int STATE_UNZIP_FAILED = 6;
    /** The bag list has been asked for (522). */
    public static final int STATE_LOADING = 8;
    /** The bag list arrived; data is the list of pack items and pack data. */
    public static final int STATE_LOADED = 9;
    public static final int STATE_LOAD_FAILED = 10;

    Context context;
    GridView giftGrid;
    GiftSelectListener giftListener;
    private GiftBagAdapter adapter;
    private View messageLayout;
    private View progressBar;
    private TextView messageText;
    private boolean busy = false;

    public GiftBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GiftBagView(Context context) {
        super(context);
        this.context = context;
    }

    public void init() {
        giftGrid = (GridView) findViewById(ViewIds.gridGiftBag);
        messageLayout = findViewById(ViewIds.layoutMessage);
        progressBar = findViewById(ViewIds.pgBarWaiting);
        messageText = (TextView) findViewById(ViewIds.textSearch);
        adapter = new GiftBagAdapter(this, context);
        giftGrid.setAdapter(adapter);
        giftGrid.setOnItemClickListener(new GiftBagItemClickListener(this));
        showMessage(StringResourceIds.gift_bag_empty, false);
    }

    public void setOnGridViewItemClickListener(GiftSelectListener listener) {
        giftListener = listener;
    }

    /**
     * True from the start of an opening, sending or loading until its answer.
     */
    public boolean isBusy() {
        return busy;
    }

    public void update(int state, Object data) {
        switch (state) {
        case STATE_UNZIPPING:
            busy = true;
            showMessage(StringResourceIds.gift_list_loading, true);
            break;
        case STATE_SENDING:
            busy = true;
            break;
        case STATE_SENT:
            busy = false;
            break;
        case STATE_SEND_FAILED:
            busy = false;
            break;
        case STATE_UNZIP_FAILED:
            busy = false;
            showList();
            break;
        case STATE_LOADING:
            busy = true;
            if (adapter.getCount() == 0) {
                showMessage(StringResourceIds.gift_bag_search, true);
            }
            break;
        case STATE_LOADED:
            busy = false;
            setItems((List<?>) data);
            break;
        case STATE_LOAD_FAILED:
            busy = false;
            if (adapter.getCount() == 0) {
                showMessage(StringResourceIds.gift_bag_search_err, false);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Pack items show with the pack badge (type 1), pack data as plain gifts (type 2).
     */
    private void setItems(List<?> items) {
        adapter.clear();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof GiftPackItem) {
                    adapter.add(new GiftItemWrapper(item, 1));
                } else if (item instanceof GiftPackData) {
                    adapter.add(new GiftItemWrapper(item, 2));
                }
            }
        }
        adapter.notifyDataSetChanged();
        showList();
    }

    private void showList() {
        if (adapter.getCount() > 0) {
            messageLayout.setVisibility(View.GONE);
            giftGrid.setVisibility(View.VISIBLE);
        } else {
            showMessage(StringResourceIds.gift_bag_empty, false);
        }
    }

    private void showMessage(int textRes, boolean waiting) {
        messageText.setText(textRes);
        progressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        giftGrid.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
