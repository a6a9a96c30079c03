/*
 * Shows coachmark overlays one at a time from a FIFO queue. initialize must run first: it creates
 * the queue, installs an InputBlocker on form.w() and stores sm and theme for building overlays.
 * showCoachmark skips ids already marked as seen unless alwaysShowCoachmarks is set, then queues
 * the component and text. It starts the chain only when the queue was empty. showNext peeks the
 * head, showOverlay builds a CoachmarkOverlay on a layer and enables the blocker, and
 * dismissOverlay removes the head, runs the callback and disables the blocker.
 */
package org.raltabex.app;

import com.codename1.z.aw;
import com.codename1.z.k.e;
import com.codename1.z.k_2;

import java.util.LinkedList;
import java.util.Queue;

import app.ui.BaseStateMachine;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Pair;

public final class CoachmarkManager {
    /**
     * The head is the entry being shown; it stays queued until dismissOverlay polls it, which
     * keeps wasEmpty false while an overlay is open.
     */
    static Queue<Pair<com.codename1.z.n, String>> pending;
    /**
     * Enabled while an overlay is visible and disabled after dismissal.
     */
    static ComponentUtil.InputBlocker builder;
    private static BaseStateMachine sm;
    private static e theme;

    /**
     * Calling this again replaces the queue, dropping any entries that were still waiting.
     */
    public static void initialize(com.codename1.z.x form, BaseStateMachine sm, e theme) {
        pending = new LinkedList<>();
        builder = new ComponentUtil.InputBlocker()
                .install(form.w());
        CoachmarkManager.sm = sm;
        CoachmarkManager.theme = theme;
    }

    public static void showCoachmark(String id, com.codename1.z.n cmp, String message) {
        final String key = "Coachmark_" + id;
        // The key is marked before the overlay appears, so a coachmark counts as seen even if it
        // is never displayed or is dismissed at once.
        if (!MainApp.config.alwaysShowCoachmarks && com.codename1.m.w.b(key, false))
            return;

        com.codename1.m.w.a(key, true);
        final String text = com.codename1.z.g.j.a()
                .c(message, "none");
        // Computed before adding; when the queue already had entries, an overlay is in progress
        // and this one waits its turn.
        boolean wasEmpty = pending.isEmpty();
        pending.add(Pair.of(cmp, text));
        if (wasEmpty) { // Start processing the queue
            // The holder starts empty so the Runnable can be built with a reference to the same
            // holder that will contain it.
            final Holder<Runnable> task = Holder.of(null);
            task.value = ScheduleNextRunnable.create(task);
            task.value.run();
        }
    }

    static void scheduleNext(Holder<Runnable> task) {
        // An empty queue schedules nothing, which ends the chain.
        if (!pending.isEmpty()) {
            com.codename1.z.h_2.a(ShowNextRunnable.create(task));
        }
    }

    static void showNext(Holder<Runnable> task) {
        // The caller must ensure the queue is not empty: peek returns null there, and next.first
        // would throw. The shown entry stays queued until its overlay is dismissed.
        Pair<com.codename1.z.n, String> next = pending.peek();
        // task.value becomes the dismiss callback, so the same Runnable runs again after each
        // overlay closes.
        showOverlay(next.first, next.second, task.value);
    }

    /**
     * callback may be null; dismissOverlay then skips it.
     */
    public static void showOverlay(com.codename1.z.n cmp, String text, Runnable callback) {
        final CoachmarkOverlay cm = new CoachmarkOverlay().bindEditor(sm, theme);
        cm.layoutAround(cmp);
        cm.setText(text);
        cm.setOnDismiss(DismissOverlayRunnable.create(cm, callback));
        com.codename1.z.p layer = cmp.bb().b(CoachmarkOverlay.class, true);
        layer.y("CoachmarkLayer");
        layer.a(new com.codename1.z.e.a_2());
        layer.b((Object) "Center", (com.codename1.z.n) cm.getView());
        layer.ce();
        builder.setEnabled(true);
    }

    static void dismissOverlay(CoachmarkOverlay cm, Runnable callback) {
        com.codename1.z.n view = cm.getView();
        com.codename1.z.p parent = view.aA();
        view.az();
        parent.ce();
        // Polled before the callback runs, so the callback sees the next entry, if any, at the
        // head.
        pending.poll();
        if (callback != null) {
            callback.run();
        }
        builder.setEnabled(false);
    }

    static class CoachmarkOverlay extends ComponentBinder<CoachmarkOverlay, e> {
        private com.codename1.z.ae arrow;
        aw label;
        com.codename1.z.f_2 abortButton;
        private com.codename1.z.ae highlight;
        k_2 checkBox;
        private com.codename1.z.e.e layout;
        Runnable onDismiss;

        @Override protected com.codename1.z.p createComponent(BaseStateMachine sm, e theme) {
            return sm.a(theme, "CoachmarkOverlay");
        }

        @Override protected void initComponent(BaseStateMachine sm, com.codename1.z.p c) {
            arrow = sm.getArrow(c);
            label = sm.getCoachmarkInfo(c);
            highlight = sm.getTargetElementPainting(c);
            abortButton = sm.getAbortButton(c);
            checkBox = sm.getCheckBox(c);
            layout = (com.codename1.z.e.e) c.i();
            // The abort listener calls onAbort, which runs onDismiss when it is set.
            abortButton.a(AbortListener.create(this));
            System.out.println("ENABLED: " + abortButton.bL());
            System.out.println("ENABLED: " + getView().bL());
        }

        static void onAbort(CoachmarkOverlay cm, com.codename1.z.b.a_2 event) {
            if (cm.onDismiss != null) {
                cm.onDismiss.run();
            }
        }

        void layoutAround(com.codename1.z.n cmp) {
            final int centerX = com.codename1.z.h_2.c() / 2;
            final int centerY = com.codename1.z.h_2.d() / 2;
            final int x = cmp.aH();
            final int y = cmp.aI();
            final int width = cmp.ak();
            final int height = cmp.an();
            // Example: 1080x1920 screen gives centre 540,960; a component at 100,1500 sized
            // 200x100 has midpoint 200,1550, so it is bottom (1550 >= 960) and left (200 <= 540).
            // An exact centre counts as bottom and left.
            final int vertical = (y + height / 2 >= centerY) ? 2 : 0; /* 0 = top, 2 = bottom */
            final int horizontal = (x + width / 2 <= centerX) ? 1 : 3; /* 1 = left, 3 = right */
            // 39% of arrow.i().r(), truncated toward zero by the int cast; the arrow is offset by
            // its negative.
            int arrowSize = (int)(arrow.i().r() * 0.39f);

            com.codename1.z.aa paint = com.codename1.z.aa.a(
                    cmp.ak(), cmp.an(),
                    com.codename1.d.a.a_2.a(0, 0, 0, 0));
            com.codename1.z.y paintTmp = paint.j();
            paintTmp.a(-cmp.ad(), -cmp.af());
            cmp.a(paintTmp);
            highlight.a(paint);
            // The constraint places the highlight at the component's own coordinates, for example
            // "1500 auto auto 100" for y 1500 and x 100.
            layout.a(highlight, y + " auto auto " + x);

            if (horizontal == 1 /* left */) {
                layout.d(arrow, -arrowSize + "px");
                layout.e(arrow, "auto");
                layout.c(arrow, highlight, 0.5f);
            } else {
                layout.e(arrow, -arrowSize + "px");
                layout.d(arrow, "auto");
                arrow.a(arrow.i().d(true));
                layout.d(arrow, highlight, 0.5f);
            }

            if (vertical == 2 /* bottom */) {
                layout.c(arrow, "0.5mm");
                layout.b(arrow, "auto");
                layout.b(arrow, highlight, 1f);
            } else {
                layout.b(arrow, "0.5mm");
                layout.c(arrow, "auto");
                arrow.a(arrow.i().e(true));
                layout.a(arrow, highlight, 1f);
            }

            // Label, abort button and checkbox are each anchored to the element placed before
            // them, so they follow the arrow's position.
            layout.a(label, "auto");
            layout.c(label, "-2mm");
            layout.b(label, arrow, 1f);
            layout.a(abortButton, "auto auto 1.5mm auto");
            layout.b(abortButton, label, 0f);
            layout.d(abortButton, label, 0f);
            layout.c(abortButton, label, 0f);
            checkBox.a_(false);
            layout.a(checkBox, "auto auto 1mm auto");
            layout.b(checkBox, abortButton, 1f);
            getView().ce();
        }

        void setText(String text) {
            label.s(text);
            // The style change is deferred through AdjustLabelRunnable rather than applied here.
            com.codename1.z.h_2.a(AdjustLabelRunnable.create(this));
        }

        static void adjustLabelStyle(CoachmarkOverlay cm) {
            // Passes twice abortButton.an() plus checkBox.an(); with 40 and 30 that is 110.
            cm.label.ab().j(cm.abortButton.an() * 2 + cm.checkBox.an());
        }

        void setOnDismiss(Runnable runnable) {
            onDismiss = runnable;
        }
    }
}
