/*
 * Builds the alternate landscape view on request: a scroll container holding a new QuranPage with
 * the same host, resources and section key. It is shown with registration, so the new page's
 * listener is also added to the cache.
 */
package org.raltabex.app.quran;

import com.codename1.z.p;
import com.codename1.z.x;

import org.raltabex.picker.Holder;
import org.raltabex.callback.Supplier;

final class ViewFactory implements Supplier {
  private final QuranPage page;
  private final PageCache cache;
  private final QuranIndex index;
  private final Holder holder;

  private ViewFactory(QuranPage page, PageCache cache, QuranIndex index, Holder holder) {
    this.page = page;
    this.cache = cache;
    this.index = index;
    this.holder = holder;
  }

  public static Supplier create(QuranPage page, PageCache cache, QuranIndex index, Holder holder) {
    return new ViewFactory(page, cache, index, holder);
  }

  @Override
  public Object get() {
    x scroll = new x(new com.codename1.z.e.e());
    scroll.cO().H(true);
    p panel = page.host.a(page.resources, "QuranView");
    QuranPage other = new QuranPage(page.host, page.resources, panel, page.sectionKey);
    scroll.a(other.root);
    // followOrientation is false, so the nested view creates no orientation handler of its own.
    other.show(cache, index, false, true, true);
    // Each call overwrites the holder with the newest page, which PageChangeCallback uses to swap
    // listeners and reset zoom.
    holder.value = other;
    return scroll;
  }
}
