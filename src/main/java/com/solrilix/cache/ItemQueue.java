/*
 * Process-wide holder of request items, created lazily as a singleton.
 */
package com.solrilix.cache;

import com.solrilix.network.httpclient.request.entity.RequestItem;

import java.util.ArrayList;

public class ItemQueue
{
  static ItemQueue instance;
  ArrayList<RequestItem> items = new ArrayList();

  private ItemQueue() {
  }

  public static ItemQueue getInstance() {
    synchronized (ItemQueue.class) {
      if (instance == null)
        ItemQueue.instance = new ItemQueue();

      return instance;
    }
  }

  /**
   * Builds a new item from the first queued item's key and value with the given index; returns
   * null when the list is empty or its first entry is null.
   */
  public RequestItem copyWithIndex(int index) {
    if (this.items.size() > 0) {
      RequestItem temp = (RequestItem)this.items.get(0);
      if (temp != null)
        return new RequestItem(temp.getKey(), index, temp.getValue());
    }
    return null;
  }

  public void add(RequestItem item) {
    this.items.add(item);
  }
}
