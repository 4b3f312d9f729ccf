/*
 * Defines an immutable Wire protobuf message holding a required connection_uuid string, an
 * optional MdmType and an optional force_poll flag, with a Builder that gathers the values and
 * builds the message. Builder.build() rejects a missing connection_uuid, while the public
 * constructor performs no check.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPollRequest extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class. An unset field stays null, and readers must
   * substitute the default themselves.
   */
  public static final String DEFAULT_CONNECTION_UUID = "";
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
  public static final Boolean DEFAULT_FORCE_POLL = false;

  @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
  public final String connection_uuid;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final MdmType mdm_type;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean force_poll;

  public AppPollRequest(String connection_uuid, MdmType mdm_type, Boolean force_poll) {
    this.connection_uuid = connection_uuid;
    this.mdm_type = mdm_type;
    this.force_poll = force_poll;
  }

  private AppPollRequest(Builder builder) {
    this(builder.connection_uuid, builder.mdm_type, builder.force_poll);
    // setBuilder carries the builder's unknown fields into the message, so data under tags this
    // schema lacks survives a re-encode.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppPollRequest)) return false;
    AppPollRequest o = (AppPollRequest) other;
    return equals(connection_uuid, o.connection_uuid)
        && equals(mdm_type, o.mdm_type)
        && equals(force_poll, o.force_poll);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = connection_uuid != null ? connection_uuid.hashCode() : 0;
      // Enum hash codes are identity-based, so this cached hash varies between JVM runs and must
      // not be stored or sent.
      result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
      result = result * 37 + (force_poll != null ? force_poll.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AppPollRequest> {

    public String connection_uuid;
    public MdmType mdm_type;
    public Boolean force_poll;

    public Builder() {
    }

    public Builder(AppPollRequest message) {
      super(message);
      if (message == null) return;
      this.connection_uuid = message.connection_uuid;
      this.mdm_type = message.mdm_type;
      this.force_poll = message.force_poll;
    }

    public Builder connection_uuid(String connection_uuid) {
      this.connection_uuid = connection_uuid;
      return this;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    public Builder force_poll(Boolean force_poll) {
      this.force_poll = force_poll;
      return this;
    }

    @Override
    public AppPollRequest build() {
      // Throws if connection_uuid, the only REQUIRED field, is still null, before any message is
      // created.
      checkRequiredFields();
      return new AppPollRequest(this);
    }
  }
}
