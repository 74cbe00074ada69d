/*
 * Line event callback for a LineFragment. onLineEvent is empty, so every event is ignored.
 */
package com.solrilix.utils.fragment;

import com.solratra.view.LineEventListener;

class LineFragmentListener
  implements LineEventListener
{
  final LineFragment fragment;

  LineFragmentListener(LineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onLineEvent(int event)
  {
  }
}
