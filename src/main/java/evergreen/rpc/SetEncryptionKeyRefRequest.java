/*
 * Immutable Wire protobuf message carrying two optional strings, an ent_id and an enc_key_ref,
 * created directly or through its mutable Builder. Builder.build hands the builder to the private
 * constructor, which fills both fields through the public constructor and then calls setBuilder.
 * equals and hashCode look only at these two fields, and the hash is cached after it is first
 * computed.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SetEncryptionKeyRefRequest extends Message {

  /**
   * No constructor here applies these defaults, so an unset field stays null.
   */
  public static final String DEFAULT_ENT_ID = "";
  public static final String DEFAULT_ENC_KEY_REF = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String ent_id;

  @ProtoField(tag = 2, type = STRING)
  public final String enc_key_ref;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetEncryptionKeyRefRequest)) return false;
    SetEncryptionKeyRefRequest o = (SetEncryptionKeyRefRequest) other;
    return equals(ent_id, o.ent_id)
        && equals(enc_key_ref, o.enc_key_ref);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null field adds 0. The ent_id hash is multiplied by 37 before the enc_key_ref hash is
      // added, so swapping the two strings usually changes the result.
      result = ent_id != null ? ent_id.hashCode() : 0;
      result = result * 37 + (enc_key_ref != null ? enc_key_ref.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public SetEncryptionKeyRefRequest(String ent_id, String enc_key_ref) {
    this.ent_id = ent_id;
    this.enc_key_ref = enc_key_ref;
  }

  private SetEncryptionKeyRefRequest(Builder builder) {
    this(builder.ent_id, builder.enc_key_ref);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<SetEncryptionKeyRefRequest> {

    public String ent_id;
    public String enc_key_ref;

    public Builder() {
    }

    /**
     * Passing null gives an empty builder with both fields left null.
     */
    public Builder(SetEncryptionKeyRefRequest message) {
      super(message);
      if (message == null) return;
      this.ent_id = message.ent_id;
      this.enc_key_ref = message.enc_key_ref;
    }

    public Builder enc_key_ref(String enc_key_ref) {
      this.enc_key_ref = enc_key_ref;
      return this;
    }

    public Builder ent_id(String ent_id) {
      this.ent_id = ent_id;
      return this;
    }

    @Override
    public SetEncryptionKeyRefRequest build() {
      return new SetEncryptionKeyRefRequest(this);
    }
  }
}
