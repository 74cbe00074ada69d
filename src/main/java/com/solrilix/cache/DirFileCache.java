package com.solrilix.cache;

import android.content.Context;

import java.io.File;

public class DirFileCache extends FileCache
{
  public DirFileCache(String name, Context context)
  {
    super(getDir(name, context));
  }

  private static File getDir(String name, Context context) {
    // getDir creates the directory if missing; 3 is MODE_WORLD_READABLE | MODE_WORLD_WRITEABLE.
    return context.getDir(name, 3);
  }
}
