package com.solrilix.utils.fragment;

import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ListView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.view.BaseFragment;

/**
 * Page 6: the rooms the user follows (the "fav" list of the room content provider), by room and
 * host name; the "none followed" text shows while the list is empty.
 */
public class FocusListFragment extends BaseFragment {
    private SimpleCursorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_focus_list;
    }

    @Override
    protected void initViews() {
        ListView listView = (ListView) rootView.findViewById(ViewIds.listFocus);
        adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, null,
                new String[] { "room_name", "show_name" }, new int[] { android.R.id.text1, android.R.id.text2 });
        listView.setAdapter(adapter);
        listView.setEmptyView(rootView.findViewById(ViewIds.txtNofocus));
    }

    @Override
    public void loadData() {
        adapter.changeCursor(new PendingRecordCounter(getActivity()).query("fav", PendingRecordCounter.PROJECTION,
                null, null, null));
    }

    /**
     * Empties the list, e.g. after the user logged out.
     */
    public void clearList() {
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    @Override
    public void release() {
        clearList();
    }
}
