/*
 * Binds rows of a database cursor to the item views of a room list. Each new item view is inflated
 * once, and its child views are cached in a ColumnItemHolder stored as the view's tag. getView
 * moves the cursor to the requested position before reading any column, so formatPeopleCount,
 * isLiveStatus and getPicUrl all read that row and must only be called after that move. The
 * SHOWTYPE passed to the constructor decides whether the item layout keeps its padding and whether
 * the free badge is evaluated. The public scrollState field decides which form of image request
 * loadImage makes.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.image.ImageOptions;
import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.utils.DrawableUtils;

public class ListItemCurserAtapter extends CursorListAdapter implements ScrollListener{
    protected int itemLayout = LayoutIds.list_item;

    /**
     * Built from MPHttpClientImage's default image size and handed to every async image request in
     * loadImage.
     */
    private ImageOptions imageOptions = new ImageOptions(MPHttpClientImage.defaultImageWidth, MPHttpClientImage.defaultImageHeight);

    /**
     * Both image sizes stay at -1 until setImageSize is called, and then newly inflated rows keep
     * the image size their layout gives them.
     */
    public int imageWidth = -1;
    public int imageHeight = -1;
    /**
     * Compared against zero in loadImage; any value of zero or below, including the initial -1,
     * takes the full loading path.
     */
    public int scrollState = -1;
    private int itemPadding = 12;
    private int vipBackground;
    private SHOWTYPE showType = SHOWTYPE.COMMOM;
    
    public ListItemCurserAtapter(Context context, Cursor cursor, Uri uri) {
        super(context, cursor, uri);
        this.peopleFormat = context.getString(StringResourceIds.peoples_format);
    }
    
    /**
     * Runs the three-argument constructor first, so peopleFormat is already set, then applies the
     * show type. For VIP the padding comes from a dimension resource; every other type gets zero
     * padding.
     */
    public ListItemCurserAtapter(Context context, Cursor cursor, Uri uri,SHOWTYPE showType) {
		this(context, cursor, uri);
		if(showType == SHOWTYPE.VIP){
			this.itemPadding = context.getResources().getDimensionPixelSize(Dimens.livelist_vip_item_padding);
			this.vipBackground = DrawableResources.item_list_live_bg;
		}else{
			this.itemPadding = 0;
		}
		this.showType = showType;
	}

    protected final String peopleFormat;
    /**
     * Reads the "persones" column of the row the cursor is currently on and inserts it into the
     * peoples_format string resource. The holder argument is not read.
     */
    protected CharSequence formatPeopleCount(final ColumnItemHolder holder) {
        final int count = cursor.getInt(cursor
                .getColumnIndex("persones"));
        return String.format(peopleFormat, count);
    }

    /**
     * Returns the "pic_url" column of the current cursor row, which may be null; loadImage handles
     * the null case.
     */
    protected String getPicUrl() {
        return cursor
                .getString(cursor.getColumnIndex("pic_url"));
    }
    
    @Override
    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        imageOptions = null;
    }

    /**
     * The cast means imgView must be an AsyncImageView, or a ClassCastException is thrown.
     */
    protected void loadImage(final int position, final String url,
            final ImageView imgView) {
    	Logger.log("newload", "pos:"+position+",url:"+url+",imgview:"+imgView+",mScrollState:"+scrollState);
        AsyncImageView photoAsynImg = (AsyncImageView) imgView;
        // While scrollState is zero or below, a null URL shows the platform ic_delete drawable. A
        // non-null URL is loaded with the shared options.
        if (scrollState <= 0) {
            if (url != null) {
                photoAsynImg.setAsyncImage(url, imageOptions);
            } else {

                photoAsynImg
                        .setImageDrawable(context.getResources().getDrawable(
                                android.R.drawable.ic_delete));
            }
        } else{
            // Once scrollState is above zero, the URL, even if null, goes to the three-argument
            // overload with false.
            photoAsynImg.setAsyncImage(url, imageOptions, false);
        }

    }
    /**
     * Empty hook called from getView after the holder is ready and before any column is bound, so
     * subclasses can adjust the row view.
     */
    protected void onBindView(final View convertView){};
    
    /**
     * True only when the current row's "status" column equals 2; any other value hides the
     * live-status icon.
     */
    protected boolean isLiveStatus(){
    	return 2 == cursor
                .getInt(cursor.getColumnIndex("status"));
    }
    

    /**
     * Reuses convertView when one is passed in, reading its holder from the tag; otherwise it
     * inflates itemLayout and fills a new holder.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A closed cursor yields a null view instead of reading from it.
        if (cursor.isClosed()) {
            convertView = null;
        } else {
            // Must come before any column read below, since all of them read the cursor's current
            // row.
            cursor.moveToPosition(position);
            ColumnItemHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        itemLayout, null);
                viewHolder = new ColumnItemHolder();
                viewHolder.imageView = (AsyncImageView) convertView
                        .findViewById(ViewIds.imageDj);
                // Only non-VIP rows have the padding of list_item_layout cleared, and only when
                // the view is first inflated.
                if(showType != SHOWTYPE.VIP){
                	RelativeLayout listItemLayout = (RelativeLayout) convertView.findViewById(ViewIds.list_item_layout);
                	listItemLayout.setPadding(0, 0, 0, 0);
                }
                // Only a positive width triggers resizing, and then both width and height are
                // applied together.
                if (imageWidth > 0) {
                    final ViewGroup.LayoutParams layoutParams = viewHolder.imageView
                            .getLayoutParams();
                    layoutParams.width = imageWidth;
                    layoutParams.height = imageHeight;
                    viewHolder.imageView.setLayoutParams(layoutParams);
                }
                viewHolder.levelView = (ImageView) convertView
                        .findViewById(ViewIds.imageLevel);
                viewHolder.nameView = (TextView) convertView
                        .findViewById(ViewIds.textDjName);
                viewHolder.peopleView = (TextView) convertView
                        .findViewById(ViewIds.textPeopleNum);
                viewHolder.liveStatusView = (ImageView) convertView
                        .findViewById(ViewIds.live_status);
                viewHolder.imageView
                        .setDefaultImageResource(DrawableResources.list_load_default);
                viewHolder.vipView = (ImageView) convertView
                        .findViewById(ViewIds.imgVip);
                viewHolder.freeView = (ImageView) convertView
                        .findViewById(ViewIds.imgFree);
                // Storing the holder lets recycled views skip the findViewById lookups in the
                // branch above.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ColumnItemHolder) convertView.getTag();
            }

            onBindView(convertView);
            // 设置等级
            Drawable levDrawable = DrawableUtils.getLevelDrawable(context, cursor
                    .getInt(cursor.getColumnIndex("level")));
            // With no drawable for the level, the icon is made INVISIBLE rather than GONE, so it
            // still takes up its space in the row.
            if (levDrawable == null) {
                viewHolder.levelView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.levelView.setVisibility(View.VISIBLE);
                viewHolder.levelView.setImageDrawable(levDrawable);
            }
            viewHolder.vipView.setVisibility(View.GONE);
            if(showType == SHOWTYPE.VIP){
                viewHolder.nameView.setText(cursor.getString(cursor.getColumnIndex("show_name")));
            }else{
                viewHolder.nameView.setText(cursor
                        .getString(cursor.getColumnIndex("show_name")));
                int userPrivilegeType = cursor.getInt(cursor
                        .getColumnIndex("user_state"));
                // 0xFFFFFFFF is the int value -1, so the free badge shows only when "user_state"
                // is -1.
                if (userPrivilegeType == 0xFFFFFFFF) {
                    viewHolder.freeView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.freeView.setVisibility(View.GONE);
                }
            }
            
            viewHolder.peopleView.setText(formatPeopleCount(viewHolder));
            if (isLiveStatus()) {
                viewHolder.liveStatusView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.liveStatusView.setVisibility(View.INVISIBLE);
            }

            // Reads the row's picture URL last, once the text fields and icons have been bound.
            String tUrl = getPicUrl();

            Logger.log("newload", "setImageUrl:"+position+" ,convertView:"+convertView+" ,viewHolder:"+viewHolder+" ,tUrl:"+tUrl+" ,photoAsynImg"+viewHolder.imageView);
            loadImage(position, tUrl, viewHolder.imageView);
        }
        return convertView;
    }

    /**
     * 直播房间列表显示样式
     */
    public enum SHOWTYPE {
    	VIP,
    	COMMOM
    }
}
