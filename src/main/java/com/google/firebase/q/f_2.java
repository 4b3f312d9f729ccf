package com.google.firebase.q;

/**
 * Reads a value from the Kotlin standard library.
 *
 * <p>{@link #a()} returns its string form, or null if the Kotlin library is not available.
 */
public final class f_2 {

  public static String a() {
    try {
      return kotlin.g_2.e.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
