/*
 * Holds URI-keyed byte arrays in a HashMap. Maps are compared by array contents rather than array
 * identity, and the hash code matches that comparison.
 */
package com.peltara.newsroom.cache;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An implementation of {@link Map} which houses profile objects indexed by {@link java.net.URI}s.
 */
public class UriBlobMap extends HashMap<URI, byte[]> {

  private static final long serialVersionUID = 5539799013264776539L;

  @Override
  public boolean equals(final Object other) {
    // Returns false for null and for plain maps, even ones with the same entries.
    if (! (other instanceof UriBlobMap)) {
      return false;
    }
    final UriBlobMap otherUriBlobMap = (UriBlobMap) other;
    if (!this.keySet().equals(otherUriBlobMap.keySet())) {
      return false;
    }
    for (final Entry<URI, byte[]> entry : this.entrySet()) {
      // The key sets already match, so every key exists in both maps; Arrays.equals compares the
      // contents, and null equals null.
      if (!Arrays.equals(entry.getValue(), otherUriBlobMap.get(entry.getKey()))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    int entriesHash = 0;
    for (final Entry<URI, byte[]> entry : this.entrySet()) {
      // Sums the key hash XOR the content hash of each entry, as Map.hashCode does, so entry order
      // does not change the result.
      entriesHash += (entry.getKey() == null ? 0 : entry.getKey().hashCode())
          ^ Arrays.hashCode(entry.getValue());
    }
    hashCodeBuilder.appendSuper(entriesHash);
    return hashCodeBuilder.toHashCode();
  }
}
