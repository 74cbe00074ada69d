/*
 * Handles clicks in the vote selection dialog of TaikuVoteAction. The left button starts payment
 * and the right button abandons the vote. Each of the six item rows highlights its own label and
 * records its zero-based position in currentIndex. Highlighting sets vote_select_p on the chosen
 * label and vote_select on the other five, so exactly one row looks selected after any item click.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.DrawableResources;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.ListDialogViews;

class VoteSelectClickListener implements View.OnClickListener {

    final TaikuVoteAction outer;
    private final CommonDialog dialog;
    private final ListDialogViews voteViews;
    VoteSelectClickListener(TaikuVoteAction actionForDialogCallbacks, CommonDialog dialog1, ListDialogViews voteViews) {
        this.outer=actionForDialogCallbacks;
        this.dialog=dialog1;
        this.voteViews = voteViews;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // The left button pays for the vote before the dialog closes.
        if(id==ViewIds.common_dlg_s4_left_btn) {
            outer.beginPay();
            dialog.dismiss();
        }else if(id==ViewIds.common_dlg_s4_right_btn) {
            // Declining ends the vote. Voting is cleared and the dialog closed, then the action
            // sends 21083 with a null payload and shows the result dialog with false.
            outer.voting=false;
            dialog.dismiss();
            outer.sendMessage(21083,null);
            outer.showResultDialog(false);
        }else if(id==ViewIds.common_dlg_s4_vote_item1) {
            // Each branch resets all five other labels, not only the previous choice, so the
            // display never depends on which item was clicked before.
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select);
            // The dialog stays open after an item click, so the choice can change until a button
            // is pressed.
            outer.currentIndex=0;
        }else if(id==ViewIds.common_dlg_s4_vote_item2) {
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select);
            outer.currentIndex=1;
        }else if(id==ViewIds.common_dlg_s4_vote_item3) {
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select);
            outer.currentIndex=2;
        }else if(id==ViewIds.common_dlg_s4_vote_item4) {
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select);
            outer.currentIndex=3;
        }else if(id==ViewIds.common_dlg_s4_vote_item5) {
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select);
            outer.currentIndex=4;
        }else if(id==ViewIds.common_dlg_s4_vote_item6) {
            // The last item sets index 5, the highest value currentIndex takes here. Ids outside
            // the two buttons and six items leave currentIndex and the labels unchanged.
            voteViews.row7Label.setBackgroundResource(DrawableResources.vote_select_p);
            voteViews.row2Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row3Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row4Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row5Label.setBackgroundResource(DrawableResources.vote_select);
            voteViews.row6Label.setBackgroundResource(DrawableResources.vote_select);
            outer.currentIndex=5;
        }
    }
}
