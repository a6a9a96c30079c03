/*
 * Fills one table row for each CalendarEntry it receives, counting rows in a shared Holder that
 * VakitTable.setDate starts at 0. Entries arriving after rowCount rows are ignored. The first
 * entry, stored when the count becomes 1, becomes the table's selectedDay.
 */
package org.raltabex.app.calendar;

import org.raltabex.picker.Holder;
import org.raltabex.callback.Callback;

final class VakitListCallback implements Callback {

    private final VakitTable table;
    private final Holder index;

    private VakitListCallback(VakitTable table, Holder index) {
        this.table = table;
        this.index = index;
    }

    public static Callback create(VakitTable table, Holder index) {
        return new VakitListCallback(table, index);
    }

    @Override
    public void accept(Object v) {
        final CalendarEntry entry = (CalendarEntry) v;
        if ((Integer) index.value < table.rowCount) {
            Integer rowIndex = (Integer) index.value;
            index.value = rowIndex + 1;
            table.setDayRow(rowIndex, entry);
            if ((Integer) index.value == 1) {
                table.selectedDay = entry;
            }
        }
    }
}
