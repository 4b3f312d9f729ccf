/*
 * Immutable value holding one insertion-ordered string map, with a builder that rejects a null map
 * at once and checks again on build that one was set. Equality accepts any MetronMetadata and
 * compares only the maps, so hashCode is derived from the map's hash alone and equal values hash
 * alike.
 */
package com.peltara.metron;

import java.util.LinkedHashMap;

final class AutoValueMetronMetadata extends MetronMetadata {

  private final LinkedHashMap<String, String> metaDataMap;

  @Override
  public LinkedHashMap<String, String> getMetaDataMap() {
    return metaDataMap;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetronMetadata) {
      MetronMetadata that = (MetronMetadata) o;
      // The map is kept by reference as passed to the builder, so later changes to it through the
      // getter or by the caller change what equality and hashing see.
      return (this.metaDataMap.equals(that.getMetaDataMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= metaDataMap.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MetronMetadata{"
        + "metaDataMap=" + metaDataMap
        + "}";
  }

  private AutoValueMetronMetadata(
      LinkedHashMap<String, String> metaDataMap) {
    this.metaDataMap = metaDataMap;
  }

  static final class Builder extends MetronMetadata.Builder {
    private LinkedHashMap<String, String> metaDataMap;
    @Override
    public MetronMetadata.Builder setMetaDataMap(LinkedHashMap<String, String> metaDataMap) {
      if (metaDataMap == null) {
        throw new NullPointerException("Null metaDataMap");
      }
      this.metaDataMap = metaDataMap;
      return this;
    }
    @Override
    MetronMetadata autoBuild() {
      String missing = "";
      if (metaDataMap == null) {
        missing += " metaDataMap";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueMetronMetadata(
          this.metaDataMap);
    }
  }

}
