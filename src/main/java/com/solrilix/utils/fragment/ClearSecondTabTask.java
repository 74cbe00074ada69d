/*
 * Clears the type-2 list's updated flag, which ResultDispatcher posts this task to do 500 ms after
 * setting it.
 */
package com.solrilix.utils.fragment;

class ClearSecondTabTask
  implements Runnable
{
  final ResultDispatcher parent;

  ClearSecondTabTask(ResultDispatcher parent)
  {
    this.parent = parent;
  }

  @Override
  public void run()
  {
    this.parent.observer.fragment.type2List.clearUpdated();
  }
}
