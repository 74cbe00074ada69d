package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.solrilix.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** StartApp's step from the start screen to the home screen. */
final class StartLogin {
    private StartLogin() {
    }

    static Activity run(StartApp app, Activity start) throws Exception {
        // Back leaves the guide and goes on with the start-up rules.
        start.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.idle(3);
        app.show("after back", start);
        Activity routed = app.openNext(start);
        if (routed != null) {
            app.show("routed to", routed);
        }
        // TODO(login helper): reach LoginActivity through the start-up rules instead of opening it here.
        app.api.addUser("alice", "secret", 1001, "Alice");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("from", 1).putExtra("tag_restart", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(ViewIds.txt_login_usr)).setText("alice");
        ((EditText) login.findViewById(ViewIds.txt_login_pwd)).setText("secret");
        login.findViewById(ViewIds.btn_login).performClick();
        for (int i = 0; i < 500 && !login.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        app.show("login", login);
        Activity main = app.openNext(login);
        app.show("home", main);
        return main;
    }
}
