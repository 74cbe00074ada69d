/*
 * A SpannableStringBuilder that also carries a list of ViewError items, read by count and by
 * index. A null list is replaced by an empty one, so getSpanCount always works.
 */
package com.solrilix.view;

import android.text.SpannableStringBuilder;

import com.solrilix.image.ViewError;

import java.util.ArrayList;

public class RichTextBuilder extends SpannableStringBuilder  {
	private ArrayList<ViewError>  spans;

  public RichTextBuilder(CharSequence text)
  {
    this(text, null);
  }

  public RichTextBuilder(CharSequence text, ArrayList<ViewError>  spans)
  {
    super(text);
    if (spans != null)
      this.spans = spans;
    else
      this.spans = new ArrayList<ViewError>();
  }

  public int getSpanCount() {
    return this.spans.size();
  }

  /**
   * ArrayList.get throws IndexOutOfBoundsException outside 0..getSpanCount()-1.
   */
  public ViewError getSpan(int index) {
    return this.spans.get(index);
  }
}
