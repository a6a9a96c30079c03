/*
 * Static helpers for a component tree: finding a child by name, setting margin and padding units
 * on styles, building constraint strings, swapping components in their parent, starting timers for
 * a form, waiting for a peer child, and covering a component with a BlockingView while work runs.
 * Several public methods pass their arguments to a task object from create, and a package-level
 * static method here takes the same arguments. BlockingView instances are shared through a static
 * cache keyed by the target's hash code, so one target gets one view until it is dismissed.
 */
package org.raltabex.picker;

import com.codename1.g.d;
import com.codename1.g.i;
import com.codename1.g.r;
import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.al;
import com.codename1.z.g.g;
import com.codename1.z.h_2;
import com.codename1.z.j.e;
import com.codename1.z.n;
import com.codename1.z.o;
import com.codename1.z.p;
import com.codename1.z.x;

import java.util.HashMap;
import java.util.Map;

import org.raltabex.app.MainApp;
import org.raltabex.callback.Callback;
import org.raltabex.callback.Mapper;

public final class ComponentUtil {

    /**
     * Compares the same two values that getScreenDiagonal names screenWidth and screenHeight; when
     * they are equal the result is false.
     */
    public static boolean isLandscape() {
        return h_2.c() > h_2.d();
    }

    /**
     * Searches only the direct children; use findComponentDeep with deep true to go into nested
     * containers. A miss throws rather than returning null.
     */
    public static <T extends n> T findComponent(p container, String name) {
        return findComponentDeep(container, name, false);
    }

    public static <T extends n> T findComponentDeep(p container, String name, boolean deep) {
        final n result = findComponentRecursive(container, name, deep);
        if (result == null) {
            throw new IllegalArgumentException("no component with given name found!: " + name);
        }
        // The cast is unchecked, so a wrong T shows up as ClassCastException where the caller
        // assigns the result, not here.
        return (T) result;
    }

    /**
     * Depth-first in child order: a child whose name matches wins before its own children are
     * searched, and a match deep inside an earlier child beats a direct match in a later one. A
     * child with a null name simply fails to match.
     */
    private static <T extends n> T findComponentRecursive(p container, String name, boolean deep) {
        final int componentCount = container.cl();
        for (int i = 0; i < componentCount; i++) {
            final n component = container.z(i);
            if (name.equals(component.bM())) {
                return (T) component;
            } else if (deep && (component instanceof p)) {
                final n nested = findComponentRecursive((p) component, name, true);
                if (nested != null) {
                    return (T) nested;
                }
            }
        }
        return null;
    }

    /**
     * parent is cast to p with no check, so any other type throws ClassCastException.
     */
    public static <T extends n> T getFirstChild(n parent) {
        return (T) ((p) parent).z(0);
    }


    public static void setTransparent(n component) {
        o.a(component).g(0).h(0).k(255);
    }

    /**
     * Splits the spare width evenly: width 200 inside parentWidth 500 gives 150 on each side, and
     * width >= parentWidth gives 0. Only unit slots 2 and 3 are reset. A missing array is replaced by
     * a zeroed one.
     */
    public static void setCenteredMargin(n component, int width, int parentWidth) {
        int marginHorizontal = 0;
        if (width < parentWidth) {
            marginHorizontal = (parentWidth - width) / 2;
        }
        final g style = component.ab();
        byte[] marginUnit = style.L();
        // An existing unit array keeps its slots 0 and 1; only slots 2 and 3 are overwritten
        // below.
        if (marginUnit == null) {
            marginUnit = new byte[4];
            marginUnit[0] = 0;
            marginUnit[1] = 0;
        }
        marginUnit[2] = 0;
        marginUnit[3] = 0;
        style.b(marginUnit);

        style.o(marginHorizontal);
        style.p(marginHorizontal);

    }

    /**
     * Copies the margin unit array and the four values set through m, n, o and p; no other part of
     * the style is touched.
     */
    public static void copyStyle(g source, g target) {
        final byte[] marginUnit = source.L();
        target.b(marginUnit);
        target.m(source.C());
        target.n(source.D());
        target.o(source.e(false));
        target.p(source.d(false));
    }

    /**
     * The same unit and value go to all four styles from bq, br, bp and bs. Other slots of an
     * existing unit array keep their units, while a missing array starts all zero; on a new array,
     * a direction outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static void setMarginStyle(n component, int direction, byte unit, float value) {
        final g[] styles = new g[] {
            component.bq(),
            component.br(),
            component.bp(),
            component.bs(),
        };
        for (g style : styles) {
            byte[] units = style.L();
            if (units == null) {
                units = new byte[4];
            }
            units[direction] = unit;
            style.b(units);
            style.b(direction, value);
        }
    }

    /**
     * Same steps as setMarginStyle, but on the unit array read with K and written with a.
     */
    public static void setPaddingStyle(n component, int direction, byte unit, float value) {
        final g[] styles = new g[] {
            component.bq(),
            component.br(),
            component.bp(),
            component.bs(),
        };
        for (g style : styles) {
            byte[] units = style.K();
            if (units == null) {
                units = new byte[4];
            }
            units[direction] = unit;
            style.a(units);
            style.a(direction, value);
        }
    }

    /**
     * Each null becomes "auto", so (5, null, 10, null) gives "5 auto 10 auto".
     */
    public static String formatConstraints(Integer c1, Integer c2, Integer c3, Integer c4) {
        return joinConstraints(
            c1 == null ? null : c1 + "",
            c2 == null ? null : c2 + "",
            c3 == null ? null : c3 + "",
            c4 == null ? null : c4 + ""
        );
    }

    public static String joinConstraints(String c1, String c2, String c3, String c4) {
        return (c1 == null ? "auto" : c1) + " "
            + (c2 == null ? "auto" : c2) + " "
            + (c3 == null ? "auto" : c3) + " "
            + (c4 == null ? "auto" : c4);
    }

    /**
     * BlockingView builds its backdrop here and later passes the same component to o.a again to
     * get its overlay.
     */
    public static n createFillingContainer(int bgColor, int bgTransparency) {
        final n component = new i();
        component.y("Filling Container");
        return o.a(component)
            .c()
            .i(bgColor)
            .k(bgTransparency)
            .g(0)
            .h(0)
            .b(true)
            .h();
    }

    /**
     * bgColor and bgTransparency feed createFillingContainer; width and height are applied
     * afterwards through b_ and a_.
     */
    public static n createSizedContainer(int bgColor, int bgTransparency, int width, int height) {
        final n container = createFillingContainer(bgColor, bgTransparency);
        container.b_(width);
        container.a_(height);
        return container;
    }

    /**
     * Because forComponent caches by hash code, a later call for the same container returns the
     * cached view whatever flag it passes.
     */
    public static BlockingView blockingView(p container) {
        return BlockingView.forComponent(container, true);
    }

    public static BlockingView blockingViewWithFlag(p container, boolean withWaitingIndicator) {
        return BlockingView.forComponent(container, withWaitingIndicator);
    }

    /**
     * The view is not dismissed after tasks returns; tasks or a later caller must call dismiss.
     */
    public static void withBlockingView(p container, Callback<BlockingView> tasks) {
        final BlockingView session = blockingView(container);
        tasks.accept(session);
    }

    public static Runnable replaceComponent(n replace, n replaceWith) {
        final p parent = replace.aA();
        // parent.b(old, new, null) is the swap used by every replace helper in this class.
        parent.b(replace, replaceWith, null);
        // the returned task puts the original component back
        return ValueChangeTask.create(parent, replaceWith, replace);
    }

    /**
     * Calls parent.b with the pair in the reverse order from replaceComponent, so the replacement
     * is swapped back out for the original.
     */
    static void change(p parent, n replaceWith, n replace) {
        parent.b(replaceWith, replace, null);
    }

    public static void removeComponent(n component) {
        // The parent is read before az() runs; with the same swap call, component then takes the
        // parent's place in the grandparent.
        final p parent = component.aA();
        component.az();
        parent.aA().b(parent, component, null);
    }

    public static p wrapScrollable(n content) {
        final p wrapped = e.a(1, content);
        ((e.a_2) ((e) wrapped.i()).b(content)).k(4).g(100);
        return com.codename1.z.e.a_2.c((n) wrapped);
    }

    /**
     * spacing is 70 times the density, so density 2 gives 140; with h_2.c() at 1000 that leaves
     * 860, and 430 goes to padding slots 1 and 3. When the remainder is 0 or less, no padding is
     * set.
     */
    public static void padToCenter(n container, int displayWidth) {
        final int spacing = MainApp.getDensity() * 70;
        final int width = h_2.c() - spacing;
        if (width > 0) {
            final int padding = width / 2;
            ComponentUtil.setPaddingStyle(container, 1, (byte) 0, padding);
            ComponentUtil.setPaddingStyle(container, 3, (byte) 0, padding);
        }
    }

    /**
     * Returns newChild with its own type so that the call can be chained or assigned.
     */
    public static <C extends n> C swapInPlace(n target, C newChild) {
        target.aA().b(target, newChild, null);
        return newChild;
    }


    /**
     * A placeholder holds source's slot while mapper runs, so the result is put back exactly where
     * source was, whatever mapper does with source.
     */
    public static <C1 extends n, C2 extends n> C2 mapComponent(C1 source, Mapper<C1, C2> mapper) {
        final p container = source.aA();
        final p placeHolder = new p();
        container.b(source, placeHolder, null);
        final C2 replaced = mapper.apply(source);
        container.b(placeHolder, replaced, null);
        return replaced;
    }


    /**
     * The follow-up timer running task is created only when repeatInterval is non-null.
     */
    public static void runOnInterval(int delay, Integer repeatInterval, x form, Runnable task) {
        com.codename1.z.k.g.a(delay, false, form, DeferredCall.create(task, repeatInterval, form));
    }

    /**
     * Runs task once at once, then, if repeatInterval is set, starts a timer for form with the
     * true flag that scheduleCallback uses for its repeating timer.
     */
    static void schedule(Runnable task, Integer repeatInterval, x form) {
        task.run();
        if (repeatInterval != null) {
            com.codename1.z.k.g.a(repeatInterval.intValue(), true, form, task);
        }
    }

    public static void scheduleTimer(int initialDelay, int interval, x form, Callback<com.codename1.z.k.g> task) {
        // Zero and negative intervals are rejected before any timer is created.
        if (interval <= 0) {
            throw new IllegalArgumentException("invalid interval time!");
        }
        com.codename1.z.k.g.a(initialDelay, false, form, IndexedCall.create(interval, form, task));
    }

    static void scheduleCallback(int interval, x form, Callback task) {
        // the repeating timer hands itself to the task on every tick
        final Holder<com.codename1.z.k.g> timer = Holder.of(null);
        // The Holder lets the task read the timer that this same call returns.
        timer.value = com.codename1.z.k.g.a(interval, true, form, PostTask.create(task, timer));
        // task runs once right away, and by then timer.value is already set.
        task.accept(timer.value);
    }

    /**
     * timer.value is read when the call runs, so it sees the timer that scheduleCallback stored
     * after creating it.
     */
    static void post(Callback task, Holder timer) {
        task.accept(timer.value);
    }

    @Deprecated
    public static int densityClassToPixels(int density) {
        // Only the class codes listed here are mapped, e.g. 30 gives 160; any other code throws,
        // and getScreenDiagonal passes that on.
        switch (density) {
            case 10:
                return 88;
            case 20:
                return 120;
            case 30:
                return 160;
            case 40:
                return 240;
            case 50:
                return 320;
            case 60:
                return 512;
            case 65:
                return 750;
            case 70:
                return 1000;
            case 80:
                return 1250;
            default:
                throw new RuntimeException("unexpected density class given: " + density);
        }
    }

    @Deprecated
    public static boolean isTablet() {
        return h_2.j();
    }

    /**
     * Example: 1080 by 1920 at class 50 gives sqrt(1080² + 1920²) ≈ 2202.9, which divided by 320
     * is about 6.88. MainApp.getDpi() must return one of the codes that densityClassToPixels
     * knows.
     */
    public static double getScreenDiagonal() {
        final int screenWidth = h_2.c();
        final int screenHeight = h_2.d();
        final int density = MainApp.getDpi();
        final int densityPixels = densityClassToPixels(density);
        final double screenInInches = Math.sqrt(
            (screenWidth * screenWidth) + (screenHeight * screenHeight)
        ) / densityPixels;
        return screenInInches;
    }

    /**
     * With a source, target takes source.ax() through a_ and replaces source in its parent; with
     * null, target is created unattached. Either way applyUiidToPeer then blocks until waitForPeer
     * ends.
     */
    public static com.codename1.z.d_2 cloneToContainer(r source) {
        final com.codename1.z.d_2 target = new com.codename1.z.d_2();

        if (source != null) {
            target.a_(source.ax());
            final p contentPane = source.aA();
            contentPane.b(source, target, null);
        }
        applyUiidToPeer(target);
        return target;
    }

    public static com.codename1.z.d_2 applyUiidToPeer(com.codename1.z.d_2 target) {
        return setPeerUiid(target, target.ax());
    }

    /**
     * Blocks the calling thread in waitForPeer, then returns the same target so the call can be
     * chained.
     */
    public static com.codename1.z.d_2 setPeerUiid(com.codename1.z.d_2 target, String uiid) {
        waitForPeer(target, KeyedResultHandler.create(uiid, target));
        return target;
    }

    static void applyPeerUiid(String uiid, com.codename1.z.d_2 target, al peer) {
        peer.a_(uiid);
        target.ce();
    }

    /**
     * Keeps queuing a new DispatchTask through h_2.c for as long as processing.value is true. In
     * this file only deliver sets it to false, so the loop depends on that.
     */
    public static void waitForPeer(com.codename1.z.d_2 target, Callback<al> tasks) {
        final Object LOCK = new Object();
        final Holder<Boolean> processing = Holder.of(true);
        // poll until the first child is available
        while (processing.value) {
            h_2.c(DispatchTask.create(target, tasks, processing, LOCK));
        }
    }

    /**
     * If child 0 is an al, tasks gets it before processing is cleared, so a tasks that throws
     * leaves processing true. Otherwise the call to com.codename1.m.y.a with 300 runs while this
     * thread holds the monitor of LOCK.
     */
    static void deliver(com.codename1.z.d_2 target, Callback tasks, Holder processing, Object LOCK) {
        final n child = target.z(0);
        if (child instanceof al) {
            tasks.accept((al) child);
            processing.value = false;
        } else {
            synchronized (LOCK) {
                com.codename1.m.y.a(LOCK, 300);
            }
        }
    }

    /**
     * install may run only once per blocker. Events are passed to o() only while enabled, which
     * starts as false.
     */
    public static class InputBlocker {
        boolean enabled = false;
        private boolean initialized = false;

        /**
         * One listener is registered through c, i and e, so all three kinds of event share the
         * enabled flag; a second install throws.
         */
        public InputBlocker install(n component) {
            if (initialized) {
                throw new IllegalStateException("Already initialized!");
            }
            final com.codename1.z.b.b_2 listener = ForwardingListener.create(this);
            component.c(listener);
            component.i(listener);
            component.e(listener);
            initialized = true;
            return this;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * enabled is read on each event, so setEnabled takes effect from the next event without
         * installing again.
         */
        static void forward(InputBlocker blocker, com.codename1.z.b.a_2 event) {
            if (blocker.enabled) {
                event.o();
            }
        }
    }

    /**
     * Wraps target together with a backdrop, an indicator and a message label in one container,
     * and dismiss undoes that. All wrapping happens in the constructor, so the layout changes as
     * soon as forComponent creates a view.
     */
    public static class BlockingView {
        /**
         * Keyed by target.hashCode(), so two targets with equal hash codes share one view; an
         * entry stays until dismiss removes it.
         */
        private static final Map<Integer, BlockingView> viewCache = new HashMap<>();
        /**
         * Read only while a view is being built: with defaultLoading set, the indicator is an i
         * around it instead of a d, and defaultAnimation's a() and b() then give its size.
         */
        public static aa defaultLoading = null;
        public static com.codename1.z.c.a_2 defaultAnimation = null;
        private boolean disposed;
        private final n target;
        private final p targetParent;
        private final boolean targetIsForm;
        private final boolean animated;

        private n indicator;
        private o overlay;
        private p container;
        private ae messageLabel;

        private BlockingView(n target, boolean withWaitingIndicator) {
            this.target = target;
            this.targetParent = target.aA();
            this.targetIsForm = (target instanceof x);
            this.animated = true;
            initialize(withWaitingIndicator);
        }

        private void initialize(boolean withWaitingIndicator) {
            final n fillingContainer = ComponentUtil.createFillingContainer(
                com.codename1.d.a.a_2.c,
                100
            );
            if (withWaitingIndicator) {
                if (defaultLoading != null) {
                    indicator = new i(defaultLoading);
                    if (defaultAnimation != null) {
                        setIndicatorSize(
                            defaultAnimation.a(),
                            defaultAnimation.b()
                        );
                    }
                } else {
                    indicator = new d();
                }
            } else {
                indicator = new p();
            }
            messageLabel = new ae("", "BlockingViewMessage");
            container = com.codename1.z.e.e.a(
                fillingContainer,
                indicator,
                messageLabel
            );
            container.y("BlockingView");
            ((com.codename1.z.e.e) container.i())
                .a(indicator, "auto")
                .a(
                    messageLabel,
                    indicator,
                    0.0F
                ).d(
                messageLabel,
                "auto"
            )
                .e(
                    messageLabel,
                    "auto"
                );

            // A form target gets the container in the content pane from b(BlockingView.class,
            // true), after a new e layout is set on it. Any other target is moved into container
            // at index 0, and wrapper holds target's slot in targetParent until container takes
            // it.
            if (targetIsForm) {
                final p contentPane = ((x) target).b(BlockingView.class, true);
                contentPane.a(new com.codename1.z.e.e());
                contentPane.u(container);
            } else {
                final p wrapper = new p();
                targetParent.a(target, wrapper, null);
                container.a(0, target);
                targetParent.a(wrapper, container, null);
            }
            // overlay wraps the same backdrop so that dismiss can call c(300) and a(false) on it.
            overlay = o.a(fillingContainer);

        }

        /**
         * disposed makes any later call return at once. A non-form target is taken out of
         * container and put back in targetParent where container was. The cache entry is removed
         * last, so the next forComponent call builds a new view.
         */
        public void dismiss() {
            if (disposed) {
                return;
            }
            disposed = true;
            indicator.a_(false);
            if (animated) {
                overlay.c(300);
            }
            overlay.a(false);
            if (targetIsForm) {
                container.az();
            } else {
                target.az();
                targetParent.b(container, target, null);
            }
            viewCache.remove(target.hashCode());
        }

        public BlockingView setMessage(String text) {
            final String message;
            // A null text shows as an empty label, not as "null".
            if (text == null) {
                message = "";
            } else {
                message = text;
            }
            messageLabel.s(message);
            return this;
        }

        public BlockingView setIndicatorSize(int width, int height) {
            indicator.b_(width);
            indicator.a_(height);
            return this;
        }

        /**
         * withWaitingIndicator is used only when no view is cached for this hash code; a cached
         * view is returned as it is.
         */
        public static BlockingView forComponent(n component, boolean withWaitingIndicator) {
            final int key = component.hashCode();
            BlockingView existing = viewCache.get(key);
            if (existing == null) {
                existing = new BlockingView(component, withWaitingIndicator);
                viewCache.put(key, existing);
            }
            return existing;
        }
    }

}
