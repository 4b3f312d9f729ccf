/*
 * Defines an immutable Wire message carrying six optional fields used to continue a poll: an
 * MdmType, a connection identifier, a poll name, a request id, a PollState and a next_page string.
 * Unlike AppPollRequest, connection_uuid is not marked required here, so build() accepts a builder
 * with every field null. Values reach the message through either the public constructor or the
 * nested Builder, and equals and hashCode cover all six fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContinuePollRequest extends Message {

  private static final long serialVersionUID = 0L;

  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
  /**
   * A reader that falls back to defaults on an absent poll_state sees PollState.INVALID_STATE
   * rather than a real state.
   */
  public static final PollState DEFAULT_POLL_STATE = PollState.INVALID_STATE;
  public static final String DEFAULT_CONNECTION_UUID = "";
  public static final String DEFAULT_POLL_NAME = "";
  public static final String DEFAULT_REQUEST_ID = "";
  /**
   * When defaults are applied, an absent next_page cannot be told apart from one explicitly sent
   * as empty.
   */
  public static final String DEFAULT_NEXT_PAGE = "";

  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final MdmType mdm_type;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String connection_uuid;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String poll_name;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String request_id;

  @ProtoField(tag = 5, type = Datatype.ENUM)
  public final PollState poll_state;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String next_page;

  /**
   * The parameters follow tag order. Four of the six are Strings, so swapping connection_uuid,
   * poll_name, request_id or next_page compiles but corrupts the message.
   */
  public ContinuePollRequest(MdmType mdm_type, String connection_uuid, String poll_name, String request_id, PollState poll_state, String next_page) {
    this.mdm_type = mdm_type;
    this.connection_uuid = connection_uuid;
    this.poll_name = poll_name;
    this.request_id = request_id;
    this.poll_state = poll_state;
    this.next_page = next_page;
  }

  private ContinuePollRequest(Builder builder) {
    this(builder.mdm_type, builder.connection_uuid, builder.poll_name, builder.request_id, builder.poll_state, builder.next_page);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContinuePollRequest)) return false;
    ContinuePollRequest o = (ContinuePollRequest) other;
    return equals(mdm_type, o.mdm_type)
        && equals(connection_uuid, o.connection_uuid)
        && equals(poll_name, o.poll_name)
        && equals(request_id, o.request_id)
        && equals(poll_state, o.poll_state)
        && equals(next_page, o.next_page);
  }

  @Override
  public int hashCode() {
    // Two enums feed this hash, and enum hash codes are identity-based. The value therefore
    // changes between JVM runs even for equal field contents. It is cached in the base-class field
    // after the first nonzero result.
    int result = hashCode;
    if (result == 0) {
      result = mdm_type != null ? mdm_type.hashCode() : 0;
      result = result * 37 + (connection_uuid != null ? connection_uuid.hashCode() : 0);
      result = result * 37 + (poll_name != null ? poll_name.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (poll_state != null ? poll_state.hashCode() : 0);
      result = result * 37 + (next_page != null ? next_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ContinuePollRequest> {

    public MdmType mdm_type;
    public String connection_uuid;
    public String poll_name;
    public String request_id;
    public PollState poll_state;
    public String next_page;

    public Builder() {
    }

    /**
     * Copies all six fields, so a follow-up request can differ only in, say, next_page. A null
     * message leaves them all null.
     */
    public Builder(ContinuePollRequest message) {
      super(message);
      if (message == null) return;
      this.mdm_type = message.mdm_type;
      this.connection_uuid = message.connection_uuid;
      this.poll_name = message.poll_name;
      this.request_id = message.request_id;
      this.poll_state = message.poll_state;
      this.next_page = message.next_page;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    public Builder connection_uuid(String connection_uuid) {
      this.connection_uuid = connection_uuid;
      return this;
    }

    public Builder poll_name(String poll_name) {
      this.poll_name = poll_name;
      return this;
    }

    public Builder request_id(String request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder poll_state(PollState poll_state) {
      this.poll_state = poll_state;
      return this;
    }

    public Builder next_page(String next_page) {
      this.next_page = next_page;
      return this;
    }

    @Override
    public ContinuePollRequest build() {
      return new ContinuePollRequest(this);
    }
  }
}
