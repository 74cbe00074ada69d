/*
 * One chat contact with its last-activity time and message history.
 */
package com.solrilix.cache;

import java.util.ArrayList;

public class ContactItem
{
  public int type;
  public String name;
  public long lastTime;
  public ArrayList<ChatMessage> messages;
}
