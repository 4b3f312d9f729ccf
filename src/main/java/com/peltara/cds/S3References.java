/*
 * Pairs two S3ObjectReference values, named binary manifest and filesystems manifest, in an
 * immutable Wire message with tags 1 and 2. The Builder either copies both references from an
 * existing message or takes them one at a time. build() passes them to the constructor without any
 * required-field check, so either may be null. Equality and the cached hash compare the two
 * references field by field, in order.
 */
package com.peltara.cds;

import com.peltara.metron.S3ObjectReference;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class S3References extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder copies these nested messages, so one S3ObjectReference
   * object can be shared by several S3References.
   */
  @ProtoField(tag = 1)
  public final S3ObjectReference binary_manifest_s3_reference;

  @ProtoField(tag = 2)
  public final S3ObjectReference filesystems_manifest_s3_reference;

  public S3References(S3ObjectReference binary_manifest_s3_reference, S3ObjectReference filesystems_manifest_s3_reference) {
    this.binary_manifest_s3_reference = binary_manifest_s3_reference;
    this.filesystems_manifest_s3_reference = filesystems_manifest_s3_reference;
  }

  private S3References(Builder builder) {
    this(builder.binary_manifest_s3_reference, builder.filesystems_manifest_s3_reference);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S3References)) return false;
    S3References o = (S3References) other;
    return equals(binary_manifest_s3_reference, o.binary_manifest_s3_reference)
      && equals(filesystems_manifest_s3_reference, o.filesystems_manifest_s3_reference);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Order matters here: swapping the two references changes the hash, since hashes h1 and h2
      // give h1*37+h2 one way and h2*37+h1 the other.
      result = binary_manifest_s3_reference != null ? binary_manifest_s3_reference.hashCode() : 0;
      result = result * 37 + (filesystems_manifest_s3_reference != null ? filesystems_manifest_s3_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<S3References> {

    public S3ObjectReference binary_manifest_s3_reference;
    public S3ObjectReference filesystems_manifest_s3_reference;

    public Builder() {
    }

    public Builder(S3References message) {
      super(message);
      if (message == null) return;
      this.binary_manifest_s3_reference = message.binary_manifest_s3_reference;
      this.filesystems_manifest_s3_reference = message.filesystems_manifest_s3_reference;
    }

    public Builder binary_manifest_s3_reference(S3ObjectReference binary_manifest_s3_reference) {
      this.binary_manifest_s3_reference = binary_manifest_s3_reference;
      return this;
    }

    public Builder filesystems_manifest_s3_reference(S3ObjectReference filesystems_manifest_s3_reference) {
      this.filesystems_manifest_s3_reference = filesystems_manifest_s3_reference;
      return this;
    }

    @Override
    public S3References build() {
      return new S3References(this);
    }
  }
}
