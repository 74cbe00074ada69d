/*
 * Adapts one page of the smiley set for a GridView, where page p covers the global indices
 * starting at p*smileysPerPage. Each cell's bitmap and text come from the SmileyManager singleton.
 * smileysPerPage is the static field that SmileyPagerSetuper.setup recomputes, so setup must run
 * before these adapters are queried.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrilix.LayoutIds;
import com.solrilix.struct.SmileyItem;
import com.solrilix.utils.SmileyManager;

class SmileyGridAdapter extends BaseAdapter {
    final SmileyPagerSetuper owner;
    private final SmileyManager smileyManager;
    private Context context;
    private final int page;

    public SmileyGridAdapter(SmileyPagerSetuper owner, int page, Context context) {
        this.owner = owner;
        this.context = context;
        this.smileyManager = SmileyManager.getInstance(this.context);
        this.page = page;
    }

    @Override
    public int getCount() {
        int nextPageItemCount = SmileyPagerSetuper.smileysPerPage * (1 + this.page);

        // When every smiley fits on one page, the full count is returned.
        if (SmileyPagerSetuper.smileysPerPage >= this.smileyManager.getCount()) {
            return this.smileyManager.getCount();
        }

        // Last page. Example: 40 smileys, 18 per page, page 2: 54 >= 40, so it shows 40 - 36 = 4
        // items.
        if (nextPageItemCount >= this.smileyManager.getCount()) {
            return this.smileyManager.getCount() - this.page * SmileyPagerSetuper.smileysPerPage;
        }

        return SmileyPagerSetuper.smileysPerPage;
    }

    @Override
    public Object getItem(int viewIndex) {
        // The span stays null when no bitmap exists for the index, while the text is still filled
        // in.
        Bitmap bitmap = this.smileyManager.getBitmap(this.page * SmileyPagerSetuper.smileysPerPage + viewIndex);
        SmileyItem item = new SmileyItem();
        if (bitmap != null) {
            item.span = new ImageSpan(this.context, bitmap);
        }

        item.text = this.smileyManager.getText(this.page * SmileyPagerSetuper.smileysPerPage + viewIndex);
        return item;
    }

    @Override
    public long getItemId(int viewIndex) {
        // The id is the smiley's global index, not its position within the page.
        return (long) (this.page * SmileyPagerSetuper.smileysPerPage + viewIndex);
    }

    @Override
    public View getView(int viewIndex, View view, ViewGroup parent) {
        ImageView smileyImage;

        // A recycled cell is reused as is; only its bitmap is replaced.
        if (view == null) {
            smileyImage = (ImageView) LayoutInflater.from(this.context)
                    .inflate(LayoutIds.smily_item, null);
        } else {
            smileyImage = (ImageView) view;
        }

        smileyImage.setImageBitmap(this.smileyManager.getBitmap(this.page * SmileyPagerSetuper.smileysPerPage + viewIndex));
        return smileyImage;
    }
}
