/*
 * Feeds each entry of the hijriYearsData map to HijriDateConverter.setYearData during load(). Keys
 * must be decimal year strings and values must be strings; otherwise parseInt or the casts throw.
 */
package org.raltabex.app.calendar;

import org.raltabex.callback.BiCallback;

final class YearDataListener implements BiCallback {
    private final HijriDateConverter converter;

    private YearDataListener(HijriDateConverter converter) {
        this.converter = converter;
    }

    public static BiCallback create(HijriDateConverter converter) {
        return new YearDataListener(converter);
    }

    @Override
    public void accept(Object key, Object value) {
        converter.setYearData(Integer.parseInt((String) key), (String) value);
    }
}
