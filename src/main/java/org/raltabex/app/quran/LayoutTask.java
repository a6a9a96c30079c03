/*
 * Positions and fills a QuranPage's overlay labels for one page position. The position becomes an
 * index through the cache, and that index feeds the sura, section, page number and sajdah lookups.
 * The offsets come from size and the viewer's insets, and constraints are set on the layout in one
 * of two arrangements. It finishes by showing the overlay and calling ce() on the page root.
 */
package org.raltabex.app.quran;

import com.codename1.z.aa;
import com.codename1.z.n;
import com.codename1.z.o;

import org.raltabex.app.CoachmarkManager;
import org.raltabex.picker.ComponentUtil;

final class LayoutTask implements Runnable {
  private final QuranPage page;
  private final PageCache cache;
  private final int position;
  private final QuranIndex index;
  private final boolean landscape;
  private final int size;
  private final com.codename1.z.e.e layout;

  private LayoutTask(QuranPage page, PageCache cache, int position, QuranIndex index, boolean landscape, int size, com.codename1.z.e.e layout) {
    this.page = page;
    this.cache = cache;
    this.position = position;
    this.index = index;
    this.landscape = landscape;
    this.size = size;
    this.layout = layout;
  }

  public static Runnable create(QuranPage page, PageCache cache, int position, QuranIndex index, boolean landscape, int size, com.codename1.z.e.e layout) {
    return new LayoutTask(page, cache, position, index, landscape, size, layout);
  }


  @Override
  public void run() {
    // This one index drives the page label, the section, the sura lookup and the sajdah
    // lookup.
    int index0 = cache.toIndex(position);
    // For example, index 45 gives section 3.
    int section = index.sectionOf(index0);

    // These viewer offsets are used only when landscape is false.
    int textLeft = page.viewer.h();
    int textTop = page.viewer.i();

    int top, left;
    if (landscape) {
      top = size / 2;
      left = size;
    } else {
      // Negative viewer offsets count as 0.
      left = size + Math.max(0, textLeft);

      // Indices 0 and 1 get a fifth of size instead of half: with size 10 and a viewer top of 3,
      // index 0 gives top 5 and index 5 gives top 8.
      int margin = index0 < 2 ? size / 5 : size / 2;
      top = margin + Math.max(0, textTop);
    }

    if (!landscape) {
      layout.a(page.suraLabel, ComponentUtil.formatConstraints(top, null, null, null));
      layout.a(page.pageLabel, ComponentUtil.formatConstraints(null, null, top, null));
      layout.a(page.titleLabel, ComponentUtil.formatConstraints(null, left, top, null));
      layout.a(page.sajdahNumber, ComponentUtil.formatConstraints(null, null, top, left));
      layout.a(page.sajdahCaption, ComponentUtil.joinConstraints(null, null, null, "0.5mm"));
      layout.a(page.sajdahCaption, 1.0f);
      layout.a(page.sajdahCaption, new n[]{page.sajdahNumber});

      CoachmarkManager.showCoachmark("coachmark_landscape_books", page.host.findScreenView(page.header),
          "coachmark_landscape_books");
    } else {
      // pad is the iOS edge inset set by QuranPage, or 0 elsewhere.
      int titleTop = page.pad + top;
      layout.a(page.sajdahMarker, ComponentUtil.formatConstraints(0, 0, null, 0));
      page.viewer.a_(page.viewer.bb().an());
      layout.a(page.viewer, "0");

      layout.a(page.suraLabel, ComponentUtil.joinConstraints(null, null, null, "1mm"));
      layout.a(page.pageLabel, ComponentUtil.joinConstraints(null, "1mm", null, null));
      layout.a(page.titleLabel, ComponentUtil.formatConstraints(titleTop, null, null, null));
      layout.a(page.sajdahNumber, ComponentUtil.formatConstraints(top, null, null, left));
      layout.a(page.sajdahCaption, ComponentUtil.joinConstraints(null, null, null, "0.5mm"));
      layout.b(page.pageLabel, 1.0f);
      layout.a(page.pageLabel, new n[]{page.titleLabel});
      layout.a(page.suraLabel, 1f);
      layout.a(page.suraLabel, new n[]{page.titleLabel});
      layout.a(page.sajdahCaption, 1f);
      layout.a(page.sajdahCaption, new n[]{page.sajdahNumber});

      // This branch runs only when landscape is true, so every landscape layout also resets the
      // zoom.
      if (landscape) {
        page.resetZoom();
      }
    }

    // sajdahNumber takes its two dimensions from the image returned by bq().d().
    aa background = page.sajdahNumber.bq().d();
    page.sajdahNumber.a_(background.s());
    page.sajdahNumber.b_(background.r());

    // suraAt caches its last result, so consecutive pages in one sura skip the scan.
    QuranIndex.Sura sura = index.suraAt(index0);
    String surahLabelTxt = sura.id + " / " + sura.name;

    String sectionTitle = section + ". " + page.sectionLabel;
    if (landscape) {
      // In landscape, section 3 shows as "| 3. " plus the label plus " |".
      sectionTitle = "| " + sectionTitle + " |";
    }
    // The map is keyed by page index, and null means the page has no sajdah. hasSajdah must be set
    // before setOverlayVisible, which reads it.
    Integer sajdah = index.sajdahs.a(index0);
    page.hasSajdah = sajdah != null;

    page.suraLabel.s(surahLabelTxt);
    page.pageLabel.s(index0 + "");
    page.titleLabel.s(sectionTitle);
    if (page.hasSajdah) {
      // The digits are shown as Arabic-Indic characters.
      page.sajdahNumber.s(page.toArabicNumber(sajdah));
    }
    o.a(".sajdahLabel", new n[]{page.root}).a(page.hasSajdah);

    page.setOverlayVisible(true);
    page.root.ce();
  }
}
