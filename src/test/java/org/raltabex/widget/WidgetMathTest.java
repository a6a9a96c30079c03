/*
 * Tests for Vector2 arithmetic and for how a Panel places and draws a child, counting the child's
 * paint calls through an anonymous BaseWidget.
 */
package org.raltabex.widget;

import static org.junit.Assert.assertEquals;

import com.codename1.z.y;

import org.junit.Test;

public class WidgetMathTest {

    @Test
    public void angleBetweenIsTheSignedDifferenceInDegrees() {
        // The angle is signed and measured from the first vector to the second: up to (1,0) gives
        // -90, and (1,0) to (-1,1) gives 135.
        assertEquals(-90, Vector2.angleBetween(Vector2.up(), new Vector2(1, 0)), 1e-9);
        assertEquals(135, Vector2.angleBetween(new Vector2(1, 0), new Vector2(-1, 1)), 1e-9);
        Vector2 v = new Vector2(5, 7).subtract(new Vector2(2, 3));
        assertEquals(3, v.getX(), 0);
        assertEquals(4, v.getY(), 0);
    }

    @Test
    public void panelCentresChildrenAndDrawRestoresTheTranslation() {
        int[] paints = new int[1];
        BaseWidget child = new BaseWidget() {
            @Override
            protected void paintContent(y g, float opacity, int originX, int originY) {
                paints[0]++;
                g.a(7, 9);
            }
        };
        child.setSize(20, 10);
        Panel panel = new Panel(child);
        panel.setLeft(10);
        panel.setTop(4);
        panel.setSize(100, 50);
        panel.centerChild(child);
        // Centring includes the panel's own offset: 4 + (50 - 10) / 2 = 24.
        assertEquals(24, child.getTop());

        y g = new y();
        g.a(3, 3);
        panel.draw(g, 1, 0, 0);
        // Drawing must leave b() and c() at the 3, 3 set before, even though the child's paint
        // calls a(7, 9).
        assertEquals(3, g.b());
        assertEquals(3, g.c());
        assertEquals(1, paints[0]);

        panel.setVisible(false);
        panel.draw(g, 1, 0, 0);
        // A hidden panel skips its child, so the count stays 1.
        assertEquals(1, paints[0]);
    }
}
