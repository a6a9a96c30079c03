/*
 * Bound at creation to one settings page, a container and a position. When run, it first calls
 * stopIfPlaying on the page and only then passes the position with true to the container's a.
 */
package org.raltabex.app.calendar;

final class PageBackRunnable implements Runnable {
    private final AlarmScreen.AlarmSettingsPage settingsPage;
    private final com.codename1.z.av container;
    private final int position;

    private PageBackRunnable(AlarmScreen.AlarmSettingsPage alarmSettingsPage, com.codename1.z.av container, int id) {
        this.settingsPage = alarmSettingsPage;
        this.container = container;
        this.position = id;
    }

    public static Runnable create(AlarmScreen.AlarmSettingsPage alarmSettingsPage, com.codename1.z.av container, int id) {
        return new PageBackRunnable(alarmSettingsPage,container,id);
    }

    @Override
    public void run() {
        settingsPage.stopIfPlaying();
        container.a(position, true);
    }
}
