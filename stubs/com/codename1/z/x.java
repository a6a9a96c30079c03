/*
 * Stand-in for the framework's Form (obfuscated com.codename1.z.x): a top-level container with a
 * title area (holding the toolbar), a content pane that takes the added components, and layered
 * panes above it. Showing a form makes it the Display's current form.
 */
package com.codename1.z;

import com.codename1.z.a.d;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.e.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class x extends p {
    private final p titleArea = new p(new com.codename1.z.e.a_2());
    private final p contentPane;
    private final Map<Class<?>, p> layers = new LinkedHashMap<>();
    private final List<b_2> orientationListeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, List<b_2>> keyListeners = new HashMap<>();
    private ba toolbar;
    private m backCommand;
    private d transitionIn;
    private d transitionOut;

    public x() {
        this(new com.codename1.z.e.c_2());
    }

    public x(f layout) {
        this(null, layout);
    }

    public x(String title, f layout) {
        super(new com.codename1.z.e.a_2());
        contentPane = new p(layout);
        titleArea.a_("TitleArea");
        contentPane.a_("ContentPane");
        insertHere(0, null, titleArea);
        insertHere(1, null, contentPane);
        if (title != null) {
            titleArea.insertHere(0, "Center", new ae(title, "Title"));
        }
    }

    @Override
    p addTarget() {
        return contentPane;
    }

    /** getContentPane */
    public p w() {
        return contentPane;
    }

    /** getTitleArea */
    public p cO() {
        return titleArea;
    }

    @Override
    public f i() {
        return contentPane.i();
    }

    @Override
    public void a(f layout) {
        contentPane.a(layout);
    }

    @Override
    public void n() {
        contentPane.n();
    }

    /** setToolbar */
    public void a(ba toolbar) {
        if (this.toolbar != null) {
            this.toolbar.az();
        }
        this.toolbar = toolbar;
        titleArea.insertHere(0, "Center", toolbar);
    }

    /** getToolbar */
    public ba dx() {
        return toolbar;
    }

    /** setBackCommand */
    public void e(m command) {
        backCommand = command;
    }

    public m getBackCommand() {
        return backCommand;
    }

    /** setTransitionInAnimator */
    public void a(d transition) {
        transitionIn = transition;
    }

    /** setTransitionOutAnimator */
    public void b(d transition) {
        transitionOut = transition;
    }

    /** getLayeredPane for a class: a layer above the content pane. */
    public p b(Class<?> owner, boolean top) {
        p layer = layers.get(owner);
        if (layer == null) {
            layer = new p(new com.codename1.z.e.e());
            layer.a_("LayeredPane");
            layers.put(owner, layer);
            insertHere(Integer.MAX_VALUE, null, layer);
        }
        return layer;
    }

    /** addOrientationListener */
    public void k(b_2 listener) {
        orientationListeners.add(listener);
    }

    /** removeOrientationListener */
    public void l(b_2 listener) {
        orientationListeners.remove(listener);
    }

    /** Tells the orientation listeners that the device turned. */
    public void fireOrientationChange() {
        a_2 evt = new a_2(this);
        for (b_2 listener : orientationListeners) {
            listener.a(evt);
        }
    }

    /** addKeyListener */
    public void a(int keyCode, b_2 listener) {
        keyListeners.computeIfAbsent(keyCode, k -> new ArrayList<>()).add(listener);
    }

    /** A key press goes to the listeners of its key code. */
    public void keyPressed(int keyCode) {
        for (b_2 listener : keyListeners.getOrDefault(keyCode, new ArrayList<>())) {
            listener.a(new a_2(this));
        }
    }

    /** show */
    public void cv() {
        s.c().show(this);
    }

    /** showBack */
    public void cu() {
        s.c().show(this);
    }

    /** onShow: runs after the form became current. */
    protected void g() {
    }

    void shown() {
        g();
    }

    @Override
    public int ak() {
        return h_2.c();
    }

    @Override
    public int an() {
        return h_2.d();
    }

    @Override
    public String describeText() {
        return null;
    }
}
