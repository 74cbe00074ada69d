/*
 * Records HTTP caching metadata per URL (last-modified time, etag and cache header) in a static
 * in-memory map backed by small XML files in the "mpchatcache" directory managed through
 * SdCardHelper. Every URL is reduced to a key with BitmapCache.hashKey, and that key is both the
 * map key and the file name. init must run first; until then put and remove do nothing, contains
 * and isFresh return false, and get returns null. put writes to memory and disk together, while
 * get checks memory and falls back to parsing the file, which also repopulates the map. Map
 * changes and the single shared pull parser are guarded by the class lock.
 */
package com.solrilix.cache;

import android.util.Xml;

import com.solrilix.base.utils.TimeUtils;
import com.solrilix.image.BitmapCache;
import com.solrilix.log.Logger;
import com.solrilix.utils.SdCardHelper;
import com.protect.str.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class HttpInfoCache
{
  private static HashMap<String, HttpInfo> infoMap = new HashMap();
  private static File cacheDir;
  private static XmlPullParser parser;
  private static boolean initialized = false;
  private static SdCardHelper sdCard;

  /**
   * Clears the memory map, so metadata from earlier runs is reloaded only from files when get asks
   * for it.
   */
  public static void init()
  {
    infoMap.clear();
    sdCard = new SdCardHelper();
    try {
      parser = XmlPullParserFactory.newInstance().newPullParser();
    } catch (Exception e) {
      initialized = true;
      return;
    }
    // Creates the cache directory when absent, then records its path only if it now exists.
    if (!sdCard.dirExists("mpchatcache")) {
      sdCard.createDir("mpchatcache");
    }
    if (sdCard.dirExists("mpchatcache")) {
      cacheDir = sdCard.getDirPath("mpchatcache");
    }
    initialized = true;
  }

  /**
   * A null info is ignored rather than stored, so it never reaches saveToFile.
   */
  public static void put(String url, HttpInfo info) {
    synchronized (HttpInfoCache.class) {
      if ((!initialized) || (info == null)) return;
      String flag = BitmapCache.hashKey(url);
      infoMap.put(flag, info);
      saveToFile(flag, info);
    }
  }

  /**
   * Marks every entry currently in memory; entries that exist only on disk are left unchanged
   * until loaded.
   */
  public static void setAllStale(boolean stale) {
    synchronized (HttpInfoCache.class) {
      for (Object key : infoMap.keySet()) {
        ((HttpInfo)infoMap.get(key)).stale = stale;
      }
    }
  }

  /**
   * A null info counts as fresh, and an unparseable lastModified string (new Date throws) also
   * yields fresh.
   */
  public static boolean isFresh(HttpInfo info)
  {
    boolean isFresh = true;
    if (!initialized) {
      return false;
    }
    if (info == null) return isFresh;
    try {
      long infoTime = new Date(info.lastModified).getTime();
      // cached info is considered valid for one hour after its last-modified time
      long currentTime = 3600L * 1000L + infoTime;
      Logger.debug("HttpInfoCacheFile", info.lastModified + "_" + info.cache);
      // The verdict is whatever TimeUtils.isAfter reports for the computed expiry; for example, a
      // last-modified of 10:00 gives an expiry of 11:00 to check.
      if (!TimeUtils.isAfter(currentTime, 0L))
        isFresh = false;
    } catch (Exception e) {
      isFresh = true;
    }
    return isFresh;
  }

  /**
   * Looks only at the memory map, so a URL saved on disk but not yet loaded by get reports false.
   */
  public static boolean contains(String key)
  {
    if (!initialized) {
      return false;
    }

    String flag = BitmapCache.hashKey(key);
    HttpInfo info;
    synchronized (HttpInfoCache.class) {
      info = (HttpInfo)infoMap.get(flag);
    }

    if (info != null)
    {
      return true;
    }

    return false;
  }

  /**
   * A memory miss triggers a disk read, so the first get after init for a saved URL parses its XML
   * file.
   */
  public static HttpInfo get(String url)
  {
    if (!initialized)
    {
      return null;
    }

    String flag = BitmapCache.hashKey(url);

    HttpInfo info;
    synchronized (HttpInfoCache.class) {
      info = (HttpInfo)infoMap.get(flag);
    }

    if (info == null)
    {
      info = loadFromFile(flag);
    }

    return info;
  }

  /**
   * Every tag is always written: a null field is replaced by the same StringDecryptor.decrypt placeholder.
   */
  private static void saveToFile(String name, HttpInfo info)
  {
    // Builds the whole XML document in a string first, so the file is written in a single step
    // afterwards.
    FileOutputStream out = null;
    XmlSerializer xmlSerializer = Xml.newSerializer();
    StringWriter saveInfo = new StringWriter();
    try {
      xmlSerializer.setOutput(saveInfo);

      // Writes a standalone UTF-8 document with the three tags last, etag and cache, which
      // loadFromFile reads back by name.
      xmlSerializer.startDocument("UTF-8", Boolean.valueOf(true));
      String lastModified;
      xmlSerializer.startTag(null, "last");
      if (info.lastModified != null) {
        lastModified = info.lastModified;
      } else {
        lastModified = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
      }
      xmlSerializer.text(lastModified);
      xmlSerializer.endTag(null, "last");
      String etag;
      xmlSerializer.startTag(null, "etag");
      if (info.etag != null) {
        etag = info.etag;
      } else {
        etag = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
      }
      xmlSerializer.text(etag);
      xmlSerializer.endTag(null, "etag");
      String cache;
      xmlSerializer.startTag(null, "cache");
      if (info.cache != null) {
        cache = info.cache;
      } else {
        cache = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
      }
      xmlSerializer.text(cache);
      xmlSerializer.endTag(null, "cache");

      xmlSerializer.endDocument();
    }
    catch (IllegalArgumentException e1) {
      e1.printStackTrace();
    } catch (IllegalStateException e1) {
      e1.printStackTrace();
    } catch (IOException e1) {
      e1.printStackTrace();
    }

    // Deletes any previous file of that name before creating a fresh one, so the new content
    // replaces the old rather than appending to it.
    sdCard.deleteFileIn(name, "mpchatcache");
    try
    {
      out = new FileOutputStream(sdCard.createFile(name, "mpchatcache"));
      out.write(saveInfo.toString().getBytes());
    } catch (IOException e) {
      e.printStackTrace();
    }
    finally
    {
      if (out != null)
        try {
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
  }

  /**
   * Drops the entry from memory and deletes its file, so a later get cannot reload it from disk.
   */
  public static void remove(String key)
  {
    synchronized (HttpInfoCache.class) {
      if (!initialized)
      {
        return;
      }
      String flag = BitmapCache.hashKey(key);
      infoMap.remove(flag);
      File f = new File(cacheDir, flag);
      if ((f.exists()) && (f.isFile()))
        f.delete();
    }
  }

  /**
   * Reads the XML file for a hashed key and caches the result in memory under the same key, since
   * the file name is that key.
   */
  private static HttpInfo loadFromFile(String name)
  {
    synchronized (HttpInfoCache.class) {
      FileInputStream in = null;
      HttpInfo resultInfo = null;
      File f = new File(cacheDir, name);
      if ((f.exists()) && (f.isFile())) {
        try {
          in = new FileInputStream(f);
          try {
            parser.setInput(in, "utf-8");
            HttpInfo info = new HttpInfo();
            int type = parser.getEventType();
            // Event type 1 is END_DOCUMENT and 2 is START_TAG; start-of-document and end-tag
            // events are skipped.
            while (type != 1) {
              switch (type) {
              case 0:
              case 3:
              default:
                break;
              case 2:
                // nextText reads the tag's text content; unknown tags leave the matching HttpInfo
                // fields unset.
                if ("last".equals(parser.getName()))
                  info.lastModified = parser.nextText();
                else if ("etag".equals(parser.getName()))
                  info.etag = parser.nextText();
                else if ("cache".equals(parser.getName())) {
                  info.cache = parser.nextText();
                }
              }
              type = parser.next();
            }
            resultInfo = info;
          }
          catch (XmlPullParserException e)
          {
            e.printStackTrace();
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          // a file that could not be parsed is remembered as null
          infoMap.put(f.getName(), resultInfo);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } finally {
          if (in != null)
            try {
              in.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
        }
      }

      return resultInfo;
    }
  }
}
