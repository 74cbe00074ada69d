/*
 * Binds right menu items to recycled rows. Each row shows the item's icon, its title and a
 * new-indicator that is visible only while the item is selected.
 */
package com.solrilix.utils.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyTabImageView;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;

public class RightMenuAdapter extends ArrayAdapter<RightMenuItem> {
   final RightFragment rightFragment;

   public RightMenuAdapter(RightFragment rightFragment, Context context) {
      super(context, 0);
      this.rightFragment = rightFragment;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // A given convertView is reused, so every field below is set on each call to replace values
      // left by a previous item.
      if(convertView == null) {
         convertView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.right_menu_row, (ViewGroup)null);
      }

      RightMenuItem item = (RightMenuItem)this.getItem(position);
      AsyTabImageView iconView = (AsyTabImageView)convertView.findViewById(ViewIds.row_icon);
      // A non-null icon URL is loaded through setUrl; otherwise the local iconRes is shown.
      if(item.iconUrl != null) {
         iconView.setUrl(item.iconUrl);
      } else {
         iconView.setImageResource(item.iconRes);
      }

      TextView titleView = (TextView)convertView.findViewById(ViewIds.row_title);
      titleView.setText(item.title);
      ImageView newIndicator = (ImageView)convertView.findViewById(ViewIds.row_new_ic);
      if(item.selected) {
         // The indicator follows the selected flag.
         newIndicator.setVisibility(View.VISIBLE);
      } else {
         // GONE also frees the indicator's layout space.
         newIndicator.setVisibility(View.GONE);
      }

      return convertView;
   }
}
