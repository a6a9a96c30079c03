/*
 * Fills a day-note view: createComponent loads the TakvimDayNote view, and initComponent binds its
 * title label, note area and share button. Each later call to setTitle or setNoteFromHtml rebuilds
 * the share text from the title, date and note. setPickerItems swaps the note area, or a previous
 * picker, for a new horizontal picker of text items. Setters return this so calls can be chained.
 */
package org.raltabex.app.calendar;

import com.codename1.z.ae;
import com.codename1.z.aw;
import com.codename1.z.p;
import com.codename1.z.k.e;

import java.util.Calendar;
import java.util.Collection;

import app.demo.IntroForm;
import app.ui.BaseStateMachine;
import org.raltabex.app.AppServices;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.ShareButton;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.HorizontalPicker;

public class DayNoteBuilder extends ComponentBinder<DayNoteBuilder, e> {
	private BaseStateMachine stateMachine;
	private e resources;
	private ae titleLabel;
	private String dateText;
	private aw noteArea;
	private HorizontalPicker picker;
	private ShareButton shareButton;

	public DayNoteBuilder() {
	}

	@Override
	protected p createComponent(BaseStateMachine stateMachine, e resources) {
		this.stateMachine = stateMachine;
		this.resources = resources;
		return stateMachine.a(this.resources, "TakvimDayNote");

	}

	public DayNoteBuilder appendZero() {
		getView().a_(getView().ax()+"0");
		return this;
	}

	public DayNoteBuilder setTitle(String text) {
		titleLabel.H(text == null);
		titleLabel.s(text);
		updateNoteText();
		return this;
	}

	public DayNoteBuilder setNoteFromHtml(String html) {
		String text = com.codename1.aa.n.a(html, "<br>", "\n");
		noteArea.s(text);
		updateNoteText();
		return this;
	}

	public DayNoteBuilder setPickerItems(Collection<String> texts) {
		HorizontalPicker picker = new HorizontalPicker("TakvimDayNotePickerItem", resources);
		// style the prev/next buttons like the title
		picker.getPrevButton().a_("TakvimDayNoteTitle");
		picker.getNextButton().a_("TakvimDayNoteTitle");
		for (String text:texts) {
			com.codename1.g.m l = new com.codename1.g.m(text, "Font_OpenSansRegularSmall");
			l.a_("TakvimDayNotePickerItem");
			l.z(1).a_("TakvimDayNotePickerItem");
			l.w_().b(4);
			picker.addComponent(l);
		}
		// replace the note, or the previous picker if the note was already replaced
		com.codename1.z.n target = noteArea.aA() != null ? noteArea : this.picker.getRoot();
		getView().b(target, picker.getRoot(), null);
		shareButton.H(true);
		// Assigned only after the swap, because the target choice above still needs the previous
		// picker's root.
		this.picker = picker;
		return this;
	}

	/**
	 * Does nothing until setPickerItems has created a picker.
	 */
	public void selectItem(int index) {
		if (picker != null) {
			picker.trySelect(index);
		}
	}

	public DayNoteBuilder setDate(Calendar date) {
		// createComponent must have run first so that stateMachine is set; any state machine other
		// than IntroForm is rejected.
		if (!(stateMachine instanceof IntroForm)) {
			throw new IllegalStateException("only supported for StateMachine using instances!");
		}
		AppServices context = ((IntroForm) stateMachine).getContext();
		if (date != null) {
			Language language = context.appSettings.getLanguage();
			String dayOfMonth = ""+date.get(Calendar.DAY_OF_MONTH);
			// GERMAN: append a '.' to the end of the number (number, DOT, monthname)
			if (language == Language.GERMAN) {
				dayOfMonth += ".";
			}
			// Calendar.MONTH counts from 0, so the +1 gives the 1..12 number that
			// getGregorianMonth expects. For the 3rd of a month, German gives "3. " followed by
			// the month name, and Turkish gives "3 " followed by it. A null date leaves dateText
			// unchanged.
			String month = context.monthNames.getGregorianMonth(language, date.get(Calendar.MONTH) + 1);
			// The date is read only when the share text is rebuilt. Call setDate before setTitle or
			// setNoteFromHtml so the date shows in it.
			dateText = "";
			dateText += dayOfMonth;
			dateText += " ";
			dateText += month;
		}
		return this;
	}

	public DayNoteBuilder close() {
		getView().ce();
		return this;
	}

	public DayNoteBuilder setHidden(boolean hidden) {
		getView().H(hidden);
		return this;
	}

	/**
	 * Title and date are added only when titleLabel.cc() is false. Title "T", dateText "3 X" and
	 * note "N" give "T (3 X)\n\nN"; without a date the parentheses are left out, and the note text
	 * is always appended.
	 */
	private void updateNoteText() {
		String shareText = "";
		if (!titleLabel.cc()) {
			shareText += titleLabel.t();
			if (dateText != null) {
				shareText += " (" + dateText + ")";
			}
			shareText += "\n\n";
		}
		shareText += noteArea.t();
		shareButton.setShareText(shareText);
	}

	@Override
	protected void initComponent(BaseStateMachine stateMachine, p view) {
		// These views must be bound before any setter runs, since setTitle, setNoteFromHtml and
		// setPickerItems use them.
		titleLabel = (ae) stateMachine.getTitle(view);
		noteArea = stateMachine.getNote(view);
		shareButton = new ShareButton(stateMachine.getShareButton(view));
	}

}
