/*
 * Immutable value holding a category, a list of result strings and two flags, secure and valid. A
 * builder collects the four values, rejects a null category or results when they are set, and
 * build refuses to construct unless all four are present. equals, hashCode and toString each cover
 * every field.
 */
package com.peltara.safetynet;

import java.util.List;

final class AutoValue_SafetyNetStatus extends SafetyNetStatus {

  private final SafetyNetStatus.SafetyNetCategory category;
  private final List<String> results;
  private final boolean secure;
  private final boolean valid;

  @Override
  public SafetyNetStatus.SafetyNetCategory getCategory() {
    return category;
  }

  @Override
  public List<String> getResults() {
    return results;
  }

  @Override
  public boolean getSecure() {
    return secure;
  }

  @Override
  public boolean getValid() {
    return valid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SafetyNetStatus) {
      SafetyNetStatus that = (SafetyNetStatus) o;
      // category and results are dereferenced directly because the builder never lets either be
      // null; any SafetyNetStatus with equal getter values counts as equal.
      return (this.category.equals(that.getCategory()))
           && (this.results.equals(that.getResults()))
           && (this.secure == that.getSecure())
           && (this.valid == that.getValid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= results.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= secure ? 1231 : 1237;
    h *= 1000003;
    h ^= valid ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "SafetyNetStatus{"
        + "category=" + category + ", "
        + "results=" + results + ", "
        + "secure=" + secure + ", "
        + "valid=" + valid
        + "}";
  }

  private AutoValue_SafetyNetStatus(
      SafetyNetStatus.SafetyNetCategory category,
      List<String> results,
      boolean secure,
      boolean valid) {
    this.category = category;
    // Keeps the caller's list reference as is; no copy is made here.
    this.results = results;
    this.secure = secure;
    this.valid = valid;
  }

  static final class AutoValueStatusBuilder extends StatusBuilder {
    private SafetyNetStatus.SafetyNetCategory category;
    private List<String> results;
    /**
     * Boxed Booleans start null, so build can tell an unset flag from false.
     */
    private Boolean secure;
    private Boolean valid;

    @Override
    public StatusBuilder setCategory(SafetyNetStatus.SafetyNetCategory category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }

    /**
     * setValid has no counterpart in StatusBuilder, so code holding that type cannot change valid
     * from the true that SafetyNetStatus.builder presets.
     */
    public StatusBuilder setValid(boolean valid) {
      this.valid = valid;
      return this;
    }

    @Override
    public StatusBuilder setResults(List<String> results) {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }

    @Override
    public StatusBuilder setSecure(boolean secure) {
      this.secure = secure;
      return this;
    }

    @Override
    public SafetyNetStatus build() {
      // Names of unset properties are appended in order; for example, a builder from
      // SafetyNetStatus.builder with only setCategory called fails with Missing required
      // properties: results secure.
      String missing = "";
      if (category == null) {
        missing += " category";
      }
      if (results == null) {
        missing += " results";
      }
      if (secure == null) {
        missing += " secure";
      }
      if (valid == null) {
        missing += " valid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SafetyNetStatus(
          category,
          results,
          secure,
          valid);
    }
  }

}
