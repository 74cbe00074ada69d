/*
 * Builds and posts the pay guide shown in a room's chat to users at level 2 or below. The
 * constructor checks isGuideAvailable and, only when it passes, stores the listener and prepares
 * three chat items. The third item carries a link whose spans are replaced by DialogHost spans.
 * setGuideState chooses which items to post and queues a RoomGuidePoster on the handler, which
 * hands them to the listener. sendThanksMessage builds a separate message and sends it straight to
 * the caller's listener.
 */
package com.solrilix.manager;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.struct.room.RoomNoticeMessage;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.ChatMessageItem;
import com.solrilix.utils.DialogHost;

import com.solratra.view.DisplayItem;

import java.util.ArrayList;

public class RoomGuideHelper {


    private ArrayList<DisplayItem> messageViews = new ArrayList();
    ArrayList<DisplayItem> messages = new ArrayList();
    private RoomData roomData;
    private DialogHost linkSpanHolder = null;
    private Context context;
    /**
     * 0 posts all three items and 1 posts the first and third; RoomGuidePoster reads it.
     */
    int guideState = 0;
    /**
     * Stays null when the guide is unavailable at construction, and then postGuide posts nothing.
     */
    MessageListener listener;
    /**
     * Created on the constructing thread, so posted guides run on that thread's looper.
     */
    private Handler handler = new Handler();

    public RoomGuideHelper(Context pContext, RoomData pRoomData, MessageListener pListener) {
        context = pContext;
        roomData = pRoomData;
        if (isGuideAvailable()) {
            // Set before the items are built, because the link spans are given this listener.
            listener = pListener;
            buildGuideMessages(pRoomData);
        }
    }

    /**
     * With null room data, every field is zero or null; otherwise it copies the owner id and name,
     * and the account's user id and nickname. The text goes into a RoomNoticeMessage payload, and
     * pAccountInfo is read only when pRoomData is non-null.
     */
    private RoomResponse buildPayInfo(RoomData pRoomData, String pSpanTxt,
                                      RoomSessionInfo pAccountInfo) {
        RoomResponse response = new RoomResponse();
        if (pRoomData == null) {
            response.setSequence(0);
            response.setAnchorName(null);
            response.setCode(0);
            response.setAnchorAvatar(null);
        } else {
            response.setSequence(pRoomData.ownerId);
            response.setAnchorName(pRoomData.ownerName);
            response.setCode(pAccountInfo.userId);
            response.setAnchorAvatar(pAccountInfo.nickname);
        }
        RoomNoticeMessage info = new RoomNoticeMessage();
        info.setTitle(pSpanTxt);
        response.setPayload(info);
        return response;
    }

    // Busy-wait delay between posted guide messages
    void waitFor(long interval) {
        for (int j = 0; j < interval; j++)
            ;
    }

    /**
     * The order is fixed because RoomGuidePoster reads the items by index 0, 1 and 2.
     */
    private void buildGuideMessages(RoomData roomData) {
        RoomSessionInfo accountInfo = UserSession.getInstance().getOrCreateAccountInfo();
        String txt1 = context.getResources().getString(
                StringResourceIds.taiku_room_guide_pay_default_priv_txt1);
        RoomResponse resp1 = buildPayInfo(roomData, txt1, accountInfo);
        ChatMessageItem item1 = new ChatMessageItem(context, accountInfo.userId, resp1, false);
        messages.add(item1);
        String txt2 = context.getResources().getString(
                StringResourceIds.taiku_room_guide_pay_default_priv_txt2);
        RoomResponse resp2 = buildPayInfo(roomData, txt2, accountInfo);
        ChatMessageItem item2 = new ChatMessageItem(context, accountInfo.userId, resp2, false);
        messages.add(item2);
        String name = context.getResources().getString(StringResourceIds.taiku_room_guide_pay_click_here);
        // An anchor around the localized click text is formatted into the third string, and
        // Html.fromHtml below turns it into a URLSpan.
        String txt3 = "<a href='http://roompay2" + "'>" + name + "</a>";
        txt3 = String.format(context.getResources().getString(
                StringResourceIds.taiku_room_guide_pay_default_priv_txt3), txt3);
        // Null room data gives this item no owner fields, and it is created with user id 0.
        RoomResponse resp3 = buildPayInfo(null, txt3, accountInfo);
        ChatMessageItem item3 = new ChatMessageItem(context, 0, resp3, false);
        Spanned spanHtml = Html.fromHtml(item3.getText().toString());
        if ((spanHtml instanceof Spannable)) {
            int end = spanHtml.length();
            Spannable tSpanable = (Spannable) spanHtml;
            URLSpan[] urlSpans = tSpanable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder(spanHtml);
            // Removes every span from the copy, then puts a DialogHost, built from the link URL
            // and the listener, over each original link's range; 34 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            builder.clearSpans();
            URLSpan[] arrayOfURLSpan = urlSpans;
            for(URLSpan span:arrayOfURLSpan){
                linkSpanHolder = new DialogHost(context, span.getURL(), listener);
                builder.setSpan(linkSpanHolder, tSpanable.getSpanStart(span), tSpanable.getSpanEnd(span), 34);
            }
            item3.setText(builder);
        }
        messages.add(item3);
    }

    private void postGuide() {
        if ((listener != null) && (handler != null))
            handler.post(new RoomGuidePoster(this));
    }

    /**
     * Sends at once as type 4356 with page size 1, whatever the guide state and whether or not the
     * guide is available.
     */
    public void sendThanksMessage(MessageListener pListener) {
        if (pListener != null) {
            RoomSessionInfo info = UserSession.getInstance().getOrCreateAccountInfo();
            String content = context.getResources().getString(StringResourceIds.taiku_room_send_gift_tks);
            RoomResponse reponse = buildPayInfo(roomData, content, info);
            reponse.setPageSize(1);
            pListener.onMessage(null, 4356, reponse);
        }
    }

    /**
     * true chooses the full three-item guide and false the shorter one.
     */
    public void setGuideState(boolean pState) {
        if (pState)
            guideState = 0;
        else
            guideState = 1;
        postGuide();
    }

    /** The room screen's names: a room that shows the pay guide holds chat back until it is done. */
    public boolean needsBind() {
        return isGuideAvailable();
    }

    public boolean isEnabled() {
        return isGuideAvailable();
    }

    public void check(boolean pState) {
        setGuideState(pState);
    }

    /**
     * All four must hold: the pay guide is enabled in app info, the account level is 2 or lower,
     * AppPrefs.isRoomGuidePayIt is false, and the guide pref is on. It is checked again on each
     * call, so needsBind and isEnabled can change after construction while listener stays as it
     * was set then.
     */
    public boolean isGuideAvailable() {
        return (AppInfoInitUtil.isPayGuideEnabled()) && (UserSession.getInstance().getOrCreateAccountInfo().getLevel() <= 2)
                && (!AppPrefs.isRoomGuidePayIt(context)) && (AppPrefs.shouldShowRoomGuide(context));
    }
}
