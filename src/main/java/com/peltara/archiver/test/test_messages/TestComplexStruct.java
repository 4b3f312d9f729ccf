/*
 * A Wire protobuf message with eight tagged fields: three strings, a float, two repeated string
 * lists, a repeated TestMessage list and a single nested TestMessage. The public constructor takes
 * them in tag order and copies the three lists through immutableCopyOf. The private constructor
 * unpacks a Builder in the same order. The seventh constructor parameter and the c_field5 setter
 * parameter are both called string_col_in_complex, and both end up in c_field5. Equality covers
 * all eight fields, and hashCode caches its result in the inherited hashCode field.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TestComplexStruct extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_C_FIELD1 = "";
    public static final String DEFAULT_C_FIELD2 = "";
    public static final List<String> DEFAULT_FIELD3 = Collections.emptyList();
    public static final Float DEFAULT_C_FIELD4 = 0F;
    public static final List<String> DEFAULT_ARRAY_COL = Collections.emptyList();
    public static final List<TestMessage> DEFAULT_ARRAY_STRUCT_COL = Collections.emptyList();
    public static final String DEFAULT_C_FIELD5 = "";

    /**
     * Tags 1 to 8 follow the field order and are the numbers used in the encoded form. Renumbering
     * them breaks reading of data already encoded.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String c_field1;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String c_field2;

    /**
     * field3 and array_col are both repeated strings, at tags 3 and 5.
     */
    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> field3;

    /**
     * As a boxed Float this can be null, which hashes as 0. Float.equals compares bit patterns, so
     * 0.0f and -0.0f differ, while NaN equals NaN.
     */
    @ProtoField(tag = 4, type = Datatype.FLOAT)
    public final Float c_field4;

    @ProtoField(tag = 5, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> array_col;

    @ProtoField(tag = 6, messageType = TestMessage.class, label = Label.REPEATED)
    public final List<TestMessage> array_struct_col;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String c_field5;

    /**
     * This is a single nested message, unlike the repeated TestMessage list at tag 6.
     */
    @ProtoField(tag = 8)
    public final TestMessage test_message;

    private TestComplexStruct(Builder builder) {
        // Arguments go in tag order, and a this(...) call must come first, so fields are set
        // before setBuilder receives the builder.
        this(builder.c_field1, builder.c_field2, builder.field3, builder.c_field4,
                builder.array_col, builder.array_struct_col, builder.c_field5, builder.test_message);
        setBuilder(builder);
    }

    public TestComplexStruct(String c_field1, String c_field2, List<String> field3, Float c_field4,
                             List<String> array_col, List<TestMessage> array_struct_col, String string_col_in_complex, TestMessage test_message) {
        this.c_field1 = c_field1;
        this.c_field2 = c_field2;
        // All three lists go through immutableCopyOf. The strings, the float and test_message are
        // stored as given.
        this.field3 = immutableCopyOf(field3);
        this.c_field4 = c_field4;
        this.array_col = immutableCopyOf(array_col);
        this.array_struct_col = immutableCopyOf(array_struct_col);
        // The parameter string_col_in_complex becomes c_field5, the tag 7 string.
        this.c_field5 = string_col_in_complex;
        this.test_message = test_message;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // The class is final, so instanceof here is the same as an exact class check.
        if (!(other instanceof TestComplexStruct)) return false;
        TestComplexStruct o = (TestComplexStruct) other;
        // All eight fields are compared with the inherited two-argument equals helper, in tag
        // order.
        return equals(c_field1, o.c_field1)
                && equals(c_field2, o.c_field2)
                && equals(field3, o.field3)
                && equals(c_field4, o.c_field4)
                && equals(array_col, o.array_col)
                && equals(array_struct_col, o.array_struct_col)
                && equals(c_field5, o.c_field5)
                && equals(test_message, o.test_message);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed yet", so a hash that really is 0 is recomputed on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = c_field1 != null ? c_field1.hashCode() : 0;
            result = result * 37 + (c_field2 != null ? c_field2.hashCode() : 0);
            // Null lists add 1 and null scalars add 0. If every field were null, the running value
            // would go 0, 0, 1, 37, 1370, 50691, 1875567 and end at 69395979.
            result = result * 37 + (field3 != null ? field3.hashCode() : 1);
            result = result * 37 + (c_field4 != null ? c_field4.hashCode() : 0);
            result = result * 37 + (array_col != null ? array_col.hashCode() : 1);
            result = result * 37 + (array_struct_col != null ? array_struct_col.hashCode() : 1);
            result = result * 37 + (c_field5 != null ? c_field5.hashCode() : 0);
            result = result * 37 + (test_message != null ? test_message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The public builder fields can be assigned directly, which skips checkForNulls on the list
     * fields.
     */
    public static final class Builder extends Message.Builder<TestComplexStruct> {

        public String c_field1;
        public String c_field2;
        public List<String> field3;
        public Float c_field4;
        public List<String> array_col;
        public List<TestMessage> array_struct_col;
        public String c_field5;
        public TestMessage test_message;

        public Builder() {
        }

        public Builder(TestComplexStruct message) {
            super(message);
            // super(message) runs first. A null message leaves all eight builder fields null.
            if (message == null) return;
            this.c_field1 = message.c_field1;
            this.c_field2 = message.c_field2;
            // Lists go through copyOf. The strings, c_field4 and test_message are shared by
            // reference.
            this.field3 = copyOf(message.field3);
            this.c_field4 = message.c_field4;
            this.array_col = copyOf(message.array_col);
            this.array_struct_col = copyOf(message.array_struct_col);
            this.c_field5 = message.c_field5;
            this.test_message = message.test_message;
        }

        public Builder c_field1(String c_field1) {
            this.c_field1 = c_field1;
            return this;
        }

        public Builder c_field2(String c_field2) {
            this.c_field2 = c_field2;
            return this;
        }

        public Builder field3(List<String> field3) {
            // Each list setter stores the list through the inherited checkForNulls. The scalar
            // setters store their value unchecked, including null.
            this.field3 = checkForNulls(field3);
            return this;
        }

        public Builder c_field4(Float c_field4) {
            this.c_field4 = c_field4;
            return this;
        }

        public Builder array_col(List<String> array_col) {
            this.array_col = checkForNulls(array_col);
            return this;
        }

        public Builder array_struct_col(List<TestMessage> array_struct_col) {
            this.array_struct_col = checkForNulls(array_struct_col);
            return this;
        }

        /**
         * The setter is named for its field, c_field5, but its parameter keeps the name
         * string_col_in_complex.
         */
        public Builder c_field5(String string_col_in_complex) {
            this.c_field5 = string_col_in_complex;
            return this;
        }

        public Builder test_message(TestMessage test_message) {
            this.test_message = test_message;
            return this;
        }

        @Override
        public TestComplexStruct build() {
            // The private constructor reads every builder field at this moment, so later builder
            // changes do not affect the returned message.
            return new TestComplexStruct(this);
        }
    }
}
