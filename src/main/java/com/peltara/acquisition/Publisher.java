package com.peltara.acquisition;

/**
 * Receives objects to publish.
 *
 * @param <T> the type of the published objects
 */
public interface Publisher<T> {

    /**
     * The profile types this publisher takes. An empty array puts no restriction on the type.
     */
    default String[] getTypes() {
        return new String[0];
    }

    void publish(T object);
}
