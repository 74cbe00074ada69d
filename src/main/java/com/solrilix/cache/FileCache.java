package com.solrilix.cache;

import java.io.File;

public class FileCache extends BaseCache<File>
{
  protected File dir;

  public FileCache(File dir)
  {
    this.dir = dir;
  }

  /**
   * Returns the file named id under dir, whether it exists yet or is still to be written.
   */
  public File get(String id)
  {
    File res = new File(this.dir, id);
    return res;
  }
}
