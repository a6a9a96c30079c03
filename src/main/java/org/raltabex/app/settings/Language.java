/*
 * Each language supplies its bundle code and short weekday names, and fromCode maps a code back to
 * its constant, returning null for an unknown or null code.
 */
package org.raltabex.app.settings;

import java.util.Calendar;

public enum Language {
    TURKISH {
        private final String[] placeholders = new String[]{};
        private final String[] dayNames = new String[]{"Paz", "Pzt", "Sal", "Çar", "Per", "Cum", "Cmt"};
        @Override
        public String code() {
            return "tr";
        }

        @Override
        public String dayName(int dayOfWeek) {
            // Calendar.SUNDAY is 1, so SUNDAY maps to index 0 and SATURDAY (7) to 6; a value
            // outside 1..7 throws ArrayIndexOutOfBoundsException.
            return dayNames[dayOfWeek-Calendar.SUNDAY];
        }
    }, GERMAN {
        private final String[] placeholders = new String[]{};
        private final String[] dayNames = new String[]{"So", "Mo", "Di", "Mi", "Do", "Fr", "Sa"};

        @Override
        public String code() {
            return "de";
        }

        @Override
        public String dayName(int dayOfWeek) {
            return dayNames[dayOfWeek-Calendar.SUNDAY];
        }
    };

    public static Language fromCode(String code) {
        for (Language l:values()) {
            if (l.code().equals(code)) {
                return l;
            }
        }
        return null;
    }

    public abstract String code();

    public abstract String dayName(int dayOfWeek);

}
