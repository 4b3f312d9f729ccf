package com.peltara.restclient;

/**
 * Implemented by object that can reset their state.
 * 
 */
public interface Resettable {
    /**
     * Resets this object's state.
     */
    public void reset();
}
