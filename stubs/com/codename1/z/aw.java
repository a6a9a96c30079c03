/* Stand-in for the framework's TextArea (obfuscated com.codename1.z.aw). */
package com.codename1.z;

public class aw extends n {
    private String text = "";
    private boolean growByContent;
    private int rows = 1;

    public aw() {
    }

    public aw(String text) {
        this.text = text;
    }

    /** setText */
    public void s(String text) {
        this.text = text;
    }

    /** getText */
    public String t() {
        return text;
    }

    /** setGrowByContent */
    public void h(boolean grow) {
        growByContent = grow;
    }

    /** setRows */
    public void D(int rows) {
        // Rows are only stored; Codename One's TextArea sizes itself by them.
        this.rows = rows;
    }

    @Override
    public String describeText() {
        return text == null ? null : com.codename1.z.g.j.a().c(text, text);
    }
}
