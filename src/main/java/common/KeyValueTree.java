/*
 * Represents a nested tree as Wire messages: a KeyValueTree holds one root Value, a Value is
 * tagged by ValueType and carries a string, a list of further Values or a list of keyed Nodes, and
 * each Node pairs a key with another Value. Value and Node refer to each other, so nesting has no
 * fixed depth and equals and hashCode recurse through the whole tree. No code here checks that the
 * fields set on a Value agree with its type.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class KeyValueTree extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A tree built without a root keeps null here, and equality then compares null with null.
     */
    @ProtoField(tag = 1)
    public final Value root;

    public KeyValueTree(Value root) {
        this.root = root;
    }

    private KeyValueTree(Builder builder) {
        this(builder.root);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KeyValueTree)) return false;
        KeyValueTree o = (KeyValueTree) other;
        return equals(root, o.root);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // After the first call the root returns its own cached hash, so a deep tree is walked
            // once, unless some hash comes out 0 and is recomputed.
            result = root != null ? root.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<KeyValueTree> {

        public Value root;

        public Builder() {
        }

        public Builder(KeyValueTree message) {
            super(message);
            if (message == null) return;
            this.root = message.root;
        }

        public Builder root(Value root) {
            this.root = root;
            return this;
        }

        @Override
        public KeyValueTree build() {
            return new KeyValueTree(this);
        }
    }

    public static final class Value extends com.squareup.wire.Message {

        private static final long serialVersionUID = 0;

        /**
         * These DEFAULT_ constants are not applied by the constructor: a Value built without a
         * type keeps null rather than Scalar, so readers must fall back to DEFAULT_TYPE
         * themselves.
         */
        public static final ValueType DEFAULT_TYPE = ValueType.Scalar;
        public static final String DEFAULT_VALUE = "";

        public static final List<Value> DEFAULT_VALUES = Collections.emptyList();
        public static final List<Node> DEFAULT_CHILDREN = Collections.emptyList();

        @ProtoField(tag = 1, type = ENUM)
        public final ValueType type;

        @ProtoField(tag = 2, type = STRING)
        public final String value;

        /**
         * Elements are full Values, so one element may itself be a scalar, an array or a
         * dictionary.
         */
        @ProtoField(tag = 3, messageType = Value.class, label = REPEATED)
        public final List<Value> values;

        /**
         * Children are a list of Nodes, not a map: key order is kept, and nothing here prevents
         * two Nodes with the same key.
         */
        @ProtoField(tag = 4, messageType = Node.class, label = REPEATED)
        public final List<Node> children;

        public Value(ValueType type, String value, List<Value> values, List<Node> children) {
            this.type = type;
            this.value = value;
            this.values = immutableCopyOf(values);
            this.children = immutableCopyOf(children);
        }

        private Value(Builder builder) {
            this(builder.type, builder.value, builder.values, builder.children);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Value)) return false;
            Value o = (Value) other;
            // Lists compare element by element, so two Values with the same Nodes in a different
            // order are unequal.
            return equals(type, o.type)
                    && equals(value, o.value)
                    && equals(values, o.values)
                    && equals(children, o.children);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = type != null ? type.hashCode() : 0;
                result = result * 37 + (value != null ? value.hashCode() : 0);
                // Null lists contribute 1 while a null type or value contributes 0, so a missing
                // list and a missing string shift the hash differently.
                result = result * 37 + (values != null ? values.hashCode() : 1);
                result = result * 37 + (children != null ? children.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<Value> {

            public ValueType type;
            public String value;
            public List<Value> values;
            public List<Node> children;

            public Builder() {
            }

            public Builder(Value message) {
                super(message);
                if (message == null) return;
                this.type = message.type;
                this.value = message.value;
                // copyOf gives the builder lists separate from the message's, since the builder
                // fields are public and may be edited in place.
                this.values = copyOf(message.values);
                this.children = copyOf(message.children);
            }

            public Builder type(ValueType type) {
                this.type = type;
                return this;
            }

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            public Builder values(List<Value> values) {
                // checkForNulls rejects a list containing a null element at set time; assigning
                // the public field directly skips this check.
                this.values = checkForNulls(values);
                return this;
            }

            public Builder children(List<Node> children) {
                this.children = checkForNulls(children);
                return this;
            }

            @Override
            public Value build() {
                return new Value(this);
            }
        }
    }

    public static final class Node extends com.squareup.wire.Message {

        private static final long serialVersionUID = 0;

        public static final String DEFAULT_KEY = "";

        @ProtoField(tag = 1, type = STRING)
        public final String key;

        @ProtoField(tag = 2)
        public final Value value;

        public Node(String key, Value value) {
            this.key = key;
            this.value = value;
        }

        private Node(Builder builder) {
            this(builder.key, builder.value);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Node)) return false;
            Node o = (Node) other;
            return equals(key, o.key)
                    && equals(value, o.value);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = key != null ? key.hashCode() : 0;
                // A Node with null key and null value hashes to 0*37+0 = 0, which the cache reads
                // as not computed, so such a Node recomputes on every call.
                result = result * 37 + (value != null ? value.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<Node> {

            public String key;
            public Value value;

            public Builder() {
            }

            public Builder(Node message) {
                super(message);
                if (message == null) return;
                this.key = message.key;
                this.value = message.value;
            }

            public Builder key(String key) {
                this.key = key;
                return this;
            }

            public Builder value(Value value) {
                this.value = value;
                return this;
            }

            @Override
            public Node build() {
                return new Node(this);
            }
        }
    }

    /**
     * Used to discriminate the type of the {@link Value}.
     */
    public enum ValueType implements ProtoEnum {
        /**
         * Wire numbers start at 1, so no constant maps to 0; getValue returns these numbers, and
         * renumbering breaks decoding of trees already encoded.
         */
        Scalar(1),
        Array(2),
        Dictionary(3);

        private final int value;

        private ValueType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
