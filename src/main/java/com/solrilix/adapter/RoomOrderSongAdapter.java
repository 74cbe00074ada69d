package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.room.Song;
import com.solrilix.network.httpclient.room.SongListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of the song ordering page (layout room_order_song_item: name, singer, order button).
 * SONGLIST shows the host's songs from the song list reply; a row's order button (tag = row)
 * goes to the click listener, which calls select(row). ORDEREDLIST shows the songs ordered in
 * this room so far: update(null, ORDEREDLIST, true) adds the selection that was just ordered.
 */
public class RoomOrderSongAdapter extends BaseAdapter {
    private static final Map<Integer, List<Song>> orderedByRoom = new HashMap<Integer, List<Song>>();
    private static final List<Song> lastSelection = new ArrayList<Song>();

    private final List<Song> songs = new ArrayList<Song>();
    private final List<Song> selection = new ArrayList<Song>();
    private final LISTTYPE listType;
    private final int roomId;
    private final Context context;
    private final View.OnClickListener clickListener;
    private boolean songListMode;
    private boolean loaded = false;
    private boolean loading = false;

    public RoomOrderSongAdapter(RankResponse response, LISTTYPE listType, int roomId,
            Context context, View.OnClickListener clickListener) {
        this.listType = listType;
        this.roomId = roomId;
        this.context = context;
        this.clickListener = clickListener;
        this.songListMode = listType == LISTTYPE.SONGLIST;
        if (response != null || listType == LISTTYPE.ORDEREDLIST) {
            update(response, listType, false);
        }
    }

    /**
     * SONGLIST takes the songs of the reply (a reply of another kind leaves the list empty);
     * ORDEREDLIST shows the room's ordered songs, after adding the last selection when post is set.
     */
    public void update(RankResponse response, LISTTYPE type, boolean post) {
        songs.clear();
        if (type == LISTTYPE.SONGLIST) {
            if (response instanceof SongListResponse) {
                songs.addAll(((SongListResponse) response).getSongs());
            }
            selection.clear();
        } else {
            List<Song> ordered = orderedSongs(roomId);
            synchronized (lastSelection) {
                if (post) {
                    ordered.addAll(lastSelection);
                    lastSelection.clear();
                }
            }
            songs.addAll(ordered);
        }
        loaded = true;
        loading = false;
        notifyDataSetChanged();
    }

    private static List<Song> orderedSongs(int roomId) {
        synchronized (orderedByRoom) {
            List<Song> ordered = orderedByRoom.get(roomId);
            if (ordered == null) {
                ordered = new ArrayList<Song>();
                orderedByRoom.put(roomId, ordered);
            }
            return ordered;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setSongListMode(boolean songListMode) {
        this.songListMode = songListMode;
        notifyDataSetChanged();
    }

    /**
     * A row index picks that one song; -1 keeps the songs picked so far. Either way the selection
     * is what an order placed now will contain.
     */
    public void select(int index) {
        if (index >= 0 && index < songs.size()) {
            selection.clear();
            selection.add(songs.get(index));
        }
        synchronized (lastSelection) {
            lastSelection.clear();
            lastSelection.addAll(selection);
        }
    }

    public void resetSelection() {
        selection.clear();
        synchronized (lastSelection) {
            lastSelection.clear();
        }
    }

    /**
     * The ids of the selected songs, comma separated; empty when none is.
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (Song song : selection) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(song.getId());
        }
        return ids.toString();
    }

    public String getSelectedNames() {
        StringBuilder names = new StringBuilder();
        for (Song song : selection) {
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(song.getSongName());
        }
        return names.toString();
    }

    /**
     * The names of the selected songs, or the hint to pick one.
     */
    public String getSelectionText() {
        return selection.isEmpty() ? context.getString(StringResourceIds.room_ordersong_empty_hint)
                : getSelectedNames();
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return songs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(LayoutIds.room_order_song_item, parent, false);
        }
        Song song = songs.get(position);
        ((TextView) row.findViewById(ViewIds.song_name)).setText(song.getSongName());
        ((TextView) row.findViewById(ViewIds.origin_singer)).setText(song.getSinger());
        Button order = (Button) row.findViewById(ViewIds.btn_order);
        if (songListMode) {
            order.setVisibility(View.VISIBLE);
            order.setText(StringResourceIds.room_ordersong_operation);
            order.setTag(Integer.toString(position));
            order.setOnClickListener(clickListener);
        } else {
            order.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * The two lists of the song ordering page: the host's songs to pick from, and the songs ordered.
     */
    public enum LISTTYPE {
        SONGLIST, ORDEREDLIST
    }
}
