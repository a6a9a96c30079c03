/*
 * Builds a reversed image list of the pages tagged with one section of a page index, and reads or
 * installs that index. The index is parsed from index.xml inside the same folder that unzipIndex
 * extracts the bundled zip into.
 */
package org.raltabex.app.catalog;

import com.codename1.z.aa;
import com.codename1.z.h_2;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import org.raltabex.app.MainApp;
import org.raltabex.app.evrad.ImageFolder;
import org.raltabex.app.evrad.PageIndex;
import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.app.callback.HttpUtil;

public class Catalog extends ReversibleImageList {

  private static Logger log = Logger.forClass(Catalog.class);
  private static final ImageFolder store = new ImageFolder("genc");

  private Catalog(boolean reversed, Collection<aa> images) {
    super(reversed, images);
  }

  public static Catalog openBook(PageIndex index, String section, Holder<Integer> offset) {
    // When no entry carries the section tag, both stay -1 and are passed to loadRange as they are.
    int last = -1;
    int first = -1;
    for (PageIndex.Entry entry : index.entries) {
      if (section.equals(entry.tag.P_())) {
        // last is overwritten on every match, while first keeps only the first one: matches at
        // pages 4, 5 and 6 give first 4 and last 6.
        last = entry.pageIndex.P_();
        if (first == -1) {
          first = last;
        }
      }
    }

    List<aa> pages = store.loadRange(first, last);
    // The offset holder is optional and receives the first page of the range.
    if (offset != null) {
      offset.value = first;
    }
    return new Catalog(true, pages);
  }

  public static PageIndex loadIndex() {
    PageIndex index;
    try {
      try(InputStream in = h_2.m(store.path + "index.xml")) {
        index = PageIndex.parse(in, MainApp.getIntroForm().getResources(), null);
      }
    } catch (Exception e) {
      log.logThrowable(e);
      // Any failure, including a missing file, yields null, so callers must check the result.
      index = null;
    }
    return index;
  }

  public static void unzipIndex() {
    HttpUtil.extractZip(h_2.a("/genckitapciklar.zip"), store.path);
  }
}
