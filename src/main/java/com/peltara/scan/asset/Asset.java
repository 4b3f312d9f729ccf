package com.peltara.scan.asset;

import java.util.Set;

/**
 * An asset model.
 */
public interface Asset {

  /**
   * Get a list of an asset's children.
   *
   * <p>Generically an asset can be seen as a tree structure.  This
   * provides an easy way to enumerate the subnodes of the resource.
   * It will result in an empty set if there are no subnodes.  The
   * backing collection may or may not be modifiable.</p>
   *
   * @return a list of this asset's children.
   */
  public Set<Asset> getChildren();

  /**
   * Set the metadata of this resource.
   *
   * <p>If metadata is never explicitly set during the lifetime of a
   * reference, it should be assumed that the metadata is some well
   * understood default value.  This default value will often be a
   * service dependent value, so no one value for what an asset's
   * of metadata is should be assumed.</p>
   *
   * <p>However, if metadata is requested and none is found in the
   * asset tree, it may not be interpreted as null.  If the asset
   * tree cannot find any metadata an implementation of the resource
   * must generate a metadata representing this default case.  The
   * content type is always a good candidate for this.</p>
   *
   * @param meta the metadata to set for this asset.
   */
  public void setMetadata(ResourceMetadata meta);

  /**
   * @return the current metadata for this asset
   */
  public ResourceMetadata getMetadata();

  /**
   * Get the parent of this asset.
   *
   * <p>All assets form a tree structure (much like, but somewhat less
   * specific than, a URI).  This gets the parent of the asset.
   * Assets that represent the root will return null.</p>
   *
   * @return the parent of this asset
   */
  public Asset getParent();

  /**
   * The URI of the asset.
   *
   * <p>The results are not necessarily unique across a scan, or
   * necessarily correct.</p>
   *
   * @return a printable reference to this asset.
   */
  public String getUri();
}
