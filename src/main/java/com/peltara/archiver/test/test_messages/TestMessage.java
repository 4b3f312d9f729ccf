/*
 * Defines an immutable Wire protobuf message with four optional string columns under tags 1 to 4.
 * Instances come from the public constructor or from the nested Builder, and equality and the
 * cached hash are based on field values.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TestMessage extends Message {

  public static final String DEFAULT_COL1 = "";
  public static final String DEFAULT_COL2 = "";
  public static final String DEFAULT_COL3 = "";
  public static final String DEFAULT_COL4 = "";

    /**
     * Each column is identified on the wire by its tag number, not its field name, so renumbering
     * a tag breaks data that is already encoded.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String col1;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String col2;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String col3;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String col4;

  private static final long serialVersionUID = 0L;

  public TestMessage(String col1, String col2, String col3, String col4) {
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
  }

  /**
   * Called only from build(). The fields are assigned first, and setBuilder runs afterwards so the
   * base Message also takes state from the same builder.
   */
  private TestMessage(Builder builder) {
    this(builder.col1, builder.col2, builder.col3, builder.col4);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMessage)) return false;
    TestMessage o = (TestMessage) other;
    return equals(col1, o.col1)
        && equals(col2, o.col2)
        && equals(col3, o.col3)
        && equals(col4, o.col4);
  }

  @Override
  public int hashCode() {
    // hashCode is the base Message's cache, and 0 means it has not been computed. For example,
    // col1 "a" (97) with the other columns null gives 97, then 3589, 132793 and 4913341 after the
    // three multiply-by-37 steps. A message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = col1 != null ? col1.hashCode() : 0;
      result = result * 37 + (col2 != null ? col2.hashCode() : 0);
      result = result * 37 + (col3 != null ? col3.hashCode() : 0);
      result = result * 37 + (col4 != null ? col4.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TestMessage> {

    public String col1;
    public String col2;
    public String col3;
    public String col4;

    public Builder() {
    }

    public Builder(TestMessage message) {
      super(message);
      // A null source yields an empty builder. The super call still comes first because Java
      // requires it.
      if (message == null) return;
      this.col1 = message.col1;
      this.col2 = message.col2;
      this.col3 = message.col3;
      this.col4 = message.col4;
    }

    public Builder col1(String col1) {
      this.col1 = col1;
      return this;
    }

    public Builder col2(String col2) {
      this.col2 = col2;
      return this;
    }

    public Builder col3(String col3) {
      this.col3 = col3;
      return this;
    }

    public Builder col4(String col4) {
      this.col4 = col4;
      return this;
    }

    @Override
    public TestMessage build() {
      return new TestMessage(this);
    }
  }
}
