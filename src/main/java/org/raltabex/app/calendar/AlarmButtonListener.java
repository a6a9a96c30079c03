/*
 * Opens the alarm screen when the table's bell button fires, passing the table's resources and a
 * runnable that makes the table redraw its alarm icon.
 */
package org.raltabex.app.calendar;

import app.ui.BaseStateMachine;

final class AlarmButtonListener implements com.codename1.z.b.b_2 {

    private final VakitTable table;
    private final BaseStateMachine machine;

    private AlarmButtonListener(VakitTable table, BaseStateMachine machine) {
        this.table = table;
        this.machine = machine;
    }

    /**
     * Only way to build the listener; VakitTable attaches the result to its bell button.
     */
    public static com.codename1.z.b.b_2 create(VakitTable table, BaseStateMachine machine) {
        return new AlarmButtonListener(table, machine);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        // show alarm screen when bell pressed
        AlarmScreen.show(machine, table.resources, RefreshRunnable.create(table));
    }
}
