/*
 * Keeps decoded GIF images in memory under normalized URL keys, holding each through a soft
 * reference so the garbage collector can reclaim images under memory pressure. Both get and put
 * pass the key through HttpUtils.toCacheKey and lock the instance, so threads share one consistent
 * map.
 */
package com.solrilix.cache;

import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.HttpUtils;
import com.solrilix.view.gif.GifImage;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class GifMemoryCache extends BaseCache<GifImage>
{
  private final HashMap<String, SoftReference<GifImage>> memCache = new HashMap();

  public GifImage get(String url) {
    SoftReference ref = null;
    synchronized (this) {
      String flag = HttpUtils.toCacheKey(url);
      ref = (SoftReference)this.memCache.get(flag);
      Logger.debug("GifCache", "mMemCache->get:" + url + ref);
      if (ref != null) {
        GifImage sf = (GifImage)ref.get();
        // drop entries whose image has been garbage collected
        if (sf == null)
          this.memCache.remove(flag);
        else
          return sf;
      }
      return null;
    }
  }

  /**
   * Stores under the same normalized key that get looks up, replacing any earlier entry for it.
   */
  public void put(String key, Object obj) {
    synchronized (this) {
      String flag = HttpUtils.toCacheKey(key);
      if (this.memCache.containsKey(flag)) {
        this.memCache.remove(flag);
      }
      Logger.debug("GifCache", "mMemCache->put: " + key);
      // obj must be a GifImage; any other type throws ClassCastException here.
      this.memCache.put(flag, new SoftReference((GifImage)obj));
    }
  }
}
