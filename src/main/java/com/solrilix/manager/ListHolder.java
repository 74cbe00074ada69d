/*
 * Holds one BannerInfo list. getList ignores its type argument and returns null before setList or
 * after clearList.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class ListHolder {
    public List<?> getList(int type) {
        return list;
    }

    public void clearList() {
        list = null;
    }

    public void setList(Object list) {
        this.list = (ArrayList<BannerInfo>) list;
    }

    ArrayList<BannerInfo> list;
}
