/*
 * Drives one Quran reading screen. The constructor takes the overlay labels and the localized
 * section text from the host form. On the first show, bind picks a scroller for landscape or a
 * pinch viewer otherwise, sets up the view, and registers a LayoutListener on the cache. With
 * followOrientation, bind also builds an orientation handler whose view factory and page-change
 * callback share two holders. Its package-private fields are read and written by LayoutTask,
 * ResetZoomTask, PageChangeCallback and ViewFactory.
 */
package org.raltabex.app.quran;

import com.codename1.g.c_2;
import com.codename1.z.ae;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.o;
import com.codename1.z.p;

import app.demo.IntroForm;

import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.OrientationHandler;
import org.raltabex.app.about.CalendarHost;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.picker.SensorTracker;
import org.raltabex.callback.Callback;
import org.raltabex.callback.Supplier;

public class QuranPage {
  public CalendarHost header;
  final String sectionLabel;
  final ae suraLabel;
  final ae pageLabel;
  final ae titleLabel;
  final ae sajdahNumber;
  final ae sajdahCaption;
  /**
   * pad is added to the title's top offset and to the landscape marker.
   */
  final int pad;
  com.codename1.g.c_2 viewer;
  com.codename1.z.n sajdahMarker;
  /**
   * This is the listener registered on the cache, which PageChangeCallback removes and re-adds.
   */
  com.codename1.z.b.i listener;

  final String sectionKey;
  public final p root;
  private final Logger log = Logger.forObject(this);

  IntroForm host;
  com.codename1.z.k.e resources;
  private final Language language;
  /**
   * LayoutTask sets this for the current page, and setOverlayVisible reads it.
   */
  boolean hasSajdah;
  /**
   * This stays null unless bind ran with followOrientation.
   */
  private SensorTracker orientationTracker;

  public QuranPage(IntroForm host, com.codename1.z.k.e resources, p container, String sectionKey) {
    this.host = host;
    this.resources = resources;
    this.sectionKey = sectionKey;
    pad = MainApp.isIos() ? MainController.edgeInset : 0;

    this.root = container;
    language = host.getSettings().getLanguage();
    sectionLabel = host.getSettings().getString(sectionKey, "section", language);
    suraLabel = host.getCurrentSureLabel(container);
    pageLabel = host.getPageNumberLabel(container);
    titleLabel = host.getSectionLabel(container);
    sajdahNumber = host.getSajdahHintSymbol(container);
    sajdahCaption = host.getSajdahHintLabel(container);
  }

  /**
   * Assigns viewer first; show uses it right after bind returns.
   */
  private void setupView(com.codename1.g.c_2 viewer, boolean landscape) {
    this.viewer = viewer;
    root.b(host.getQuranViewer(root), viewer, null);
    root.O(false);
    root.r(false);

    sajdahCaption.s(host.getSettings().getString(sectionKey, "sajdah", language));

    // The class names let LayoutTask and setOverlayVisible select these labels under root with the
    // ".pageOverlay" and ".sajdahLabel" selectors.
    o.a(suraLabel, pageLabel, titleLabel, sajdahNumber, sajdahCaption)
        .a(new String[]{"pageOverlay"});
    o.a(new n[]{sajdahNumber, sajdahCaption})
        .a(new String[]{"sajdahLabel"});

    if (landscape) {
      // The marker is sized 4 * density + pad, so density 3 with pad 0 gives 12.
      sajdahMarker = ComponentUtil.createFillingContainer(com.codename1.d.a.a_2.d, 255);
      sajdahMarker.r(false);
      sajdahMarker.f(false);
      sajdahMarker.a_(4 * MainApp.getDensity() + pad);

      p page = pageLabel.aA();
      // The marker is inserted directly after the viewer in the parent of pageLabel.
      page.a(page.y(viewer) + 1, sajdahMarker);
    } else {
      host.applyDefaultStyle(viewer);
    }
  }

  /**
   * Any character other than an ASCII digit throws, including the minus sign of a negative number.
   */
  private char toArabicDigit(char da) {
    switch (da) {
      case '0':
        return '\u0660';
      case '1':
        return '\u0661';
      case '2':
        return '\u0662';
      case '3':
        return '\u0663';
      case '4':
        return '\u0664';
      case '5':
        return '\u0665';
      case '6':
        return '\u0666';
      case '7':
        return '\u0667';
      case '8':
        return '\u0668';
      case '9':
        return '\u0669';
      default:
        throw new IllegalArgumentException("unexpected char: " + da);
    }
  }

  String toArabicNumber(int num) {
    String r = "";
    String english = num + "";
    for (int i = 0; i < english.length(); i++) {
      char da = english.charAt(i);
      r = r + toArabicDigit(da);
    }
    return r;
  }

  /**
   * The overlay is hidden once e_() exceeds 1 and shown again when it drops back. overlayShown
   * keeps each change from repeating on every pinch event.
   */
  private c_2 createPinchViewer() {
    return new c_2() {
      boolean overlayShown = true;

      @Override
      protected boolean a(float scale) {
        boolean res = super.a(scale);
        log.logDebug("pinch scale: " + scale);

        boolean isZoomedIn = e_() > 1;
        if (!overlayShown && !isZoomedIn) {
          setOverlayVisible(true);
          overlayShown = true;
        } else if (overlayShown && isZoomedIn) {
          setOverlayVisible(false);
          overlayShown = false;
        }

        return res;
      }
    };
  }

  private c_2 createScroller() {
    return IntroForm.createSpinnerConfig();
  }

  /**
   * With register false, viewer must already be set by an earlier call with register true.
   */
  public void show(PageCache cache, QuranIndex index, boolean followOrientation, boolean register,
      boolean isLandscape) {
    if (register) {
      bind(cache, index, followOrientation, isLandscape);
    }
    startOrientationTracking();
    viewer.a(cache);
  }

  private void bind(PageCache cache, QuranIndex quranIndex, boolean followOrientation, boolean isLandscape) {
    c_2 viewer = isLandscape ? createScroller() : createPinchViewer();
    // The root's layout must be this layout type, or the cast throws.
    com.codename1.z.e.e layout = (com.codename1.z.e.e) root.i();
    int ems = MainApp.getDensity();
    setupView(viewer, isLandscape);
    // The listener is created after setupView, so viewer and sajdahMarker are already assigned
    // when a LayoutTask runs.
    listener = LayoutListener.create(this, cache, quranIndex, isLandscape, ems, layout);
    cache.a(listener);

    if (followOrientation) {
      // The orientation parts share two holders. ViewFactory fills other with the alternate page,
      // and PageChangeCallback reads other and reads and writes isChanging.
      Holder isChanging = Holder.of(false);
      Holder<QuranPage> other = Holder.of(null);
      Supplier view = ViewFactory.create(this, cache, quranIndex, other);
      Callback portraitChange = PageChangeCallback.create(this, cache, other, isChanging);
      orientationTracker = new OrientationHandler(root.bb(), view, portraitChange);
    }
  }

  /**
   * Starts orientation tracking only if bind created the tracker; otherwise does nothing.
   */
  public void startOrientationTracking() {
    if (orientationTracker != null) {
      orientationTracker.start();
    }
  }

  public void stopOrientationTracking() {
    if (orientationTracker != null) {
      // Tracking is not stopped here; the handler is only asked to lock the orientation.
      orientationTracker.lockOrientation(true);
    }
  }

  final void resetZoom() {
    h_2.a(ResetZoomTask.create(this));
  }

  void setOverlayVisible(boolean overlayVisible) {
    if (overlayVisible) {
      o.a(".pageOverlay", new n[]{root}).a(true);
      // The sajdah labels also carry pageOverlay, so hiding the overlay hides them too. Showing it
      // brings them back only when the page has a sajdah.
      o.a(".sajdahLabel", new n[]{root}).a(hasSajdah);
    } else {
      o.a(".pageOverlay", new n[]{root}).a(false);
    }
  }
}
