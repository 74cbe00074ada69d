/*
 * Ties an ActionCallback2 to its ShareAction; it declares no methods of its own.
 */
package com.solrilix.action;

class ShareListener
  implements ActionCallback2
{
  final ShareAction owner;
  
  ShareListener(ShareAction action)
  {
    owner = action;
  }
}
