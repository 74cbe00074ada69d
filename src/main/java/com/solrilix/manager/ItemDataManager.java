package com.solrilix.manager;

import com.solrilix.StringResourceIds;
import com.solrilix.network.httpclient.api.model.ItemInfo;
import com.solrilix.network.httpclient.api.model.RoomMessage;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the item list and the cached messages per key.
 */
public class ItemDataManager {


    private HashMap<Integer, ArrayList<RoomMessage>> cache = new HashMap<Integer, ArrayList<RoomMessage>>();

    private List<ItemInfo> items = null;

    /**
     * @param list list of {@link ItemInfo}
     */
    public void setItems(List<ItemInfo> list) {
        if (list != null && list.size() > 0) {
            List<ItemInfo> temp = new ArrayList<ItemInfo>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ItemInfo item = (ItemInfo) it.next();
                if (!item.name.contains(HApplication.getInstance().getResources().getString(StringResourceIds.score))) {
                    temp.add(item);
                }
            }
            this.items = temp;
        } else {
            this.items = list;
        }
    }


    /**
     * @return id of the item at {@code position}
     */
    public int getItemValue(int position) {
        return items.get(position).id;
    }


    /**
     * @param data {@link RoomMessage}
     */
    public void addMessage(Object data) {
        RoomMessage roomMessages = (RoomMessage) data;
        int category = roomMessages.roomId;
        if (!cache.containsKey(category)) {
            ArrayList<RoomMessage> list = new ArrayList<RoomMessage>();
            list.add(roomMessages);
            cache.put(category, list);
        } else {
            ArrayList<RoomMessage> list = (ArrayList<RoomMessage>) getCachedList(category);
            list.add(roomMessages);
        }
    }

    public List<?> getCachedList(int category) {
        return cache.get(category);
    }


    /**
     * clears all cached messages
     */
    public void clearCache() {
        cache.clear();
    }

    /**
     * @return number of {@link ItemInfo}
     */
    public int getCount() {
        return (items == null || cache.size() < items.size()) ? 0 : items.size();
    }

    /**
     * get item name by item id {@link ItemInfo#id}
     *
     * @param id item id
     */
    public String getNameById(int id) throws Exception {
        if (items != null) {
            for (ItemInfo it : items) {
                if (it.id == id) {
                    return it.name;
                }
            }
        }
        return StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
    }

    /**
     * get item code by item id {@link ItemInfo#id}
     *
     * @param id item id
     * @return {@link ItemInfo#code}
     */
    public String getCodeById(int id) throws Exception {
        if (items != null) {
            for (ItemInfo it : items) {
                if (it.id == id) {
                    return it.code;
                }
            }
        }
        return StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
    }
}
