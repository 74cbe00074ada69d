package com.solrilix.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solrilix.ViewIds;
import com.solrilix.ui.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SysStatusBarManagerTest {

    @Test
    public void roomNoticeIsPostedOngoingAndCancelledByItsGroup() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shadow = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        NotifyPayload payload = new NotifyPayload();
        payload.title = "Room 7";
        payload.intent = new Intent(app, RoomActivity.class);
        SysStatusBarManager manager = new SysStatusBarManager(app);

        manager.showNotification(app, SysStatusBarManager.NotifyType.NOTIFY_APP_ROOM, payload);
        Notification notice = shadow.getNotification(ViewIds.notification_id);
        assertEquals("Room 7", notice.tickerText.toString());
        assertTrue((notice.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(RoomActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());

        manager.cancelNotification(SysStatusBarManager.NotifyType.NOTIFY_APP_LIST);
        assertNull(shadow.getNotification(ViewIds.notification_id));
    }
}
