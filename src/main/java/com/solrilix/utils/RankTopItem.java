package com.solrilix.utils;

import android.content.Context;

import com.solratra.view.DisplayItem;
import com.solrilix.StringResourceIds;

/**
 * The leader of one room ranking, shown in the room's player list: type 0x1011 the lebi (cost)
 * ranking, 0x1010 the points ranking; the title names the ranking, the subtitle the leader.
 */
public class RankTopItem implements DisplayItem {
    public static final int TYPE_POINT_RANK = 0x1010;
    public static final int TYPE_LEBI_RANK = 0x1011;
    private final int type;
    private final CharSequence title;
    private final String name;
    private final int level;

    public RankTopItem(Context context, int type, String name, int level) {
        this.type = type;
        this.name = name;
        this.level = level;
        this.title = context.getString(type == TYPE_LEBI_RANK ? StringResourceIds.taiku_room_fance_lebi_rank_title
                : StringResourceIds.taiku_room_fance_point_rank_title);
    }

    public int getType() {
        return type;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The leader's level.
     */
    @Override
    public int getIndex() {
        return level;
    }
}
