package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

/** Registers a library version component. */
public class h_2 {

  public static n<?> a(String libraryName, String version) {
    // The value is fixed when registered and the component has no dependencies.
    return n.a(g_2.a(libraryName, version), g_2.class);
  }

  /**
   * Interface to be used for library version extraction functions used by the {@link
   * #a(String, a_2)} method.
   *
   * @param <T> The type used to extract the version from
   */
  public interface a_2<T> {
    String a(T t);
  }

  /**
   * Builds a library version component that extracts the version from the {@link Context}.
   *
   * @param libraryName the name of the library to use in the component. May not be null.
   * @param extractor the version extractor that will be used to extract the version.
   * @return a version component that uses the context to find the version.
   */
  public static n<?> a(String libraryName, a_2<Context> extractor) {
    // The version is worked out when the component is created, not when it is registered.
    n.b_2 builder = n.b(g_2.class);
    // Context is a required dependency, so the extractor is always given one.
    builder.a(u.d(Context.class));
    builder.a(
        container -> {
          Context context = container.get(Context.class);
          // If the extractor or libraryName gives null, c_2 throws NullPointerException at
          // component creation.
          return g_2.a(libraryName, extractor.a(context));
        });

    return builder.b();
  }
}
