/*
 * Wire protobuf message that wraps a repeated list of ServerCommunicationHealthStatus entries, so
 * many per-service health reports travel as one message. Callers fill the list through the nested
 * Builder and call build, which passes through the private constructor to the public one. The list
 * is the only field that equality and hashing use.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ServerCommunicationHealthStatuses extends Message {

  public static final List<ServerCommunicationHealthStatus> DEFAULT_SERVER_COMMUNICATION_HEALTH_STATUS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REPEATED, messageType = ServerCommunicationHealthStatus.class, tag = 1)
  public final List<ServerCommunicationHealthStatus> server_communication_health_status;

  private ServerCommunicationHealthStatuses(Builder builder) {
    this(builder.server_communication_health_status);
    setBuilder(builder);
  }

  /**
   * The list goes through immutableCopyOf. Unlike the builder setter, this path does no
   * per-element null check.
   */
  public ServerCommunicationHealthStatuses(List<ServerCommunicationHealthStatus> server_communication_health_status) {
    this.server_communication_health_status = immutableCopyOf(server_communication_health_status);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ServerCommunicationHealthStatuses)) return false;
    ServerCommunicationHealthStatuses other = (ServerCommunicationHealthStatuses) o;
    return equals(server_communication_health_status, other.server_communication_health_status);
  }

  /**
   * Computes the cached hash in one expression: a stored nonzero value is returned as it is;
   * otherwise the list's hash, or 1 for a null list, is stored and returned. Under the
   * java.util.List contract an empty list hashes to 1, so it is cached as 1.
   */
  @Override public int hashCode() {
    int result = hashCode;
    return result != 0 ? result : (hashCode = server_communication_health_status != null ? server_communication_health_status.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<ServerCommunicationHealthStatuses> {

    public List<ServerCommunicationHealthStatus> server_communication_health_status;

    public Builder() {
    }

    public Builder(ServerCommunicationHealthStatuses message) {
      super(message);
      if (message == null) return;
      this.server_communication_health_status = copyOf(message.server_communication_health_status);
    }

    /**
     * checkForNulls rejects a list that has a null entry before the builder stores it.
     */
    public Builder server_communication_health_status(List<ServerCommunicationHealthStatus> server_communication_health_status) {
      this.server_communication_health_status = checkForNulls(server_communication_health_status);
      return this;
    }

    public ServerCommunicationHealthStatuses build() {
      return new ServerCommunicationHealthStatuses(this);
    }
  }
}
