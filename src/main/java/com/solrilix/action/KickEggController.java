package com.solrilix.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.ChargeDialogPresenter;
import com.solrilix.data.ChargeResultCallback;
import com.solrilix.data.PayConfig;
import com.solrilix.data.PayOption;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.viewhelp.SetuperBase;

/**
 * The golden egg: a prompt offers to smash an egg for a prize. Each smash is paid first, with
 * coins (ChargeDialogPresenter) or, when the coins are short or the user declines, with money
 * ("016", ChargeAction); only a paid charge smashes. The prompts come in paces: 1 stop the
 * automatic offer, 2 the offer, 3 the app list, 4 retry the charge, 5 turn the offer back on,
 * 6 buy with money, 7 smash again. In the room (entry 0) the offer comes by itself while the
 * user has not turned it off; from the score exchange (entry 1) on demand.
 */
public class KickEggController extends BaseAction {
    static final int STATE_READY = 0;
    static final int STATE_RESTART = 3;
    static final int STATE_CHARGED = 4;
    private static final String PREF_AUTO = "kickegg_auto";

    final int entryType;
    int state = STATE_READY;
    CityPickerDialog dialogManager;
    ChargeAction chargeAction;
    final ChargeResultCallback chargeCallback = new KickEggResultListener(this);
    private SetuperBase setuper;
    private ChargeDialogPresenter coinCharge;
    private boolean pacing = false;
    private final Handler handler = new Handler();

    public KickEggController(final MpchatActivity activity, final int entryType) {
        super(activity);
        this.entryType = entryType;
    }

    public void setSetuper(final SetuperBase setuper) {
        this.setuper = setuper;
    }

    public void bindView(final SetuperBase setuper) {
        setSetuper(setuper);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("mpchat", Context.MODE_PRIVATE);
    }

    public boolean isAutoEnabled() {
        return prefs().getBoolean(PREF_AUTO, true);
    }

    /**
     * Turns the automatic offer on or off and restarts its count of declined offers.
     */
    void updateAutoShow(final int count, final boolean auto) {
        prefs().edit().putBoolean(PREF_AUTO, auto).putInt("cancel_egg_show_appstore", count).commit();
        endPace();
    }

    /**
     * Offers an egg (the room's timer, or a paused room coming back).
     */
    public void show(final boolean isPause) {
        if (pacing || activity.isFinishing() || (entryType == 0 && !isAutoEnabled())) {
            return;
        }
        state = STATE_READY;
        showDialog(activity.getString(StringResourceIds.taiku_mp_kick_egg_info), 2);
    }

    public void showReadyView(final boolean isPause) {
        pacing = false;
        show(isPause);
    }

    /**
     * Shows the prompt of a pace: its text, confirm (KickEggOptionListener) and cancel
     * (KickEggConfirmListener).
     */
    void showDialog(final String text, final int paceType) {
        if (dialogManager == null) {
            dialogManager = new CityPickerDialog(activity, Dimens.common_dlg_margin);
        }
        pacing = true;
        DialogContent content = new DialogContent();
        content.style = 3;
        content.view = LayoutInflater.from(activity).inflate(LayoutIds.taiku_mp_kick_egg_view, null);
        ((TextView) content.view.findViewById(ViewIds.txtTitle)).setText(text);
        ((Button) content.view.findViewById(ViewIds.btnYes)).setOnClickListener(new KickEggOptionListener(this, paceType));
        ((Button) content.view.findViewById(ViewIds.btnNo)).setOnClickListener(new KickEggConfirmListener(this, paceType));
        handler.post(new DialogShowRunnable(this, content));
    }

    /**
     * A smash: paid with coins when they cover it, else the money charge is offered.
     */
    void startKickEgg() {
        if (state == STATE_CHARGED) {
            smash();
            return;
        }
        if (coinCharge == null) {
            coinCharge = new ChargeDialogPresenter(activity);
        }
        PayOption option = new PayOption();
        option.type = 4;
        option.price = PayConfig.getPrice(4);
        coinCharge.requestPay(option, chargeCallback);
    }

    /**
     * The charge was paid: the egg is smashed.
     */
    void onChargeSuccess() {
        state = STATE_CHARGED;
        startKickEgg();
    }

    private void smash() {
        state = STATE_READY;
        showDialog(activity.getString(StringResourceIds.taiku_mp_kick_egg_reward_format_2), 7);
    }

    /**
     * The app list is offered instead of the egg.
     */
    void showAppList() {
        new AppDownloadAction(activity).showDialog(0);
    }

    void endPace() {
        pacing = false;
        state = STATE_READY;
    }

    /**
     * Back closes an open prompt; false when none is open.
     */
    public boolean handleBack() {
        if (!pacing) {
            return false;
        }
        if (dialogManager != null) {
            dialogManager.cancelNoStyleDialog();
        }
        endPace();
        DialogHelper.showToastRes(activity, StringResourceIds.taiku_mp_kick_egg_cancel);
        return true;
    }

    public boolean tryCancel() {
        return handleBack();
    }
}
