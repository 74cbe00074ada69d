/*
 * Opens Android raw resources whose numeric ids are passed as strings.
 */
package com.solrilix.cache;

import android.content.Context;

import java.io.InputStream;

public class RawResourceCache extends BaseCache<InputStream>
{
  private Context context;

  public RawResourceCache(Context context)
  {
    this.context = context;
  }

  public InputStream load(String id)
  {
    InputStream is = null;
    try {
      // A non-numeric id or a missing resource ends in the catch, and load returns null.
      int resId = Integer.valueOf(id).intValue();
      is = this.context.getResources().openRawResource(resId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return is;
  }
}
