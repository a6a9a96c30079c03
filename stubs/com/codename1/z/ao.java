/* Stand-in for the framework's RadioButton (obfuscated com.codename1.z.ao): one of a ButtonGroup. */
package com.codename1.z;

/**
 * A release selects the button and tells its group; with a group, selecting goes through the
 * group.
 */
public class ao extends f_2 {
    private boolean selected;
    g_2 group;

    public ao() {
    }

    public ao(String text) {
        super(text);
    }

    /** setSelected */
    public void O(boolean selected) {
        if (selected && group != null) {
            group.select(this);
        } else {
            this.selected = selected;
        }
    }

    void setSelectedFlag(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /** getButtonGroup */
    public g_2 cu() {
        return group;
    }

    @Override
    protected void released() {
        O(true);
        super.released();
        if (group != null) {
            group.fire(this);
        }
    }
}
