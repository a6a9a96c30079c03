/*
 * Resets the page viewer's zoom by calling b(1) and then a(e_(), 0.5f, 0.0f); QuranPage.resetZoom
 * hands it to h_2.a.
 */
package org.raltabex.app.quran;

/**
 * Touches only page.viewer, which bind must have assigned.
 */
final class ResetZoomTask implements Runnable {
  private final QuranPage page;

  private ResetZoomTask(QuranPage page) {
    this.page = page;
  }

  public static Runnable create(QuranPage page) {
    return new ResetZoomTask(page);
  }

  @Override
  public void run() {
    page.viewer.b(1);
    page.viewer.a(page.viewer.e_(), 0.5f, 0.0f);
  }
}
