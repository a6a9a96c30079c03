/*
 * Fills an about page taken from the IntroForm with translated text and wires a producer link;
 * every other CalendarHost method forwards to CalendarHostDefaults. bindView has to run first,
 * because it sets aboutView, loads the language map and the "default" map under the aboutUs key,
 * and then walks the view tree once to replace each text. onSelect later hands that same aboutView
 * to MainController.addToSlot, so it depends on bindView having run.
 */
package org.raltabex.app.about;

import com.codename1.z.ae;
import com.codename1.z.av;
import com.codename1.z.aw;
import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;
import com.codename1.z.k.e;

import app.demo.IntroForm;
import java.util.Map;
import org.raltabex.app.MainController;
import org.raltabex.picker.Logger;

public class AboutUsForm implements CalendarHost {

	private final Logger log = Logger.forObject(this);
	
	private final String aboutKey = "aboutUs";
	private p aboutView;
	private Map<String, String> translations;
	private Map<String, String> defaultTranslations;
	private final String website = "http://developer.example//";

	@Override
	public void bindView(IntroForm parent, x view) {
		// Casts the page to p, then casts the result of z(0) to p as well; any other type there
		// throws ClassCastException.
		aboutView = (p) ((p) parent.getAboutUsPage(view)).z(0);
		aboutView.r(false);
		translations = parent.getResources().a(aboutKey, parent.getSettings().getLanguage().code());
		defaultTranslations = parent.getResources().a(aboutKey,
				"default");
		// Must come after both map loads, since translate reads translations and
		// defaultTranslations.
		translateTree(aboutView);
		parent.getVersionLabel(aboutView).s(h_2
				.a("AppVersion", "?"));
		parent.getLinkOfProducer(aboutView)
				.a(EventListenerAdapter.create(this));
	}

	/**
	 * The event is ignored; the fixed website string is the only value passed to h_2.b.
	 */
	void handleAttributionButtonPress(com.codename1.z.b.a_2 evt) {
		h_2.b(website);
	}

	@Override
	public void onSelect(Integer result) {
		MainController.addToSlot(aboutView);
	}
	
	/**
	 * Recurses depth-first into nested p instances; for ae, aw and f_2 children it reads the text
	 * with t() and writes back translate's result with s(), while other n types are left
	 * untouched.
	 */
	private void translateTree(p current) {
		for (n innerComp : current) {
			if (innerComp instanceof p) {
				p innerContainer = (p) innerComp;
				translateTree(innerContainer);
			} else if (innerComp instanceof ae) {
				ae textLabel = (ae) innerComp;
				textLabel.s(translate(textLabel
						.t()));
			} else if (innerComp instanceof aw) {
				aw textField = (aw) innerComp;
				textField.s(translate(textField.t()));
			} else if (innerComp instanceof f_2) {
				f_2 dynamicButton = (f_2) innerComp;
				dynamicButton.s(translate(dynamicButton
						.t()));
			}
		}
	}

	/**
	 * A language value of "" falls back to the default map, and an empty default falls back to
	 * ident. A key missing from the language map (null) is logged and returned as ident without
	 * trying the default map. Example: language maps "title" to "" and default maps it to
	 * "About<br>Us", which returns "About", a newline, then "Us".
	 */
	private String translate(String ident) {
		String result = translations
				.get(ident);
		if ("".equals(result)) {
			result = defaultTranslations
					.get(ident);
			if ("".equals(result)) {
				result = ident;
			}
		}
		if (result == null) {
			log.logDebug("missing key: " + ident);
			result = ident;
		} else {
			result = wrapLineBreaks(result);
		}
		return result;
	}

	/**
	 * Runs both HTML break spellings, "<br/>" and "<br>", through com.codename1.aa.n.a paired with
	 * a newline.
	 */
	private String wrapLineBreaks(String text) {
		String result = com.codename1.aa.n.a(text, "<br/>", "\n");
		result = com.codename1.aa.n.a(result, "<br>", "\n");
		return result;
	}
	
	/**
	 * This method and all those below only forward to CalendarHostDefaults with this instance.
	 */
	@Override
	public void onReselect() {
		CalendarHostDefaults.onReselect(this);
	}

	@Override
	public void onInit(IntroForm parent, e menu) {
		CalendarHostDefaults.onInit(this, parent, menu);
	}

	@Override
	public void prepare(Runnable success,
			Runnable error) {
		CalendarHostDefaults.prepare(this, success, error);
		
	}

	@Override
	public av getCalendarView() {
		return CalendarHostDefaults.getCalendarView(this);
	}

	@Override
	public void onLeave() {
		CalendarHostDefaults.onLeave(this);
	}

	@Override
	public boolean isReady() {
		return CalendarHostDefaults.isReady(this);
	}

	@Override
	public p getContainer() {
		return CalendarHostDefaults.getContainer(this);
	}

	@Override
	public Integer getSelectedIndex() {
		return CalendarHostDefaults.getSelectedIndex(this);
	}

}
