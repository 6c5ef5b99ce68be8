/*
 * Compares a region of one CharSequence with a region of another, optionally ignoring case. When
 * both are Strings it hands off to String.regionMatches, and otherwise it walks the characters
 * itself.
 */
package com.yt.mylibrary.utils.digest;

public class CharSequenceUtils {

    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart,
                                 final CharSequence substring, final int start, final int length)    {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;

        // Runs length times, so a length of zero or less matches without reading anything. An
        // index past either end throws from charAt instead of returning false.
        while (tmpLen-- > 0) {
            final char c1 = cs.charAt(index1++);
            final char c2 = substring.charAt(index2++);

            if (c1 == c2) {
                continue;
            }

            // Unequal characters fail at once unless case is ignored.
            if (!ignoreCase) {
                return false;
            }

            // The same check as in String.regionMatches():
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2)
                    && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }

        return true;
    }
}
