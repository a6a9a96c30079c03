/*
 * Stand-in for the framework's Style (obfuscated com.codename1.z.g.g): the style values of a
 * component (colours, transparency, font, border, padding and margin per side with their units).
 * Nothing is drawn with them.
 */
package com.codename1.z.g;

import com.codename1.z.aa;
import com.codename1.z.v;

public class g {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    private int fgColor;
    private int bgTransparency = 255;
    private byte bgType;
    private aa bgImage;
    private v font = new v(3f);
    private a_2 border;
    private int alignment;
    private final float[] padding = new float[4];
    private final float[] margin = new float[4];
    private byte[] paddingUnit = new byte[4];
    private byte[] marginUnit = new byte[4];

    /** setBgColor: the stand-in draws nothing */
    public void a(int color) {
    }

    /** setFgColor */
    public void e(int color) {
        fgColor = color;
    }

    public int getFgColor() {
        return fgColor;
    }

    /** setBgTransparency */
    public void h(int transparency) {
        bgTransparency = transparency;
    }

    /** setBackgroundType */
    public void a(byte type) {
        bgType = type;
    }

    /** setBgImage */
    public void a(aa image) {
        bgImage = image;
    }

    /** getBgImage */
    public aa d() {
        return bgImage;
    }

    /** setFont */
    public void a(v font) {
        this.font = font;
    }

    /** getFont */
    public v l() {
        return font;
    }

    /** setBorder */
    public void a(a_2 border) {
        this.border = border;
    }

    /** getBorder */
    public a_2 I() {
        return border;
    }

    /** setAlignment (a second caller passes an opacity) */
    public void b(int value) {
        alignment = value;
    }

    /** setPaddingTop */
    public void i(int pixels) {
        padding[TOP] = pixels;
    }

    /** setPaddingBottom */
    public void j(int pixels) {
        padding[BOTTOM] = pixels;
    }

    /** setPaddingLeft */
    public void k(int pixels) {
        padding[LEFT] = pixels;
    }

    /** setPaddingLeft in millimetres */
    public void k(float mm) {
        padding[LEFT] = mm;
    }

    /** setPaddingRight */
    public void l(int pixels) {
        padding[RIGHT] = pixels;
    }

    /** setMarginTop */
    public void m(int pixels) {
        margin[TOP] = pixels;
    }

    /** setMarginBottom */
    public void n(int pixels) {
        margin[BOTTOM] = pixels;
    }

    /** setMarginLeft */
    public void o(int pixels) {
        margin[LEFT] = pixels;
    }

    /** setMarginRight */
    public void p(int pixels) {
        margin[RIGHT] = pixels;
    }

    /** setPadding on one side */
    public void a(int side, float value) {
        padding[side] = value;
    }

    /** setMargin on one side */
    public void b(int side, float value) {
        margin[side] = value;
    }

    /** setPaddingUnit */
    public void a(byte[] units) {
        paddingUnit = units;
    }

    /** setMarginUnit */
    public void b(byte[] units) {
        marginUnit = units;
    }

    /** getPaddingUnit */
    public byte[] K() {
        return paddingUnit;
    }

    /** getMarginUnit */
    public byte[] L() {
        return marginUnit;
    }

    /** getPaddingTop */
    public int C() {
        return (int) padding[TOP];
    }

    /** getPaddingBottom */
    public int D() {
        return (int) padding[BOTTOM];
    }

    /** getPaddingLeft, in the right-to-left sense when asked */
    public int e(boolean rtl) {
        return (int) padding[rtl ? RIGHT : LEFT];
    }

    /** getPaddingRight, in the right-to-left sense when asked */
    public int d(boolean rtl) {
        return (int) padding[rtl ? LEFT : RIGHT];
    }

    /** setMargin, all sides */
    public void d(float pixels) {
        setMargin(pixels, pixels, pixels, pixels);
    }

    public void setPadding(float top, float right, float bottom, float left) {
        padding[TOP] = top;
        padding[RIGHT] = right;
        padding[BOTTOM] = bottom;
        padding[LEFT] = left;
    }

    public void setMargin(float top, float right, float bottom, float left) {
        margin[TOP] = top;
        margin[RIGHT] = right;
        margin[BOTTOM] = bottom;
        margin[LEFT] = left;
    }
}
