package com.solrilix.utils.viewhelp;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.ViewIds;
import com.solrilix.adapter.ScoreMissionAdapter;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.RoomListDataObserver;
import com.solrilix.manager.Clearable;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.MissionState;
import com.solrilix.manager.RequestManager;
import com.solrilix.struct.RoomSummary;
import com.solrilix.ui.LoginActivity;
import com.solrilix.utils.UrlUtil;

import java.util.ArrayList;

/**
 * The score page (layout fragment_score): the user's score (a Range from RequestManager), the
 * mission list with its claim buttons, and the exchange list (kicking eggs first, then rooms).
 */
public class ScoreViewHelp {

    public enum SCORESHOWTYPE {
        SCORE
    }

    /** Told which exchange entry was picked. */
    public interface OnExchangeSelectedListener {
        void onItemSelected(RoomSummary item);
    }

    /** Tracks the score load: hasMore is true from a request until its result is shown. */
    static final class ScoreLoader {
        private boolean loading;

        boolean hasMore() {
            return loading;
        }
    }

    /** The exchange list: one line per entry, its name and points. */
    static final class ExchangeAdapter extends BaseAdapter {
        private ArrayList<RoomSummary> items = new ArrayList<>();

        void setItems(ArrayList<RoomSummary> list) {
            items = list;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null)
                view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            RoomSummary item = items.get(position);
            String text = item.getItemName();
            if (item.getPoints() > 0)
                text = text + "  " + item.getPoints();
            ((TextView) view.findViewById(android.R.id.text1)).setText(text);
            return view;
        }
    }

    final MpchatActivity activity;
    final View contentView;
    private final SCORESHOWTYPE showType;
    int start;
    ExchangeAdapter adapter;
    OnExchangeSelectedListener listener;
    final ScoreLoader dataLoader = new ScoreLoader();
    final ScoreMessageHandler handler;

    private final TextView scoreText;
    private final ScoreMissionAdapter missionAdapter;
    private final RoomListDataObserver roomLoader = new RoomListDataObserver();
    private final ScoreDataObserver dataObserver = new ScoreDataObserver(this);
    private final ScoreDataLoadObserver loadObserver = new ScoreDataLoadObserver(this);
    private final ScoreListObserver listObserver = new ScoreListObserver(this);
    private final Clearable missionListener;

    public ScoreViewHelp(View contentView, MpchatActivity activity, SCORESHOWTYPE showType) {
        this.contentView = contentView;
        this.activity = activity;
        this.showType = showType;
        handler = new ScoreMessageHandler(this, activity);
        scoreText = (TextView) contentView.findViewById(ViewIds.txtMyScore);
        missionAdapter = new ScoreMissionAdapter(activity, MissionManager.getInstance(activity), 0);
        missionAdapter.setItemClickListener(new ScoreItemClickListener(this));
        // The missions may start after the page is built: the rows follow each change of the manager.
        missionListener = missionAdapter::notifyDataSetChanged;
        MissionManager.getInstance(activity).addListener(missionListener);
        ((ListView) contentView.findViewById(ViewIds.unfinishlist)).setAdapter(missionAdapter);
        adapter = new ExchangeAdapter();
        ListView exchangeList = (ListView) contentView.findViewById(ViewIds.exchangelist);
        exchangeList.setAdapter(adapter);
        exchangeList.setOnItemClickListener(new ScoreItemListener(this));
        contentView.findViewById(ViewIds.txtScoreWatch).setOnClickListener(new ScoreWebClickListener(this));
    }

    /** First load: the score (errors shown as a toast) and the exchange list. */
    public void load() {
        dataLoader.loading = true;
        RequestManager.getInstance().loadUserData(loadObserver, 0, false);
        roomLoader.tryRequest(listObserver, null, false);
    }

    /** Shows the cached score (or waits for the running load) and the current missions. */
    public void refresh() {
        RequestManager.getInstance().loadUserData(dataObserver, 0, false);
        missionAdapter.notifyDataSetChanged();
    }

    /** The page is gone: its rows no longer follow the manager. */
    public void release() {
        MissionManager.getInstance(activity).removeListener(missionListener);
    }

    /** Where a tapped exchange entry goes (the screen's exchange). */
    public void setOnExchangeSelectedListener(OnExchangeSelectedListener listener) {
        this.listener = listener;
    }

    /** Asks the server again for the score and the exchange list. */
    public void reloadData() {
        dataLoader.loading = true;
        RequestManager.getInstance().loadUserData(dataObserver, 0, true);
        roomLoader.tryRequest(listObserver, null, true);
    }

    /** Shows start as the score and rebinds the missions. */
    void refreshData() {
        dataLoader.loading = false;
        if (scoreText != null)
            scoreText.setText(String.valueOf(start));
        missionAdapter.notifyDataSetChanged();
    }

    /** A mission whose reward is ready (missions 2) is collected; others do nothing. */
    void onMissionClick(MissionState state) {
        if (state.missions == 2) {
            MissionManager.getInstance(activity).onEvent(3, state.id, state.type);
            refreshData();
        }
    }

    static void promptLogin(ScoreViewHelp helper, boolean isReg) {
        Intent intent = new Intent(helper.activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        helper.activity.startActivity(intent);
    }

    void showLogin() {
        promptLogin(this, false);
    }

    /** The page that explains the score. */
    static String getUrl() {
        return UrlUtil.getUrl(UrlUtil.URLTYPE.HELP);
    }

    /** The page has no pop-up of its own, so no key is consumed. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
