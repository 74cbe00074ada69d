package com.solrilix.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.ScoreExchangeAction;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.PayConfig;
import com.solrilix.data.Range;
import com.solrilix.data.RoomListDataObserver;
import com.solrilix.manager.RequestManager;
import com.solrilix.struct.RoomSummary;

import java.util.List;

/**
 * The shop's exchange screen, opened from a room's menu and the personal page: the user's points
 * and what they exchange for (kicking eggs first, then the offered rooms of command 87, as the
 * score page lists them). A tap exchanges through ScoreExchangeAction; once it reports its result
 * (message 41) the points are asked for again and the new value is shown.
 */
public class ShopExchangeActivity extends TopBarActivity {
    private ScoreExchangeAction exchangeAction;
    private TextView pointsText;
    private ArrayAdapter<RoomSummary> adapter;
    private final RoomListDataObserver itemLoader = new RoomListDataObserver();

    private final DataCallback pointsShown = new DataCallback() {
        @Override
        public void onData(Object data, AsyncDataObserver.STATUS status) {
            if (status == AsyncDataObserver.STATUS.FINISH && data instanceof Range) {
                pointsText.setText(String.valueOf(((Range) data).start));
            }
        }
    };

    private final DataCallback itemsShown = new DataCallback() {
        @SuppressWarnings("unchecked")
        @Override
        public void onData(Object data, AsyncDataObserver.STATUS status) {
            if (status != AsyncDataObserver.STATUS.FINISH || data == null) {
                return;
            }
            adapter.clear();
            adapter.add(new RoomSummary(-1, PayConfig.getPrice(4), 1, getString(StringResourceIds.kick_eggs), 1));
            for (RoomSummary item : (List<RoomSummary>) data) {
                if (item.isAvailableFor(ShopExchangeActivity.this)) {
                    adapter.add(item);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.shop_exchange);
        setTitle(StringResourceIds.shop_exchange_title);
        exchangeAction = new ScoreExchangeAction(this);
        pointsText = (TextView) findViewById(ViewIds.txtMyScore);
        adapter = new ArrayAdapter<RoomSummary>(this, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                RoomSummary item = getItem(position);
                row.setText(item.getPoints() > 0 ? item.getItemName() + "  " + item.getPoints() : item.getItemName());
                return row;
            }
        };
        ListView list = (ListView) findViewById(ViewIds.exchangelist);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                exchangeAction.exchangeScore(adapter.getItem(position));
            }
        });
        RequestManager.getInstance().loadUserData(pointsShown, 0, true);
        itemLoader.tryRequest(itemsShown, null, true);
    }

    /** Message 41: an exchange ended (arg1 its result); the points are shown anew. */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 41) {
            RequestManager.getInstance().loadUserData(pointsShown, 0, true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return exchangeAction.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
