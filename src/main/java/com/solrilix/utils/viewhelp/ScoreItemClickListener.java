/*
 * Click listener for views tagged with a MissionState; untagged views are ignored. When
 * UserSession.isStateTwo() holds, the helper opens the mission. Otherwise missions of type 4 go to
 * promptLogin with true and all others to showLogin.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

import com.solrilix.manager.MissionState;
import com.solrilix.manager.UserSession;

class ScoreItemClickListener implements View.OnClickListener {

    ScoreItemClickListener(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof MissionState) {
            MissionState missionstate = (MissionState) view.getTag();
            if (UserSession.isStateTwo())
                helper.onMissionClick(missionstate);
            else if (missionstate.type == 4)
                ScoreViewHelp.promptLogin(helper, true);
            else
                helper.showLogin();
        }
    }

    final ScoreViewHelp helper;
}
