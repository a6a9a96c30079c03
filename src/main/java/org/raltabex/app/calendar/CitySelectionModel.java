/*
 * Passes a controller, an id and a set of entries to the superclass o and overrides c() to turn
 * those entries into a map keyed by each entry's f() name.
 */
package org.raltabex.app.calendar;

import java.util.HashMap;
import java.util.Map;
import com.codename1.v.f;
import com.codename1.v.i;
import com.codename1.v.k;
import com.codename1.v.l;
import com.codename1.v.m;
import com.codename1.v.o;

public class CitySelectionModel extends o {

    public CitySelectionModel(m selectionController, String id, l... entries) {
        super(selectionController, id, entries);
    }

    // collects the values of all entries by name; simple entries without a value are left out
    @Override
    public Map<String, Object> c() {
        HashMap<String, Object> state = new HashMap<>();
        // Type checks run in the order i, f, k, so an entry matching several takes the first
        // branch; entries of other types are skipped, and a later entry with the same name
        // overwrites an earlier one.
        for (l entry : this) {
            if (entry instanceof i) {
                i val = (i) entry;
                state.put(entry.f(), val.d());
            } else if (entry instanceof f) {
                f list = (f) entry;
                state.put(entry.f(), list.b());
            } else if (entry instanceof k) {
                k property = (k) entry;
                if (property.P_() != null) {
                    state.put(entry.f(), property.P_());
                }
            }
        }
        return state;
    }
}
