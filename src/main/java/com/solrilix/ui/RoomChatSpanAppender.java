/*
 * Appends a chosen smiley to the chat input as text carrying the smiley's span across its full
 * length, but only if the total stays within 50 characters. For example, 45 existing characters
 * plus a 6-character smiley gives 51, so nothing is appended, not even part of it.
 */
package com.solrilix.ui;

import android.text.SpannableString;

import com.solrilix.struct.SmileyItem;
import com.solrilix.utils.viewhelp.SmileyClickCallback;

class RoomChatSpanAppender
  implements SmileyClickCallback
{
  final RoomActivity activity;

  RoomChatSpanAppender(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSmileySelected(SmileyItem item)
  {
    SpannableString string = new SpannableString(item.text);
    string.setSpan(item.span, 0, string.length(), 33);
    // Chat input holds at most 50 characters
    if (this.activity.chatInput.getText().length() + string.length() <= 50)
      this.activity.chatInput.append(string);
  }
}
