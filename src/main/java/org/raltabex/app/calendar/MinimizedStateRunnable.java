/*
 * Applies a minimized or expanded layout to a VakitTable's grid: row visibility, the first-column
 * style groups, per-cell heights and the container's bottom padding, then logs the new state.
 * VakitTable.setMinimized builds it and passes it to h_2.a.
 */
package org.raltabex.app.calendar;

import org.raltabex.picker.ComponentUtil;

final class MinimizedStateRunnable implements Runnable {

    private final VakitTable table;
    private final boolean minimized;

    private MinimizedStateRunnable(VakitTable table, boolean minimized) {
        this.table = table;
        this.minimized = minimized;
    }

    public static Runnable create(VakitTable table, boolean minimized) {
        return new MinimizedStateRunnable(table, minimized);
    }

    @Override
    public void run() {
        // change number of displayed columns and minimize column height when pressing small drop down

        // update row visibility of rows 2-6 for the current minimized state
        if (table.tableContainer != null) {
            table.refreshRows(minimized);
        }
        // hide date column
        com.codename1.z.o.a(".FirstColumn.TopTableRow", table.tableContainer).f(minimized);
        // hide day names
        com.codename1.z.o.a(".FirstColumn", table.tableContainer).f(minimized);
        // shrink date label cells
        if (minimized) {
            for (final com.codename1.z.n cell : com.codename1.z.o.a(".FirstColumn", table.tableContainer)) {
                table.setNodeHeight(cell, 0);
            }

            // Minimized rest-column cells alternate between heights 16 and 17 in selector order:
            // the first gets 2 + 14 = 16, the second 3 + 14 = 17, and so on.
            boolean even = true;

            for (final com.codename1.z.n cell : com.codename1.z.o.a(".RestColumns", table.tableContainer)) {
                table.setNodeHeight(cell, (even ? 2 : 3) + 14);
                even = !even;
            }
        }
        else {
            // The expanded state puts every first-column and rest-column cell back to height 14,
            // the same value initComponent gives the header cells.
            for (final com.codename1.z.n cell : com.codename1.z.o.a(".FirstColumn", table.tableContainer)) {
                table.setNodeHeight(cell, 14);
            }
            for (final com.codename1.z.n cell : com.codename1.z.o.a(".RestColumns", table.tableContainer)) {
                table.setNodeHeight(cell, 14);
            }
        }


        // Padding follows the table's minimized field rather than this runnable's flag: 1 when the
        // field is set, 3 otherwise.
        float botPad = table.minimized ? 1.0F : 3.0F;
        ComponentUtil.setPaddingStyle(table.tableContainer, 2, (byte) 2, botPad);
        if (table.tableContainer != null) {
            table.tableContainer.ce();
        }
        table.logger.logDebug("changed minimized state to " + minimized);
    }
}
