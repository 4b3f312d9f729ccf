package com.peltara.plugin.ui.common.text;

import android.text.Editable;

import java.util.Arrays;

import rx.functions.Func1;

/**
 * Strips non-digit values from the input and rewrites it, adding some
 * configured separator character at certain lengths.
 */
public class GroupingTextWatcher {

    private boolean enabled = true;
    private final String separator;
    private final int separatorLength;
    private final int[] groupPositions;
    private final Func1<String, Integer> digitLengths;

    /**
     * Create a new GroupingTextWatcher with the specified separator, separator
     * index positions, and function giving the number of digits allowed
     *
     * @param separator      the character(s) to separate groups of integers
     * @param groupPositions positions at which the separator should be inserted
     *                       The 0 index is "before any characters are seen" such that
     *                       entering a character at index 0 implies inserting the separator
     *                       to the left of that character.
     * @param digitLengths   a function which specifies the number of digits allowed
     *                       for the entered text
     */
    public GroupingTextWatcher(String separator, int[] groupPositions, Func1<String, Integer> digitLengths) {
        this.separator = separator;
        this.separatorLength = separator.length();
        // Copied so that the shift below leaves the caller's array untouched.
        this.groupPositions = Arrays.copyOf(groupPositions, groupPositions.length);

        for (int i = 0; i < this.groupPositions.length; i++) {
            // Moves each position past the separators inserted before it, so positions index the
            // formatted text. For example, {4, 8} with a one-character separator becomes {4, 9}.
            this.groupPositions[i] += i * separatorLength;
        }

        this.digitLengths = digitLengths;
    }

    /**
     * Update the text and re-apply any grouping logic.
     * <Func1/>
     * The current set of operations applied are:
     * <ul>
     * <li>Remove non-digits
     * <li>Verify total length is according to the configured function
     * <li>Insert any necessary separator characters
     * </ul>
     *
     * @param editable the text in order to re-apply grouping to
     */
    public void applyGrouping(Editable editable) {
        // Guards against re-entrant calls made while this method edits the text.
        if (!enabled) return;
        enabled = false;

        int prefixHeaderLength = 0;
        int len = editable.length();
        int currentIndex = 0;

        // Moves digits to the front in place. currentIndex counts the characters kept so far,
        // separators included.
        for (int i = 0; i < len; i++) {
            char ch = editable.charAt(i);

            if (Character.isDigit(ch)) {
                if (i != currentIndex) {
                    editable.replace(currentIndex, currentIndex + 1, String.valueOf(ch), 0, 1);
                }
                currentIndex++;
            }

            // Inserts the next separator once the kept prefix reaches its shifted position. i and
            // len move forward so the scan skips the inserted characters.
            if (prefixHeaderLength < groupPositions.length && groupPositions[prefixHeaderLength] == currentIndex - 1) {
                prefixHeaderLength++;
                editable.insert(currentIndex - 1, separator);
                currentIndex += separatorLength;

                i += separatorLength;
                len += separatorLength;
            }
        }

        // Caps the result at the allowed digit count plus all separators, so excess digits are
        // dropped.
        currentIndex = Math.min(currentIndex, getFormattedLength(editable.toString()));

        // Removes everything past the kept prefix: stripped non-digits, leftover characters and
        // overflow.
        editable.delete(currentIndex, len);

        enabled = true;
    }

    /**
     * Return the allowed formatted length of the input string: the digit
     * length given by the configured function plus the separator characters.
     *
     * @return the allowed length including separators
     */
    public int getFormattedLength(String ccn) {
        // pretty much we add the number of grouping characters...
        return digitLengths.call(ccn) + (separatorLength * groupPositions.length);
    }
}
