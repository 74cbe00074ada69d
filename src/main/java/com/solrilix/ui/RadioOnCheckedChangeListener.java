package com.solrilix.ui;

import android.widget.RadioGroup;

import com.solrilix.ViewIds;

/**
 * The sex dialog's radio buttons: male is index 0, female 1; the choice is sent on "yes".
 */
class RadioOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final UserinfoEditActivity activity;

    RadioOnCheckedChangeListener(UserinfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ViewIds.sex_male) {
            activity.sexIndex = 0;
        } else if (checkedId == ViewIds.sex_female) {
            activity.sexIndex = 1;
        }
    }
}
