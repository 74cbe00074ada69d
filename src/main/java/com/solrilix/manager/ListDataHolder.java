package com.solrilix.manager;

import com.solrilix.network.httpclient.login.LoginUserItem;

import java.util.List;

public class ListDataHolder {
    public int getCount() {
        return items==null?0:1;
    }

    public int getItemType(int position) {
        return 0;
    }

    public void setItems(Object data) {
        items=(List<LoginUserItem>)data;
    }

    public List<?> getItems(int position) {
        return items;
    }

    private List<LoginUserItem> items;
}
