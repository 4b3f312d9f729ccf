/*
 * Maps one value of type T to a result of type R.
 */
package com.peltara.entropy.functional;

public interface Function<T,R> {
    public abstract R apply(T arg);
}
