/*
 * Caches the cell widgets looked up once at inflation, so GiftBagAdapter can rebind a recycled
 * cell through these public fields without new findViewById calls.
 */
package com.solratra.view;

import android.widget.ImageView;
import android.widget.TextView;

public class GiftViewHolder {
	public AsyncImageView picture;
	public TextView nameText;
	public TextView numberText;
	public ImageView flagImage;
	public TextView levelText;
	public ImageView pkgImage;
	public ImageView coverImage;
	public TextView multipleText;
    final GiftBagAdapter adapter;
    
	public GiftViewHolder(GiftBagAdapter adapter) {
		this.adapter = adapter;
	}
}
