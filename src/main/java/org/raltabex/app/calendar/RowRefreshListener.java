/*
 * Registered on a row's switch in initComponent, so each switch event calls updateActiveState and
 * keeps the label's Active style name in step with the switch.
 */
package org.raltabex.app.calendar;

final class RowRefreshListener implements com.codename1.z.b.b_2 {
    private final AlarmScreen.AlarmRow row;

    private RowRefreshListener(AlarmScreen.AlarmRow row) {
        this.row = row;
    }

    public static com.codename1.z.b.b_2 create(AlarmScreen.AlarmRow row) {
        return new RowRefreshListener(row);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        row.updateActiveState();
    }
}
