/* Stand-in for the framework's Container (obfuscated com.codename1.z.p): a component with children. */
package com.codename1.z;

import java.util.ArrayList;
import java.util.List;

public class p extends n {
    final List<n> children = new ArrayList<>();

    /** addComponent */
    public void u(n child) {
        child.az();
        children.add(child);
        child.parent = this;
    }

    /** getComponentAt */
    public n z(int index) {
        return children.get(index);
    }

    /** getComponentCount */
    public int cl() {
        return children.size();
    }

    void removeChild(n child) {
        children.remove(child);
        child.parent = null;
    }
}
