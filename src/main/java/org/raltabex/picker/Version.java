/*
 * Parses a dotted version string into major, minor and patch integers and orders versions field by
 * field, major first. A missing patch counts as 0, so "1.2" equals "1.2.0"; fields past the third
 * are ignored. Fewer than two fields, or a field that is not a number, throws.
 */
package org.raltabex.picker;

import java.util.Arrays;

public class Version implements Comparable {
    private final Integer major;
    private final Integer minor;
    private final Integer patch;
    private final int[] parts;

    /**
     * Casts without a check, so comparing with anything but a Version throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareVersion((Version)o);
    }

    public Version(String version) {
        final String[] parts = com.codename1.m.y.b(version, ".");
        major = Integer.parseInt(parts[0]);
        minor = Integer.parseInt(parts[1]);
        patch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        this.parts = new int[] {major, minor, patch};
    }

    /**
     * Stops at the first field that differs: 1.10.0 against 1.9.5 gives 1, because 10 and 9 are
     * compared as numbers, not as text.
     */
    public int compareVersion(Version verB) {
        int result = 0;
        for (int i = 0; i < parts.length; i++) {
            final int partA = parts[i];
            final int partB = verB.parts[i];
            if (partA > partB) {
                result = 1;
                break;
            } else if (partA < partB) {
                result = -1;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        final boolean result;
        if (o instanceof Version) {
            Version ver = (Version) o;
            result = Arrays.equals(parts, ver.parts);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    public static Version parse(String version) {
        return new Version(version);
    }
}
