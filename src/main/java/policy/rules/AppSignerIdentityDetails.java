/*
 * Immutable Wire protobuf message with two optional strings, a signer identity (tag 1) and a
 * description (tag 2). The Builder setters chain, and build() passes the values through the public
 * constructor and then hands the builder to the base class. equals compares both strings, and
 * hashCode combines them using the multiplier 37.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AppSignerIdentityDetails extends Message {

  public static final String DEFAULT_SIGNER_IDENTITY = "";
  public static final String DEFAULT_DESCRIPTION = "";

  @ProtoField(tag = 1, type = STRING)
  public final String signer_identity;

  @ProtoField(tag = 2, type = STRING)
  public final String description;

  public static final class Builder extends Message.Builder<AppSignerIdentityDetails> {

    public String signer_identity;
    public String description;

    public Builder() {
    }

    public Builder(AppSignerIdentityDetails message) {
      super(message);
      if (message == null) return;
      this.signer_identity = message.signer_identity;
      this.description = message.description;
    }

    public Builder signer_identity(String signer_identity) {
      this.signer_identity = signer_identity;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public AppSignerIdentityDetails build() {
      return new AppSignerIdentityDetails(this);
    }
  }

  private AppSignerIdentityDetails(Builder builder) {
    this(builder.signer_identity, builder.description);
    setBuilder(builder);
  }

  /**
   * Both strings are stored as given. A null stays null instead of taking the empty-string
   * DEFAULT_ constants.
   */
  public AppSignerIdentityDetails(String signer_identity, String description) {
    this.signer_identity = signer_identity;
    this.description = description;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSignerIdentityDetails)) return false;
    AppSignerIdentityDetails o = (AppSignerIdentityDetails) other;
    // Both fields must match, so two entries with the same identity but different descriptions are
    // unequal.
    return equals(signer_identity, o.signer_identity)
        && equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // A null string adds 0 here, whereas null list fields in the sibling messages add 1. Example:
    // identity "a" (97) with a null description gives 97*37+0 = 3589. If both are null the hash is
    // 0, which the cache reads as not computed, so it is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = signer_identity != null ? signer_identity.hashCode() : 0;
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;
}
