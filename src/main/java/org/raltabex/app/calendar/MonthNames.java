package org.raltabex.app.calendar;

import com.codename1.z.k.e;

import java.util.HashMap;
import java.util.Map;

import org.raltabex.app.settings.Language;

/**
 * Month names are looked up under keys "gm1".."gm12" for Gregorian and "hm1".."hm12" for Hijri.
 * Hijri short forms add an "s" suffix, e.g. "hm9s".
 */
public class MonthNames {
	private final Map<Language, Map<String, String>> monthNames = new HashMap<Language, Map<String, String>>();

	public MonthNames(e bundle) {
		// Every language's "calendar" map is loaded up front, so lookups never touch the bundle
		// again.
		for (Language tr:Language.values()) {
			monthNames.put(tr, bundle.a("calendar", tr.code()));
		}
	}

	/**
	 * Returns a gregorian month name for the given language.
	 *
	 * @param language the language of the month name
	 * @param gregorianMonthNumber number of the month starting with 1 for JANUARY
	 * @return The name of the month
	 */
	public String getGregorianMonth(Language language, int gregorianMonthNumber) {
		// Callers using Calendar.MONTH must add 1, e.g. JANUARY (0) becomes 1.
		if (1 > gregorianMonthNumber || gregorianMonthNumber > 12) {
			throw new IllegalArgumentException("month number has to be 1..12");
		}
		Map<String, String> strings = monthNames.get(language);
		String str = strings.get("gm" + gregorianMonthNumber);
		return str;
	}

	/**
	 * Returns the hijri month name for the given language.
	 *
	 * @param language the language of the month name
	 * @param hijriMonthNumber number
	 * @param shortName if true, a short form of the month name will be returned (if the language supports it)
	 * @return the month name
	 */
	public String getHijriMonth(Language language, int hijriMonthNumber, boolean shortName) {
		if (1 > hijriMonthNumber || hijriMonthNumber > 12) {
			throw new IllegalArgumentException("month number has to be 1..12");
		}
		String str = null;
		if (shortName) {
			str = monthNames.get(language).get("hm" + hijriMonthNumber + "s");
		}
		// An empty short form counts as missing, so the full name "hm" + number is returned
		// instead.
		if (str == null || str.equals("")) {
			// Not all Hijri Months have a short form
			// return full string if shortString not found
			str = monthNames.get(language).get("hm" + hijriMonthNumber);
		}
		return str;
	}
}
