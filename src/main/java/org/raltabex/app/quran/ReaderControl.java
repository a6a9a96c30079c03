package org.raltabex.app.quran;

import com.codename1.z.p;

/**
 * Operations of a reader screen that lists titled entries, each opening a page.
 */
public interface ReaderControl {
  p getView();
  void setQuery(String text);
  void addEntry(String title, int pageNo);
  void rebuild();
  void setHint(String text);
  void scrollToTop();
}
