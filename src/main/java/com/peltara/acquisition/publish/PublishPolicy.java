package com.peltara.acquisition.publish;

/**
 * Decides how a {@link com.peltara.acquisition.SmoothPublisher} publishes: what publishing an
 * object does, whether a newer object may take the place of the one still pending, and what
 * happens when a round of smoothing starts.
 *
 * @param <T> the type of the published objects
 */
public interface PublishPolicy<T> {

    void publish(T object);

    /**
     * @param pending the object waiting to be published
     * @param next    the object that arrived after it
     * @return true if {@code next} may replace {@code pending}, so that {@code pending} is never
     * published; false if {@code pending} must be published first
     */
    boolean suppresses(T pending, T next);

    /** Called when a new round of smoothing starts, before its first object is pending. */
    void startSmoothing();
}
