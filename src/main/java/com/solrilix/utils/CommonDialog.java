package com.solrilix.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;

/**
 * The app's popup: one layout (common_dlg) with a title row and one block per style; setStyle
 * shows the block of that style. The view holders (SimpleDialogViews, InputDialogViews, ...) give
 * the views of each block. One button listener serves every button of the dialog.
 */
public class CommonDialog extends Dialog {

    public enum DLGSTYLE {
        STYLE1, STYLE2, STYLE3, STYLE4, STYLE5, STYLE6, STYLE7, STYLE8, STYLE9, STYLE10
    }

    private static final int[] STYLE_LAYOUTS = {
            ViewIds.common_dlg_layout_style1, ViewIds.common_dlg_layout_style2,
            ViewIds.common_dlg_layout_style3, ViewIds.common_dlg_layout_style4,
            ViewIds.common_dlg_layout_style5, ViewIds.common_dlg_layout_style6,
            ViewIds.common_dlg_layout_style7, ViewIds.common_dlg_layout_style8,
            ViewIds.common_dlg_layout_style9, ViewIds.common_dlg_layout_style10 };

    private static final int[] BUTTON_IDS = {
            ViewIds.common_dlg_close, ViewIds.common_dlg_s1_btn, ViewIds.common_dlg_s2_left_btn,
            ViewIds.common_dlg_s2_right_btn, ViewIds.common_dlg_s2_txtLink, ViewIds.common_dlg_s4_left_btn,
            ViewIds.common_dlg_s4_right_btn, ViewIds.common_dlg_s4_vote_item1, ViewIds.common_dlg_s4_vote_item2,
            ViewIds.common_dlg_s4_vote_item3, ViewIds.common_dlg_s4_vote_item4, ViewIds.common_dlg_s4_vote_item5,
            ViewIds.common_dlg_s4_vote_item6, ViewIds.common_dlg_s5_sel1_btn, ViewIds.common_dlg_s5_sel2_btn,
            ViewIds.code_image, ViewIds.common_dlg_s7_sel1_btn, ViewIds.common_dlg_s10_close,
            ViewIds.common_dlg_s10_btn10, ViewIds.common_dlg_s10_btn50, ViewIds.common_dlg_s10_btn100,
            ViewIds.common_dlg_s10_btn500, ViewIds.common_dlg_s10_btn1000 };

    private final View root;
    private DLGSTYLE style = DLGSTYLE.STYLE1;
    private View.OnClickListener buttonListener;

    private SimpleDialogViews simpleViews;
    private InputDialogViews inputViews;
    private ListDialogViews listViews;
    private EditDialogViews editViews;
    private ConfirmDialogViews confirmViews;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = getLayoutInflater().inflate(LayoutIds.common_dlg, null);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View.OnClickListener dispatcher = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        };
        for (int id : BUTTON_IDS) {
            View b = root.findViewById(id);
            if (b != null) {
                b.setOnClickListener(dispatcher);
            }
        }
        setStyle(DLGSTYLE.STYLE1);
    }

    /** Shows a one-button dialog saying that the function is not available. */
    public static void showTip(Context context) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setStyle(DLGSTYLE.STYLE1);
        dialog.getTitleView().setVisibility(View.GONE);
        SimpleDialogViews views = dialog.getSimpleViews();
        views.titleView.setText(StringResourceIds.not_support);
        views.button.setText(StringResourceIds.ok2);
        dialog.setAutoClose(true);
        dialog.showDialog();
    }

    private void onButtonClick(View v) {
        if (v.getId() == ViewIds.common_dlg_close || v.getId() == ViewIds.common_dlg_s10_close) {
            if (buttonListener != null) {
                buttonListener.onClick(v);
            }
            dismiss();
            return;
        }
        if (buttonListener != null) {
            buttonListener.onClick(v);
        }
        if (buttonListener == null) {
            dismiss();
        }
    }

    /** Shows the block of the style and hides the others. */
    public void setStyle(DLGSTYLE dlgStyle) {
        style = dlgStyle;
        for (int i = 0; i < STYLE_LAYOUTS.length; i++) {
            View block = root.findViewById(STYLE_LAYOUTS[i]);
            if (block != null) {
                block.setVisibility(i == dlgStyle.ordinal() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public DLGSTYLE getStyle() {
        return style;
    }

    /** Applies the current style again; the views exist from construction on. */
    public void initView() {
        setStyle(style);
    }

    public TextView getTitleView() {
        return (TextView) root.findViewById(ViewIds.common_title);
    }

    public TextView getHeaderView() {
        return getTitleView();
    }

    public TextView getHintView() {
        return getTitleView();
    }

    /** The link text under the input of style 2. */
    public TextView getExtraView() {
        return (TextView) root.findViewById(ViewIds.common_dlg_s2_txtLink);
    }

    /** The button row of style 2. */
    public LinearLayout getButtonBar() {
        return (LinearLayout) root.findViewById(ViewIds.common_dlg_s2_btn_layout);
    }

    /** Views of style 1: a text, an extra line and one button. */
    public SimpleDialogViews getSimpleViews() {
        if (simpleViews == null) {
            SimpleDialogViews v = new SimpleDialogViews(this);
            v.layout = (RelativeLayout) root.findViewById(ViewIds.common_dlg_layout_style1);
            v.titleView = (TextView) root.findViewById(ViewIds.common_dlg_s1_text);
            v.messageView = (TextView) root.findViewById(ViewIds.common_dlg_s1_text_ex);
            v.button = (Button) root.findViewById(ViewIds.common_dlg_s1_btn);
            simpleViews = v;
        }
        return simpleViews;
    }

    public SimpleDialogViews getStyle1Views() {
        return getSimpleViews();
    }

    /** Views of style 2: a text, a link, an input and two buttons (left confirms). */
    public InputDialogViews getInputViews() {
        if (inputViews == null) {
            InputDialogViews v = new InputDialogViews(this);
            v.rootLayout = (LinearLayout) root.findViewById(ViewIds.common_dlg_layout_style2);
            v.titleView = (TextView) root.findViewById(ViewIds.common_dlg_s2_text);
            v.hintView = (TextView) root.findViewById(ViewIds.common_dlg_s2_txtLink);
            v.inputView = (EditText) root.findViewById(ViewIds.common_dlg_s2_edittext);
            v.buttonBar = (LinearLayout) root.findViewById(ViewIds.common_dlg_s2_btn_layout);
            v.confirmButton = (Button) root.findViewById(ViewIds.common_dlg_s2_left_btn);
            v.cancelButton = (Button) root.findViewById(ViewIds.common_dlg_s2_right_btn);
            v.errorView = (TextView) root.findViewById(ViewIds.common_dlg_s2_bottom_text);
            inputViews = v;
        }
        return inputViews;
    }

    public InputDialogViews getStyle2Views() {
        return getInputViews();
    }

    public InputDialogViews getViews() {
        return getInputViews();
    }

    public InputDialogViews getContentViews() {
        return getInputViews();
    }

    /** Views of style 4: a title row and six choice rows, with two buttons. */
    public ListDialogViews getListViews() {
        if (listViews == null) {
            ListDialogViews v = new ListDialogViews(this);
            v.row1Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_view);
            v.row1Title = (TextView) root.findViewById(ViewIds.common_dlg_s4_text);
            v.row2Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item1);
            v.row2Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select1);
            v.row2Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select1_prompt);
            v.row3Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item2);
            v.row3Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select2);
            v.row3Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select2_prompt);
            v.row4Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item3);
            v.row4Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select3);
            v.row4Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select3_prompt);
            v.row5Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item4);
            v.row5Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select4);
            v.row5Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select4_prompt);
            v.row6Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item5);
            v.row6Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select5);
            v.row6Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select5_prompt);
            v.row7Layout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s4_vote_item6);
            v.row7Label = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select6);
            v.row7Value = (TextView) root.findViewById(ViewIds.common_dlg_s4_vote_select6_prompt);
            v.confirmButton = (Button) root.findViewById(ViewIds.common_dlg_s4_left_btn);
            v.cancelButton = (Button) root.findViewById(ViewIds.common_dlg_s4_right_btn);
            listViews = v;
        }
        return listViews;
    }

    /** Views of style 5: today's and tomorrow's texts, a code input with its picture, a button. */
    public EditDialogViews getEditViews() {
        if (editViews == null) {
            EditDialogViews v = new EditDialogViews(this);
            v.rootLayout = (RelativeLayout) root.findViewById(ViewIds.common_dlg_layout_style5);
            v.contentLayout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s5_content);
            v.titleView = (TextView) root.findViewById(ViewIds.common_dlg_s5_text);
            v.closeButton = (Button) root.findViewById(ViewIds.common_dlg_s5_sel2_btn);
            v.messageView = (TextView) root.findViewById(ViewIds.common_dlg_s5_today_content);
            v.hintView = (TextView) root.findViewById(ViewIds.common_dlg_s5_tomorrow_content);
            v.inputLayout = (LinearLayout) root.findViewById(ViewIds.common_dlg_s5_sl1_content);
            v.inputHint = (TextView) root.findViewById(ViewIds.common_dlg_s5_sl1_text);
            v.submitButton = (Button) root.findViewById(ViewIds.common_dlg_s5_sel1_btn);
            v.inputField = (EditText) root.findViewById(ViewIds.code_edit);
            v.imageView = (AsyncImageView) root.findViewById(ViewIds.code_image);
            editViews = v;
        }
        return editViews;
    }

    /** Views of style 7: a picture, three lines of text and one button. */
    public ConfirmDialogViews getConfirmViews() {
        if (confirmViews == null) {
            ConfirmDialogViews v = new ConfirmDialogViews(this);
            v.rootLayout = (LinearLayout) root.findViewById(ViewIds.common_dlg_layout_style7);
            v.iconView = (ImageView) root.findViewById(ViewIds.common_dlg_content_style7_img);
            v.titleView = (TextView) root.findViewById(ViewIds.common_dlg_content_style7_txt1);
            v.messageView = (TextView) root.findViewById(ViewIds.common_dlg_content_style7_txt2);
            v.footerView = (TextView) root.findViewById(ViewIds.common_dlg_content_style7_txt3);
            v.actionButton = (Button) root.findViewById(ViewIds.common_dlg_s7_sel1_btn);
            confirmViews = v;
        }
        return confirmViews;
    }

    // --- listeners ---

    /** The listener of every button; it closes the dialog where it means to. Without one, a tap closes it. */
    public void setButtonClickListener(View.OnClickListener listener) {
        buttonListener = listener;
    }

    public void setButtonListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setClickListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    /** Whether a tap outside the dialog closes it; the buttons stay with the listener. */
    public void setAutoClose(boolean value) {
        setCanceledOnTouchOutside(value);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setDialogCancelable(boolean value) {
        setCancelable(value);
    }

    public void setBackCancelable(boolean value) {
        setCancelable(value);
    }

    // --- show and close ---

    public void showDialog() {
        show();
    }

    public void display() {
        showDialog();
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void closeDialog() {
        close();
    }

    public void dismissDialog() {
        close();
    }
}
