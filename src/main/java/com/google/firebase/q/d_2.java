/*
 * Builds a space-separated list of "name/version" entries. The g_2 set given at construction is
 * formatted once and cached in a, and each a() call appends the current entries of the shared e_2
 * registry. b() returns an n<i_2> whose factory lambda builds d_2 from the container's g_2 set and
 * that registry.
 */
package com.google.firebase.q;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

import java.util.Iterator;
import java.util.Set;

/** Joins the name and version of every registered library into one string. */
public class d_2 implements i_2 {

  private final String a;

  private final e_2 b;

  d_2(Set<g_2> libraryVersions, e_2 registry) {
    this.a = a(libraryVersions);
    this.b = registry;
  }

  public static n<i_2> b() {
    n.b_2 builder = n.a(i_2.class);
    builder.a(u.f(g_2.class));
    builder.a(
        container ->
            new d_2(
                container.b(g_2.class),
                e_2.b()));
    return builder.b();
  }

  @Override
  public String a() {

    Set<g_2> libraries = b.a();

    // With an empty registry the cached string is returned alone, so no trailing space is added.
    if (libraries.isEmpty()) {
      return a;
    }

    return a + ' ' + a(libraries);
  }

  /** Formats the set as space-separated "name/version" entries. */
  private static String a(Set<g_2> libraryVersionSet) {
    StringBuilder builder = new StringBuilder();
    Iterator<g_2> iterator = libraryVersionSet.iterator();

    while (iterator.hasNext()) {
      g_2 libraryVersion = iterator.next();
      builder.append(libraryVersion.a());
      builder.append('/');
      builder.append(libraryVersion.b());
      // A space is written only between entries, so {x/1, y/2} gives "x/1 y/2". Entry order
      // follows the set's iterator.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
