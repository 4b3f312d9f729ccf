package com.peltara.mounts.scan;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Represents a set of file and directory rules.
 */
public class PathRuleSet implements Iterable<PathRuleSet.Rule> {
    public enum RuleAction {IGNORE, SCAN};

    /**
     * Rules are equal by path alone, so a second rule for the same path is dropped whatever its
     * action.
     */
    public static class Rule implements Comparable<Rule> {
        public final String path;
        public final RuleAction action;
        public final boolean recursive;

        public Rule(String path, RuleAction action, boolean recursive) {
            this.path = path;
            this.action = action;
            this.recursive = recursive;
        }

        @Override
        public int compareTo(Rule other) {
            // Longer paths sort first. Different paths of equal length compare as 0 although they
            // are not equal.
            return other.path.length() - this.path.length();
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Rule) {
                return ((Rule) other).path.equals(this.path);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.path.hashCode() * 31;
        }

        @Override
        public String toString() {
            // For example "/tmp:SCAN", or "/tmp:SCAN:nonrec" for a non-recursive rule.
            return String.format("%s:%s%s", path, action, recursive ? "" : ":nonrec");
        }
    }

    private final ArrayList<Rule> rules;

    public static final char SEPARATOR = File.separatorChar;

    public PathRuleSet() {
        rules = new ArrayList<>();
    }

    public void addRule(String path, RuleAction action) {
        addRule(path, action, true);
    }

    /**
     * Tries the whole path, then each parent in turn, so the deepest matching rule wins. The
     * recursive flag is not consulted.
     */
    public RuleAction actionFor(String inputPath) {
        int length = inputPath.length();
        do {
            for (int i = 0; i < rules.size(); ++i) {
                Rule rule = rules.get(i);
                // With equal lengths this is exact equality with the first length characters of
                // the input.
                if (rule.path.length() == length && rule.path.regionMatches(0, inputPath, 0, length)) {
                    return rule.action;
                }
            }

            // "/mnt/sdcard/download/TestDir1" => "/mnt/sdcard/download"
            // "/mnt/sdcard/download" => "/mnt/sdcard"
            length = lastSeparatorBefore(inputPath, length);
        } while (length > 0);
        // No rule matched at any level.
        return null;
    }

    @Override
    public Iterator<Rule> iterator() {
        return this.rules.iterator();
    }

    @Override
    public String toString() {
        return this.rules.toString();
    }

    /**
     * The first rule added for a path wins. Collections.sort is stable, so equal lengths keep
     * insertion order.
     */
    public void addRule(String path, RuleAction action, boolean recursive) {
        Rule rule = new Rule(path, action, recursive);
        if (this.rules.contains(rule)) {
            return;
        }
        this.rules.add(rule);
        Collections.sort(this.rules);
    }

    public Rule ruleFor(String path) {
        for (int i = 0; i < this.rules.size(); ++i) {
            Rule rule = this.rules.get(i);
            if (rule.path.equals(path)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * Finds the length of the parent path of the first {@code index}
     * characters of {@code path}.
     *
     * @param path    the path to be searched
     * @param index   the index before which the separator is sought.
     * @return the index of the last separator before {@code index}, one past it
     *         when it is the root separator, or <code>-1</code> if there is no
     *         separator or the region ends with one.
     */
    static int lastSeparatorBefore(String path, int index) {
        // For "/mnt/sdcard" with index 11 this returns 4; with index 4, 1 (the root "/"); with
        // index 1, -1.
        int prefix = 0;
        // A Windows drive prefix such as "C:" is skipped before looking for the root separator.
        if (SEPARATOR == '\\' && index > 2 && path.charAt(1) == ':') {
            prefix = 2;
        }

        int start = path.lastIndexOf(SEPARATOR, index - 1);
        if (start == -1 && prefix > 0) {
            start = prefix;
        }

        // A region ending in a separator yields -1, so "/mnt/" stops the parent walk at once.
        if (start == -1 || path.charAt(index - 1) == SEPARATOR) {
            return -1;
        }
        // Only the first separator, when it is the root, is kept by returning one past it.
        if (path.indexOf(SEPARATOR) != start || path.charAt(prefix) != SEPARATOR) {
            return start;
        }
        return start + 1;
    }
}
