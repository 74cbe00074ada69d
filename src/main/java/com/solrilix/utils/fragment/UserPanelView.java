/*
 * Controls the user panel. It finds its views once in the constructor, sends clicks on the panel,
 * avatar, name, login, register and mailbox views to the one listener it was given, and switches
 * between the logged-in and logged-out layouts in showUserInfo. The logged-in layout shows the
 * nickname, number, avatar, level, VIP and family badges, money and an unread mark. These come
 * from the shared account info and from setters the caller drives. The name color depends on the
 * VIP badge, so setVipBadge refreshes the name after it changes the badge.
 */
package com.solrilix.utils.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.ColorResources;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.image.ScaledImageProcessor;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.DrawableUtils;
import com.solrilix.utils.HtmlTextPaser;
import com.solrilix.utils.ImageVipUtil;
import com.solrilix.utils.viewhelp.NumberTextHelper;

public class UserPanelView {
   /**
    * Built on the first showUserInfo call that loads an avatar and reused for later avatar loads.
    */
   private ScaledImageProcessor headProcessor;
   private TextView nameText;
   private ImageView levelImage;
   private ImageView vipImage;
   private AsyncImageView familyImage;
   private TextView moneyText;
   private View userPanel;
   private View loggedOutLayout;
   private View loginButton;
   private Context context = null;
   private View registerButton;
   private View headLayout;
   private View rootView = null;
   private AsyncImageView photoImage;
   private android.view.View.OnClickListener clickListener = null;
   private ImageView mailboxButton;
   private View loggedInLayout;
   private TextView numberText;
   private ImageView newMessageImage;

   public UserPanelView(Context context, View rootView, android.view.View.OnClickListener listener) {
      this.context = context;
      this.rootView = rootView;
      this.clickListener = listener;
      this.bindViews();
   }

   /**
    * Runs once, from the constructor. The mailbox and new-message views are optional and
    * null-checked; the other ids must exist in the layouts or a NullPointerException follows. The
    * new-message mark is made clickable but gets no listener.
    */
   private void bindViews() {
      this.userPanel = this.rootView.findViewById(ViewIds.viewUserPannel);
      this.userPanel.setClickable(true);
      this.userPanel.setOnClickListener(this.clickListener);
      this.headLayout = this.rootView.findViewById(ViewIds.user_head_layout);
      this.headLayout.setClickable(true);
      this.headLayout.setOnClickListener(this.clickListener);
      this.photoImage = (AsyncImageView)this.rootView.findViewById(ViewIds.imagePhoto);
      this.photoImage.setOnClickListener(this.clickListener);
      this.loggedOutLayout = this.rootView.findViewById(ViewIds.layoutNoLanding);
      // The login button's label is the register and login strings joined by a slash.
      this.loginButton = this.loggedOutLayout.findViewById(ViewIds.btn_landing);
      ((Button)this.loginButton).setText(this.context.getString(StringResourceIds.register) + "/" + this.context.getString(StringResourceIds.login));
      this.registerButton = this.loggedOutLayout.findViewById(ViewIds.btn_register);
      this.loginButton.setOnClickListener(this.clickListener);
      this.registerButton.setOnClickListener(this.clickListener);
      this.loggedInLayout = this.rootView.findViewById(ViewIds.layoutLanding);
      this.loggedInLayout.setClickable(true);
      this.loggedInLayout.setOnClickListener(this.clickListener);
      this.nameText = (TextView)this.loggedInLayout.findViewById(ViewIds.textName);
      this.nameText.setClickable(true);
      this.nameText.setOnClickListener(this.clickListener);
      this.numberText = (TextView)this.loggedInLayout.findViewById(ViewIds.textNumber);
      this.mailboxButton = (ImageView)this.loggedInLayout.findViewById(ViewIds.showMainbox);
      if(this.mailboxButton != null) {
         this.mailboxButton.setClickable(true);
         this.mailboxButton.setOnClickListener(this.clickListener);
      }

      this.newMessageImage = (ImageView)this.loggedInLayout.findViewById(ViewIds.mainboxNewMessage);
      if(this.newMessageImage != null) {
         this.newMessageImage.setClickable(true);
      }

      this.levelImage = (ImageView)this.loggedInLayout.findViewById(ViewIds.imageLevel);
      // Starts with no level image until setLevel or setLevelBitmap is called.
      this.levelImage.setImageBitmap((Bitmap)null);
      this.moneyText = (TextView)this.loggedInLayout.findViewById(ViewIds.textMoney);
      this.vipImage = (ImageView)this.loggedInLayout.findViewById(ViewIds.imageVip);
      this.familyImage = (AsyncImageView)this.loggedInLayout.findViewById(ViewIds.imageFamily);
   }

   public void hideBadges() {
      if(this.familyImage != null) {
         this.familyImage.setVisibility(View.GONE);
      }

      if(this.vipImage != null) {
         this.vipImage.setVisibility(View.GONE);
      }

   }

   public void setLevel(int level) {
      if(this.levelImage != null) {
         this.levelImage.setImageDrawable(DrawableUtils.getLevelDrawable(this.context, level));
      }

   }

   public void setVipBadge(int visibility, int imageResId) {
      // 0 is View.VISIBLE, so the image is replaced only when the badge will show. updateName runs
      // last because it reads the badge's visibility to pick the name color.
      if(visibility == 0) {
         this.vipImage.setImageResource(imageResId);
      }

      this.vipImage.setVisibility(visibility);
      this.updateName();
   }

   public void setLevelBitmap(Bitmap bitmap) {
      if(this.levelImage != null) {
         this.levelImage.setImageBitmap(bitmap);
      }

   }

   public void setFamilyBadge(String url) {
      // A null or empty url hides the family badge; otherwise the value goes through
      // MPHttpClientImage.buildImageUrl and the badge is shown.
      if(url != null && url.length() > 0) {
         this.familyImage.setUrl(MPHttpClientImage.buildImageUrl(url));
         this.familyImage.setVisibility(View.VISIBLE);
      } else {
         this.familyImage.setVisibility(View.GONE);
      }

   }

   public void showUserInfo(boolean clearOnly, boolean isLogin) {
      // isLogin picks the layout, and when logged out nothing else changes. When clearOnly is
      // true, the avatar is reset to the default image without loading. When it is false, an async
      // load of the session's avatar URL also starts through the shared scaled processor.
      if(isLogin) {
         this.loggedInLayout.setVisibility(View.VISIBLE);
         this.loggedOutLayout.setVisibility(View.GONE);
         RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
         this.updateName();
         NumberTextHelper.setNumber(this.numberText, sessionInfo.numberType, sessionInfo.userId, 0, ColorResources.taiku_skyid);
         this.photoImage.setDefaultImageResource(DrawableResources.head_default);
         if(clearOnly) {
            this.photoImage.reset();
         } else {
            this.photoImage.reset();
            // The mask's minimum width and height set the scaled avatar size; the processor is
            // made only once.
            if(this.headProcessor == null) {
               Drawable mask = this.context.getResources().getDrawable(DrawableResources.head_mask);
               this.headProcessor = new ScaledImageProcessor(mask.getMinimumWidth(), mask.getMinimumHeight());
            }

            this.photoImage.setAsyncImage(sessionInfo.avatarUrl, this.headProcessor);
         }
      } else {
         this.loggedOutLayout.setVisibility(View.VISIBLE);
         this.loggedInLayout.setVisibility(View.GONE);
      }

   }

   public void updateName() {
      if(this.nameText != null) {
         RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
         this.nameText.setText(sessionInfo.nickname);
         boolean isVip = false;
         int nameColor;
         // A visible VIP badge gives the VIP name color and fake bold text. A hidden or missing
         // badge gives white, non-bold text.
         if(this.vipImage != null && this.vipImage.getVisibility() == View.VISIBLE) {
            isVip = true;
            nameColor = ImageVipUtil.getNameColor(ImageVipUtil.USERTYPE.VIP);
         } else {
            nameColor = this.context.getResources().getColor(ColorResources.common_text_white);
         }

         this.nameText.setTextColor(nameColor);
         this.nameText.getPaint().setFakeBoldText(isVip);
      }

   }

   /**
    * The unread-message mark beside the mailbox.
    */
   public void setTipVisibility(int visibility) {
      if(this.newMessageImage != null) {
         this.newMessageImage.setVisibility(visibility);
      }

   }

   public void setHead(Bitmap head) {
      this.photoImage.setImageBitmap(head);
   }

   public void showNewMessage(int count) {
      // The count is not read; any call just shows the unread mark.
      if(this.newMessageImage != null) {
         this.newMessageImage.setVisibility(View.VISIBLE);
      }

   }

   public void setMoney(String money) {
      // Builds the localized label, a colon, and then the amount wrapped by
      // HtmlTextPaser.colorText, and renders the whole string with Html.fromHtml. Any markup
      // characters inside money are parsed as HTML too.
      StringBuilder moneyText = (new StringBuilder(this.context.getString(StringResourceIds.le_bi))).append(": ").append(HtmlTextPaser.colorText(16678400, money));
      this.moneyText.setText(Html.fromHtml(moneyText.substring(0)));
   }
}
