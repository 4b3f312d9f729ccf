package com.peltara.acquisition;

/**
 * Decides whether a given index is accepted.
 */
public interface IndexFilter {
    /**
     * @param index index into the region being examined
     * @return true if the index is accepted
     */
    boolean accepts(int index);
}
