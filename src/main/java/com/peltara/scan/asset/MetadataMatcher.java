package com.peltara.scan.asset;

/**
 * Decides whether a resource's metadata matches.
 */
public interface MetadataMatcher {
  /**
   * Returns true when the metadata matches for the given source.
   */
  public boolean accepts(String dataFrom, ResourceMetadata metadata);
}
