package com.solrilix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;

/**
 * The child views of one ranking row, kept as the row's tag.
 */
public class RankViewHolder {
    public ImageView lineHorizontal;
    public ImageView lineVertical;
    public ImageView numberBackground;
    public TextView numberText;
    public AsyncImageView photo;
    public TextView nameText;
    public ImageView levelImage;
    public ImageView rightArrow;
    public TextView moneyCountText;
}
