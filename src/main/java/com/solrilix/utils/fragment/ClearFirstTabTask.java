/*
 * Clears the type-4 list's updated flag, which ResultDispatcher posts this task to do 500 ms after
 * setting it.
 */
package com.solrilix.utils.fragment;

class ClearFirstTabTask
  implements Runnable
{
  final ResultDispatcher parent;

  ClearFirstTabTask(ResultDispatcher parent)
  {
    this.parent = parent;
  }

  @Override
  public void run()
  {
    this.parent.observer.fragment.type4List.clearUpdated();
  }
}
