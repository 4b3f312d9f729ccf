/*
 * Concrete Attribute storing one non-null name, with name-based equality, hashing and a readable
 * string form.
 */
package com.peltara.provider.settings;

final class NamedAttribute extends Attribute {
  private final String name;

  NamedAttribute(
      String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attribute) {
      Attribute that = (Attribute) o;
      // Matches any Attribute subtype by getName, so equality does not depend on the concrete
      // class.
      return this.name.equals(that.getName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // h is 1000003 after the multiply, so the hash is 1000003 XOR the name's hash, equal for equal
    // names.
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Attribute{"
        + "name=" + name
        + "}";
  }
}
