/*
 * Mutable two-component vector kept in a public array; set and subtract change this instance and
 * return it, so calls can chain.
 */
package org.raltabex.widget;

import com.codename1.aa.k;

public class Vector2
{
    public double[] values = new double[2];

    public Vector2() {
        this.values[1] = values[0] = 0;
    }

    public Vector2(double x, double y) {
        this.values[0] = x;
        this.values[1] = y;
    }

    public Vector2 set(Vector2 other) {
        this.values[0] = other.getX();
        this.values[1] = other.getY();
        return this;
    }

    public Vector2 set(double x, double y) {
        this.values[0] = x;
        this.values[1] = y;
        return this;
    }

    public Vector2 subtract(Vector2 other) {
        this.values[0] -= other.getX();
        this.values[1] -= other.getY();
        return this;
    }

    public double getX() {
        return values[0];
    }

    public double getY() {
        return values[1];
    }

    @Override
    public String toString() {
        return "[" + this.values[0] + ", " + this.values[1] + "]";
    }

    /**
     * The result is in degrees: vec2's k.b(y, x) minus vec1's, so swapping the arguments flips the
     * sign.
     */
    public static double angleBetween(Vector2 vec1, Vector2 vec2) {

        return Math.toDegrees(k.b(vec2.getY(), vec2.getX()) -
                k.b(vec1.getY(), vec1.getX()));
    }

    /**
     * Unit vector along positive y.
     */
    public static Vector2 up() {
        return new Vector2(0, 1);
    }
}
