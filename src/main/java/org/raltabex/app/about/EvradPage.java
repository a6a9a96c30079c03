/*
 * Shows video pages in the viewer, with a row only for the entry that matches today's weekday. On
 * first use the packed images are unpacked once, and a stored version number records that this is
 * done. A page counts as done when its local mp4 exists and has no "_dwn" marker. Otherwise the
 * done listener fetches the file size, asks before downloading, and writes and removes the marker
 * around the download. The row action opens a video player form that plays the local file and has
 * a close button.
 */
package org.raltabex.app.about;

import com.codename1.z.f_2;
import com.codename1.z.h_2;
import app.demo.IntroForm;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.raltabex.app.MainApp;
import org.raltabex.app.PageTracker;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.evrad.PageIndex;
import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.app.evrad.gallery.EvradImageList;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;
import org.raltabex.app.callback.DownloadListener;
import org.raltabex.app.callback.HttpUtil;
import app.ui.BaseStateMachine;

public class EvradPage extends AbstractViewerPage {

    final org.raltabex.picker.Logger log = Logger.forObject(this);

    /**
     * Friday comes first, so an index plus one gives Friday 1 through Thursday 7.
     */
    private static final List<Integer> WEEK_ORDER = CollectionUtils.listOf(new Integer[]{
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY
    });

    /**
     * host may be null; isEmbedded and onReselect treat a null host as a page that is not
     * embedded.
     */
    public EvradPage(CalendarHost host) {
        super(host);
    }

    @Override
    protected com.codename1.z.p createRow(BaseStateMachine activity, com.codename1.z.n listItemContainer) {
        var evradPage = (com.codename1.z.k.b_2) activity.getEvradPage(listItemContainer);
        return (com.codename1.z.p) evradPage.z(0);
    }

    @Override
    protected com.codename1.z.aa createLayout(com.codename1.z.k.e themeResources) {
        return themeResources.e("evrad_header_tr.png");
    }

    @Override
    protected boolean needsPorting() {
        // Stays true while the stored "evradVersion", which defaults to 0, is below 1; portFiles
        // writes 1 only after unpackImages returns, so a failed unpack is retried next time.
        return com.codename1.m.w.b("evradVersion", 0) < 1;
    }

    @Override
    protected void portFiles() {
        log.logDebug("preparing files");
        EvradImageList.unpackImages();
        com.codename1.m.w.a("evradVersion", 1);
    }

    @Override
    protected PageIndex loadIndex() {
        return EvradImageList.loadIndex();
    }

    @Override
    protected Boolean isEnabled(PageIndex.Entry entry) {
        return !entry.sub.P_();
    }

    // a "_dwn" marker file flags a download that has not finished yet
    @Override
    protected Boolean isPageDone(PageIndex.Entry entry) {
        String localPath = getLocalPath(entry);
        return h_2.j(localPath) && !h_2.j(localPath + "_dwn");
    }

    @Override
    protected boolean shouldAddRow(int individualIndex, PageIndex.Entry entry) {
        // Only the entry whose individual index equals today's number from updateDay gets a row.
        return currentDay == individualIndex;
    }

    /**
     * Set to -1 before the first updateDay, and to a value from 1 to 7 afterwards.
     */
    private int currentDay = -1;

    @Override
    public void onSelect(Integer stepIndex) {
        // updateDay runs before super.onSelect so currentDay is already current there, and the
        // rows are rebuilt only when the day really changed.
        boolean dayChanged = updateDay();
        super.onSelect(stepIndex);
        if (dayChanged) rebuildRows(true);
    }

    @Override
    public void onEnter() {
        // -1 means onSelect has never run, so no day has been recorded and nothing is rebuilt.
        if (currentDay != -1 && updateDay()) rebuildRows(true);
    }

    private boolean updateDay() {
        // Example: Sunday sits at index 2 in WEEK_ORDER, so newDay is 3; every DAY_OF_WEEK value
        // is in the list, so newDay always falls in 1 to 7.
        int weekDay = CalendarUtil.calendarFromDate(new Date()).get(Calendar.DAY_OF_WEEK), newDay = WEEK_ORDER.indexOf(weekDay) + 1;
        // The first call finds currentDay at -1 and reports no change, so the first selection
        // never triggers an extra rebuild.
        boolean changed = currentDay > 0 && currentDay != newDay;
        currentDay = newDay;
        return changed;
    }

    /** A page with a host is embedded in it. */
    private boolean isEmbedded() {
        return host != null;
    }

    @Override
    public void onReselect() {
        // Runs only when host is null, and it passes that null host on.
        if (!isEmbedded()) PageTracker.setVisible(host, false);
    }

    @Override
    protected Runnable createAction(PageIndex.Entry entry) {
        return new Runnable() {
            @Override
            public void run() {
                IntroForm intro = MainApp.getIntroForm();
                com.codename1.z.x current = h_2.b();
                com.codename1.z.x hi = (com.codename1.z.x) intro.a(intro.getResources(), "VideoPlayerForm");
                new f_2("", "MediaPlayerPlay");
                ((com.codename1.z.e.a_2) hi.i()).a(3);

                var back = com.codename1.z.w.a('\ue5cd', "Button", 3.0F);
                com.codename1.z.x myForm = hi;
                com.codename1.z.m closeButton = new com.codename1.z.m("", back) {
                    @Override
                    public void a(com.codename1.z.b.a_2 ev) {
                        current.cu();
                        h_2.a(true);
                    }
                };

                myForm.e(closeButton);

                myForm.k(new com.codename1.z.b.b_2() {
                    @Override
                    public void a(com.codename1.z.b.a_2 evt) {
                        myForm.ce();
                    }
                });
                h_2.i();
                // An IOException from getting or loading the media player is logged, and cv() is
                // skipped, so the player form is not shown.
                try {
                    com.codename1.g.f mediaPlayer = intro.getMediaPlayer(hi);
                    mediaPlayer.a(true);
                    // Plays the same path that isPageDone checks; the completion callback does
                    // nothing.
                    mediaPlayer.a(getLocalPath(entry), new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    myForm.e(closeButton);
                    com.codename1.z.ba tb = myForm.dx();
                    // With no toolbar the close button is not placed there, but the form is still
                    // shown.
                    if (tb != null) {
                        tb.a_("Transparent");
                        tb.c(closeButton);
                    } else {
                        log.logError("WHERE IS THE TOOLBAR ??");
                    }
                    myForm.cv();
                } catch (IOException e) {
                    log.logThrowable(e);
                }
            }
        };
    }

    @Override
    protected Callback<Runnable> createDoneListener(PageIndex.Entry entry) {
        return new Callback<Runnable>() {
            @Override
            public void accept(Runnable onDone) {
                String fName = getFileName(entry), localPath = getLocalPath(entry);
                // The failure path runs this empty runnable and removes the blocking view, and
                // never calls onDone.
                Runnable onFinish = new Runnable() { public void run() {}};

                var builder = com.codename1.g.q.a().b();
                builder.a(" ");
                HttpUtil.requestSize(ApiClient.buildFileUrl(fName), ApiClient.defaultHeaders, new BiCallback<Integer, Exception>() {
                    @Override
                    public void accept(Integer size, Exception error) {
                        h_2.a(new Runnable() {@Override
                        public void run() {
                            var msg = com.codename1.z.g.j.a().c("msg_evradVideoNeedsDownloading", "none");
                            // Integer division gives whole megabytes: 25,600,000 bytes shows
                            // "(25MB)" and anything under 1,000,000 shows "(0MB)".
                            msg = com.codename1.aa.n.a(msg, "{XXX}", "(" + (size / 1000000) + "MB)");
                            // If the dialog returns false, nothing more happens: no marker is
                            // written and onDone never runs.
                            if (com.codename1.z.r.a("msg_missing_content", msg, "download", "abort")) {
                                ComponentUtil.BlockingView blockingView = ComponentUtil.blockingView(listContainer);

                                builder.a();
                                // The marker is written before the download starts and removed
                                // only in onSuccess. An interrupted or failed download therefore
                                // keeps isPageDone false.
                                HttpUtil.writeFile(localPath + "_dwn", "");

                                // The file lands in getBasePath() under fName, which is exactly
                                // getLocalPath(entry).
                                ApiClient.downloadFileTo(EvradImageList.getBasePath(), fName, new DownloadListener(builder) {
                                    @Override
                                    protected void onFailure(Exception ex) {
                                        onFinish.run();
                                        blockingView.dismiss();
                                    }

                                    @Override
                                    protected void onSuccess() {
                                        // The marker is removed before onDone runs, so isPageDone
                                        // is already true inside onDone.
                                        h_2.i(localPath + "_dwn");
                                        onDone.run();
                                        builder.b();
                                        blockingView.dismiss();
                                    }
                                });
                            }
                        }});
                    }
                });
            }
            
        };
    }

    final String getLocalPath(PageIndex.Entry entry) {
        return EvradImageList.getBasePath() + getFileName(entry);
    }

    final String getFileName(PageIndex.Entry entry) {
        // The German title is used whatever the interface language is, so the file name stays the
        // same after a language change; a title "X" gives "Evrad X.mp4".
        return "Evrad " + entry.titles.a(Language.GERMAN) + ".mp4";
    }

    protected com.codename1.z.aa createEvradItemView(EvradImageList model, PageIndex.Entry entry) {
        // The entry is ignored; the item view is always the model's first image.
        return model.first();
    }

    protected String buildEvradTitle(EvradImageList model, PageIndex index, int itemIndex, Language language) {
        var entry = index.entryAt(model.globalIndex(itemIndex));
        String title = entry.titles.a(language);
        // A child entry gets its parent's title in front, for example "Parent | Child", both in
        // the requested language.
        return entry.parent != null ? entry.parent.titles.a(language) + " | " + title : title;
    }

    @Override
    protected com.codename1.z.aa createItemView(ReversibleImageList model, PageIndex.Entry entry) {
        // The cast holds for models this page creates, because createModel always returns an
        // EvradImageList.
        return createEvradItemView((EvradImageList) model, entry);
    }

    @Override
    protected String buildTitle(ReversibleImageList model, PageIndex index, int itemIndex, Language language) {
        return buildEvradTitle((EvradImageList) model, index, itemIndex, language);
    }

    @Override
    protected ReversibleImageList createModel(PageIndex index, PageIndex.Entry entry) {
        return createEvradModel(index, entry);
    }

    protected EvradImageList createEvradModel(PageIndex index, PageIndex.Entry entry) {
        Pair<Integer, Integer> pair = index.rangeOf(entry);
        return EvradImageList.fromRange(pair.first, pair.second);
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return CalendarHostDefaults.getCalendarView(this);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public com.codename1.z.p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }

}
