/*
 * Tree-node asset with a URI, metadata that starts as a new ResourceMetadata, and a mutable hash
 * set of children. attachTo sets the parent and adds this node to the parent's children set.
 */
package com.peltara.scan.asset;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

public class BasicAsset implements Asset, Closeable {
  private Asset parent;

  /**
   * BasicAsset keeps Object's identity equality, so distinct nodes with the same URI both fit in
   * one set.
   */
  private Set<Asset> children = new HashSet<Asset>();

  private String uri;

  private ResourceMetadata metadata;

  public BasicAsset(String uri) {
    this.uri = uri;
    this.metadata = new ResourceMetadata();
  }

  public void attachTo(Asset container) {
    this.parent = container;
    // Needs the parent's children set to be modifiable; any earlier parent keeps this node in its
    // own set.
    this.parent.getChildren().add(this);
  }

  @Override
  public ResourceMetadata getMetadata() {
    return metadata;
  }

  @Override
  public Asset getParent() {
    return parent;
  }

  @Override
  public String getUri() {
    return uri;
  }

  @Override
  public String toString() {
    return uri == null ? "(no URI)" : uri;
  }

  @Override
  public Set<Asset> getChildren() {
    return children;
  }

  @Override
  public void setMetadata(ResourceMetadata meta) {
    this.metadata = meta;
  }

  @Override
  public void close() {}
}
