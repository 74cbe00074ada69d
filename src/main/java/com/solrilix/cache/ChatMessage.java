/*
 * One chat entry: a numeric kind plus the display item it wraps.
 */
package com.solrilix.cache;

import com.solratra.view.DisplayItem;

public class ChatMessage
{
  public int type;
  public DisplayItem message;
}
