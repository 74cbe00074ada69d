/*
 * Binds a side menu inside a given view: six text entries, which all share one click listener, and
 * a new-badge icon. It picks the labels of the third and fourth entries, and the fourth entry's
 * icon, from app configuration. The constructor looks up every id at once, so the view must
 * already contain each text entry, or setOnClickListener fails on a null view. refresh and show
 * re-run the label update, and hide turns the badge off. The dirty flag is only stored here for
 * callers to read.
 */
package com.solrilix.utils.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;

public class LeftMenu {
  private Context context = null;
  private View view = null;
  private View.OnClickListener clickListener = null;
  private TextView menuText1 = null;
  private TextView menuText2 = null;
  private TextView marketText = null;
  private TextView messageText = null;
  private ImageView appStoreNewIcon = null;
  private TextView menuText5 = null;
  private TextView menuText6 = null;
  /**
   * Only written by setDirty and read by isDirty; nothing in this class acts on it.
   */
  private boolean dirty = false;
  /**
   * True when the fourth entry shows the app-store label and icon instead of messages;
   * updateMenuText sets it on each run.
   */
  private boolean appStoreMode = false;

  public LeftMenu(Context context, View view,
      View.OnClickListener clickListener) {
    this.context = context;
    this.view = view;
    this.clickListener = clickListener;
    initViews();
  }

  private void initViews() {
    menuText1 = (TextView) view.findViewById(ViewIds.left_menu_text_1);
    menuText1.setOnClickListener(clickListener);

    menuText2 = (TextView) view.findViewById(ViewIds.left_menu_text_2);
    menuText2.setOnClickListener(clickListener);

    marketText = (TextView) view.findViewById(ViewIds.left_menu_text_3);
    marketText.setOnClickListener(clickListener);

    messageText = (TextView) view.findViewById(ViewIds.left_menu_text_4);
    messageText.setOnClickListener(clickListener);

    appStoreNewIcon = (ImageView) view.findViewById(ViewIds.left_menu_app_store_new);

    menuText5 = (TextView) view.findViewById(ViewIds.left_menu_text_5);
    menuText5.setOnClickListener(clickListener);

    menuText6 = (TextView) view.findViewById(ViewIds.left_menu_text_6);
    menuText6.setOnClickListener(clickListener);
    // The badge starts visible; hide() sets it to GONE.
    setNewBadgeVisibility(View.VISIBLE);

    updateMenuText();
  }

  /**
   * Two separate AppInfoInitUtil checks: one picks the third entry's market label, the other picks
   * message or app-store mode for the fourth entry.
   */
  private void updateMenuText() {
    if (AppInfoInitUtil.useMarketName())
      marketText.setText(StringResourceIds.taiku_market);
    else
      marketText.setText(StringResourceIds.taiku_market_alias);

    if (AppInfoInitUtil.hasMessageEntry()) {
      appStoreMode = false;
      messageText.setText(StringResourceIds.message);
      Drawable drawable = context.getResources().getDrawable(
          DrawableResources.left_menu_ic_message);
      // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
      // minimum width and height.
      drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight()));
      // Passed in the top slot, so the icon sits above the label text.
      messageText.setCompoundDrawables(null, drawable, null, null);
    } else {
      appStoreMode = true;
      messageText.setText(StringResourceIds.taiku_app);
      Drawable drawable = context.getResources().getDrawable(
          DrawableResources.left_menu_ic_app_store);
      drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight()));
      messageText.setCompoundDrawables(null, drawable, null, null);
    }
  }

  public void release() {
  }

  /**
   * The null check lets a layout without the badge id still work.
   */
  public void setNewBadgeVisibility(int visibility) {
    if (appStoreNewIcon != null) {
      appStoreNewIcon.setVisibility(visibility);
    }
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public void refresh() {
    updateMenuText();
  }

  public boolean isDirty() {
    return dirty;
  }

  /**
   * Hides the new-badge, once the entry it marks has been opened.
   */
  public void hide() {
    setNewBadgeVisibility(View.GONE);
  }

  public void show() {
    refresh();
  }

  /**
   * The entries here have no alternate (open) form.
   */
  public boolean isOpen() {
    return false;
  }

  public boolean isAppStoreMode() {
    return appStoreMode;
  }
}
