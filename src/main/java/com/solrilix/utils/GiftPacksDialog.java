package com.solrilix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;

/**
 * The pack offer popup (layout taiku_giftpacks): a point pack with one buy button (POINTPACK), or
 * the VIP column offer with its all-room and single-room choices and two buttons
 * (VIPCOLUMNPACK). Every button goes to the listener set; the close button also closes.
 */
public class GiftPacksDialog {

    public enum PackType {
        POINTPACK, VIPCOLUMNPACK
    }

    private final Dialog dialog;
    private final GiftPacksViewHolder holder;
    private View.OnClickListener listener;
    private PackType packType = PackType.POINTPACK;

    public GiftPacksDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.taiku_giftpacks);
        holder = new GiftPacksViewHolder(this);
        holder.rootView = dialog.findViewById(ViewIds.taiku_giftpacks_layout);
        holder.titleView = (TextView) dialog.findViewById(ViewIds.tiaku_giftpacks_title);
        holder.actionButton = (Button) dialog.findViewById(ViewIds.taiku_giftpacks_com_style_btn);
        View.OnClickListener dispatcher = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (v.getId() == ViewIds.taiku_giftpacks_close) {
                    dismissDialog();
                }
            }
        };
        int[] buttons = { ViewIds.taiku_giftpacks_com_style_btn, ViewIds.taiku_giftpacks_sel_style_left_btn,
                ViewIds.taiku_giftpacks_sel_style_right_btn, ViewIds.taiku_giftpacks_close };
        for (int id : buttons) {
            View b = dialog.findViewById(id);
            if (b != null) {
                b.setOnClickListener(dispatcher);
            }
        }
        setPackType(PackType.POINTPACK);
    }

    public GiftPacksViewHolder getViews() {
        return holder;
    }

    public void setOnPackClickListener(View.OnClickListener l) {
        listener = l;
    }

    public void setButtonListener(View.OnClickListener l) {
        setOnPackClickListener(l);
    }

    /** Shows the parts of the pack type: one buy button, or the column choices with two buttons. */
    public void setPackType(PackType type) {
        packType = type;
        boolean column = type == PackType.VIPCOLUMNPACK;
        show(ViewIds.taiku_giftpacks_bottom_com_style_layout, !column);
        show(ViewIds.taiku_giftpacks_vip_column_content_layout, column);
        show(ViewIds.taiku_giftpacks_bottom_sel_style_layout, column);
    }

    public PackType getPackType() {
        return packType;
    }

    /** The pack type with the text of its buy button. */
    public void setPack(PackType type, String buttonText) {
        setPackType(type);
        if (holder.actionButton != null) {
            holder.actionButton.setText(buttonText);
        }
    }

    /** Whether the user may close the popup with the back key. */
    public void setFlag(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    private void show(int id, boolean visible) {
        View v = dialog.findViewById(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
