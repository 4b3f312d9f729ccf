/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.peltara.entropy.functional;

public interface Consumer<T> {
    public abstract void apply(T arg);
}
