/*
 * Wire protobuf messages: Chunks holds a repeated list of Chunk messages. Each Chunk has a
 * required sha1 byte string and binarysize, plus optional offset, size, token, data and checksum
 * fields. Both classes have final fields and are made either directly through their constructors
 * or through nested Builders. Only Chunk.Builder.build checks required fields first. equals
 * compares the declared fields, and hashCode caches its value in the inherited hashCode field.
 */
package com.peltara.binacq.sink;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

public final class Chunks extends Message {

  private static final long serialVersionUID = 0L;
  public static final List<Chunk> DEFAULT_CHUNKS = Collections.emptyList();

  /**
   * Repeated field under tag 1, so each element goes on the wire as a separate embedded Chunk
   * message.
   */
  @ProtoField(label = Label.REPEATED, tag = 1, messageType = Chunk.class)
  public final java.util.List<Chunk> chunks;

  public Chunks(List<Chunk> chunks) {
    this.chunks = immutableCopyOf(chunks);
  }

  private Chunks(Builder builder) {
    this(builder.chunks);
    setBuilder(builder);
  }

  /**
   * Only the chunk list takes part in equality; nothing else in the message is compared.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Chunks)) return false;
    return equals(chunks, ((Chunks) other).chunks);
  }

  @Override public int hashCode() {
    // 0 means not yet computed. A null list stores 1, the same value as an empty list's hashCode,
    // so null and empty lists hash alike. A non-null list whose hash happens to be 0 is recomputed
    // on every call, which is still correct.
    int result = hashCode;
    return result != 0 ? result : (hashCode = chunks != null ? chunks.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<Chunks> {

    public List<Chunk> chunks;

    public Builder() {
    }

    /**
     * With a null message the builder stays empty after the super call; otherwise it takes the
     * message's chunk list.
     */
    public Builder(Chunks message) {
      super(message);
      if (message == null) return;
      this.chunks = copyOf(message.chunks);
    }

    public Builder chunks(List<Chunk> chunks) {
      this.chunks = checkForNulls(chunks);
      return this;
    }

    @Override public Chunks build() {
      // No required-field check here, since the only field is repeated.
      return new Chunks(this);
    }
  }
  
  /**
   * One Chunk message. The public constructor stores every argument as given, including null;
   * required-field checks only happen in Builder.build.
   */
  public static final class Chunk extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * These defaults are not applied by the constructor, so an unset field stays null rather than
     * becoming an empty byte string or 0L.
     */
    public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;
    public static final Long DEFAULT_BINARYSIZE = 0L;
    public static final Long DEFAULT_OFFSET = 0L;
    public static final Long DEFAULT_SIZE = 0L;
    public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    public static final ByteString DEFAULT_CHECKSUM = ByteString.EMPTY;

    @ProtoField(label = Label.REQUIRED, type = Datatype.BYTES, tag = 1)
    public final ByteString sha1;

    /**
     * UINT64 is carried in a signed Java Long, so values above Long.MAX_VALUE read as negative.
     */
    @ProtoField(label = Label.REQUIRED, type = Datatype.UINT64, tag = 2)
    public final Long binarysize;

    @ProtoField(label = Label.OPTIONAL, type = Datatype.UINT64, tag = 3)
    public final Long offset;

    @ProtoField(label = Label.OPTIONAL, type = Datatype.UINT64, tag = 4)
    public final Long size;

    @ProtoField(label = Label.OPTIONAL, type = Datatype.BYTES, tag = 5)
    public final ByteString token;

    @ProtoField(label = Label.OPTIONAL, type = Datatype.BYTES, tag = 6)
    public final ByteString data;

    @ProtoField(label = Label.OPTIONAL, type = Datatype.BYTES, tag = 7)
    public final ByteString checksum;

    public Chunk(ByteString sha1, Long binarysize, Long offset, Long size,
            ByteString token, ByteString data, ByteString checksum) {

      this.sha1 = sha1;
      this.binarysize = binarysize;
      this.offset = offset;
      this.size = size;
      this.token = token;
      this.data = data;
      this.checksum = checksum;

    }

    private Chunk(Builder builder) {
      this(builder.sha1, builder.binarysize, builder.offset, builder.size,
             builder.token, builder.data, builder.checksum);
      setBuilder(builder);
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Chunk)) return false;
      Chunk o = (Chunk) other;
      // All seven fields must match for two chunks to be equal.
      return equals(sha1, o.sha1)
          && equals(binarysize, o.binarysize)
          && equals(offset, o.offset)
          && equals(size, o.size)
          && equals(token, o.token)
          && equals(data, o.data)
    &&  equals(checksum, o.checksum);
    }

    @Override public int hashCode() {
      int result = hashCode;
      // Cached like Chunks.hashCode, with 0 meaning unset. Each field contributes its hash, or 0
      // for null, through result = result * 37 + h. For example, sha1 hashing to 5 and binarysize
      // 2L give 5, then 5*37+2 = 187, then 187*37 = 6919 for a null offset, and so on. Int
      // overflow wraps silently.
      if (result == 0) {
        result =  sha1 != null ? sha1.hashCode() : 0;
        result = result * 37 + (binarysize != null ? binarysize.hashCode() : 0);
        result = result * 37 + (offset != null ? offset.hashCode() : 0);
        result = result * 37 + (size != null ? size.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (data != null ? data.hashCode() : 0);
        result = result * 37 + (checksum != null ? checksum.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Chunk> {

      public ByteString sha1;
      public Long binarysize;
      public Long offset;
      public Long size;
      public ByteString token;
      public ByteString data;
      public ByteString checksum;

      public Builder() {
      }

      /**
       * Copies all seven references. They are okio ByteStrings and Longs, both immutable, so
       * sharing them with the source message is harmless.
       */
      public Builder(Chunk message) {
        super(message);
        if (message == null) return;
        this.sha1 = message.sha1;
        this.binarysize = message.binarysize;
        this.offset = message.offset;
        this.size = message.size;
        this.token = message.token;
        this.data = message.data;
        this.checksum = message.checksum;
      }

      /**
       * Each setter stores its value as given, null included, and returns this so calls can be
       * chained.
       */
      public Builder sha1(ByteString sha1) {
        this.sha1 = sha1;
        return this;
      }

      public Builder binarysize(Long binarysize) {
        this.binarysize = binarysize;
        return this;
      }

      public Builder offset(Long offset) {
        this.offset = offset;
        return this;
      }

      public Builder size(Long size) {
        this.size = size;
        return this;
      }

      public Builder token(ByteString token) {
        this.token = token;
        return this;
      }

      public Builder data(ByteString data) {
        this.data = data;
        return this;
      }

      public Builder checksum(ByteString checksum) {
        this.checksum = checksum;
        return this;
      }

      @Override public Chunk build() {
        // Rejects a builder whose REQUIRED fields, sha1 and binarysize, were never set, before any
        // Chunk is built.
        checkRequiredFields();
        return new Chunk(this);
      }

    }
  }



}
