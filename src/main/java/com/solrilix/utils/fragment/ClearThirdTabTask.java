/*
 * Clears the type-3 list's updated flag, which ResultDispatcher posts this task to do 500 ms after
 * setting it.
 */
package com.solrilix.utils.fragment;

class ClearThirdTabTask
  implements Runnable
{
  final ResultDispatcher parent;

  ClearThirdTabTask(ResultDispatcher parent)
  {
    this.parent = parent;
  }

  @Override
  public void run()
  {
    this.parent.observer.fragment.type3List.clearUpdated();
  }
}
