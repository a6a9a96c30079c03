package app.demo;

import com.codename1.z.x;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import org.raltabex.app.AppServices;
import org.raltabex.app.MainApp;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.app.calendar.ImportantDatesManager;
import org.raltabex.app.calendar.PrayerBanner;

/**
 * AppTimer is responsible for maintaining a timer and refreshs the views for it.
 * <p>It works with {@link MainApp} to refresh views and handle timer ticks.</p>
 *
 * @see MainApp
 */
public class AppTimer {
	/**
	 * Created lazily by getInstance; the constructor is private, so there is only ever this one
	 * instance.
	 */
	private static AppTimer instance;
	final org.raltabex.picker.Logger logger = org.raltabex.picker.Logger.forObject(AppTimer.this);
	private final Calendar calendar = Calendar.getInstance();
	private final Set<x> timedForms = new HashSet<>();
	private final Set<PrayerBanner> views = new HashSet<>();
	private AppServices application;
	PrayerBanner view;
	private ImportantDatesManager panel;
	CalendarManager timeSource;

	boolean ready;
	private boolean refreshPending;

	private AppTimer() {
	}

	void init(AppServices application, CalendarManager timeSource, PrayerBanner banner, ImportantDatesManager panel) {
		this.application = application;
		this.timeSource = timeSource;
		this.view = banner;
		this.panel = panel;
		// A time of 0 from the time source counts as "no time". The fixed time is used when
		// configured, otherwise the wall clock.
		long time = timeSource.getCurrentTime();
		if (time == 0L) {
			if (MainApp.config.useFixedTime) {
				time = MainApp.config.fixedTime;
			} else {
				time = System.currentTimeMillis();
			}
		}
		// The calendar is the simulated clock. currentTime reads it only when useFixedTime is set,
		// and after this it moves only through ticks.
		calendar.setTime(new Date(time));
		logger.logDebug("initializing application timer with: " + org.raltabex.picker.FormatUtil.formatDateTime(currentTime()));

		int cityId = application.appSettings.getVakitLocation();
		String cityName = application.appSettings.getVakitLocationName();
		// A model is requested only when none is loaded and a city is known (-1 means none). Until
		// MarkReadyTask or, after a failure, ClearReadyTask runs, ready stays false and ticks do
		// not advance the clock; once ready, a tick without a model requests it again.
		if (timeSource.getModel().isEmpty() && cityId != -1) {
			this.timeSource.requestModel(cityId, cityName, currentCalendar(), MarkReadyTask.create(this), ClearReadyTask.create(this));
		} else {
			this.ready = true;
		}
	}

	/**
	 * Attaches a new view to the appTimer
	 *
	 * @param banner the prayer banner view to attach
	 */
	public void attachView(PrayerBanner banner) {
		this.view = banner;
		// Runs on every call, even for a banner that is already attached.
		banner.showImportantDate(this.panel.getEntryFor(currentCalendar()));
		// add returns false for a banner already in the set, so listeners are registered once per
		// banner. view still switches to the latest banner.
		if (views.add(banner)) {
			timeSource.addModelListener(ModelUpdateCallback.create(AppTimer.this, banner));
			timeSource.addSlotListener(SlotChangeCallback.create(AppTimer.this, banner));
			timeSource.addDateListener(CalendarSyncCallback.create(banner));
			panel.addDayChangeListener(ResultHandler.create(banner));
		}
	}

	/**
	 * Registers the refresh timers on the given form, once per form.
	 *
	 * @param form the form on which the timers are registered
	 */
	public void registerTimers(x form) {
		// The set stops the three timers from being registered twice on the same form.
		if (!timedForms.contains(form)) {
			com.codename1.z.k.g.a(6000, false, form, RefreshTask.create(AppTimer.this));
			com.codename1.z.k.g.a(300, true, form, ShowTask.create(AppTimer.this));
			com.codename1.z.k.g.a(1000, true, form, RescheduleTask.create(AppTimer.this));
			timedForms.add(form);
		}
	}

	/**
	 * The time is read before refresh advances the calendar, so updateTime gets the value from
	 * before this tick.
	 */
	final void tick() {
		refresh(currentTime());
	}

	private void refresh(long time) {
		// The panel refreshes on every tick, even while not ready.
		panel.refresh();
		if (ready) {
			// Each ready tick adds tickInterval seconds to the simulated clock; with tickInterval
			// 1, ten ticks move it ten seconds.
			calendar.add(Calendar.SECOND, MainApp.config.tickInterval);
			// If updateTime returns false, ready drops and the model is requested again for the
			// current city.
			ready = timeSource.updateTime(time);
			if (!ready || refreshPending) {
				int cityId = application.appSettings.getVakitLocation();
				String cityName = application.appSettings.getVakitLocationName();
				// With no city (-1) nothing is requested. ready is set back to true at once, so
				// ticks keep going.
				if (cityId != -1) {
					view.showLoading(false);
					logger.logDebug("refreshing takivm model due to lacking!...");

					timeSource.requestModel(cityId, cityName, currentCalendar(), ModelRefreshTask.create(AppTimer.this), ClearReadyTask.create(AppTimer.this));
				} else {
					view.showLoading(true);
					ready = true;
				}
				refreshPending = false;
			}
		}
	}

	/**
	 * Current time, taken from the simulated clock when a fixed time is configured.
	 *
	 * @return the current time in milliseconds (UNIX timestamp)
	 */
	public long currentTime() {
		return MainApp.config.useFixedTime ? calendar.getTime().getTime() : System.currentTimeMillis();
	}

	/**
	 * Current date as calendar {@code calendar}.
	 *
	 * @return the current time as a calendar
	 */
	public Calendar currentCalendar() {
		return org.raltabex.picker.CalendarUtil.calendarFromMillis(currentTime());
	}

	/**
	 * Sets the date to given date
	 *
	 * @param date the date to sync with the current time
	 */
	public void syncTime(Calendar date) {
		// Overwrites the given calendar in place with the current time.
		date.setTime(new Date(currentTime()));
	}

	/**
	 * Retrieves the singleton instance of the AppTimer
	 *
	 * @return the singleton instance of the AppTimer
	 */
	public static AppTimer getInstance() {
		if (instance == null) instance = new AppTimer();
		return instance;
	}
}
