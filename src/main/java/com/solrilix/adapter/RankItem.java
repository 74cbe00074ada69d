package com.solrilix.adapter;

import android.graphics.drawable.Drawable;

/**
 * One row of a ranking list as RankingCommonAdapter shows it: name, level (and its icon),
 * picture, the sum spent (FANS rows), and the user and room a tap opens.
 */
public class RankItem {
    final RankingCommonAdapter adapter;
    public String name;
    public int level;
    public Drawable levelDrawable;
    public String imageUrl;
    public String cost;
    public int skyId;
    public int roomId;
    public RankingCommonAdapter.LISTTYPE listType;

    public RankItem(RankingCommonAdapter adapter) {
        this.adapter = adapter;
    }
}
