/*
 * Stand-in for the framework's Tabs (obfuscated com.codename1.z.av): a content container holding one
 * component per tab and a container of tab buttons (RadioButtons); only the selected tab shows.
 */
package com.codename1.z;

import com.codename1.z.b.i;

import java.util.ArrayList;
import java.util.List;

public class av extends p {
    private final p content = new p(new com.codename1.z.e.e());
    private final p tabsContainer = new p(new com.codename1.z.e.d(1));
    private final g_2 group = new g_2();
    private final List<i> selectionListeners = new ArrayList<>();
    private int selected = -1;
    private boolean swipeActivated = true;
    private boolean animateTabSelection = true;
    private int tabPlacement;
    private String tabUIID = "Tab";

    public av() {
        super(new com.codename1.z.e.a_2());
        insertHere(0, "Center", content);
        insertHere(1, "North", tabsContainer);
    }

    /** addTab */
    public void a(String title, n component) {
        ao button = new ao(title);
        button.a_(tabUIID);
        group.a(button);
        final int index = tabsContainer.cl();
        button.a(evt -> m(index));
        tabsContainer.u(button);
        content.u(component);
        if (selected < 0) {
            selected = 0;
            button.setSelectedFlag(true);
        }
    }

    /** getContentPane */
    public p A() {
        return content;
    }

    /** getTabsContainer */
    public p B() {
        return tabsContainer;
    }

    /** hideTabs */
    public void C() {
        tabsContainer.H(true);
    }

    /** getTabCount */
    public int u() {
        return content.cl();
    }

    /** getTabComponentAt */
    public n l(int index) {
        return content.z(index);
    }

    /** getSelectedIndex */
    public int w() {
        return selected;
    }

    /** setSelectedIndex */
    public void m(int index) {
        if (index < 0 || index >= u()) {
            throw new IndexOutOfBoundsException("tab " + index + " of " + u());
        }
        int old = selected;
        selected = index;
        for (int t = 0; t < tabsContainer.cl(); t++) {
            n button = tabsContainer.z(t);
            if (button instanceof ao) {
                ((ao) button).setSelectedFlag(t == index);
            }
        }
        if (old != index) {
            for (i listener : new ArrayList<>(selectionListeners)) {
                listener.a(old, index);
            }
        }
    }

    /** setSelectedIndex, sliding: the index changes when the slide ends. */
    public void a(int index, boolean slide) {
        if (slide) {
            s.c().a(() -> m(index));
        } else {
            m(index);
        }
    }

    /** addSelectionListener */
    public void a(i listener) {
        selectionListeners.add(listener);
    }

    /** setSwipeActivated */
    public void d(boolean value) {
        // The flag is only stored and nothing here swipes, unlike Codename One's Tabs, which lets
        // the user swipe between tabs.
        swipeActivated = value;
    }

    /** isSwipeActivated */
    public boolean E() {
        return swipeActivated;
    }

    /** setAnimateTabSelection */
    public void e(boolean value) {
        // The flag is only stored and selection never animates here, unlike Codename One's Tabs.
        animateTabSelection = value;
    }

    /** setTabPlacement */
    public void g(int placement) {
        // The placement is only stored and the tab buttons stay in the North slot, unlike Codename
        // One's Tabs, which moves them to the chosen side.
        tabPlacement = placement;
    }

    /** setTabUIID */
    public void b(String uiid) {
        tabUIID = uiid;
        for (n button : tabsContainer) {
            button.a_(uiid);
        }
    }

    /** The content of the selected tab, the only one that shows. */
    public n selectedComponent() {
        return selected < 0 || selected >= u() ? null : content.z(selected);
    }
}
