/*
 * Defines an immutable Wire protobuf message with two string columns and one TestStruct column.
 * The Builder collects the values, and build() passes them to the private constructor.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TestMessageWithStructCol extends Message {

  public static final String DEFAULT_COL1 = "";
  public static final String DEFAULT_COL2 = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String col1;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String col2;

    /**
     * Optional property
     */
    @ProtoField(tag = 3)
  public final TestStruct col3;

  private static final long serialVersionUID = 0L;

  /**
   * col3 keeps the given TestStruct reference, so this message's equality and hashing depend on
   * TestStruct's own equals and hashCode.
   */
  public TestMessageWithStructCol(String col1, String col2, TestStruct col3) {
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
  }

  private TestMessageWithStructCol(Builder builder) {
    this(builder.col1, builder.col2, builder.col3);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMessageWithStructCol)) return false;
    TestMessageWithStructCol o = (TestMessageWithStructCol) other;
    return equals(col1, o.col1)
        && equals(col2, o.col2)
        && equals(col3, o.col3);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = col1 != null ? col1.hashCode() : 0;
      result = result * 37 + (col2 != null ? col2.hashCode() : 0);
      // The struct's hash is mixed in the same way as a string's: null contributes 0, otherwise
      // TestStruct.hashCode goes through the same multiply-by-37 step.
      result = result * 37 + (col3 != null ? col3.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TestMessageWithStructCol> {

    public String col1;
    public String col2;
    public TestStruct col3;

    public Builder() {
    }

    public Builder(TestMessageWithStructCol message) {
      super(message);
      // Copying from null leaves all three fields null, which build() accepts because no field
      // here is required.
      if (message == null) return;
      this.col1 = message.col1;
      this.col2 = message.col2;
      this.col3 = message.col3;
    }

    public Builder col1(String col1) {
      this.col1 = col1;
      return this;
    }

    public Builder col2(String col2) {
      this.col2 = col2;
      return this;
    }

    public Builder col3(TestStruct col3) {
      this.col3 = col3;
      return this;
    }

    @Override
    public TestMessageWithStructCol build() {
      return new TestMessageWithStructCol(this);
    }
  }
}
