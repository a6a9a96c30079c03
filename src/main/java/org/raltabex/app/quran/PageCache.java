/*
 * Serves Quran page images from PNG files under basePath as a reversed image list. Pages are
 * decoded on demand, and at most three are kept in a map. getRaw loads the page first and then
 * reads the map. When a fourth page enters, the cached page farthest from the requested one is
 * removed and disposed with l(). open lists the files; isInstalled checks that the folder exists.
 */
package org.raltabex.app.quran;

import com.codename1.z.aa;
import com.codename1.z.h_2;
import com.codename1.z.u;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.picker.Logger;

public class PageCache extends ReversibleImageList {

  private static final Logger log = Logger.forClass(PageCache.class);

  private final List<String> paths;
  private final int cacheSize = 3;
  /**
   * The map starts with a capacity of cacheSize, but it briefly holds cacheSize + 1 entries until
   * the eviction runs.
   */
  private final Map<Integer, aa> pages = new HashMap<>(cacheSize);

  private PageCache(List<String> paths) {
    super(true, paths.size());
    this.paths = paths;
  }

  @Override
  protected aa getRaw(int index) {
    ensureLoaded(index);
    return pages.get(index);
  }

  private void ensureLoaded(int index) {
    if (pages.get(index) == null) {
      pages.put(index, readPage(index));

      if (pages.size() > cacheSize) {
        // evict the cached page farthest from the requested one
        int merit = 0;
        int key = -1;
        int maxIndex = a() - 1;
        for (int i : pages.keySet()) {
          // With a() = 604, maxIndex is 603. Requesting 10 while holding {8, 9, 10, 11} gives
          // distances 2, 1, 0 and 1, so page 8 is evicted.
          int closeness = Math.abs(index % maxIndex - i);
          // The strict comparison keeps the first of several equal distances in the map's
          // iteration order.
          if (closeness > merit && i != index) {
            merit = closeness;
            key = i;
          }
        }

        // The key stays -1 when no other entry is farther than zero, and then nothing is evicted.
        // A page whose read failed is held as null, and is dropped without a dispose.
        if (!isOutOfRange(key)) {
          aa evicted = pages.remove(key);
          if (evicted != null) {
            evicted.l();
          }
        }
      }
    }
  }

  private aa readPage(int index) {
    u image;
    // On an IOException, including one from close, the page is stored as null and getRaw returns
    // null.
    try(InputStream in = h_2.m(basePath() + paths.get(index))) {
      image = u.a(in);
    } catch (IOException ex) {
      log.logThrowable(ex);
      image = null;
    }
    return image;
  }

  private boolean isOutOfRange(int index) {
    return index >= a() || index < 0;
  }

  public static PageCache open() {
    PageCache result;
    try {
      // A listing failure returns null instead of a cache.
      result = new PageCache(listPngs(basePath()));
    } catch (IOException ex) {
      log.logThrowable(ex);
      result = null;
    }
    return result;
  }

  public static String basePath() {
    return h_2.o() + "/quran/";
  }

  public static boolean isInstalled() {
    return h_2.j(basePath());
  }
}
