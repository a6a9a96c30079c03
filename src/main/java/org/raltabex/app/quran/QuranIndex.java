/*
 * Holds the sura start pages and the page-to-sajdah map, parsed from quran_index.xml. Page numbers
 * map to sections of twenty pages. suraAt relies on sures being in ascending start order and
 * remembers its last answer in current.
 */
package org.raltabex.app.quran;

import com.codename1.ab.a_2;
import com.codename1.ab.c_2;
import com.codename1.v.f;
import com.codename1.v.i;
import com.codename1.v.m;
import com.codename1.v.o;
import com.codename1.z.h_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.raltabex.app.settings.Language;
import org.raltabex.picker.Logger;

public class QuranIndex implements m {

  private static final Logger log = Logger.forClass(QuranIndex.class);
  /**
   * This is the last result of suraAt, reused while later pages stay inside the same sura.
   */
  private Sura current;
  /**
   * key: page number
   * value: sajdah#
   */
  public final i<Integer, Integer, QuranIndex> sajdahs = new i<>("sajdahs");
  /**
   * Index of starting pages in Quran for various sures
   */
  public final f<Sura, QuranIndex> sures = new f<>("sures");
  private final o indexBinding = new o(this, "quranIndex", sures, sajdahs);

  public static final class Sura {
    public final int id;
    public final String name;
    public final int start;

    public Sura(int id, String name, int start) {
      this.id = id;
      this.name = name;
      this.start = start;
    }

    @Override
    public String toString() {
      return "(Sure: " + id + " " + name + " : " + start + ")";
    }
  }

  public Sura suraAt(int pageNumber) {
    if (current != null && current.start <= pageNumber) {
      // Sura 114 has no following entry to compare against, so it is reused for every later page.
      if (current.id == 114 || sures.a(current.id).start > pageNumber) {
        return current;
      }
    }
    // The scan keeps the last sura starting at or before pageNumber. With starts 0, 1 and 49, page
    // 30 stops at 49 and returns the sura starting at 1. If the first start is already past
    // pageNumber, the earlier current, possibly null, is returned.
    for (Sura range : sures) {
      if (range.start > pageNumber) {
        break;
      }
      current = range;
      if (range.start == pageNumber) {
        break;
      }
    }
    return current;
  }

  public int sectionOf(int page) {
    // Page 0 counts as page 1: pages 0 to 20 give section 1, and page 21 gives section 2.
    return ((page == 0 ? 1 : page) - 1) / 20 + 1;
  }

  public int startOfSection(int section) {
    // Section 1 starts at 0, section 2 at 21, section 3 at 41.
    return section == 1 ? 0 : (section - 1) * 20 + 1;
  }

  public static QuranIndex load(String basePath, Language language) {
    QuranIndex index;
    try(Reader reader = new InputStreamReader(h_2.m(basePath + "/quran_index.xml"))) {
      a_2 doc = new c_2().a(reader);
      index = new QuranIndex();
      for (a_2 e : doc) {
        String tagName = e.h();
        if ("sure".equals(tagName)) {
          // A missing attribute gives -1.
          int id = e.e("id", -1);
          String name = e.c(language.code());
          // A start of 3 becomes page 1, and a missing start becomes -3.
          int start = e.e("start", -1) - 2; // shifted by two pages
          Sura sura = new Sura(id, name, start);
          index.sures.a(sura);
        } else if ("sajdah".equals(tagName)) {

          int number = e.e("num", -1);
          int at = e.e("at", -1) - 2;  // shifted by two pages
          index.sajdahs.b(at, number);
        }
      }
    } catch (IOException ex) {
      log.logThrowable(ex);
      index = null;
    }
    return index;
  }

  @Override
  public o a() {
    throw new IllegalStateException("not implemented!");
  }
}
