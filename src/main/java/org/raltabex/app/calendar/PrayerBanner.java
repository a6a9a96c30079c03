/*
 * Drives the prayer banner: createComponent picks the root panel, initComponent looks up every
 * child through the BaseStateMachine and wires the tap listeners, and callers then push data
 * through updateFromSchedule, updateCountdown, setHomeLayout, replaceTable and scale.
 * initComponent must run first, because every other method uses the components it assigns. Three
 * fields carry state between calls: locationMissing decides when fitToContent runs, hijriDate is
 * written by ConverterUpdateTask and read by updateCountdown to toggle the ramadan button, and
 * refreshTimer holds the retry timer. Rendering a prayer starts a chain of ServerRefreshTask, a
 * result callback and ConverterUpdateTask, which rewrites dateLabel.
 */
package org.raltabex.app.calendar;

import app.demo.ContextProvider;
import app.demo.IntroForm;
import app.ui.BaseStateMachine;
import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;
import com.codename1.z.e.e;
import java.util.Calendar;
import org.raltabex.app.AppServices;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;

/**
 * Banner showing the next prayer, the date, the location and the vakit table.
 */
public class PrayerBanner extends ComponentBinder<PrayerBanner, x> {
	
	/** The hijri converter. */
	HijriDateConverter hijriConverter;
	
	/** The on update runnable. */
	private Runnable onUpdate;
	
	/** compact numeric date format for small screens */
	private boolean legacyDateFormat;
	
	/**
	 * Package-visible so the listener and callback classes can log through the banner.
	 */
	final Logger logger = Logger.forObject(this);
	/**
	 * Day, month and year as indexed by buildText and updateRamadanState; null when the last
	 * conversion failed.
	 */
	int[] hijriDate;
	/**
	 * ConverterUpdateTask calls a() on any existing timer before replacing it with a new 30-second
	 * retry.
	 */
	com.codename1.z.k.g refreshTimer;

	/**
	 * A non-null explicitTable makes createComponent load the "VakitBanner" resource and is used
	 * as the table controller instead of a new VakitTable(7).
	 */
	public PrayerBanner(com.codename1.z.k.e resources, VakitView explicitTable) {
		this.resources = resources;
		this.presetTable = explicitTable;
	}
	
	public PrayerBanner(com.codename1.z.k.e resources) {
		this(resources, null);
	}
	
	@Override
	protected p createComponent(final BaseStateMachine ui, x context) {
		p basePanel;
		if(presetTable != null) {
			basePanel = ui.a(resources, "VakitBanner");
		} else {
			p bannerInfo = ui.getVakitBannerTakvim(context);
			bannerInfo.az();	
			basePanel = (p) bannerInfo.z(0);
		}
		return basePanel;
	}
	
	private e layout;
	private p bannerContainer;
	private p infoBox;
	private p vakitContainer;
	private VakitView tableController;
	private com.codename1.z.ae vakitTimeLabel;
	com.codename1.z.ae dateLabel;
	private p tableContainer;
	private com.codename1.z.ae vakitNameLabel;
	private com.codename1.z.ae remainingCaptionLabel;
	private com.codename1.z.ae importantDateLabel;
	private f_2 locationButton;
	private f_2 homeAction;
	private f_2 ramadanButton;
	private com.codename1.z.ae countdownLabel;
	private com.codename1.z.aa homeLayoutIcon;
	private com.codename1.z.aa transparentIcon;
	/** represents the location state. null: fresh, true: missing, false: set */
	private Boolean locationMissing;
	private final com.codename1.z.k.e resources;
	private AppServices settings;
	private BaseStateMachine uiBuilder;
	private final VakitView presetTable;
	/**
	 * onReminderTap is assigned in updateRamadanState when the ramadan icon is first shown; the
	 * other two are set through their setters.
	 */
	Runnable onReminderTap;
	Runnable onLocationTap;
	Runnable onVakitTap;

	@Override
	protected void initComponent(final BaseStateMachine builder, final p root) {
		uiBuilder = builder;
		settings = ((ContextProvider)uiBuilder).getContext();

		layout = (e) root.i();
		infoBox = builder.getCurrentInfo(root);
		vakitContainer = builder.getCurrentVakitBox(root);
		bannerContainer = builder.getAddVakitInfoBox(root);
		layout.a(infoBox, "0 0 auto 0");
		
		homeAction = builder.getVakitBannerButton(root);
		homeAction.az();
		homeAction.a(VakitTapListener.create(this));
		vakitNameLabel = builder.getVakitName(vakitContainer); 
		vakitTimeLabel = builder.getVakitTime(vakitContainer);

		locationButton = builder.getVakitLocation(vakitContainer);
		locationButton.a(LocationTapForwarder.create(this));		
		
		dateLabel = builder.getCurrentDate(bannerContainer);
		countdownLabel = builder.getRemainingTime(bannerContainer);
		remainingCaptionLabel = builder.getLabelToRT(bannerContainer);
		importantDateLabel = builder.getImportantDate(bannerContainer);

		//the reminder button for ramadan
		ramadanButton = builder.getSpecialButton(bannerContainer);
		ramadanButton.H(true);
		ramadanButton.a(RamadanButtonListener.create(this));
		ramadanButton.m(true);
				
		importantDateLabel.s("");		

		//small screens get a compact numeric date
		final double diag = ComponentUtil.getScreenDiagonal();	
		// A diagonal of 4.2 or less switches buildText to the numeric form.
		legacyDateFormat = diag <= 4.2;

		tableContainer = builder.getVakitTablePlaceholder(root);
		tableController = presetTable != null ? presetTable : new VakitTable(7).bindEditor(builder, resources);
		tableContainer.H(true);
		layout.a(tableContainer, infoBox, 1);		
		layout.a(tableContainer, "0 0 auto 0");

		locationButton.K(true);
		// Tags these five labels with "noLocLbl" so renderPrayer and showLoading can select them
		// together as ".noLocLbl".
		com.codename1.z.o.a(vakitNameLabel, vakitTimeLabel, dateLabel, countdownLabel, builder.getLabelToRT(vakitContainer))
			.a(new String[] { "noLocLbl" });
		
		// The button's icon is captured before anything changes it; setHomeLayout switches between
		// it and location.png.
		homeLayoutIcon = locationButton.i();
		transparentIcon = resources.e("location.png");
		hijriConverter = new HijriDateConverter();
		// A converter registered under "lHijriConverter", the key RefreshSuccessCallback registers
		// under, replaces the fresh one.
		HijriDateConverter reg = HijriDateConverter.fromRegistry("lHijriConverter");
		if(reg != null) {hijriConverter = reg;}
		resetState();
	}
	
	
	/**
	 * locationMissing is still null here, so the showLoading call always runs fitToContent once.
	 */
	private void resetState() {
		showLoading(false);
		tableController.setHidden(true);
	}	
	
	/**
	 * locate gives the entry and the prayer index for now; with no match, a null city name selects
	 * the missing-location message.
	 */
	public void updateFromSchedule(CalendarManager schedule, Calendar now) {		
		Pair<CalendarEntry,Integer> found = schedule.getModel().locate(now);
		final String cityName = schedule.getModel().getName();
		if(found != null) {
			renderPrayer(now, found.first, found.second, cityName);
		} else {
			boolean noLocationName = cityName == null;
			showLoading(noLocationName);
		}
	}
	
	/**
	 * At sunrise the next index is shown with the "remainingTimeAfterSunrise" caption; for
	 * example, prayer SUNRISE.ordinal() displays index SUNRISE.ordinal() + 1.
	 */
	public void renderPrayer(Calendar now, CalendarEntry entry, int prayer, String city) {		
		//after sunrise, the following prayer is shown
		boolean afterSunrise = prayer == PrayerType.SUNRISE.ordinal();
		int displayed = prayer;
		if(afterSunrise) {
			displayed++;
		}
		VakitTime time = entry.getTime(displayed);
		final String nextVakitName = CalendarEntry.prayerKey(displayed);
		final String remainingKey = afterSunrise ? 
				"remainingTimeAfterSunrise" : 
				"remainingTime";
		boolean nextDay = prayer >= CalendarEntry.lastIndex - 1;
		boolean showingToday = CalendarUtil.isSameDay(now, entry.calendar.P_());
		vakitNameLabel.s(nextVakitName);
		vakitTimeLabel.s(time.toString());
		locationButton.s(city);
		
		boolean allowReplace = showingToday && nextDay;		
		refreshConverter(now, allowReplace);
		
		remainingCaptionLabel.s(remainingKey);
		countdownLabel.a_(true);
		remainingCaptionLabel.a_(true);
		vakitNameLabel.a_(false);
		vakitTimeLabel.a_(false);
		
		boolean changedTimeAppeared = vakitTimeLabel.cc();
		// Sets f(false) on the tagged labels; showLoading sets f(true) on the same set.
		com.codename1.z.o.a(".noLocLbl", this.getView()).f(false);
		// ce() runs on the view only on a change from missing to set.
		if(locationMissing != null && locationMissing) { getView().ce(); }
		// The cc() result is read after the labels are rewritten; when it is true, the info box
		// gets ce() and the onUpdate callback runs.
		if(changedTimeAppeared) { infoBox.ce(); notifyUpdate(); }
		locationMissing = false;
	}
	
	public void showLoading(boolean missing) {
		com.codename1.z.o.a(".noLocLbl", this.getView()).f(true);
		String locationMsgRes = missing ? "bannerLocMissing" : "modelUpdateRequired";
		locationButton.s(
				com.codename1.z.g.j.a().c(locationMsgRes, "bla"));
		
		// fitToContent runs on the first call and on a change from set to missing, but not on
		// repeated missing calls.
		boolean firstShow = locationMissing == null;
		// Equivalent to locationMissing being null or false: the first call and a change from set
		// to missing.
		if(firstShow || !firstShow && !locationMissing) {
			fitToContent();
		}
		locationMissing = true;
	}
	
	/**
	 * The holder lets ConverterUpdateTask's retry timer run the whole chain again through
	 * CallbackRunnable, so a retry repeats the server fetch before the conversion.
	 */
	private void refreshConverter(final Calendar time, final boolean isNextDay) {	
		// Captured once, so the registered timestamp is when this refresh began, not when the
		// response arrived.
		final long now = IntroForm.getCurrentMillis();			
		final Holder<Runnable> refreshTask = Holder.of(null);
		refreshTask.value = ServerRefreshTask.create(this, now, ConverterUpdateTask.create(this, time, refreshTask));
		
		refreshTask.value.run();
	}
	
	public void setHomeLayout(boolean home) {
		String style = home ? "VakitTableHome" : "Transparent";
		String tableStyle = home ? "BannerInfoHome" : "BannerInfoDefault";
		tableContainer.a_(style);
		infoBox.a_(tableStyle);
		tableController.setMinimized(home);
		getView().v(home ? homeAction : null);
		locationButton.a( home ? homeLayoutIcon :  transparentIcon);
		getView().ce();
		// fitToContent is wrapped and handed to h_2.a instead of being called here.
		h_2.a(BannerRefreshTask.create(this));
		
		logger.logDebug("using home layout?: " + home);
	}
	
	public void setPrayer(CalendarEntry entry, int idx) {
		tableController.highlight(entry, idx);
		tableController.repaint();
	}
	
	public void setDate(Calendar entry) {	
		tableController.setDate(entry);
		tableController.resetHighlight();
	}
		
	/**
	 * Does nothing when locate finds no entry for the current calendar.
	 */
	public void updateNow(CalendarManager schedule) {
		final Calendar now = IntroForm.getCalendar();
		final Pair<CalendarEntry, Integer> loc = schedule.getModel().locate(now);
		if(loc != null) {
			setPrayer(loc.first, loc.second);
		}
	}
	
	/**
	 * Sets a_ on the view to the sum of its children's h_() values; for example, children
	 * returning 40 and 60 give 100.
	 */
	public void fitToContent() {
		int oldCount = 0; 
		for(n comp : getView()) {
			oldCount += comp.h_();
		}
		
		getView().a_(oldCount);
		getView().ce();
	}
	
	/**
	 * The minimized state and the container style are read before the swap and applied to the new
	 * view. tableContainer is reassigned after the swap so later style and layout calls reach the
	 * new component.
	 */
	public void replaceTable(CalendarModel model) {
		final boolean minimized = tableController.isMinimized();
		tableController = tableController.withModel(model);
		p updated = tableController.getView();
		String tableStyle = tableContainer.ax();
		getView().b(tableContainer, updated, null);
		layout.a(updated, infoBox, 1);		 
		// Interactive tables get the constraint "0", the others the same "0 0 auto 0" that
		// initComponent uses.
		layout.a(updated, tableController.isInteractive() ? "0" : "0 0 auto 0");
		tableContainer = updated;
		tableContainer.a_(tableStyle);
		tableController.setMinimized(minimized);
		logger.logDebug("recreated vakit table with minimized-state: " + minimized);
	}
	
	public void setOnUpdate(Runnable onUpdate) {
		this.onUpdate = onUpdate;
	}
	
	private void notifyUpdate() {
		if(onUpdate != null) {onUpdate.run();}
	}
	
	/**
	 * Multiplies the font size read from the component by factor and applies the derived font; for
	 * example, size 20 with factor 1.5 gives 30.
	 */
	private void scaleComponent(n comp, float factor) {
		com.codename1.z.v fontInfo = comp.bq().l();	
		float normalSize = fontInfo.C();		
		comp.ab().a(fontInfo.a(normalSize * factor, 0));
	}
	
	public void scale(final float factor) {
		scaleComponent(vakitNameLabel, factor);
		scaleComponent(vakitTimeLabel, factor);
		
		scaleComponent(dateLabel, factor);
		scaleComponent(locationButton, factor);
		scaleComponent(importantDateLabel, factor);
		
		scaleComponent(countdownLabel, factor);
		scaleComponent(remainingCaptionLabel, factor);
		getView().ce();
	}
	
	@Deprecated
	public VakitView getTable() {
		return tableController;
	}
	
	/**
	 * An invalid countdown shows "???". The ramadan state is rechecked on every call using the
	 * latest hijriDate.
	 */
	public void updateCountdown(CalendarManager.Countdown remaining) {
		String rem = remaining.isValid() ? remaining.toString() : "???";
		countdownLabel.s("  " + rem);
	    updateRamadanState(hijriDate);
	}	
	
	/**
	 * Legacy form for day 5 and month 3 gives "5.3." followed by the year; the German long form
	 * gives "5. " plus the month name, a space and the year, then the hijri suffix if present.
	 */
	String buildText(Calendar base, int[] hijri) {
		final Language locale = settings.appSettings.getLanguage();		
		String day = "" + base.get(Calendar.DAY_OF_MONTH);
		if(!legacyDateFormat && locale == Language.GERMAN) {
			day += ".";
		}
		int monthIdx = base.get(Calendar.MONTH) + 1;		
		String month = legacyDateFormat ?
				"" + monthIdx :
				settings.monthNames.getGregorianMonth(locale, monthIdx);
		int year = base.get(Calendar.YEAR);
		String suffix = "";
		if(hijri != null) {
			// The no-break space keeps the "|" separator on the same line as the hijri day.
			suffix = " |\u00A0" + hijri[0] + " " + settings.monthNames.getHijriMonth(locale, hijri[1], legacyDateFormat) + " " + hijri[2];
		} 
		
		String lastSpacer = legacyDateFormat ? "." : " ";
		return day + lastSpacer + month + lastSpacer + year + suffix;
	}
	
		
	/**
	 * Needs exactly three values; for example, day 21 of month 8 counts as ramadan, and day 20 of
	 * month 8 does not.
	 */
	private void updateRamadanState(int[] hijri) {
		//ramadan: month 9, or the last days of month 8
		boolean ramadanPeriod = hijri != null && hijri.length == 3;
		if(ramadanPeriod) {
			final int day = hijri[0], month = hijri[1];
			ramadanPeriod = month == 9 || (month == 8 && day > 20);
		}
		
		// Important-date text set by showImportantDate takes precedence over the ramadan icon.
		final boolean hasImportantDate = !importantDateLabel.t().isEmpty();
		boolean showRamadanIcon = ramadanPeriod && !hasImportantDate;
		// cc() is read as the hidden flag of the button, which initComponent starts hidden with
		// H(true).
		final boolean hidden = ramadanButton.cc();
		final boolean visible = !hidden;
		
		// Icon, text and tap action are set only when a hidden button is about to be shown.
		if(!visible && showRamadanIcon) {
			ramadanButton.a((char) 0xE5DB);
			ramadanButton.s("ramadan_calendar");			
			onReminderTap = ImsakiyeLinkOpener.getInstance();
		}
		
		// Acts only when the current visibility differs from the wanted one, then calls ce() on
		// the button's parent.
		if(visible ^ showRamadanIcon) {
			ramadanButton.H(!showRamadanIcon);
			ramadanButton.aA().ce();
		}
	}

	/**
	 * A null date clears the label, so the ramadan icon can show again on the next
	 * updateCountdown.
	 */
	public void showImportantDate(ImportantDateList.ImportantDate date) {
		String dateText = date == null ? "" : date.name.P_();
		importantDateLabel.s(dateText);	
		bannerContainer.ce();
	}
	
	public void setOnVakitTap(Runnable runnable) {
		this.onVakitTap = runnable;
	}
	
	public void setOnLocationTap(Runnable onLocationTap) {
		this.onLocationTap = onLocationTap;
	}
}
