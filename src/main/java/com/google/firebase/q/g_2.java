/*
 * Name and version pair; a(name, version) builds the c_2 implementation, which rejects nulls.
 */
package com.google.firebase.q;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class g_2 {
  public abstract String a();

  public abstract String b();

  static g_2 a(String libraryName, String version) {
    return new c_2(libraryName, version);
  }
}
