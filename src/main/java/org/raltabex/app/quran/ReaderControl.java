package org.raltabex.app.quran;

import com.codename1.z.p;

/**
 * Operations of a reader screen, with containers addressed by name.
 */
public interface ReaderControl {
  p getView();
  void open(String container);
  void openAt(String container, int pageNo);
  void goBack();
  void pushSection(String container);
  void refresh();
}
