/*
 * Builds, posts and cancels the app's Android status-bar notifications. showStatusBar maps each
 * NotifyType to a private builder that prepares an Intent, wraps it in a PendingIntent, builds a
 * Notification and posts it through NotificationManager under a fixed ViewIds id.
 * cancelNotification maps each type back to that same id. Several types share one id, so posting
 * one replaces another and cancelling one removes the other. A single static StatusBarListener,
 * read and written under the class lock, is told of each showStatusBar call and each cancel, but
 * showStatusBarWithId and direct showAppNotification calls are not reported to it.
 */
package com.solrilix.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.RegistPromptAction.FROM_WHERE;
import com.solrilix.ui.HalfApkDownListActivity;
import com.solrilix.ui.LoginActivity;
import com.solrilix.ui.NewUserVirtualListActivity;
import com.solrilix.ui.VirtualRoomActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.viewhelp.RemindSettingHelp;
import com.solrilix.v.BaseApplication;

public class SysStatusBarManager {
    /**
     * showStatusBar posts nothing for NOTIFY_MSG1 and NOTIFY_MSG2; only showStatusBarWithId
     * handles those two.
     */
    public enum NotifyType {
        NOTIFY_APP_ROOM, NOTIFY_APP_LIST, NOTIFY_VIRTUAL_ROOM_LIST, NOTIFY_APK_DOWN_LIST, NOTIFY_APP_LOGIN, NOTIFY_MSG, NOTIFY_MSG1, NOTIFY_MSG2, NOTIFY_SHOWER_ALERT, NOTIFY_WAKEUP, NOTIFY_UNREAD_MESSAGE
    }

    private NotificationManager notificationManager;
    /**
     * Static, so one listener is shared by every instance. setListener replaces it, and null
     * removes it.
     */
    private static StatusBarListener listener = null;

    public static boolean enabled = false;

    /**
     * Notification ids are per app, not per manager, so a notification posted by one instance can
     * be cancelled by another.
     */
    public SysStatusBarManager(Context context) {
        String ns = Context.NOTIFICATION_SERVICE;
        notificationManager = (NotificationManager) context
                .getSystemService(ns);
    }

    /**
     * Posts a custom-layout notification under id, using the platform activity_list_item layout
     * with text1 for the text and icon for the picture. The caller's Intent is changed in place
     * and must be non-null.
     */
    private void showNotification(int id, Context cxt, String text, Intent it,
                                  int roomId, Bitmap icon) {

        int iconId = DrawableResources.app_icon;

        int tickerIconId = getSmallIcon();

        // When text is null, the app name becomes the ticker and the layout's text line stays
        // unset.
        CharSequence tickerText = null == text ? cxt
                .getText(StringResourceIds.app_name) : text;
        Notification notification = new Notification(tickerIconId, tickerText,
                System.currentTimeMillis());
        RemoteViews views = new RemoteViews(AppInfoInitUtil.getAppContext()
                .getPackageName(), android.R.layout.activity_list_item);

        if (null != text) {
            views.setTextViewText(android.R.id.text1, text);
        }
        // A recycled Bitmap cannot be drawn, so it is handled like a missing one and the app icon
        // resource is decoded instead.
        if (null != icon && !icon.isRecycled()) {
            views.setImageViewBitmap(android.R.id.icon, icon);
        } else {
            views.setImageViewBitmap(android.R.id.icon,
                    BitmapFactory.decodeResource(cxt.getResources(), iconId));
        }
        notification.contentView = views;
        it.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // With SINGLE_TOP, a tap reaches the target activity already on top instead of starting
        // another instance.
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The id doubles as the request code, so each notification id keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes that PendingIntent's extras, and FLAG_IMMUTABLE is the
        // mutability flag Android 12 and later require.
        notification.contentIntent = PendingIntent.getActivity(cxt, id, it,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An ongoing notification cannot be swiped away; it stays until cancelNotification runs or
        // another post uses the same id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // A failed post is printed and swallowed, so showStatusBar still goes on to tell the
        // listener.
        try {
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the MSG1 notification, which opens NewUserVirtualListActivity. entryType is compared
     * with FROM_WHERE ordinals, and the INDEX entry posts nothing.
     */
    private void showRegisterNotification(Context activityContext,
                                          Context systemContext, String title, String content, int entryType) {
        if (entryType == FROM_WHERE.INDEX.ordinal()) {
            return;
        }
        Intent intent = new Intent(systemContext, NewUserVirtualListActivity.class);

        int icon = getSmallIcon();
        CharSequence ticker = content;
        long when = System.currentTimeMillis();
        Notification notification = new Notification(icon, ticker, when);
        // entryType travels as a String extra, so 2 becomes "2".
        intent.putExtra("msg1_entry", entryType + "");
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("status_bar", true);
        // Request code 0 is shared with the other withEventInfo callers. PendingIntent matching
        // ignores extras, so a later post aimed at the same activity overwrites the earlier one's
        // extras under FLAG_UPDATE_CURRENT.
        notification = withEventInfo(activityContext, notification, title, content,
                PendingIntent.getActivity(activityContext, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // This is the same id showMsg2Notification uses, so MSG1 and MSG2 replace each other. This
        // notification is not marked ongoing.
        notificationManager.notify(ViewIds.taiku_regist_msg1, notification);
    }

    /**
     * Shared path for the list, push, apk-down and login notifications. The ticker is always the
     * app name, the intent gets the status_bar extra, and type is the notification id. Unlike
     * showNotification, a failing notify call is not caught here.
     */
    private void postNotification(Context cxt, Intent it, String title,
                                  String msg, int type) {
        int icon = getSmallIcon();
        CharSequence ticker = cxt.getString(StringResourceIds.app_name);
        long when = System.currentTimeMillis();
        Notification notification = new Notification(icon, ticker, when);
        it.putExtra("status_bar", true);
        notification = withEventInfo(cxt, notification, title, msg, PendingIntent.getActivity(
                        cxt, 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The flag is set on the rebuilt notification returned by withEventInfo, so it reaches the
        // posted object.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(type, notification);
    }

    /**
     * Works like showNotification, but the target is the activity that AppInfoInitUtil names, in
     * payload.context's package, and a boolean extra marks where the tap came from. type serves as
     * both the id and the request code.
     */
    private void showUnreadMessageNotification(Context cxt,
                                               NotifyPayload payload, int type, boolean ongoing) {
        int iconId = DrawableResources.app_icon;

        int tickerIconId = getSmallIcon();

        Intent it = new Intent();
        Notification notification = new Notification(tickerIconId,
                payload.content, System.currentTimeMillis());
        RemoteViews views = new RemoteViews(AppInfoInitUtil.getAppContext()
                .getPackageName(), android.R.layout.activity_list_item);

        if (null != payload.content) {
            views.setTextViewText(android.R.id.text1, payload.content);
        }
        if (null != payload.bitmap && !payload.bitmap.isRecycled()) {
            views.setImageViewBitmap(android.R.id.icon, payload.bitmap);
        } else {
            views.setImageViewBitmap(android.R.id.icon,
                    BitmapFactory.decodeResource(cxt.getResources(), iconId));
        }
        notification.contentView = views;
        it.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.setClassName(payload.context, AppInfoInitUtil.getActivityClassName());
        // 标志着从这里来
        it.putExtra("msg_from_unread_msg_tag", true);
        notification.contentIntent = PendingIntent.getActivity(cxt, type, it,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Its only caller, showStatusBar, passes false, so unread notifications can be swiped
        // away.
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        // AUTO_CANCEL removes the notification when it is tapped, even when it is ongoing.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        try {
            notificationManager.notify(type, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback runs while the class lock is held, so setListener waits until it returns.
     */
    private static void notifyListener(NotifyType statusShown, boolean shown) {
        synchronized (SysStatusBarManager.class) {
            if (null != listener) {
                listener.onStatusBarChanged(statusShown, shown);
            }
        }
    }

    private int getSmallIcon() {
        return BaseApplication.getAppIconResId();
    }

    /**
     * Opens HalfApkDownListActivity with content as ad_title. It posts under apk_set_notify_id,
     * which it shares with the push, login and NOTIFY_MSG notifications.
     */
    private void showApkDownNotification(Context cxt, Context model,
                                         String title, String content) {
        Intent it = new Intent(model, HalfApkDownListActivity.class);
        it.putExtra("registerType", true);
        it.putExtra("ad_title", content);
        postNotification(cxt, it, title, content,
                ViewIds.apk_set_notify_id);
    }

    /**
     * cls starts as NewUserVirtualListActivity, so entry types other than INDEX, LIST and ROOM
     * open the list too. ROOM opens VirtualRoomActivity, and INDEX posts nothing.
     */
    private void showMsg2Notification(Context activityContext,
                                      Context systemContext, String title, String content, int entryType) {
        Class<?> cls = NewUserVirtualListActivity.class;
        if (entryType == FROM_WHERE.INDEX.ordinal()) {
            return;
        } else if (entryType == FROM_WHERE.LIST.ordinal()) {
            cls = NewUserVirtualListActivity.class;
        } else if (entryType == FROM_WHERE.ROOM.ordinal()) {
            cls = VirtualRoomActivity.class;
        }
        Intent intent = new Intent(systemContext, cls);

        int icon = getSmallIcon();
        CharSequence ticker = content;
        long when = System.currentTimeMillis();
        Notification notification = new Notification(icon, ticker, when);
        // Here msg2_entry is a boolean, whereas the MSG1 path sends msg1_entry as a String.
        intent.putExtra("msg2_entry", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("status_bar", true);
        notification = withEventInfo(activityContext, notification, title, content,
                PendingIntent.getActivity(activityContext, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(ViewIds.taiku_regist_msg1, notification);
    }

    /**
     * Built the same way as the unread notification, plus payload.notifyId as the room id extra.
     * showStatusBar calls it as ongoing under collect_notify_id for shower alerts, and as
     * swipeable under wakeup_notify_id for wake-ups.
     */
    private void showShowerNotification(Context cxt, NotifyPayload payload,
                                        int type, boolean ongoing) {
        int iconId = DrawableResources.app_icon;

        int tickerIconId = getSmallIcon();

        Intent it = new Intent();
        Notification notification = new Notification(tickerIconId,
                payload.content, System.currentTimeMillis());

        RemoteViews views = new RemoteViews(AppInfoInitUtil.getAppContext()
                .getPackageName(), android.R.layout.activity_list_item);

        if (null != payload.content) {
            views.setTextViewText(android.R.id.text1, payload.content);
        }
        if (null != payload.bitmap && !payload.bitmap.isRecycled()) {
            views.setImageViewBitmap(android.R.id.icon, payload.bitmap);
        } else {
            views.setImageViewBitmap(android.R.id.icon,
                    BitmapFactory.decodeResource(cxt.getResources(), iconId));
        }
        notification.contentView = views;

        it.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.setClassName(payload.context, AppInfoInitUtil.getActivityClassName());
        // 标志着从这里来
        it.putExtra("msg_from_shower_msg_tag", true);
        it.putExtra("msg_from_shower_msg_roomid", payload.notifyId);
        notification.contentIntent = PendingIntent.getActivity(cxt, type, it,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        try {
            notificationManager.notify(type, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags the intent with the matching title string. push_12_title and push_24_title are compared
     * ignoring case, and push_36_title is compared exactly. Any other title gets no tag, and title
     * must be non-null.
     */
    private void showPushNotification(Context cxt, Context model, String title,
                                      String content) {
        Intent it = new Intent(model, NewUserVirtualListActivity.class);
        if (title
                .equalsIgnoreCase(cxt.getString(StringResourceIds.push_12_title))) {
            it.putExtra("12_24_hour_entry",
                    cxt.getString(StringResourceIds.push_12_title));
        } else if (title.equalsIgnoreCase(cxt
                .getString(StringResourceIds.push_24_title))) {
            it.putExtra("12_24_hour_entry",
                    cxt.getString(StringResourceIds.push_24_title));
        } else if (title
                .equals(cxt.getString(StringResourceIds.push_36_title))) {
            it.putExtra("12_24_hour_entry",
                    cxt.getString(StringResourceIds.push_36_title));
        }
        postNotification(cxt, it, title, content,
                ViewIds.apk_set_notify_id);
    }

    private void showLoginNotification(Context cxt, Context model,
                                       String title, String content) {
        Intent it = new Intent(model, LoginActivity.class);
        postNotification(cxt, it, title, content,
                ViewIds.apk_set_notify_id);
        // Runs only after the post returns. postNotification does not catch, so a throwing notify
        // skips this mark.
        AppPrefs.markAppDown(cxt);
    }

    /**
     * Public, and also reached through NOTIFY_MSG. Unlike postNotification it sets no ongoing
     * flag, so it can be swiped away, and a direct call does not inform the listener.
     */
    public void showAppNotification(Context cxt, Context model, String title,
                                    String content) {
        Intent it = new Intent();
        Notification notification = new Notification(getSmallIcon(), content,
                System.currentTimeMillis());
        it.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.putExtra("status_bar", true);
        it.setClassName(model, AppInfoInitUtil.getActivityClassName());
        notification = withEventInfo(cxt, notification, title, content,
                PendingIntent.getActivity(cxt, 0, it,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(ViewIds.apk_set_notify_id,
                notification);
    }

    /**
     * Alias of showStatusBar.
     */
    public void showNotification(Context cxt, NotifyType statusShown, NotifyPayload payload) {
        showStatusBar(cxt, statusShown, payload);
    }

    public void showStatusBar(Context cxt, NotifyType statusShown,
                              NotifyPayload payload) {
        // statusShown must be non-null, since a switch on a null enum throws NullPointerException,
        // and payload must be non-null for every handled type.
        switch (statusShown) {
            case NOTIFY_APP_ROOM:
                // payload.title becomes the notification text, and the caller's intent is used
                // with flags added.
                showNotification(ViewIds.notification_id, cxt, payload.title,
                        payload.intent, payload.notifyId, payload.bitmap);
                break;
            case NOTIFY_APP_LIST:
                postNotification(cxt, payload.intent,
                        cxt.getString(StringResourceIds.app_name), payload.content,
                        ViewIds.notification_id);
                break;
            case NOTIFY_VIRTUAL_ROOM_LIST:
                showPushNotification(cxt, payload.context, payload.title,
                        payload.content);
                break;
            case NOTIFY_APK_DOWN_LIST:
                showApkDownNotification(cxt, payload.context, payload.title,
                        payload.content);
                break;
            case NOTIFY_APP_LOGIN:
                showLoginNotification(cxt, payload.context, payload.title,
                        payload.content);
                break;
            case NOTIFY_MSG:
                showAppNotification(cxt, payload.context, payload.title,
                        payload.content);
                break;
            case NOTIFY_SHOWER_ALERT:
                showShowerNotification(cxt, payload, ViewIds.collect_notify_id, true);
                // The shower and unread cases call RemindSettingHelp.remindIfNeeded(0) after
                // posting.
                RemindSettingHelp.remindIfNeeded(0);
                break;
            case NOTIFY_WAKEUP:
                // Wake-ups reuse the shower builder but are not ongoing and have their own id, so
                // they can show alongside a shower alert.
                showShowerNotification(cxt, payload, ViewIds.wakeup_notify_id, false);
                break;
            case NOTIFY_UNREAD_MESSAGE:
                showUnreadMessageNotification(cxt, payload, ViewIds.unread_message_notify_id, false);
                RemindSettingHelp.remindIfNeeded(0);
                break;
            default:
                break;
        }
        // Runs for every type, including NOTIFY_MSG1 and NOTIFY_MSG2, which post nothing here.
        notifyListener(statusShown, true);
    }

    /**
     * id is the FROM_WHERE entry ordinal, not a notification id. Both cases post under
     * taiku_regist_msg1, and the listener is not informed.
     */
    public void showStatusBarWithId(Context cxt, NotifyType statusShown,
                                    NotifyPayload payload, int id) {
        switch (statusShown) {
            case NOTIFY_MSG1:
                showRegisterNotification(cxt, payload.context, payload.title,
                        payload.content, id);
                break;
            case NOTIFY_MSG2:
                showMsg2Notification(cxt, payload.context, payload.title,
                        payload.content, id);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels by shared id, so NOTIFY_MSG also removes a login, push or apk-down notification. The
     * listener is then told shown=false, even if nothing was showing.
     */
    public void cancelNotification(NotifyType shown) {
        switch (shown) {
            case NOTIFY_APP_ROOM:
            case NOTIFY_APP_LIST:
                notificationManager.cancel(ViewIds.notification_id);
                break;
            case NOTIFY_VIRTUAL_ROOM_LIST:
            case NOTIFY_APK_DOWN_LIST:
            case NOTIFY_APP_LOGIN:
            case NOTIFY_MSG:
                notificationManager.cancel(ViewIds.apk_set_notify_id);
                break;
            case NOTIFY_MSG1:
            case NOTIFY_MSG2:
                notificationManager.cancel(ViewIds.taiku_regist_msg1);
                break;
            case NOTIFY_SHOWER_ALERT:
                notificationManager.cancel(ViewIds.collect_notify_id);
                break;
            case NOTIFY_WAKEUP:
                notificationManager.cancel(ViewIds.wakeup_notify_id);
                break;
            case NOTIFY_UNREAD_MESSAGE:
                notificationManager.cancel(ViewIds.unread_message_notify_id);
                break;
            default:
                break;
        }
        notifyListener(shown, false);
    }

    public void setListener(StatusBarListener listener) {
        synchronized (SysStatusBarManager.class) {
            SysStatusBarManager.listener = listener;
        }
    }

    /**
     * Today's form of Notification.setLatestEventInfo: the same notification with a title, a text
     * and the intent a tap sends.
     */
    private static Notification withEventInfo(Context cxt, Notification notification, CharSequence title,
                                              CharSequence text, PendingIntent intent) {
        // Only the icon, ticker and time are carried over from the old notification. Its
        // contentView and contentIntent are dropped, so callers pass the title, text and intent
        // here instead.
        Notification built = new Notification.Builder(cxt).setSmallIcon(notification.icon)
                .setTicker(notification.tickerText).setWhen(notification.when)
                .setContentTitle(title).setContentText(text).setContentIntent(intent).build();
        // OR-ing keeps any flags set before the call. Callers that want ongoing set it on the
        // returned object instead.
        built.flags |= notification.flags;
        return built;
    }
}
