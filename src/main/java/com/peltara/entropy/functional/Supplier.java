/*
 * Source of values of type R, obtained without passing any argument.
 */
package com.peltara.entropy.functional;

public interface Supplier<R> {
    public abstract R get();
}
