/*
 * Centers by setting the offset to half the width and height, integer-divided, so 41 by 20 gives
 * 20, 10.
 */
package org.raltabex.widget;

public class Layout
{
    public static void center(Widget widget)
    {
        widget.setOffset(widget.getWidth() / 2, widget.getHeight() / 2);
    }
}
