package com.solrilix.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;

/**
 * The pay dialog of the VIP offers (chat room VIP, book VIP, movie VIP): a picture with the offer
 * text, a pay button and a cancel button, both reported to one click listener.
 */
public class CommonPayDialog extends Dialog {
    public enum PAYTYPE {
        CHAT_ROOM_VIP, BOOK_VIP, MOVIE_VIP
    }

    private final CommonPayParams params;
    private final View contentView;

    public CommonPayDialog(final Context context, final CommonPayParams params) {
        super(context, UiStyleResIds.DialogNoTitleStyle);
        this.params = params;
        setContentView(LayoutIds.common_pay_dlg);
        contentView = findViewById(ViewIds.common_pay_dlg_layout);
        TextView text = (TextView) findViewById(ViewIds.pay_content);
        Resources res = context.getResources();
        text.setText(params.text);
        text.setGravity(params.gravity);
        text.setPadding(text.getPaddingLeft(), params.paddingTop != 0 ? res.getDimensionPixelSize(params.paddingTop) : 0,
                text.getPaddingRight(), params.paddingBottom != 0 ? res.getDimensionPixelSize(params.paddingBottom) : 0);
        if (params.background != 0) {
            contentView.setBackgroundResource(params.background);
        }
        setCancelable(false);
    }

    public PAYTYPE getType() {
        return params.type;
    }

    /**
     * The pay and cancel buttons report to the listener.
     */
    public void setOnButtonClickListener(final View.OnClickListener listener) {
        findViewById(ViewIds.pay_btn).setOnClickListener(listener);
        findViewById(ViewIds.pay_cancel).setOnClickListener(listener);
    }

    public View getContentView() {
        return contentView;
    }
}
