/*
 * Immutable Wire message carrying a repeated list of DeviceMessagePayload entries. The public
 * constructor stores an immutable copy of the list, and the Builder holds a mutable list that
 * build() passes to that constructor; no field is required. equals compares the lists, and
 * hashCode caches the list's hash.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PushMessageRequest extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<DeviceMessagePayload> DEFAULT_DEVICE_MESSAGES = Collections.emptyList();

  @ProtoField(label = REPEATED, messageType = DeviceMessagePayload.class, tag = 1)
  public final List<DeviceMessagePayload> device_messages;

  public PushMessageRequest(List<DeviceMessagePayload> device_messages) {
    // Storing a copy means later changes to the caller's or the builder's list do not reach this
    // message.
    this.device_messages = immutableCopyOf(device_messages);
  }

  private PushMessageRequest(Builder builder) {
    this(builder.device_messages);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushMessageRequest)) return false;
    PushMessageRequest o = (PushMessageRequest) other;
    return equals(device_messages, o.device_messages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1 rather than 0; an empty list also hashes to 1 under the List
      // contract.
      result = device_messages != null ? device_messages.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PushMessageRequest> {

    public List<DeviceMessagePayload> device_messages;

    public Builder() {
    }

    public Builder(PushMessageRequest message) {
      super(message);
      if (message == null) return;
      this.device_messages = copyOf(message.device_messages);
    }

    public Builder device_messages(List<DeviceMessagePayload> device_messages) {
      // Rejects a list that holds null elements, so every stored entry is a message.
      this.device_messages = checkForNulls(device_messages);
      return this;
    }

    @Override
    public PushMessageRequest build() {
      return new PushMessageRequest(this);
    }
  }
}
