package org.raltabex.widget;

import com.codename1.z.y;

/**
 * Contract Panel draws for each child; Layout.center derives the offset from getWidth and
 * getHeight, while setLeft and setTop set the position.
 */
public interface Widget
{
    /**
     * Set position offset (from top left to center, e.g, for rotation) for this box
     *
     * @param x offset x (from top left to center, e.g, for rotation) for this box
     * @param y offset y (from top left to center, e.g, for rotation) for this box
     */
    void setOffset(int x, int y);

    /**
     * Abstract method used to draw the content.
     *
     * @param g       the Graphics object
     * @param opacity opacity
     */
    void draw(y g, float opacity, int originX, int originY);

    /**
     * Get component height
     *
     * @return component height
     */
    int getHeight();

    /**
     * Set left alignment
     *
     * @param left left alignment
     */
    void setLeft(int left);

    /**
     * Get component width
     *
     * @return component width
     */
    int getWidth();

    /**
     * Set top alignment
     *
     * @param top top alignment.
     */
    void setTop(int top);
}
