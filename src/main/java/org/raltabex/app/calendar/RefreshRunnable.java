/*
 * Runnable that has the given VakitTable redraw its alarm icon; AlarmButtonListener passes it to
 * the alarm screen.
 */
package org.raltabex.app.calendar;

final class RefreshRunnable implements Runnable {

    private final VakitTable table;

    private RefreshRunnable(VakitTable table) {
        this.table = table;
    }

    public static Runnable create(VakitTable table) {
        return new RefreshRunnable(table);
    }

    @Override
    public void run() {
        table.updateIcon();
    }
}
