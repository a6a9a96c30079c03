/* Stand-in for the framework's Label (obfuscated com.codename1.z.ae): text and an icon. */
package com.codename1.z;

public class ae extends n {
    private String text = "";
    private aa icon;
    private char materialIcon;
    private int gap;
    private int textPosition;

    public ae() {
    }

    public ae(String text) {
        this.text = text;
    }

    public ae(String text, String uiid) {
        this.text = text;
        a_(uiid);
    }

    public ae(aa icon) {
        this.icon = icon;
    }

    /** setText */
    public void s(String text) {
        this.text = text;
    }

    /** getText */
    public String t() {
        return text;
    }

    /** setIcon */
    public void a(aa icon) {
        this.icon = icon;
    }

    /** getIcon */
    public aa i() {
        return icon;
    }

    /** setMaterialIcon */
    public void a(char icon) {
        this.materialIcon = icon;
        this.icon = w.a(icon, ax(), 3);
    }

    /** setGap */
    public void l(int gap) {
        this.gap = gap;
    }

    /** setTextPosition */
    public void k(int position) {
        this.textPosition = position;
    }

    /** getStringWidth of the text in a box of the given size: the stand-in counts characters. */
    public int b_(int width, int height) {
        return Math.min(width, text == null ? 0 : text.length() * 10);
    }

    @Override
    int naturalWidth() {
        return text == null ? 0 : text.length() * 10;
    }

    @Override
    public String describeText() {
        if (text == null || text.isEmpty()) {
            // an icon-only label: its image's name, or its material glyph
            char glyph = materialIcon != 0 ? materialIcon : icon instanceof w ? ((w) icon).getGlyph() : 0;
            if (icon != null && icon.getResourceName() != null) {
                return icon.getResourceName();
            } else if (glyph != 0) {
                return "icon:" + Integer.toHexString(glyph);
            }
        }
        return text == null ? null : com.codename1.z.g.j.a().c(text, text);
    }
}
