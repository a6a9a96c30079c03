package org.raltabex.widget;

import com.codename1.z.y;

/**
 * A simple extension for convenient use.
 */
public abstract class BaseWidget implements Widget {


    /**
     * Position of the widget; a Panel uses its own left and top when centering children.
     */
    protected int left;
    protected int top;
    protected int width;
    protected int height;
    protected double angleDegrees;
    /**
     * Kept in step with angleDegrees by setAngle; set both only through it.
     */
    protected float angleRadians;
    protected int offsetX;
    protected int offsetY;

    /**
     * When false, draw paints nothing, including all children of a Panel.
     */
    protected boolean visible = true;


    /**
     * Draws the content if visible and restores the graphics translation afterwards.
     *
     * @param g       graphics context
     * @param opacity opacity
     */
    @Override
    public final void draw(y g, float opacity, int originX, int originY) {
        if (visible) {

            // Saved before painting so the net change made by paintContent can be undone below.
            int origTransX = g.b();
            int origTransY = g.c();

            paintContent(g, opacity, originX, originY);

            g.q();
            // Passes saved minus current value, e.g. saved 10 and current 35 gives -25.
            g.a(origTransX + -g.b(),
                    origTransY + -g.c());
        }
    }

    /**
     * Set object angle
     *
     * @param angle angle in degrees
     */
    public void setAngle(double angle) {
        this.angleDegrees = angle;
        // Stored as float radians once here, e.g. 90 degrees gives about 1.5708.
        this.angleRadians = (float) Math.toRadians(this.angleDegrees);
    }

    /**
     * Set position offset (from top left to center, e.g, for rotation) for this box
     *
     * @param x offset x (from top left to center, e.g, for rotation) for this box
     * @param y offset y (from top left to center, e.g, for rotation) for this box
     */
    @Override
    public void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    /**
     * Set offset y (from top left to center)
     *
     * @param offsetY offset y
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Set left alignment
     *
     * @param left left alignment
     */
    @Override
    public void setLeft(int left) {
        this.left = left;
    }

    /**
     * Set top alignment
     *
     * @param top top alignment.
     */
    @Override
    public void setTop(int top) {
        this.top = top;
    }


    /**
     * Set component size
     *
     * @param width  width
     * @param height height
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Get top alignment
     *
     * @return top position
     */
    public int getTop() {
        return this.top;
    }

    /**
     * Get component height
     *
     * @return component height
     */
    @Override
    public int getHeight() {
        return this.height;
    }

    /**
     * Get component width
     *
     * @return component width
     */
    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Set visibility
     *
     * @param visible visibility
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Abstract method used to draw the content.
     *
     * @param g       the Graphics object
     * @param opacity opacity
     */
    protected abstract void paintContent(y g, float opacity, int originX, int originY);

    /**
     * Set alignment to center
     */
    public void center() {
        // Sets the offset to half the size, e.g. 100x40 gives 50,20; left and top stay unchanged.
        Layout.center(this);
    }
}
