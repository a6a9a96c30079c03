package org.raltabex.picker;

/**
 * A page viewer with the settings of a spinner: font, columns, offset and scale, and whether it is
 * clickable, smooth, animated and vertical.
 */
public class SpinnerConfig extends PageViewer {
    private int font;
    private boolean clickable;
    private int columns;
    private float offset;
    private boolean smooth;
    private boolean animated;
    private boolean vertical;
    private float scale;

    public void setFont(int font) {
        this.font = font;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
