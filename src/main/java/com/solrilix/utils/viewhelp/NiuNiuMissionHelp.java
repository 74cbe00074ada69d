package com.solrilix.utils.viewhelp;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.network.httpclient.api.lottery.LotteryResponse;
import com.solrilix.network.response.MissionResponse;
import com.solrilix.utils.CommonDialog;

/**
 * The "niuniu" mission panel: the mission request, the lottery chance and its award. Results
 * arrive through MissionMessageHandler; an award is shown in a one-button dialog, and closing
 * that dialog asks the owner to refresh.
 */
public class NiuNiuMissionHelp {

    /** The owner's refresh, run when an award dialog closes. */
    public interface Refresher {
        void refresh();
    }

    final MpchatActivity activity;
    final Refresher refresher;
    final MissionMessageHandler handler;
    /** Time of the last award shown; the dialog ignores closing clicks for 600 ms after it. */
    long lastClickTime;

    private final View exchangeButton;
    private boolean loading;
    private boolean missionRequesting;
    private boolean hasChance;
    private boolean awarded;

    public NiuNiuMissionHelp(MpchatActivity activity, View rootView, Refresher refresher) {
        this.activity = activity;
        this.refresher = refresher;
        this.handler = new MissionMessageHandler(this, activity);
        this.exchangeButton = rootView.findViewById(ViewIds.niu_btn_exchange);
    }

    public MissionMessageHandler getHandler() {
        return handler;
    }

    /** The mission request has ended; a response (or none) refreshes the owner. */
    static void handleMissionResponse(NiuNiuMissionHelp helper, MissionResponse response) {
        helper.missionRequesting = false;
        if (response != null)
            helper.refresher.refresh();
    }

    /** A lottery gift that awarded score shows the award. */
    static void handleLotteryResponse(NiuNiuMissionHelp helper, LotteryResponse response) {
        if (response.getAwardScore() >= 0)
            helper.showAward(String.valueOf(response.getAwardScore()));
    }

    static void handleChanceResult(NiuNiuMissionHelp helper, Object result, boolean ok) {
        helper.refreshState(ok, false);
    }

    static void handleAwardResult(NiuNiuMissionHelp helper, Object result) {
        helper.refreshState(false, true);
        helper.showAward(result != null ? result.toString() : "");
    }

    static void setLoading(NiuNiuMissionHelp helper, boolean loading) {
        helper.loading = loading;
        helper.updateViews();
    }

    /** Records whether a draw is possible and whether an award came, then updates the button. */
    void refreshState(boolean hasChance, boolean awarded) {
        this.hasChance = hasChance;
        this.awarded = awarded;
        this.loading = false;
        updateViews();
    }

    private void updateViews() {
        if (exchangeButton != null)
            exchangeButton.setEnabled(hasChance && !loading && !missionRequesting);
    }

    private void showAward(String text) {
        if (activity == null || activity.isFinishing())
            return;
        lastClickTime = System.currentTimeMillis();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
        dialog.getTitleView().setText(StringResourceIds.niuniu_lottery);
        dialog.getSimpleViews().messageView.setText(String.format(activity.getString(StringResourceIds.taiku_score_award_info), text));
        dialog.getSimpleViews().button.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(this, true));
        dialog.show();
    }
}
