/*
 * Shows a room user's profile card in a bottom-style dialog. The content view is inflated once in
 * the constructor, filled by bindUserInfo, and moved into a fresh Dialog on each show(). The four
 * action icons start wired to this class's empty onClick until setOnButtonClickListener replaces
 * it. A dismiss listener set while no dialog exists is stored and applied at the next show(). One
 * set while a dialog exists goes only to that dialog. The dialog size comes from the display
 * metrics read at construction.
 */
package com.solrilix.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.AnimResources;
import com.solrilix.ColorResources;
import com.solrilix.LayoutIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.RoomManager;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.utils.viewhelp.NumberTextHelper;
import com.protect.str.StringDecryptor;

public class UserInfoDialog implements View.OnClickListener {
    private Context context;
    private ImageView chatImage;
    private View contentView;
    private Dialog dialog;
    /**
     * These start at 480 by 800, but initViews replaces them with the screen width minus twice the
     * padding and the full screen height.
     */
    private int dialogHeight;
    private int dialogWidth;
    private DialogInterface.OnDismissListener dismissListener;
    private AsyncImageView familyImage;
    private ImageView kickImage;
    private RelativeLayout layout;
    private ImageView levelImage;
    /**
     * Stays 0 here, so the dialog width equals the screen width.
     */
    private int padding;
    private ImageView roleImage;
    private ImageView userInfoImage;
    private ImageView noSayImage;
    private TextView nameText;
    private AsyncImageView photoImage;
    private ImageView vipImage;
    private TextView idText;
    /**
     * Applied with setCancelable on each show(); nothing here changes it from true.
     */
    private boolean cancelable;

    public UserInfoDialog(Context activity) {
        context = null;
        dialog = null;
        contentView = null;
        layout = null;
        levelImage = null;
        nameText = null;
        photoImage = null;
        familyImage = null;
        vipImage = null;
        idText = null;
        roleImage = null;
        chatImage = null;
        noSayImage = null;
        kickImage = null;
        userInfoImage = null;
        padding = 0;
        dialogWidth = 480;
        dialogHeight = 800;
        dismissListener = null;
        cancelable = true;
        // context is assigned just before initViews, which needs it to inflate and measure.
        context = activity;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent so the same view can be moved from one dialog to the next.
        contentView = LayoutInflater.from(context).inflate(LayoutIds.taiku_room_user_info_view, null);
        layout = (RelativeLayout) contentView.findViewById(ViewIds.taiku_room_user_info_layout);
        levelImage = (ImageView) contentView.findViewById(ViewIds.ranking_item_level);
        nameText = (TextView) contentView.findViewById(ViewIds.ranking_item_name);
        photoImage = (AsyncImageView) contentView.findViewById(ViewIds.common_list_item_photo);
        familyImage = (AsyncImageView) contentView.findViewById(ViewIds.ranking_item_family);
        vipImage = (ImageView) contentView.findViewById(ViewIds.ranking_item_vip);
        idText = (TextView) contentView.findViewById(ViewIds.item_number);
        roleImage = (ImageView) contentView.findViewById(ViewIds.img_role);
        chatImage = (ImageView) contentView.findViewById(ViewIds.chatOptionImg);
        noSayImage = (ImageView) contentView.findViewById(ViewIds.noSayImg);
        kickImage = (ImageView) contentView.findViewById(ViewIds.kickImg);
        userInfoImage = (ImageView) contentView.findViewById(ViewIds.userInfoImg);
        chatImage.setOnClickListener(this);
        noSayImage.setOnClickListener(this);
        kickImage.setOnClickListener(this);
        userInfoImage.setOnClickListener(this);
        // Metrics are read once here; later screen changes do not update the size.
        dialogWidth = Utils.getDisplayMetrics(context).widthPixels - (padding * 2);
        dialogHeight = Utils.getDisplayMetrics(context).heightPixels;
    }

    public void show() {
        // Any previous dialog is cancelled first, and the view is detached from its old parent,
        // because a view can have only one parent.
        cancel();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        dialog = new Dialog(context, UiStyleResIds.DialogBottomNoTitleStyle);
        Window window = dialog.getWindow();
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(dialogWidth, dialogHeight));
        window.setWindowAnimations(AnimResources.zoom_enter);
        dialog.setCancelable(cancelable);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // With a live dialog the listener goes only to it and is not stored, so the next show()
        // uses the previously stored one.
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        } else {
            dismissListener = listener;
        }
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        // Replaces this object as the click handler on all four action icons.
        chatImage.setOnClickListener(listener);
        noSayImage.setOnClickListener(listener);
        kickImage.setOnClickListener(listener);
        userInfoImage.setOnClickListener(listener);
    }

    public void bindUserInfo(PCRoomUserInfo userInfo) {
        try {
            PCRoomUserInfo currentUserInfo = RoomManager.getInstance().getCurrentUserInfo();
            nameText.setText(userInfo.getNickName());
            Drawable levelDrawable = null;
            // The self variant of the level icon is used when the shown user is the current room
            // user.
            if (currentUserInfo != null && userInfo.getUserId() == currentUserInfo.getUserId()) {
                levelDrawable = DrawableUtils.getSelfLevelDrawable(context, userInfo.getLevel());
            } else {
                levelDrawable = DrawableUtils.getLevelDrawable(context, userInfo.getLevel());
            }
            // Opaque black as an ARGB int; highlighted users get pink (243, 75, 146) instead.
            int textColor = -16777216;
            if (userInfo.isHighlighted()) {
                textColor = Color.rgb(243, 75, 146);
            }
            nameText.setTextColor(textColor);
            if (levelDrawable != null) {
                levelImage.setVisibility(View.VISIBLE);
                levelImage.setImageDrawable(levelDrawable);
            } else {
                levelImage.setVisibility(View.GONE);
            }
            String familyUrl = userInfo.getFamilyBadge();
            // The family badge is hidden when it is null or when its trimmed text equals the
            // decrypted constant; otherwise it is loaded by URL.
            if (familyUrl == null) {
                familyImage.setVisibility(View.GONE);
            } else if (familyUrl.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                familyImage.setVisibility(View.GONE);
            } else {
                familyImage.setVisibility(View.VISIBLE);
                familyImage.setUrl(MPHttpClientImage.getImageUrl(familyUrl));
            }
            int vipResId = ImageVipUtil.getVipIconRes(userInfo.getVipLevel());
            // A result of -1 from getVipIconRes means there is no VIP icon.
            if (-1 == vipResId) {
                vipImage.setVisibility(View.GONE);
            } else {
                vipImage.setVisibility(View.VISIBLE);
                vipImage.setImageResource(vipResId);
            }
            photoImage.setUrl(MPHttpClientImage.getAvatarUrl(userInfo.getUserId(), 80));
            idText.setVisibility(View.VISIBLE);
            // The generated number is Math.random() times 199999999 plus 300100100, cut by the int
            // cast, so it runs from 300100100 to 500100098 and changes on every bind.
            if (userInfo.isAnonymous()) {
                // Anonymous users are shown a random id.
                idText.setText("ID:" + ((int) ((Math.random() * 1.99999999E8d) + 3.001001E8d)));
            } else {
                NumberTextHelper.setNumber(idText, userInfo.getNumberType(), userInfo.getUserId(), 0, ColorResources.black);
                // A negative user id hides both the id and the level icon after the number has
                // been set.
                if (userInfo.getUserId() < 0) {
                    idText.setVisibility(View.GONE);
                    levelImage.setVisibility(View.GONE);
                }
            }
            boolean isOnMic = RoomManager.getInstance().containsUser(userInfo.getUserId());
            // The role icon is shown only for users the room manager contains, when a current user
            // is known and the shown user is someone else.
            if (!isOnMic || currentUserInfo == null || userInfo.getUserId() == currentUserInfo.getUserId()) {
                roleImage.setVisibility(View.GONE);
            } else {
                roleImage.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // Any failure while binding, including decryption, is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    public void dismiss() {
        // Both dismiss and cancel drop the reference so the next show() builds a new dialog;
        // cancel also fires the dialog's cancel listener.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Empty, so taps do nothing until setOnButtonClickListener installs another handler.
     */
    public void onClick(View btn) {
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
