/*
 * Shows a daily background image with a caption and keeps it current. refresh() first shows the
 * stored image, then asks the API for today's image metadata; RefreshHandler downloads the file,
 * and ImageDownloadHandler stores it, saves the metadata and calls showImage and updateLabels. The
 * refreshing flag is set by refresh() and cleared only by those download and error handlers, so
 * further refresh() calls return at once while a request is pending. Image bytes, refresh time and
 * captions are stored under keys starting with "vipBG".
 */
package org.raltabex.app.calendar;

import com.codename1.z.aa;
import com.codename1.z.p;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.raltabex.app.api.ApiClient;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;
import org.raltabex.app.callback.HttpUtil;

public class VakitBackground {

    final Logger logger = Logger.forObject(this);
    public static int defaultMargin = 54;
    /**
     * Width-to-height ratio of the visible area: a width of 400 gives a visible height of 400 /
     * (4/3) = 300, used by fitHeight and getHeight.
     */
    public static double aspectRatio = 4 / 3d;

    boolean refreshing;
    private final Language locale;
    private final p root;
    private final p labelContainer;
    private boolean bgImageShown;
    private final com.codename1.z.n imageHolder;

    public VakitBackground(p root, p labelContainer, Language locale) {
        this.locale = locale;
        this.root = root;
        this.labelContainer = labelContainer;
        imageHolder = root.z(1);
        imageHolder.bq().a(com.codename1.d.a.a_2.d);

        com.codename1.z.e.e fl = (com.codename1.z.e.e) root.i();
        // The caption container is placed on the root's layout with the constraint "2mm 0 auto
        // auto".
        fl.a(labelContainer, "2mm 0 auto auto");

        // This is the same a_(false) call that updateLabels makes when no caption is stored.
        labelContainer.a_(false);
    }

    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;

        Calendar today = CalendarUtil.calendarFromDate(new Date());
        // Long.MIN_VALUE marks that no refresh time has been stored yet.
        final long vipBGrefresh = com.codename1.m.w.b("vipBGrefresh", Long.MIN_VALUE);
        final Calendar lastRefresh;
        if (vipBGrefresh > Long.MIN_VALUE) {
            lastRefresh = CalendarUtil.calendarFromMillis(vipBGrefresh);
        }
        else {
            lastRefresh = null;
        }
        // A stored refresh time is passed on only when it falls on today; a time from an earlier
        // day is dropped.
        Calendar validLastRefresh = lastRefresh != null && CalendarUtil.isSameDay(lastRefresh, today)
                ? lastRefresh : null;

        // show the stored image first; without one the image has to be fetched regardless of the last refresh
        if (!bgImageShown) {
            final aa image = HttpUtil.loadImage("vipBGimg");
            if (image != null) {
                logger.logDebug("showing initial BG image... ");
                showImage(image);
                updateLabels();
                bgImageShown = true;
            }
            else {
                validLastRefresh = null;
            }
        }

        // validLastRefresh is null when there was no earlier refresh, when it was on another day,
        // or when no stored image could be loaded.
        ApiClient.getDailyImageMeta(today, validLastRefresh).c(RefreshHandler.create(this))
                .d(RefreshErrorHandler.create(this));
    }

    /**
     * Empty hook called after each image that showImage draws without a NullPointerException;
     * subclasses can override it.
     */
    public void onImageShown() {

    }

    void showImage(aa image) {
        // draw new image
        try {
            int width = fitHeight(image);
            drawImage(image.b(width));
            onImageShown();
        }
        catch (NullPointerException e) {
            logger.logThrowable(e);
        }
    }

    void saveRefreshInfo(Map imageMeta) {
        String date = (String) imageMeta.get("date");
        String labelTr = (String) imageMeta.get("labelTr");
        String labelDe = (String) imageMeta.get("labelDe");
        long currentTime = new Date().getTime();
        // The current time is stored, not the metadata date; refresh() compares it with today to
        // decide whether to send it.
        com.codename1.m.w.a("vipBGrefresh", currentTime);
        com.codename1.m.w.a("vipBGindex", date);
        com.codename1.m.w.a("vipBGlblTR", labelTr);
        com.codename1.m.w.a("vipBGlblDE", labelDe);
    }

    final void updateLabels() {
        final String key;
        switch (locale) {
            case GERMAN:
                key = "vipBGlblDE";
                break;
            case TURKISH:
                key = "vipBGlblTR";
                break;
            default:
                // Only GERMAN and TURKISH have caption keys; any other language throws
                // IllegalStateException.
                throw new IllegalStateException("unexpected locale: " + locale);
        }
        final String label = com.codename1.m.w.b(key, null);
        // Without a stored caption for this language, the container gets a_(false) instead of
        // being filled.
        if (label != null) {
            fillLabels(labelContainer, label);
            labelContainer.a_(true);
        }
        else {
            labelContainer.a_(false);
        }
        labelContainer.aA().ce();
    }

    private void fillLabels(p labelContainer, String text) {
        labelContainer.n();

        p c = com.codename1.z.e.b_2.a(new com.codename1.z.n[0]);
        c.a_("Transparent");
        labelContainer.u(c);

        // Text is wrapped at 34 and split on newlines, giving one TakvimImageLabel per line inside
        // a single transparent child container.
        text = FormatUtil.wrapText(text, 34);
        List<String> split = com.codename1.aa.n.b(text, '\n');
        for (int i = 0; i < split.size(); i++) {
            String s = split.get(i);
            com.codename1.z.ae takvimLabel = new com.codename1.z.ae(s, "TakvimImageLabel");
            c.u(takvimLabel);
        }
        labelContainer.ce();
    }

    /**
     * Get the width to scale the image to, so that it fills at least the visible height.
     */
    private int fitHeight(aa i) {
        int imgWidth = root.ak();
        // Worked example with aspectRatio 4/3: width 400 gives a target height of 300. An image
        // whose r() and s() (logged as w and h) are 800 and 400 reaches only 200 at full width, so
        // the width becomes 300 / 400 * 800 = 600. A 400 by 600 image reaches 600 and keeps width
        // 400.
        int h = (int) (imgWidth / aspectRatio);

        // image height when scaled to the full width
        double hh = ((double) imgWidth / i.r()) * i.s();
        int newH = (int) hh;

        // rescale
        if (newH < h) {
            return (int) (((double) h / i.s()) * i.r());
        }
        return imgWidth;
    }

    private void drawImage(aa image) {
        logger.logDebug("BG w:" + image.r() + " h:" + image.s());
        root.bq().a((byte) 20);
        root.bq().a(image);
        root.o_();
    }

    public void setOpacity(byte alpha) {
        imageHolder.bq().b(alpha);
    }

    public int getHeight() {
        return (int) (root.ak() / aspectRatio);
    }
}
