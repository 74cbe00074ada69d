/*
 * Backs the gift bag grid with an in-memory list of GiftItem entries that callers fill through
 * clear, add and remove. Each cell keeps a GiftViewHolder in its view tag. Each bind resets every
 * widget state: image, count badge, present flag, level lock, pack marker and multiplier label. A
 * recycled cell therefore keeps nothing from its previous item. The list methods do not notify the
 * grid themselves, so callers must refresh it after changing the list.
 */
package com.solratra.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

public class GiftBagAdapter extends BaseAdapter {
    /**
     * Order here is display order; remove drops only the first entry equal to the argument.
     */
    private final List<GiftItem> items = new ArrayList<GiftItem>();
    private Context context;
    final GiftBagView giftBagView;
    
	public GiftBagAdapter(GiftBagView giftBagView, Context context) {
		this.giftBagView = giftBagView;
		this.context = context;
	}

	public void clear() {
		items.clear();
	}

	public void add(GiftItem item) {
		items.add(item);
	}
	
	public void remove(GiftItem item) {
		items.remove(item);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null, which getView would cast and dereference, so
		// binding relies on the grid asking only for positions below getCount.
		if (position < items.size())
			return items.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		GiftViewHolder holder;
		if (view == null) {
			// Inflated with a null parent, so the layout's root params are not applied against the
			// grid.
			view = LayoutInflater.from(context).inflate(LayoutIds.gift_bag_item,
					null);
			holder = new GiftViewHolder(this);
			holder.picture = (AsyncImageView) view
					.findViewById(ViewIds.asynImgGiftPic);
			holder.nameText = (TextView) view.findViewById(ViewIds.textGiftName);
			holder.numberText = (TextView) view
					.findViewById(ViewIds.textGiftNumber);
			holder.flagImage = (ImageView) view.findViewById(ViewIds.imgFlag);
			holder.levelText = (TextView) view.findViewById(ViewIds.needLevel);
			holder.coverImage = (ImageView) view.findViewById(ViewIds.cover);
			holder.pkgImage = (ImageView) view.findViewById(ViewIds.imgPKG);
			holder.multipleText = (TextView) view.findViewById(ViewIds.multiple_text);
			view.setTag(holder);
		} else {
			holder = (GiftViewHolder) view.getTag();
		}

		GiftItem item = (GiftItem) getItem(position);
		// Clearing the bitmap first keeps a recycled cell from showing the previous gift's picture
		// while the new one loads from getName.
		holder.picture.setImageBitmap(null);
		holder.picture.setAsyncImage(item.getName(), null);
		holder.nameText.setText(item.getCode());

		int count = item.getCount();
		if (count > 0) {
			// Counts cap at 99 for display: 150 shows "99", 5 shows "5"; zero or less hides the
			// number and lets isPresent decide the flag.
			if (count > 99) {
				count = 99;
			}
			holder.numberText.setText(String.valueOf(count));
			holder.flagImage.setVisibility(View.GONE);
			holder.numberText.setVisibility(View.VISIBLE);
		} else {
			holder.numberText.setVisibility(View.GONE);
			if (item.isPresent()) {
				holder.flagImage.setVisibility(View.VISIBLE);
			} else {
				holder.flagImage.setVisibility(View.GONE);
			}
		}

		// With user level 3 and item level 5, the formatted need-level text and cover overlay
		// show; an equal or higher user level hides both.
		int userLevel = UserSession.getInstance().getOrCreateAccountInfo().getLevel();
		int minLevel = item.getLevel();
		
		if (userLevel < minLevel) { // 等级不足时显示所需等级
			String needLevel = String
					.format(giftBagView.context.getString(StringResourceIds.taiku_gift_need_level),
							minLevel);

			holder.levelText.setVisibility(View.VISIBLE);
			holder.levelText.setText(needLevel);
			holder.coverImage.setVisibility(View.VISIBLE);
		} else {
			holder.levelText.setVisibility(View.GONE);
			holder.coverImage.setVisibility(View.GONE);
		}

		// Non-pack types use INVISIBLE rather than GONE, so the marker's space stays in the cell
		// layout.
		if (item.getType() == 1) {
			holder.pkgImage.setVisibility(View.VISIBLE);
		} else {
			holder.pkgImage.setVisibility(View.INVISIBLE);
		}
		
		// The label is the number followed by a resource suffix, e.g. 3 gives "3" plus that
		// string; 0 or less hides it.
		if (item.getMultiple() > 0) {
			holder.multipleText.setText(item.getMultiple() + giftBagView.context.getResources().getString(StringResourceIds.taiku_room_gift_multiple));
			holder.multipleText.setVisibility(View.VISIBLE);
		} else {
			holder.multipleText.setVisibility(View.GONE);
		}

		return view;
	}
}
