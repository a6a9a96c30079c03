/*
 * Stand-in for the framework's Component (obfuscated com.codename1.z.n): a node of the component
 * tree with its name, UIID, flags, styles, client properties, preferred size and listeners. It
 * paints nothing; its size follows a plain rule (the width of its parent, its preferred height).
 */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.b.h;
import com.codename1.z.g.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n {
    /** The height a component without children or a preferred height has. */
    static final int LINE_HEIGHT = 40;

    private String name;
    private String uiid;
    p parent;
    private boolean hidden;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean focusable;
    private boolean scrollVisible = true;
    private boolean rtl;
    private final Map<String, Object> clientProperties = new HashMap<>();
    private final g unselectedStyle = new g();
    private final g selectedStyle = new g();
    private final g pressedStyle = new g();
    private final g disabledStyle = new g();
    private int preferredWidth = -1;
    private int preferredHeight = -1;
    final List<b_2> pointerPressedListeners = new ArrayList<>();
    final List<b_2> pointerDraggedListeners = new ArrayList<>();
    final List<b_2> pointerReleasedListeners = new ArrayList<>();
    final List<h> scrollListeners = new ArrayList<>();

    public n() {
        this.uiid = getClass().getSimpleName();
    }

    /** getName */
    public String bM() {
        return name;
    }

    /** setName */
    public void y(String name) {
        this.name = name;
    }

    /** setUIID */
    public void a_(String uiid) {
        this.uiid = uiid;
        Object bgImage = com.codename1.z.g.j.a().themeValue(uiid, "bgImage");
        if (bgImage instanceof aa) {
            unselectedStyle.a((aa) bgImage);
        }
    }

    /** getUIID */
    public String ax() {
        return uiid;
    }

    /** getParent */
    public p aA() {
        return parent;
    }

    /** getComponentForm */
    public x bb() {
        n current = this;
        while (current != null && !(current instanceof x)) {
            current = current.parent;
        }
        return (x) current;
    }

    /** remove from the parent */
    public void az() {
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    /** setHidden */
    public void H(boolean hidden) {
        this.hidden = hidden;
    }

    /** isHidden */
    public boolean cc() {
        return hidden;
    }

    /** setVisible */
    public void a_(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** isVisible, as the app calls it */
    public boolean ag() {
        return visible;
    }

    /** setEnabled */
    public void y(boolean enabled) {
        this.enabled = enabled;
    }

    /** isEnabled */
    public boolean bL() {
        return enabled;
    }

    /** setFocusable */
    public void m(boolean focusable) {
        this.focusable = focusable;
    }

    /** setRTL */
    public void r(boolean rtl) {
        this.rtl = rtl;
    }

    /** getPreferredW, the other getter */
    public int al() {
        return q_();
    }

    /** setScrollVisible */
    public void f(boolean visible) {
        this.scrollVisible = visible;
    }

    /** getClientProperty */
    public Object v(String key) {
        return clientProperties.get(key);
    }

    /** putClientProperty */
    public void b(String key, Object value) {
        if (value == null) {
            clientProperties.remove(key);
        } else {
            clientProperties.put(key, value);
        }
    }

    /** getAllStyles; the stand-in keeps the unselected style as the shared one. */
    public g ab() {
        return unselectedStyle;
    }

    /** getUnselectedStyle */
    public g bq() {
        return unselectedStyle;
    }

    /** getSelectedStyle */
    public g bp() {
        return selectedStyle;
    }

    /** getPressedStyle */
    public g br() {
        return pressedStyle;
    }

    /** getDisabledStyle */
    public g bs() {
        return disabledStyle;
    }

    /** setPreferredW */
    public void b_(int width) {
        preferredWidth = width;
    }

    /** setPreferredH */
    public void a_(int height) {
        preferredHeight = height;
    }

    /** getPreferredW */
    public int q_() {
        return preferredWidth >= 0 ? preferredWidth : naturalWidth();
    }

    /** getPreferredH */
    public int h_() {
        return preferredHeight >= 0 ? preferredHeight : naturalHeight();
    }

    /** getPreferredSize */
    public com.codename1.z.c.a_2 at() {
        return new com.codename1.z.c.a_2(q_(), h_());
    }

    int naturalWidth() {
        return ak();
    }

    int naturalHeight() {
        return LINE_HEIGHT;
    }

    /** getWidth: the parent's width, the display's at the top. */
    public int ak() {
        if (preferredWidth >= 0) {
            return preferredWidth;
        }
        return parent == null ? h_2.c() : parent.ak();
    }

    /** getHeight */
    public int an() {
        return h_();
    }

    /** getX */
    public int ad() {
        return 0;
    }

    /** getY: below the siblings before it. */
    public int af() {
        if (parent == null) {
            return 0;
        }
        int y = 0;
        for (n sibling : parent.children) {
            if (sibling == this) {
                break;
            }
            y += sibling.an();
        }
        return y;
    }

    /** getAbsoluteX */
    public int aH() {
        return parent == null ? ad() : parent.aH() + ad();
    }

    /** getAbsoluteY */
    public int aI() {
        return parent == null ? af() : parent.aI() + af();
    }

    /** getOuterHeight */
    public int ao() {
        return an();
    }

    /** revalidate */
    public void ce() {
    }

    /** repaint */
    public void o_() {
    }

    /** paint: the stand-in paints nothing. */
    public void a(y graphics) {
    }

    /** addPointerPressedListener */
    public void c(b_2 listener) {
        pointerPressedListeners.add(listener);
    }

    /** addPointerDraggedListener */
    public void i(b_2 listener) {
        pointerDraggedListeners.add(listener);
    }

    /** addPointerReleasedListener */
    public void e(b_2 listener) {
        pointerReleasedListeners.add(listener);
    }

    /** addScrollListener */
    public void a(h listener) {
        scrollListeners.add(listener);
    }

    private int scrollX;
    private int scrollY;

    /** For the launcher: whether something listens to its scrolling, as a scrollable list does. */
    public boolean isScrollWatched() {
        return !scrollListeners.isEmpty();
    }

    /** For the launcher and the tests: the user scrolled it to a position; its listeners hear of it. */
    public void scrolled(int x, int y) {
        int oldX = scrollX;
        int oldY = scrollY;
        scrollX = x;
        scrollY = y;
        for (h listener : new ArrayList<>(scrollListeners)) {
            listener.a(x, y, oldX, oldY);
        }
    }

    /**
     * A tap. Inside a container with a lead component the tap goes to the lead alone; elsewhere
     * the component itself is tapped.
     */
    public void tap() {
        p leadParent = parent == null ? null : parent.G();
        if (leadParent != null && leadParent.lead() != this) {
            leadParent.lead().tap();
            return;
        }
        tapped();
    }

    /** What a tap does on the component itself: pointer pressed then released, each listener in turn unless one consumes it. */
    protected void tapped() {
        firePointer(pointerPressedListeners, aH(), aI());
        firePointer(pointerReleasedListeners, aH(), aI());
    }

    /** For the launcher and the tests: the pointer is dragged on it to a position; its pointer-dragged listeners hear of it. */
    public void pointerDragged(int x, int y) {
        firePointer(pointerDraggedListeners, x, y);
    }

    private void firePointer(List<b_2> listeners, int x, int y) {
        a_2 evt = new a_2(this, x, y);
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(evt);
            if (evt.p()) {
                return;
            }
        }
    }

    /** setSameWidth */
    public static void a(n... components) {
        int max = 0;
        for (n c : components) {
            max = Math.max(max, c.q_());
        }
        for (n c : components) {
            c.b_(max);
        }
    }

    /** setSameHeight */
    public static void b(n... components) {
        int max = 0;
        for (n c : components) {
            max = Math.max(max, c.h_());
        }
        for (n c : components) {
            c.a_(max);
        }
    }

    /** The text the launcher prints for this component, or null. */
    public String describeText() {
        return null;
    }
}
