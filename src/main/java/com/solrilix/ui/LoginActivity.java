package com.solrilix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solrilix.LayoutIds;
import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.LoginCallback;
import com.solrilix.utils.LoginFlow;

/**
 * Login screen: account and password, or a guest login. LoginFlow does the work; on success the
 * home screen opens when the start-up screen sent us here (tag_restart), else the screen closes.
 */
public class LoginActivity extends MpchatActivity implements View.OnClickListener, LoginCallback {
    private EditText accountEdit;
    private EditText passwordEdit;
    private LoginFlow loginFlow;
    private boolean guestLogin;
    boolean dialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.login_units);
        accountEdit = (EditText) findViewById(ViewIds.txt_login_usr);
        passwordEdit = (EditText) findViewById(ViewIds.txt_login_pwd);
        findViewById(ViewIds.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_guest_login).setOnClickListener(this);
        loginFlow = new LoginFlow(this, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_login) {
            guestLogin = false;
            startLogin();
        } else if (id == R.id.btn_guest_login) {
            guestLogin = true;
            startLogin();
        }
    }

    /**
     * Checks the fields, then starts the login; an empty field is told by a toast.
     */
    final void startLogin() {
        if (guestLogin) {
            showLoading(StringResourceIds.logining);
            loginFlow.loginAsGuest();
            return;
        }
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (account.length() == 0) {
            Toast.makeText(this, StringResourceIds.act_empty, Toast.LENGTH_SHORT).show();
        } else if (password.length() == 0) {
            Toast.makeText(this, StringResourceIds.pwd_empty, Toast.LENGTH_SHORT).show();
        } else {
            showLoading(StringResourceIds.logining);
            loginFlow.login(account, password, 0);
        }
    }

    @Override
    public void onResult(Object result, int code, String message) {
        hideLoading();
        if (code == 0) {
            if (getIntent().getBooleanExtra("tag_restart", false)) {
                openMainActivity();
            }
            finish();
        } else {
            int showResId = StringResourceIds.taiku_mp_quit_dialog_content;
            if (message != null && message.equals(getString(StringResourceIds.taiku_login_error_freeze))) {
                showResId = StringResourceIds.taiku_login_error_freeze2;
            }
            showLoginErrorDialog(showResId);
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Hands on the msg_* extras the start-up screen gave us.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Retry logs in again with the same input; quit closes the screen.
     */
    private void showLoginErrorDialog(int msgStringId) {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        CommonDialog dialog = new CommonDialog(this);
        TextView title = dialog.getTitleView();
        title.setVisibility(View.GONE);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews views = dialog.getStyle2Views();
        views.titleView.setText(getString(msgStringId));
        views.inputView.setVisibility(View.GONE);
        views.confirmButton.setText(getString(StringResourceIds.taiku_mp_retry));
        views.cancelButton.setText(StringResourceIds.taiku_mp_quit_app);
        dialog.setDismissListener(new LoginDialogListener(this, dialog));
        dialog.setButtonClickListener(new LoginDialogListener(this, dialog));
        dialog.setDialogCancelable(false);
        dialog.showDialog();
    }
}
