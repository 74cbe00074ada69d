package com.solrilix.utils.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.view.BaseFragment;

import java.util.ArrayList;

/**
 * Page 6: the rooms the user follows; the "none followed" text shows while the list is empty.
 */
public class FocusListFragment extends BaseFragment {
    private ListView listView;
    private View emptyView;
    private ArrayAdapter<Object> adapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_focus_list;
    }

    @Override
    protected void initViews() {
        listView = (ListView) rootView.findViewById(ViewIds.listFocus);
        emptyView = rootView.findViewById(ViewIds.txtNofocus);
        adapter = new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<Object>());
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    @Override
    public void loadData() {
    }

    /**
     * Empties the list, e.g. after the user logged out.
     */
    public void clearList() {
        if (adapter != null) {
            adapter.clear();
        }
    }
}
