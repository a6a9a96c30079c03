/*
 * Static text helpers for numbers, dates, string slicing and comparison that treats selected
 * accented letters as their plain forms. The date formatters read fields from calendars built by
 * CalendarUtil in the default zone and join zero-padded parts through padNumber. formatHttpDate
 * instead reads the fields in GMT and takes day and month names from fixed English tables, so its
 * output does not depend on locale. equalsIgnoreAccents consults ACCENTS_MAP for each differing
 * character, and startsWithIgnoreAccents reuses it on a prefix.
 */
package org.raltabex.picker;

import com.codename1.n.d;
import org.raltabex.picker.collection.CharMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formatting helpers.
 */
public final class FormatUtil {
  /**
   * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
   * Saturday.
   */
  private static final String[] DAY_NAMES =
          new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
  /**
   * Indexed directly by the zero-based Calendar.MONTH.
   */
  private static final String[] MONTH_NAMES =
          new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                  "Aug", "Sep", "Oct", "Nov", "Dec"};
  // Example: Thu, 01 Jan 1970 00:00:00 GMT
  private static final DateFormat
          HTTP_DATE_FORMAT =
          new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z");

  /**
   * Maps each lowercase and uppercase accented letter listed below to its plain form.
   */
  private static final CharMap<Character, Character> ACCENTS_MAP = 
                                          new CharMap<Character, Character>();
  static {
    ACCENTS_MAP.put('ç', 'c');
    ACCENTS_MAP.put('ğ', 'g');
    ACCENTS_MAP.put('ş', 's');
    ACCENTS_MAP.put('ı', 'i');
    ACCENTS_MAP.put('â', 'a');

    ACCENTS_MAP.put('Ç', 'C');
    ACCENTS_MAP.put('Ğ', 'G');
    ACCENTS_MAP.put('Ş', 'S');
    ACCENTS_MAP.put('İ', 'I');
    ACCENTS_MAP.put('Â', 'A');
  }

  /**
   * E.g., padNumber(3, 2) -> 03
   * E.g., padNumber(13, 2) -> 13
   * E.g., padNumber(4, 4) -> 0004
   */
  public static String padNumber(int number, int length) {
    // A number already at or over length is returned unchanged and never cut; padNumber(123, 2)
    // gives "123".
    String r = "" + number;
    if (r.length() < length)
      return repeat("0", length - r.length()) + r;
    else
      return r;
  }

  public static String formatNumber(double value, int decimals) {
    return d.b().a(value, decimals);
  }

  public static String formatDateTime(long millis) {
    return formatDateTimeOptSeconds(millis, true);
  }

  public static String formatDateTimeOptSeconds(
          final long millis,
          final boolean showSeconds) {
    final Calendar cal = CalendarUtil.calendarFromMillis(millis);
    // Hours come from the 24-hour field, so afternoon times read 13 to 23 and no AM or PM marker
    // is added.
    return formatCalendarDate(cal)
            + " " + padNumber(cal.get(Calendar.HOUR_OF_DAY), 2) +
            ":" + padNumber(cal.get(Calendar.MINUTE), 2) +
            (showSeconds ? ":" + padNumber(cal.get(Calendar.SECOND), 2) : "");
  }

  public static String formatDate(long millis) {
    final Calendar cal = CalendarUtil.calendarFromMillis(millis);
    return formatCalendarDate(cal);
  }

  public static String formatCalendarDate(final Calendar cal) {
    // Calendar.MONTH is zero-based, hence the +1; the output is day.month.year with 2, 2 and 4
    // digits.
    return padNumber(cal.get(Calendar.DAY_OF_MONTH), 2)
            + "." + padNumber(cal.get(Calendar.MONTH) + 1, 2)
            + "." + padNumber(cal.get(Calendar.YEAR), 4);
  }

  public static String formatHttpDate(long millis) {
    // A GMT calendar keeps the fields in step with the " GMT" suffix, whatever the device's
    // default zone is.
    final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    cal.setTime(new Date(millis));
    final int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    final int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
    final int month = cal.get(Calendar.MONTH);
    final int year = cal.get(Calendar.YEAR);
    final int second = cal.get(Calendar.SECOND);
    final int minute = cal.get(Calendar.MINUTE);
    final int hour = cal.get(Calendar.HOUR_OF_DAY);

    return DAY_NAMES[dayOfWeek - 1]
            + ", " + padNumber(dayOfMonth, 2)
            + " " + MONTH_NAMES[month]
            + " " + padNumber(year, 4)
            + " " + padNumber(hour, 2)
            + ":" + padNumber(minute, 2)
            + ":" + padNumber(second, 2)
            + " GMT";
  }

  // wraps the text into lines of roughly the given length.
  public static String wrapText(final String s, final int length) {
    // Finished words go into sb while the current word is built separately. col counts characters
    // since the last break; when it passes length, a newline is appended and col restarts at the
    // length of the word still being built, so that word begins the new line.
    final StringBuilder sb = new StringBuilder();
    StringBuilder word = new StringBuilder();
    boolean wrapped;
    int col = 0;

    final int sl = s.length();
    for (int i = 0; i < sl; ++i) {
      wrapped = false;
      char c = s.charAt(i);
      if (c == ' ') {
        // The separating space is added only between words on the same line, so no space is placed
        // right after a newline.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n') {
          sb.append(' ');
        }
        sb.append(word);
        word = new StringBuilder();
      } else {
        word.append(c);
      }
      ++col;
      if (col > length) {
        col = word.length();
        sb.append("\n");
        wrapped = true;
      }

      if (c != ' ') {
        // A space already flushes the word, so a trailing word needs this extra append only when
        // the last character is not a space.
        if (i == sl - 1) {
          if (!wrapped && sb.length() > 0) sb.append(' ');
          sb.append(word);
        }
      }

    }
    return sb.toString();
  }

  public static String repeat(String s, int i) {
    final StringBuilder sb = new StringBuilder();
    for (int j = 0; j < i; ++j) {
      sb.append(s);
    }
    return sb.toString();
  }

  public static String formatFloats(float[] angles) {
    for (int i = 0; i < angles.length; i++) {
      final float angle = angles[i];
      // The cast to int truncates toward zero, so 1.239 becomes 1.23 and -1.239 becomes -1.23; the
      // input array itself is overwritten with these values.
      final float r = (int) (angle * 100) / 100f;
      angles[i] = r;
    }
    return Arrays.toString(angles);
  }

  /**
   * Returns what follows the first {@code match}, or null if there is none.
   */
  public static String substringAfter(String s, String match) {
    // Uses the first occurrence: substringAfter("a.b.c", ".") gives "b.c".
    final int bi = s.indexOf(match);
    return bi == -1 ? null
            : s.substring(bi + match.length());
  }

  public static String substringBefore(String s, String match) {
    // Uses the last occurrence: substringBefore("a.b.c", ".") gives "a.b", and the result is null
    // when match is absent.
    final int bi = s.lastIndexOf(match);
    return bi == -1 ? null : s.substring(0, bi);
  }

  public static String substringBetween(String s, String before, String after) {
    String result = null;

    // Pairs the first before with the last after, then retries on the inner text to reach a more
    // deeply nested pair. For example, "x[y]z" with "[" and "]" gives "y", and the retry on "y]"
    // finds no "[" and keeps "y".
    int beginIndex = s.indexOf(before);
    int lastIndex = s.lastIndexOf(after);

    if (beginIndex != -1 && lastIndex != -1 && beginIndex < lastIndex) {
      result = s.substring(beginIndex + 1, lastIndex);
      String possiblyNested =
              substringBetween(result + after, before, after);
      if (possiblyNested != null) {
        result = possiblyNested;
      }
    }
    return result;
  }

  @Deprecated
  public static String qualityLabel(int q) {
    // Only the listed codes have labels; any other code, including values between them, gives
    // "NaN".
    String res;
    switch (q) {
      case 10:
        res = "very low";
        break;
      case 20:
        res = "low";
        break;
      case 30:
        res = "medium";
        break;
      case 40:
        res = "high";
        break;
      case 50:
        res = "very high";
        break;
      case 60:
        res = "hd";
        break;
      case 65:
        res = "560";
        break;
      case 70:
        res = "2hd";
        break;
      case 80:
        res = "4k";
        break;
      default:
        res = "NaN";
        break;
    }
    return res;
  }

  public static boolean containsText(String subject, String c) {
    int i = subject.indexOf(c);
    return i != -1;
  }


  // treats the mapped accented letters and their plain forms as equal
  public static boolean equalsIgnoreAccents(
          final String s0, final String s1,
          final boolean ignoreCase) {
    boolean result = false;
    // Strings of different lengths are never equal here; otherwise each character must either
    // match exactly or be linked to the other through ACCENTS_MAP.
    if (s0.length() == s1.length()) {
      result = true;

      String a, b;
      if (ignoreCase) {
        a = s0.toUpperCase();
        b = s1.toUpperCase();
      } else {
        a = s0;
        b = s1;
      }

      for (int i = 0; i < a.length(); ++i) {
        char ai = a.charAt(i);
        char bi = b.charAt(i);
        if (ai != bi) {
          // A differing character is looked up with get and, failing that, with getKey; the result
          // must equal the other string's character, and if both lookups fail the strings differ.
          Character ain = ACCENTS_MAP.get(ai);
          if (ain == null) {
            ain = ACCENTS_MAP.getKey(ai);
            if (ain == null) {
              if (ai != bi) {
                result = false;
                break;
              }
            }
          }
          if (ain != bi) {
            result = false;
            break;
          }
        }
      }
    }
    return result;
  }

  // ignoreCase should affect matching only, not ignoreAccents as well.
  public static boolean startsWithIgnoreAccents(
          String cs, String cs2, boolean ignoreCase) {
    // cs cannot start with a longer cs2; otherwise only the first cs2.length() characters of cs
    // are compared.
    int end = cs2.length();
    return cs.length() >= end
            ? equalsIgnoreAccents(
            cs.substring(0, end),
            cs2, ignoreCase)
            : false;
  }

}
