/*
 * Combines StringMatchers with OR. matches returns true at the first matcher that accepts the
 * string, and false when none does or the set is empty.
 */
package com.peltara.plugin.ui.common.screen.module.filter;

import java.util.Set;

public class CompositeStringMatcher implements StringMatcher {
    private final Set<StringMatcher> matchers;

    public CompositeStringMatcher(Set<StringMatcher> matchers) {
        this.matchers = matchers;
    }

    @Override
    public boolean matches(String string) {
        // Stops at the first accepting matcher, so later matchers are not called.
        for (StringMatcher matcher : matchers) {
            if (matcher.matches(string)) {
                return true;
            }
        }

        return false;
    }
}
