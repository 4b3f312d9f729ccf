/*
 * Wraps a payload of raw bytes (tag 2) together with a KM access token string (tag 1), both marked
 * required in the protobuf schema. The Builder collects the two values, and build() checks the
 * required fields before it calls the constructor. Equality and the cached hash compare the token
 * and the payload bytes.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class KmSignedMessage extends Message {

  public static final String DEFAULT_KM_TOKEN = "";

  /**
   * The constructors never fall back to this constant; they store whatever they are given.
   */
  public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  /**
   * KM access token
   */
  @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
  public final String km_token;

  /**
   * The signed payload of the message
   */
  @ProtoField(tag = 2, type = Datatype.BYTES, label = Label.REQUIRED)
  public final ByteString payload;

  private KmSignedMessage(Builder builder) {
    this(builder.km_token, builder.payload);
    setBuilder(builder);
  }

  /**
   * Direct construction skips the required-field check that build() performs, so either argument
   * may be null here.
   */
  public KmSignedMessage(String km_token, ByteString payload) {
    this.km_token = km_token;
    this.payload = payload;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KmSignedMessage)) return false;
    KmSignedMessage o = (KmSignedMessage) other;
    return equals(km_token, o.km_token)
        && equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = km_token != null ? km_token.hashCode() : 0;
      // A token hash t and a payload hash p combine as t * 37 + p, and a null field contributes 0.
      hashCode = hashCode * 37 + (payload != null ? payload.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static final class Builder extends Message.Builder<KmSignedMessage> {

    /**
     * KM access token
     */
    public String km_token;

    /**
     * The signed payload of the message
     */
    public ByteString payload;

    public Builder() {
    }

    public Builder(KmSignedMessage message) {
      super(message);
      if (message == null) return;
      this.km_token = message.km_token;
      this.payload = message.payload;
    }

    /**
     * KM access token
     */
    public Builder km_token(String km_token) {
      this.km_token = km_token;
      return this;
    }

    /**
     * The signed payload of the message
     */
    public Builder payload(ByteString payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public KmSignedMessage build() {
      // This runs before construction, so a builder missing either required field fails here
      // instead of producing a message.
      checkRequiredFields();
      return new KmSignedMessage(this);
    }
  }
}
