/*
 * Assertion tied to an asset path that can be handed a ResourceRecord, which it keeps as its type.
 * It accepts only the ResourceRecord class. Equality, hashing and text all use the path together
 * with that record.
 */
package com.peltara.scan.asset;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.peltara.value.bytes.BytesProvider;
import com.peltara.scanindex.ResourceRecord;

public class AssetAssertion implements Acceptor, Consumer<ResourceRecord>, Assertable {
  private ResourceRecord type;

  private String assetPath;

  public AssetAssertion() {

  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof AssetAssertion) {
      if (o == this) {
        return true;
      }
      AssetAssertion rhs = (AssetAssertion) o;
      EqualsBuilder eb = new EqualsBuilder();
      eb.append(assetPath, rhs.assetPath);
      eb.append(type, rhs.type);
      return eb.isEquals();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the record's name and SHA-1, while equals compares the whole record, so records that
    // are equal must agree on name and SHA-1 for hashing to stay consistent.
    HashCodeBuilder hcb = new HashCodeBuilder(27, 243);
    hcb.append(assetPath);
    if (type != null) {
      hcb.append(type.getName());
      hcb.append(type.getSha1());
      hcb.hashCode();
    }
    return hcb.toHashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints null for name and SHA-1 while no record has been accepted.
    sb.append("AssetAssertion: ").append(type == null ? null : type.getName()).append(" [")
        .append(type == null ? null : type.getSha1()).append(": ")
        .append(getAssetPath()).append("]");
    if (type != null) {
      sb.append(" ").append(type.toString());
    }
    return sb.toString();
  }

  public AssetAssertion(String assetPath) {
    this.assetPath = assetPath;
  }

  public String getAssetPath() {
    return assetPath;
  }

  @Override
  public Acceptor clone() {
    // The copy keeps only the path; an accepted record is not carried over, so the clone is not
    // equal to a source that holds one.
    return new AssetAssertion(getAssetPath());
  }

  @Override
  public void accept(ResourceRecord t) {
    // Replaces any earlier record, which changes equals and hashCode, so an instance already
    // stored in a hashed collection may no longer be found.
    this.type = t;
  }

  @Override
  public boolean accepts(Class<? extends BytesProvider> type) {
    // Exact class match, so a subclass of ResourceRecord is refused.
    return type.equals(ResourceRecord.class);
  }
}
