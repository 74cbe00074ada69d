package com.solrilix.action;

import android.view.View;

/**
 * Whichever view is tapped, reports a successful pay of the fixed amount given at construction
 * through the owner's notifyPayResult(true, amount).
 */
class ButtonClickListener implements View.OnClickListener {
    final LegacySuperBagAction outer;
    private final int amount;

    ButtonClickListener(LegacySuperBagAction outer, int amount) {
        this.outer = outer;
        this.amount = amount;
    }

    @Override
    public void onClick(View view) {
        this.outer.notifyPayResult(true, this.amount);
    }
}
