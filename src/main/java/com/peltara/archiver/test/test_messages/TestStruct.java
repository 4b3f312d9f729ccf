/*
 * Defines an immutable Wire protobuf message with three optional string fields, used as the column
 * type in TestMessageWithStructCol. Instances come from the public constructor or the Builder, and
 * equality and hashing are based on field values.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TestStruct extends Message {

  public static final String DEFAULT_FIELD1 = "";
  public static final String DEFAULT_FIELD2 = "";
  public static final String DEFAULT_FIELD3 = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String field1;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String field2;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String field3;

  private static final long serialVersionUID = 0L;

  public TestStruct(String field1, String field2, String field3) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
  }

  /**
   * Reached only through build(). The fields are assigned first and setBuilder is called
   * afterwards.
   */
  private TestStruct(Builder builder) {
    this(builder.field1, builder.field2, builder.field3);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestStruct)) return false;
    TestStruct o = (TestStruct) other;
    return equals(field1, o.field1)
        && equals(field2, o.field2)
        && equals(field3, o.field3);
  }

  @Override
  public int hashCode() {
    // 0 in the cache means the hash has not been computed. For example, with only field2 "b" (98)
    // set, the steps give 0, then 0*37+98 = 98, then 98*37 = 3626.
    int result = hashCode;
    if (result == 0) {
      result = field1 != null ? field1.hashCode() : 0;
      result = result * 37 + (field2 != null ? field2.hashCode() : 0);
      result = result * 37 + (field3 != null ? field3.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TestStruct> {

    public String field1;
    public String field2;
    public String field3;

    public Builder() {
    }

    /**
     * Starting from an existing TestStruct lets a caller change one field and build a new
     * instance. The original is not affected because its fields are final.
     */
    public Builder(TestStruct message) {
      super(message);
      if (message == null) return;
      this.field1 = message.field1;
      this.field2 = message.field2;
      this.field3 = message.field3;
    }

    public Builder field1(String field1) {
      this.field1 = field1;
      return this;
    }

    public Builder field2(String field2) {
      this.field2 = field2;
      return this;
    }

    public Builder field3(String field3) {
      this.field3 = field3;
      return this;
    }

    @Override
    public TestStruct build() {
      return new TestStruct(this);
    }
  }
}
