package org.raltabex.app.calendar;

import com.codename1.v.c_2;
import com.codename1.v.e;
import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;
import org.raltabex.picker.FormatUtil;

/**
 * Describes a city record with an id, a name and a distance, all bound into one schema named
 * "CityEntry" that backs a() and toString().
 */
public class City implements m {
	public final e<City> id = new e<City>("id");
	public final k<String, City> name = new k<String, City>("name");
	public final c_2<City> distanceInKm = new c_2<City>("distanceInKm");
	
	private final o schema = new o(this, "CityEntry", id, name, distanceInKm);
	
	@Override
	public o a() {
		return schema;
	}

	@Override
	public String toString() {
		return schema.toString();
	}

	public String getDisplayName() {
		// Passes the stored name to FormatUtil.substringBetween with "(" and ")" as the
		// delimiters.
		return FormatUtil.substringBetween(name.P_(), "(", ")");
	}
}
