package com.google.firebase.o;

/** Provides a value. */
public interface b_2<T> {
  /**
   * Returns the value; a_2 observers get this handle once it resolves.
   */
  T get();
}
