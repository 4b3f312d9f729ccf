/*
 * Holds an ordered list of StringStringPair entries as a Wire protobuf message under tag 1, built
 * from a list or through the nested Builder. Equality and hashing compare the whole list, so the
 * same pairs in a different order are unequal and duplicate keys both count.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * A dictionary is just a sequence of key/value pairs.
 */
public final class Dictionary extends Message {

    private static final long serialVersionUID = 0;

    public static final List<StringStringPair> DEFAULT_PAIRS = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = StringStringPair.class)
    public final List<StringStringPair> pairs;

    private Dictionary(Builder builder) {
        this(builder.pairs);
        // setBuilder runs after this(...) because Java requires the delegating call first; it lets
        // the message take builder state that the list constructor has no parameter for.
        setBuilder(builder);
    }

    public Dictionary(List<StringStringPair> pairs) {
        this.pairs = immutableCopyOf(pairs);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Dictionary)) return false;
        Dictionary o = (Dictionary) other;
        return equals(pairs, o.pairs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, not 0; a result of 0 means not yet computed in the
            // inherited cache, so a computed 0 is recomputed on every call.
            result = pairs != null ? pairs.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Dictionary> {

        public List<StringStringPair> pairs;

        public Builder() {
        }

        public Builder(Dictionary message) {
            super(message);
            if (message == null) return;
            this.pairs = copyOf(message.pairs);
        }

        public Builder pairs(List<StringStringPair> pairs) {
            this.pairs = checkForNulls(pairs);
            return this;
        }

        @Override
        public Dictionary build() {
            return new Dictionary(this);
        }
    }
}
