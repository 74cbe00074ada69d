package com.solrilix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;

/**
 * The child views of one room cell, kept as the cell's tag.
 */
public class ColumnItemHolder {
    public AsyncImageView imageView;
    public ImageView levelView;
    public TextView nameView;
    public TextView peopleView;
    public ImageView liveStatusView;
    public ImageView vipView;
    public ImageView freeView;
}
