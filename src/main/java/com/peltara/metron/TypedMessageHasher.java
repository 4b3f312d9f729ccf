package com.peltara.metron;

import com.squareup.wire.Message;

import java.util.Arrays;

/**
 * Hashes messages of one specific {@link Message} type with {@link #hashTyped};
 * all other messages are hashed by their serialized bytes.
 */
public abstract class TypedMessageHasher<T extends Message> implements MessageSizeEstimator {
    /**
     * The returned int is a hash, not a size. Only an exact class match uses hashTyped; subclasses
     * are hashed by their serialized bytes.
     */
    @Override
    public int sizeOf(final Message msg) {
        Class<? extends Message> messageClass = getMessageClass();
        if (messageClass.equals(msg.getClass()) && messageClass.isInstance(msg)) {
            return hashTyped((T)msg);
        }
        else
            return hashBytes(msg);
    }

    protected int hashBytes(Message other){
        return Arrays.hashCode(other.toByteArray());
    }

    abstract public Class<? extends Message> getMessageClass();

    abstract public int hashTyped(T other);
}
