package com.peltara.fsm.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of paths handed to the runner in one task.
 */
public class TagSet {
    private final Set<String> tags;

    public TagSet(Set<String> tags) {
        this.tags = tags == null ? null : Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagSet)) return false;
        TagSet other = (TagSet) o;
        return tags == null ? other.tags == null : tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags == null ? 0 : tags.hashCode();
    }
}
