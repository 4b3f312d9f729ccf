/*
 * Wraps one required GUID string in a protobuf message; the Builder's build() refuses to produce
 * it until guid is set.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class SearchCookie extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUID = "";

  /**
   * REQUIRED is what checkRequiredFields in build() inspects; the public constructor bypasses that
   * check and accepts null.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String guid;

  private SearchCookie(Builder builder) {
    this(builder.guid);
    setBuilder(builder);
  }

  public SearchCookie(String guid) {
    this.guid = guid;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SearchCookie)) return false;
    SearchCookie o = (SearchCookie) obj;
    return equals(guid, o.guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With one field, the hash is the GUID's own String hash, cached once it is nonzero.
      result = guid != null ? guid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SearchCookie> {

    public String guid;

    public Builder() {
      super();
    }

    public Builder(SearchCookie message) {
      super(message);
      if (message == null) return;
      this.guid = message.guid;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    @Override
    public SearchCookie build() {
      // Runs before construction so a builder with a null guid fails here instead of yielding a
      // message without its required field.
      checkRequiredFields();
      return new SearchCookie(this);
    }
  }

}
