package org.raltabex.picker.layout;

import com.codename1.z.b.b_2;
import com.codename1.z.n;
import com.codename1.z.p;

/**
 * Two components one above the other with a draggable pane between them. The split size is the
 * first component's share, "Npx" or "N%"; expanded, the first component takes the maximum.
 */
public class SplitLayout extends p {

    /**
     * The orientation and the minimum, preferred and maximum split sizes.
     */
    public static class Config {
        final int orientation;
        final String min;
        final String preferred;
        final String max;
        boolean animated = true;

        public Config(int orientation, String min, String preferred, String max) {
            this.orientation = orientation;
            this.min = min;
            this.preferred = preferred;
            this.max = max;
        }

        public Config withAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }
    }

    /**
     * The divider. Dragging it tells the size listeners where the pointer is.
     */
    public class Pane extends p {
        public void addSizeListener(b_2 listener) {
            i(listener);
        }

        public void refresh() {
            ce();
        }
    }

    private final Config config;
    private final n first;
    private final Pane pane = new Pane();
    private String splitSize;
    private String initialSize;
    private boolean expanded;
    private int animationDuration;

    public SplitLayout(Config config, n first, n second) {
        super(com.codename1.z.e.b_2.a());
        this.config = config;
        this.first = first;
        this.splitSize = config.preferred;
        u(first);
        u(pane);
        u(second);
    }

    public Pane getPane() {
        return pane;
    }

    public void setInitialSize(String size) {
        initialSize = size;
    }

    /**
     * Applies the initial size, or the preferred one when none was set.
     */
    public void apply() {
        setSplitSize(initialSize != null ? initialSize : config.preferred);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getSplitSize() {
        return splitSize;
    }

    public void setSplitSize(String size) {
        splitSize = size;
        expanded = false;
        first.a_(toPixels(size));
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        first.a_(toPixels(expanded ? config.max : splitSize));
    }

    private int toPixels(String size) {
        if (size.endsWith("%")) {
            return (int) (an() * Double.parseDouble(size.substring(0, size.length() - 1)) / 100);
        }
        return Integer.parseInt(size.replace("px", "").trim());
    }
}
