/*
 * Boolean function whose apply boxes the primitive result returned by test.
 */
package com.peltara.entropy.functional;

public abstract class Predicate<T> implements Function<T,Boolean> {

    public abstract boolean test(T arg);

    @Override
    public Boolean apply(T arg) {
        return test(arg);
    }

}
