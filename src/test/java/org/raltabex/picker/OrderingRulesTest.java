/*
 * Checks that versions compare part by part as numbers, that names sort with their digit runs by
 * value, and that reversing an array keeps its element type.
 */
package org.raltabex.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class OrderingRulesTest {

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // Parts compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text.
        assertTrue(Version.parse("1.10.0").compareVersion(Version.parse("1.9.5")) > 0);
        assertTrue(Version.parse("2.0").compareVersion(Version.parse("2.0.1")) < 0);
        // A missing trailing part counts as zero, so 1.2 equals 1.2.0 both in comparison and by
        // equals, while 2.0 stays below 2.0.1.
        assertEquals(0, Version.parse("1.2").compareVersion(Version.parse("1.2.0")));
        assertEquals(Version.parse("1.2"), Version.parse("1.2.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void aVersionThatIsNoNumberIsRejected() {
        // Every part must parse as a number; "x" throws NumberFormatException.
        Version.parse("1.x");
    }

    @Test
    public void naturalOrderSortsDigitRunsByValue() {
        List<String> names = Arrays.asList("page10.png", "page9.png", "page1.png", "page", "page007.png");
        names.sort(new NaturalOrderComparator());
        // The bare prefix page comes first, and 1, 9, 10 order by value. page007.png sorts after
        // page10.png, so the leading zeros keep that run from comparing as plain 7.
        assertEquals(Arrays.asList("page", "page1.png", "page9.png", "page10.png", "page007.png"), names);
    }

    @Test
    public void reversedArrayKeepsTheElementType() {
        // The result is assigned to TimeUnit[] without a cast, so it must be created with the
        // argument's element type.
        TimeUnit[] reversed = CollectionUtils.reversedArray(new TimeUnit[]{TimeUnit.SECONDS, TimeUnit.MINUTES});
        assertArrayEquals(new TimeUnit[]{TimeUnit.MINUTES, TimeUnit.SECONDS}, reversed);
    }
}
