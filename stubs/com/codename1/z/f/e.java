/*
 * Stand-in for the framework's GenericListCellRenderer (obfuscated com.codename1.z.f.e): draws a
 * Map item into a copy-free cell container by setting the text (or icon) of each named child to
 * the map's value under that name.
 */
package com.codename1.z.f;

import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.n;
import com.codename1.z.p;

import java.util.Map;

public class e {
    private final n selected;
    private final n unselected;

    public e(n selected, n unselected) {
        this.selected = selected;
        this.unselected = unselected;
    }

    /** The cell for an item, its named labels filled from the item's map. */
    public n render(Object item) {
        if (item instanceof Map) {
            fill(unselected, (Map<?, ?>) item);
        } else if (unselected instanceof ae) {
            ((ae) unselected).s(String.valueOf(item));
        }
        return unselected;
    }

    private static void fill(n cmp, Map<?, ?> values) {
        if (cmp.bM() != null && values.containsKey(cmp.bM()) && cmp instanceof ae) {
            Object value = values.get(cmp.bM());
            if (value instanceof aa) {
                ((ae) cmp).a((aa) value);
                ((ae) cmp).s("");
            } else {
                ((ae) cmp).s(value == null ? "" : value.toString());
            }
        }
        if (cmp instanceof p) {
            for (n child : (p) cmp) {
                fill(child, values);
            }
        }
    }
}
