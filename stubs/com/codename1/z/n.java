/*
 * Stand-in for the framework's Component (obfuscated com.codename1.z.n): a node of the component
 * tree with its name and parent. It paints nothing.
 */
package com.codename1.z;

public class n {
    private String name;
    p parent;

    /** getName */
    public String bM() {
        return name;
    }

    /** setName */
    public void y(String name) {
        this.name = name;
    }

    /** getParent */
    public p aA() {
        return parent;
    }

    /** remove from the parent */
    public void az() {
        if (parent != null) {
            parent.removeChild(this);
        }
    }
}
