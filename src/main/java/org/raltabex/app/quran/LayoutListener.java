/*
 * Bridges cache notifications to layout work: each notification builds a LayoutTask for the
 * reported page from the captured settings and hands it to h_2.a.
 */
package org.raltabex.app.quran;

import com.codename1.z.h_2;

final class LayoutListener implements com.codename1.z.b.i {
  private final QuranPage page;
  private final PageCache cache;
  private final QuranIndex index;
  private final boolean landscape;
  private final int size;
  private final com.codename1.z.e.e layout;

  private LayoutListener(QuranPage page, PageCache cache, QuranIndex index, boolean landscape, int size, com.codename1.z.e.e layout) {
    this.page = page;
    this.cache = cache;
    this.index = index;
    this.landscape = landscape;
    this.size = size;
    this.layout = layout;
  }

  public static com.codename1.z.b.i create(QuranPage page, PageCache cache, QuranIndex index, boolean landscape, int size, com.codename1.z.e.e layout) {
    return new LayoutListener(page, cache, index, landscape, size, layout);
  }

  /**
   * The first argument is ignored. The parameter named page shadows the field, so this.page is the
   * QuranPage and page is the position.
   */
  @Override
  public void a(int type, int page) {
    h_2.a(LayoutTask.create(this.page, cache, page, index, landscape, size, layout));
  }
}
