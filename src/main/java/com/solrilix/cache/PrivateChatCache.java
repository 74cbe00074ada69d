/*
 * Keeps the private chat history in memory as a process-wide singleton: a list of contacts ordered
 * most recent first, each with its messages. recordMessage is the main entry point: it picks or
 * creates the contact, caps its history and moves it to the front. Mutating methods lock the
 * instance, and findContact and getOrCreateContact are called from inside those locks. getContacts
 * hands out the live list, so index-based calls such as removeContact and moveToTop refer to
 * positions in that same list.
 */
package com.solrilix.cache;

import com.solratra.view.DisplayItem;
import com.solrilix.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PrivateChatCache
{
  private static PrivateChatCache instance;
  private LinkedList<ContactItem> contacts = new LinkedList();

  private PrivateChatCache() {
  }

  public static synchronized PrivateChatCache getInstance() {
    if (instance == null) {
      instance = new PrivateChatCache();
    }
    return instance;
  }

  /**
   * New contacts go to the front of the list with an empty message list.
   */
  private ContactItem getOrCreateContact(int type, String name) {
    ContactItem item = findContact(type, name);
    if (item == null) {
      Logger.debug("privatechat", "getContactItem null == item");
      item = new ContactItem();
      item.type = type;
      item.messages = new ArrayList();
      item.name = name;
      this.contacts.add(0, item);
    }
    return item;
  }

  public ContactItem findContact(int type, String name) {
    // type 1 contacts are matched by name, all others by type
    if ((type == 1) && (name != null)) {
      Iterator iterator = this.contacts.iterator();
      while (iterator.hasNext()) {
        ContactItem temp = (ContactItem)iterator.next();
        if (name.equals(temp.name)) return temp;
      }
    } else {
      // Also reached for type 1 with a null name, which then matches the first contact of that
      // type.
      Iterator iterator = this.contacts.iterator();
      while (iterator.hasNext()) {
        ContactItem temp = (ContactItem)iterator.next();
        if (temp.type == type) return temp;
      }
    }
    return null;
  }

  /**
   * index is a position in the list returned by getContacts; an out-of-range index throws.
   */
  public void removeContact(int index)
  {
    synchronized (this) {
      this.contacts.remove(index);
    }
  }

  /**
   * Only appends to an existing contact; messages for unknown contacts are dropped.
   */
  public void addMessage(int type, String name, ChatMessage msg) {
    synchronized (this) {
      ContactItem temp = findContact(type, name);
      if (temp != null)
        appendMessage(temp, msg);
    }
  }

  /**
   * Nothing is recorded unless the item is non-null and checked; isEnabled decides whether the
   * message is filed under the sender (type 1) or under mcid and myname (type 2).
   */
  public void recordMessage(DisplayItem item, int mcid, int sender, String myname, String senderName)
  {
    synchronized (this) {
      if ((item != null) && (item.isChecked())) {
        ChatMessage msg = new ChatMessage();
        msg.message = item;
        ContactItem temp = null;
        if (item.isEnabled()) {
          temp = getOrCreateContact(sender, senderName);
          msg.type = 1;
        } else {
          temp = getOrCreateContact(mcid, myname);
          msg.type = 2;
        }
        // keep at most 25 messages per contact
        if (temp.messages.size() >= 25) {
          // Drops the oldest first; at 25 messages the list shrinks to 24, then the add brings it
          // back to 25.
          temp.messages.remove(0);
        }
        temp.messages.add(msg);
        Logger.debug("privatechat", temp.messages.toString() + "  size=" + temp.messages.size());
        temp.lastTime = System.currentTimeMillis();
        // Moves the updated contact to the front so the list stays in order of latest activity.
        if (this.contacts.indexOf(temp) != 0) {
          this.contacts.remove(temp);
          this.contacts.add(0, temp);
        }
      }
    }
  }

  /**
   * Unlike recordMessage, this neither caps the history nor updates lastTime or the contact's
   * position.
   */
  public void appendMessage(ContactItem item, ChatMessage msg) {
    synchronized (this) {
      if (item != null)
        item.messages.add(msg);
    }
  }

  /**
   * Returns the internal list itself, so callers see later changes and should not modify it
   * outside the lock.
   */
  public List<ContactItem> getContacts()
  {
    return this.contacts;
  }

  /**
   * An out-of-range index throws from get before anything is moved.
   */
  public void moveToTop(int index) {
    synchronized (this) {
      ContactItem temp = (ContactItem)this.contacts.get(index);
      if (temp != null) {
        this.contacts.remove(index);
        this.contacts.add(0, temp);
      }
    }
  }

  public void clear() {
    synchronized (this) {
      this.contacts.clear();
    }
  }
}
