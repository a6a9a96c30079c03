/* Stand-in for the framework's CheckBox (obfuscated com.codename1.z.k_2): a tap toggles it. */
package com.codename1.z;

public class k_2 extends f_2 {
    private boolean selected;

    public k_2() {
    }

    public k_2(String text) {
        super(text);
    }

    public k_2(aa icon) {
        super(icon);
    }

    /** isSelected */
    public boolean P() {
        return selected;
    }

    /** setSelected */
    public void h(boolean selected) {
        this.selected = selected;
    }

    @Override
    protected void released() {
        selected = !selected;
        super.released();
    }

    /**
     * Not part of the public CheckBox; a null label prints as only the box mark.
     */
    @Override
    public String describeText() {
        String text = super.describeText();
        return (selected ? "[x] " : "[ ] ") + (text == null ? "" : text);
    }
}
