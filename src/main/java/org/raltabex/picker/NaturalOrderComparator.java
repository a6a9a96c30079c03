/*
 * Orders strings so that runs of digits compare by numeric value and other runs compare as plain
 * text, for example "file2" before "file10". compareStrings walks both strings in step, taking one
 * chunk from each through readChunk and deciding on the first pair of chunks that differs. compare
 * casts its arguments to String so the class works as a raw Comparator.
 */
package org.raltabex.picker;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator {
    public NaturalOrderComparator() {
    }

    public int compare(Object str1, Object str2) {
        return this.compareStrings((String)str1, (String)str2);
    }

    private final boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * Returns the longest run starting at pos that is all digits or all non-digits, chosen by the
     * character at pos; the caller advances pos by the chunk's length.
     */
    private final String readChunk(String str, int strLen, int pos) {
        StringBuilder chunk = new StringBuilder();
        char endDigit = str.charAt(pos);
        chunk.append(endDigit);
        ++pos;
        int i;
        if(this.isDigit(endDigit)) {
            for(i = pos; i < strLen; ++i) {
                char c = str.charAt(i);
                if(!this.isDigit(c)) {
                    break;
                }

                chunk.append(c);
            }
        } else {
            for(i = pos; i < strLen; ++i) {
                char c = str.charAt(i);
                if(this.isDigit(c)) {
                    break;
                }

                chunk.append(c);
            }
        }

        return chunk.toString();
    }

    public int compareStrings(String str1, String str2) {
        // A null on either side compares as equal to anything.
        if (str1 == null || str2 == null) {
            return 0;
        }

        int str1Len = str1.length();
        int str2Len = str2.length();
        int pos1 = 0;
        int pos2 = 0;

        while(true) {
            while(pos1 < str1Len && pos2 < str2Len) {
                String chunk1 = this.readChunk(str1, str1Len, pos1);
                pos1 += chunk1.length();
                String chunk2 = this.readChunk(str2, str2Len, pos2);
                pos2 += chunk2.length();
                int result = 0;
                if(this.isDigit(chunk1.charAt(0)) && this.isDigit(chunk2.charAt(0))) {
                    // Digit runs of different lengths order by length, so "10" sorts after "9";
                    // runs of the same length compare digit by digit. Leading zeros count toward
                    // length, so "007" sorts after "10".
                    int limit = chunk1.length();
                    result = limit - chunk2.length();
                    if(result == 0) {
                        for(int i = 0; i < limit; ++i) {
                            result = chunk1.charAt(i) - chunk2.charAt(i);
                            if(result != 0) {
                                return result;
                            }
                        }
                    }
                } else {
                    result = chunk1.compareTo(chunk2);
                }

                if(result != 0) {
                    return result;
                }
            }

            // Reached when one string runs out with every chunk so far equal; the shorter string
            // sorts first, so "a1" comes before "a1b".
            return str1Len - str2Len;
        }
    }
}
