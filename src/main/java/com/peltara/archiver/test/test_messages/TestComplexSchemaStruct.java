/*
 * A Wire protobuf message with six fields: two strings, a boolean, a nested TestStruct and two
 * repeated message lists. Each field is bound to a numeric tag by @ProtoField. Instances come
 * either from the public constructor or from Builder, whose public fields can be set directly or
 * through chaining setters. build hands the builder to the private constructor. hashCode caches
 * its result in the inherited hashCode field.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TestComplexSchemaStruct extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STRING_COL = "";
    public static final String DEFAULT_INT_COL = "";
    public static final Boolean DEFAULT_BOOL_COL = false;
    public static final List<TestComplexStruct> DEFAULT_COMPLEX_STRUCT = Collections.emptyList();
    public static final List<TestMessage> DEFAULT_TEST_MESSAGES = Collections.emptyList();

    /**
     * Tags 1 to 6 are the field numbers used in the encoded form. Changing a tag makes data
     * already encoded read into a different field.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String string_col;

    /**
     * Despite its name, int_col is declared as a STRING field, matching its Java type and its
     * default constant.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String int_col;

    @ProtoField(tag = 3, type = Datatype.BOOL)
    public final Boolean bool_col;

    @ProtoField(tag = 4)
    public final TestStruct simple_struct;

    /**
     * Repeated message fields name their element class in messageType, because the List element
     * type is erased at runtime.
     */
    @ProtoField(tag = 5, messageType = TestComplexStruct.class, label = Label.REPEATED)
    public final List<TestComplexStruct> complex_struct;

    @ProtoField(tag = 6, messageType = TestMessage.class, label = Label.REPEATED)
    public final List<TestMessage> test_messages;

    private TestComplexSchemaStruct(Builder builder) {
        // A this(...) call must come first, so all fields are assigned before the builder goes to
        // the inherited setBuilder.
        this(builder.string_col, builder.int_col, builder.bool_col, builder.simple_struct, builder.complex_struct, builder.test_messages);
        setBuilder(builder);
    }

    public TestComplexSchemaStruct(String string_col, String int_col, Boolean bool_col, TestStruct simple_struct, List<TestComplexStruct> complex_struct, List<TestMessage> test_messages) {
        this.string_col = string_col;
        this.int_col = int_col;
        this.bool_col = bool_col;
        this.simple_struct = simple_struct;
        // Only the two lists go through immutableCopyOf. Scalars and simple_struct are stored as
        // given.
        this.complex_struct = immutableCopyOf(complex_struct);
        this.test_messages = immutableCopyOf(test_messages);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // The class is final, so this instanceof check is the same as an exact class match.
        if (!(other instanceof TestComplexSchemaStruct)) return false;
        TestComplexSchemaStruct o = (TestComplexSchemaStruct) other;
        // Each field is compared through the inherited two-argument equals helper, in declaration
        // order.
        return equals(string_col, o.string_col)
                && equals(int_col, o.int_col)
                && equals(bool_col, o.bool_col)
                && equals(simple_struct, o.simple_struct)
                && equals(complex_struct, o.complex_struct)
                && equals(test_messages, o.test_messages);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed", so a message whose hash really is 0 recomputes it
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = string_col != null ? string_col.hashCode() : 0;
            result = result * 37 + (int_col != null ? int_col.hashCode() : 0);
            result = result * 37 + (bool_col != null ? bool_col.hashCode() : 0);
            result = result * 37 + (simple_struct != null ? simple_struct.hashCode() : 0);
            // Null lists add 1 and null scalars add 0. If every field were null, the steps would
            // give 0, 0, 0, 0, 1 and then 38.
            result = result * 37 + (complex_struct != null ? complex_struct.hashCode() : 1);
            result = result * 37 + (test_messages != null ? test_messages.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and can be set directly, which skips the list checks the setters
     * apply.
     */
    public static final class Builder extends Message.Builder<TestComplexSchemaStruct> {

        public String string_col;
        public String int_col;
        public Boolean bool_col;
        public TestStruct simple_struct;
        public List<TestComplexStruct> complex_struct;
        public List<TestMessage> test_messages;

        public Builder() {
        }

        public Builder(TestComplexSchemaStruct message) {
            super(message);
            // super(message) runs first. A null message leaves every builder field null.
            if (message == null) return;
            this.string_col = message.string_col;
            this.int_col = message.int_col;
            this.bool_col = message.bool_col;
            this.simple_struct = message.simple_struct;
            // Lists go through copyOf, while scalars and the nested struct are shared by
            // reference.
            this.complex_struct = copyOf(message.complex_struct);
            this.test_messages = copyOf(message.test_messages);
        }

        public Builder string_col(String string_col) {
            this.string_col = string_col;
            return this;
        }

        public Builder int_col(String int_col) {
            this.int_col = int_col;
            return this;
        }

        public Builder bool_col(Boolean bool_col) {
            this.bool_col = bool_col;
            return this;
        }

        public Builder simple_struct(TestStruct simple_struct) {
            this.simple_struct = simple_struct;
            return this;
        }

        public Builder complex_struct(List<TestComplexStruct> complex_struct) {
            // The list setters pass the list through the inherited checkForNulls. The scalar
            // setters store any value as given, including null.
            this.complex_struct = checkForNulls(complex_struct);
            return this;
        }

        public Builder test_messages(List<TestMessage> test_messages) {
            this.test_messages = checkForNulls(test_messages);
            return this;
        }

        @Override
        public TestComplexSchemaStruct build() {
            // build only calls the private constructor, which reads the builder's current field
            // values.
            return new TestComplexSchemaStruct(this);
        }
    }
}
