/*
 * Describes one open socket on a host as a Wire protobuf message: the address family, the local
 * and remote addresses as raw bytes, their ports, and the owning uid as a string. The Type enum
 * tells a reader how to interpret the address bytes. Instances come from the public constructor,
 * or from Builder.build(), which runs the private constructor and passes the builder to the Wire
 * base class. Neither path checks any field, because none is labelled required. equals and
 * hashCode compare all six fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * InetSocket describes metadata about a socket that was open on a host.
 */
public final class InetSocket extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * These are the proto defaults only. The fields are left null when unset, so a port that was
   * never given is null, not 0.
   */
  public static final String DEFAULT_UID = "";
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;
  public static final ByteString DEFAULT_LOCAL = ByteString.EMPTY;
  public static final Integer DEFAULT_LOCAL_PORT = Integer.valueOf(0);
  public static final ByteString DEFAULT_REMOTE = ByteString.EMPTY;
  public static final Integer DEFAULT_REMOTE_PORT = Integer.valueOf(0);

  /**
   * The type of socket.
   */
  @ProtoField(tag = 1, type = ENUM)
  public final Type type;

  /**
   * The local binding address.
   */
  @ProtoField(tag = 2, type = BYTES)
  public final ByteString local;

  /**
   * The local binding port.
   */
  @ProtoField(tag = 3, type = UINT32)
  public final Integer local_port;

  /**
   * The remote address connected to.
   */
  @ProtoField(tag = 4, type = BYTES)
  public final ByteString remote;

  /**
   * The remote port connected to.
   */
  @ProtoField(tag = 5, type = UINT32)
  public final Integer remote_port;

  /**
   * The uid owning the socket.
   */
  @ProtoField(tag = 6, type = STRING)
  public final String uid;

  /**
   * The address byte strings are stored as given. Their length follows from type: 4 bytes for
   * AF_INET4 and 16 for AF_INET6, per the IP standards.
   */
  public InetSocket(Type type, ByteString local, Integer local_port, ByteString remote, Integer remote_port, String uid) {
    this.type = type;
    this.local = local;
    this.local_port = local_port;
    this.remote = remote;
    this.remote_port = remote_port;
    this.uid = uid;
  }

  /**
   * Assigns the fields through the public constructor, then lets the Wire base class take over the
   * builder's unknown fields.
   */
  private InetSocket(Builder builder) {
    this(builder.type, builder.local, builder.local_port, builder.remote, builder.remote_port, builder.uid);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InetSocket)) return false;
    InetSocket other = (InetSocket) o;
    return equals(type, other.type)
        && equals(local, other.local)
        && equals(local_port, other.local_port)
        && equals(remote, other.remote)
        && equals(remote_port, other.remote_port)
        && equals(uid, other.uid);
  }

  /**
   * The hash is cached and recomputed only while it is 0. For example, if only local_port is 443,
   * the steps give 0, 0, 443, 16391, 606467, 22439279. Once type is set, its enum hash is
   * identity-based, so the value can differ between JVM runs.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (local != null ? local.hashCode() : 0);
      result = result * 37 + (local_port != null ? local_port.hashCode() : 0);
      result = result * 37 + (remote != null ? remote.hashCode() : 0);
      result = result * 37 + (remote_port != null ? remote_port.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<InetSocket> {

    public Type type;
    public ByteString local;
    /**
     * Ports are UINT32 on the wire but are held in a signed Integer, so a value above 2147483647
     * appears negative here.
     */
    public Integer local_port;
    public ByteString remote;
    public Integer remote_port;
    public String uid;

    /**
     * Copies the references from an existing message, and super(message) brings over its unknown
     * fields. A null message yields a builder with every field unset.
     */
    public Builder(InetSocket message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.local = message.local;
      this.local_port = message.local_port;
      this.remote = message.remote;
      this.remote_port = message.remote_port;
      this.uid = message.uid;
    }

    public Builder() {
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder local(ByteString local) {
      this.local = local;
      return this;
    }

    public Builder local_port(Integer local_port) {
      this.local_port = local_port;
      return this;
    }

    public Builder remote(ByteString remote) {
      this.remote = remote;
      return this;
    }

    public Builder remote_port(Integer remote_port) {
      this.remote_port = remote_port;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * No required-field check is made, so any combination of unset fields builds.
     */
    @Override public InetSocket build() {
      return new InetSocket(this);
    }
  }

  /**
   * Used to indicate the protocol socket type information.
   */
  public enum Type implements ProtoEnum {
    /**
     * Unknown socket type.
     */
    UNKNOWN(0),

    /**
     * Binary data is an IPv4 address.
     */
    AF_INET4(1),

    /**
     * Binary data is an IPv6 address.
     */
    AF_INET6(2);

    /**
     * This is the protobuf number that Wire encodes through getValue, not the ordinal. Reordering
     * the constants leaves the encoding unchanged, but changing these numbers does not.
     */
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }
}
