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
    // getDir creates the directory if missing; world-readable modes throw on current Android.
    return context.getDir(name, Context.MODE_PRIVATE);
  }
}
