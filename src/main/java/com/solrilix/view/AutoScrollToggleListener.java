/*
 * Click handler that toggles an AutoScrollTextView: it reads the owner's scrolling flag and calls
 * stopScroll when it is set, otherwise startScroll.
 */
package com.solrilix.view;

import android.view.View;

class AutoScrollToggleListener implements View.OnClickListener
{
  final AutoScrollTextView owner;

  AutoScrollToggleListener(AutoScrollTextView autoScrollTextView)
  {
    this.owner = autoScrollTextView;
  }

  @Override
  public void onClick(View view)
  {
    if (this.owner.scrolling)
    {
      this.owner.stopScroll();
      return;
    }

    this.owner.startScroll();
  }
}
