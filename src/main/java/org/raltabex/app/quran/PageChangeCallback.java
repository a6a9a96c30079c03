/*
 * Moves the cache listener between this page and the alternate view when the orientation callback
 * fires. A true argument makes the cache notify the alternate view's listener and not this page's,
 * and sets the shared flag. A false argument removes this page's listener, restores the alternate
 * one only if the flag was set, and clears the flag.
 */
package org.raltabex.app.quran;

import org.raltabex.picker.Holder;
import org.raltabex.callback.Callback;

final class PageChangeCallback implements Callback {
  private final QuranPage page;
  private final PageCache cache;
  private final Holder viewHolder;
  private final Holder flagHolder;

  private PageChangeCallback(QuranPage page, PageCache cache, Holder viewHolder, Holder flagHolder) {
    this.page = page;
    this.cache = cache;
    this.viewHolder = viewHolder;
    this.flagHolder = flagHolder;
  }

  public static Callback create(QuranPage page, PageCache cache, Holder viewHolder, Holder flagHolder) {
    return new PageChangeCallback(page, cache, viewHolder, flagHolder);
  }

  @Override
  public void accept(Object a) {
    boolean isPortrait;
    if (isPortrait = (Boolean)a) {
      cache.b(((QuranPage)viewHolder.value).listener);
      cache.a(page.listener);
      flagHolder.value = true;
    } else {
      cache.b(page.listener);
      // The flag records whether the alternate view's listener was swapped in by an earlier true
      // callback.
      if ((Boolean)flagHolder.value) {
        cache.a(((QuranPage)viewHolder.value).listener);
      }
      flagHolder.value = false;
    }

    // force refresh the current page
    if (cache.b() < 0) {
      page.viewer.a(cache.first());
    } else {
      // Stepping to the previous index and back makes the cache report the current page again.
      int index = cache.b();
      cache.c(index - 1);
      cache.c(index);
    }

    // reset pinch zoom level
    if (!isPortrait) {
      ((QuranPage)viewHolder.value).resetZoom();
    }
  }
}
