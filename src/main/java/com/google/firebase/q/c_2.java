/*
 * Immutable pair of a library name and a version string. Both are checked for null at
 * construction, so the other methods can dereference them freely. Equality and hashing use both
 * strings, and equals accepts any g_2, comparing through its a() and b().
 */
package com.google.firebase.q;

final class c_2 extends g_2 {

  private final String libraryName;
  private final String version;

  c_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String a() {
    return libraryName;
  }

  @Override
  public String b() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof g_2) {
      g_2 that = (g_2) o;
      return (this.libraryName.equals(that.a()))
          && (this.version.equals(that.b()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash mixes the fields in order: start at 1, multiply by 1000003, XOR the name's hash,
    // multiply again, then XOR the version's hash. Int overflow wraps.
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
