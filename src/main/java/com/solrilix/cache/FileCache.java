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
   * Returns the file named id under dir, or null when it does not exist.
   */
  public File get(String id)
  {
    File res = new File(this.dir, id);
    return res.exists() ? res : null;
  }
}
