/*
 * Clears the type-5 list's updated flag, which ResultDispatcher posts this task to do 500 ms after
 * setting it.
 */
package com.solrilix.utils.fragment;

class ClearFifthTabTask
  implements Runnable
{
  final ResultDispatcher parent;

  ClearFifthTabTask(ResultDispatcher parent)
  {
    this.parent = parent;
  }

  @Override
  public void run()
  {
    this.parent.observer.fragment.type5List.clearUpdated();
  }
}
