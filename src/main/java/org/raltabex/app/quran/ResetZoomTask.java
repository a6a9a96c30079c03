package org.raltabex.app.quran;

/**
 * Touches only page.scroller, which bind must have assigned.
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
    page.scroller.b(1);
    page.scroller.a(page.scroller.e_(), 0.5f, 0.0f);
  }
}
