/*
 * Widget that holds child widgets in the order given and draws each in turn after passing its left
 * and top to g.a. Its centering helpers set a child's left and top from the panel's own box.
 */
package org.raltabex.widget;

import com.codename1.z.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Panel extends BaseWidget
{
    private final List<Widget> children = new ArrayList<>();

    public Panel() {}

    public Panel(Widget... widgets) {
        children.addAll(Arrays.asList(widgets));
    }

    @Override
    protected void paintContent(y g, float opacity, int originX, int originY) {
        g.a(left, top);
        for (Widget widget : children) {
            widget.draw(g, opacity, originX, originY);
        }
    }

    public void centerChild(Widget widget) {
        // Halves use integer division: a 100-wide panel at left 10 and a 30-wide child give 10 +
        // 50 - 15 = 45.
        widget.setLeft(left + (width / 2) - (widget.getWidth() / 2));
        widget.setTop(top + (height / 2) - (widget.getHeight() / 2));
    }

    public void centerChildHorizontally(Widget widget) {
        widget.setLeft(left + (width / 2) - (widget.getWidth() / 2));
    }

    @Override
    public void center() {
        Layout.center(this);
    }
}
