/*
 * Value key pairing a name with a Version; equality and hashing use both parts, and the key prints
 * as name:version.
 */
package com.peltara.scan.asset;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.peltara.value.bytes.BytesProvider;
import com.peltara.scanindex.Version;

/**
 * Value key made of a name and a version.
 */
public class AssetVersionKey implements BytesProvider {
  private String name;

  private Version composite;

  public AssetVersionKey(String name, Version composite) {
    this.name = name;
    this.composite = composite;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof AssetVersionKey)) {
      return false;
    }

    AssetVersionKey peer = (AssetVersionKey) obj;
    // A null name on this key throws NullPointerException.
    if (!name.equals(peer.name) || !composite.equals(peer.composite)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder(401, 599);
    hcb.append(name);
    hcb.append(composite);
    return hcb.hashCode();
  }

  @Override
  public String toString() {
    // For name "app" and a version that prints as 2.1, this gives "app:2.1".
    return String.format("%s:%s", name, composite);
  }
}
