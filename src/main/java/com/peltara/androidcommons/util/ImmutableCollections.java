package com.peltara.androidcommons.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImmutableCollections {

    /**
     * Returns an unmodifiable list of the given values.
     */
    public static <T> List<T> immutableList(@SuppressWarnings("unchecked") T... vals) {
        // Copying into a new list keeps order and duplicates, and later changes to the passed
        // array do not show through.
        List<T> temp = new ArrayList<T>();
        Collections.addAll(temp, vals);
        return Collections.unmodifiableList(temp);
    }

    /**
     * Returns an unmodifiable set of the given values.
     */
    public static <T> Set<T> immutableSet(@SuppressWarnings("unchecked") T... vals) {
        // HashSet drops duplicates and does not keep argument order.
        Set<T> temp = new HashSet<T>();
        Collections.addAll(temp, vals);
        return Collections.unmodifiableSet(temp);
    }
}
