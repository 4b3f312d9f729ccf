package com.google.firebase.o;

/**
 * A value that becomes available asynchronously; callers register a callback to receive it.
 */
public interface a_2<T> {

  /**
   * Register a callback to be run when the value is available.
   *
   * @param observer to be notified when the value resolves. A handle to the value is passed.
   */
  void a(a_3<T> observer);

  /** Receives the callback once the value becomes available. */
  public interface a_3<T> {
    /**
     * Called when the value is fulfilled
     *
     * @param p Provider of the fulfilled value
     */
    void a(b_2<T> p);
  }
}
