/*
 * Defines an immutable Wire protobuf message holding a repeated list of nested Body messages plus
 * a reset flag. Each Body carries an inherited flag and at most one of an integer or a string
 * value. Either message can be made through its public field-wise constructor or through a
 * Builder, whose build() passes itself to a private constructor that fills the fields and then
 * hands the builder to the Message base. equals compares field by field, and hashCode is computed
 * once and cached in the base class's hashCode field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RepeatedInheritanceConfiguration extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults follow protobuf's zero values: an empty list for the repeated field and false for the
   * flag.
   */
  public static final List<Body> DEFAULT_BODY = Collections.emptyList();
  public static final Boolean DEFAULT_RESET = false;

  /**
   * Tag numbers are the field numbers on the wire, so changing one breaks reading of data already
   * encoded.
   */
  @ProtoField(label = Label.REPEATED, messageType = Body.class, tag = 1)
  public final List<Body> body;

  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean reset;

  public RepeatedInheritanceConfiguration(List<Body> body, Boolean reset) {
    this.body = immutableCopyOf(body);
    this.reset = reset;
  }

  private RepeatedInheritanceConfiguration(Builder builder) {
    this(builder.body, builder.reset);
    // setBuilder can only run after this(...) has filled the final fields, because Java requires
    // the constructor call to come first.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RepeatedInheritanceConfiguration)) return false;
    RepeatedInheritanceConfiguration o = (RepeatedInheritanceConfiguration) other;
    return equals(body, o.body)
        && equals(reset, o.reset);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed yet, so a message whose hash really is 0
    // recomputes it on each call. Example: body null gives 1, then reset true gives 1 * 37 + 1231
    // = 1268.
    int result = hashCode;
    if (result == 0) {
      // A null list counts as 1, the same as an empty List's hash, so null and empty bodies hash
      // alike.
      result = body != null ? body.hashCode() : 1;
      result = result * 37 + (reset != null ? reset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RepeatedInheritanceConfiguration> {

    public List<Body> body;
    public Boolean reset;

    public Builder() {
      super();
    }

    public Builder(RepeatedInheritanceConfiguration message) {
      super(message);
      // A null message leaves every field null, giving an empty builder.
      if (message == null) return;
      this.body = copyOf(message.body);
      this.reset = message.reset;
    }

    public Builder body(List<Body> body) {
      this.body = checkForNulls(body);
      return this;
    }

    public Builder reset(Boolean reset) {
      this.reset = reset;
      return this;
    }

    @Override
    public RepeatedInheritanceConfiguration build() {
      return new RepeatedInheritanceConfiguration(this);
    }
  }

  public static final class Body extends Message {

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_INHERITED = false;
    public static final Long DEFAULT_VALUE_INT = 0L;
    public static final String DEFAULT_VALUE_STR = "";

    @ProtoField(tag = 3, type = Datatype.BOOL)
    public final Boolean inherited;

    /**
     * value_int and value_str are the two members of one oneof, on tags 1 and 2.
     */
    @ProtoField(label = Label.ONE_OF, tag = 1, type = Datatype.INT64)
    public final Long value_int;

    @ProtoField(label = Label.ONE_OF, tag = 2, type = Datatype.STRING)
    public final String value_str;

    public Body(Boolean inherited, Long value_int, String value_str) {
      this.inherited = inherited;
      this.value_int = value_int;
      this.value_str = value_str;
    }

    private Body(Builder builder) {
      this(builder.inherited, builder.value_int, builder.value_str);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Body)) return false;
      Body o = (Body) other;
      return equals(inherited, o.inherited)
          && equals(value_int, o.value_int)
          && equals(value_str, o.value_str);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Example: inherited false, value_int 5 and value_str null give 1237, then 1237 * 37 + 5 =
        // 45774, then 45774 * 37 + 0 = 1693638.
        result = inherited != null ? inherited.hashCode() : 0;
        result = result * 37 + (value_int != null ? value_int.hashCode() : 0);
        result = result * 37 + (value_str != null ? value_str.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Body> {

      public Boolean inherited;
      public Long value_int;
      public String value_str;

      public Builder() {
        super();
      }

      public Builder(Body message) {
        super(message);
        if (message == null) return;
        this.inherited = message.inherited;
        this.value_int = message.value_int;
        this.value_str = message.value_str;
      }

      public Builder inherited(Boolean inherited) {
        this.inherited = inherited;
        return this;
      }

      /**
       * Setting one oneof member clears the other, so after either setter runs only the value just
       * given remains.
       */
      public Builder value_int(Long value_int) {
        this.value_int = value_int;
        this.value_str = null;
        return this;
      }

      public Builder value_str(String value_str) {
        this.value_str = value_str;
        this.value_int = null;
        return this;
      }

      @Override
      public Body build() {
        return new Body(this);
      }
    }
  }
}
