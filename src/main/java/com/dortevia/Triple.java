/*
 * Holds three values of independent types in mutable public fields, nothing more.
 */
package com.dortevia;

public class Triple<T, U, V> {
    public T first;
    public U second;
    public V third;

    public Triple(T first, U second, V third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
