package com.solrilix.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.UserSession;

/**
 * Phone binding screen, and the checks others make on the account's phone number.
 */
public class BindPhoneActivity extends TopBarActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private TextView errorText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * True when the logged-in account has a phone number.
     */
    public static boolean isPhoneBound() {
        String phone = UserSession.getInstance().getOrCreateAccountInfo().phone;
        return phone != null && phone.length() > 0;
    }

    public static boolean needBindPhone() {
        return !isPhoneBound();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.bind_phone_view);
        setTitle(StringResourceIds.taiku_bind_phone_title);
        phoneEdit = (EditText) findViewById(ViewIds.bindPhone_edit);
        errorText = (TextView) findViewById(ViewIds.bindPhone_err_p);
        findViewById(ViewIds.bindPhone_btn).setOnClickListener(this);
        findViewById(ViewIds.bindPhone_clear).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.bindPhone_clear) {
            phoneEdit.setText("");
            errorText.setVisibility(View.GONE);
        } else if (!isPhoneNumber(phoneEdit.getText().toString().trim())) {
            errorText.setText(StringResourceIds.taiku_bind_phonenumber_err);
            errorText.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }
}
