/*
 * Wire protobuf message wrapping a single repeated field: a list of StructuredQueryTokenMetadata.
 * It is built through its Builder, and the private constructor delegates to the public one and
 * then registers the builder. The list is stored via immutableCopyOf, and equality and the cached
 * hash depend only on that list.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class StructuredQueryTokensMetadata extends Message {

  public static final List<StructuredQueryTokenMetadata> DEFAULT_TOKENS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * A list of tokens with metadata
   */
  @ProtoField(tag = 1, messageType = StructuredQueryTokenMetadata.class, label = REPEATED)
  public final List<StructuredQueryTokenMetadata> tokens;

  private StructuredQueryTokensMetadata(Builder builder) {
    this(builder.tokens);
    setBuilder(builder);
  }

  public StructuredQueryTokensMetadata(List<StructuredQueryTokenMetadata> tokens) {
    // The caller's reference is not kept; the message holds whatever immutableCopyOf returns.
    this.tokens = immutableCopyOf(tokens);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StructuredQueryTokensMetadata)) return false;
    StructuredQueryTokensMetadata o = (StructuredQueryTokensMetadata) other;
    return equals(tokens, o.tokens);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list falls back to 1, matching the hash an empty list gives under the List
      // contract, so both produce 1.
      result = tokens != null ? tokens.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<StructuredQueryTokensMetadata> {

    public List<StructuredQueryTokenMetadata> tokens;

    public Builder() {
    }

    public Builder(StructuredQueryTokensMetadata message) {
      super(message);
      if (message == null) return;
      // copyOf gives the builder its own list, so changes to it do not reach the source message.
      this.tokens = copyOf(message.tokens);
    }

    /**
     * A list of tokens with metadata
     */
    public Builder tokens(List<StructuredQueryTokenMetadata> tokens) {
      // checkForNulls screens the tokens for null elements before the list is stored.
      this.tokens = checkForNulls(tokens);
      return this;
    }

    @Override
    public StructuredQueryTokensMetadata build() {
      return new StructuredQueryTokensMetadata(this);
    }
  }
}
