/*
 * Pairs an IosAppIdentifier with an installed count in a protobuf message, filled through the
 * nested Builder's setters and build(); equals and hashCode combine both fields.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class IosAppIdentifierPresence extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so an unset installed_count stays null.
   */
  public static final Integer DEFAULT_INSTALLED_COUNT = 0;

  @ProtoField(tag = 1)
  public final IosAppIdentifier ios_app_identifier;

  @ProtoField(tag = 2, type = INT32)
  public final Integer installed_count;

  private IosAppIdentifierPresence(Builder builder) {
    this(builder.ios_app_identifier, builder.installed_count);
    setBuilder(builder);
  }

  /**
   * Both arguments are stored as given; no range check is made on installed_count.
   */
  public IosAppIdentifierPresence(IosAppIdentifier ios_app_identifier, Integer installed_count) {
    this.ios_app_identifier = ios_app_identifier;
    this.installed_count = installed_count;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof IosAppIdentifierPresence)) return false;
    IosAppIdentifierPresence o = (IosAppIdentifierPresence) obj;
    return equals(ios_app_identifier, o.ios_app_identifier)
      && equals(installed_count, o.installed_count);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed; with a null identifier and installed_count 3 the result
    // is 0*37+3 = 3, which is then kept in hashCode.
    int result = hashCode;
    if (result == 0) {
      result = ios_app_identifier != null ? ios_app_identifier.hashCode() : 0;
      result = result * 37 + (installed_count != null ? installed_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IosAppIdentifierPresence> {

    public IosAppIdentifier ios_app_identifier;
    public Integer installed_count;

    public Builder() {
      super();
    }

    /**
     * With a null message only the base Builder constructor runs and both fields stay null.
     */
    public Builder(IosAppIdentifierPresence message) {
      super(message);
      if (message == null) return;
      this.ios_app_identifier = message.ios_app_identifier;
      this.installed_count = message.installed_count;
    }

    public Builder ios_app_identifier(IosAppIdentifier ios_app_identifier) {
      this.ios_app_identifier = ios_app_identifier;
      return this;
    }

    public Builder installed_count(Integer installed_count) {
      this.installed_count = installed_count;
      return this;
    }

    @Override
    public IosAppIdentifierPresence build() {
      return new IosAppIdentifierPresence(this);
    }
  }

}
