/*
 * Holds the concrete, immutable SafeBrowsingPageModel and its builder. The builder stores each
 * flag as a boxed Boolean so that an unset flag stays null. autoBuild refuses to construct a value
 * until all five flags are set, while stats may stay null. equals, hashCode and toString cover the
 * same six properties, so equal models behave the same as map keys or in change checks.
 */
package com.peltara.safebrowsing.ui.model;

final class SafeBrowsingPageModelValue extends SafeBrowsingPageModel {
  private final boolean needsSetup;
  private final boolean upSell;
  private final boolean disabled;
  private final boolean conflicting;
  private final boolean disconnected;
  private final Stats stats;

  @Override
  public boolean needsSetup() {
    return needsSetup;
  }

  @Override
  public Stats stats() {
    return stats;
  }

  @Override
  public boolean conflicting() {
    return conflicting;
  }

  @Override
  public boolean disabled() {
    return disabled;
  }

  @Override
  public boolean disconnected() {
    return disconnected;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any SafeBrowsingPageModel implementation
    // with the same values counts as equal.
    if (o instanceof SafeBrowsingPageModel) {
      SafeBrowsingPageModel that = (SafeBrowsingPageModel) o;
      // stats is nullable, so two null stats match, while a null on only one side does not.
      return (this.needsSetup == that.needsSetup())
           && (this.upSell == that.upSell())
           && (this.disabled == that.disabled())
           && (this.conflicting == that.conflicting())
           && (this.disconnected == that.disconnected())
           && ((this.stats == null) ? (that.stats() == null) : this.stats.equals(that.stats()));
    }
    return false;
  }

  @Override
  public boolean upSell() {
    return upSell;
  }

  @Override
  public int hashCode() {
    // Folds each property in field order: multiply by 1000003, then XOR in the property's part.
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null stats
    // adds 0. Starting from 1, the first step gives 1000003, and needsSetup true then makes it
    // 1000003 ^ 1231. Overflow wraps as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= needsSetup ? 1231 : 1237;
    h *= 1000003;
    h ^= upSell ? 1231 : 1237;
    h *= 1000003;
    h ^= disabled ? 1231 : 1237;
    h *= 1000003;
    h ^= conflicting ? 1231 : 1237;
    h *= 1000003;
    h ^= disconnected ? 1231 : 1237;
    h *= 1000003;
    h ^= (stats == null) ? 0 : stats.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SafeBrowsingPageModel{"
         + "needsSetup=" + needsSetup + ", "
         + "upSell=" + upSell + ", "
         + "disabled=" + disabled + ", "
         + "conflicting=" + conflicting + ", "
         + "disconnected=" + disconnected + ", "
         + "stats=" + stats
        + "}";
  }

  /**
   * Private, so instances come only through PageModelValueBuilder.autoBuild.
   */
  private SafeBrowsingPageModelValue(
      boolean needsSetup,
      boolean upSell,
      boolean disabled,
      boolean conflicting,
      boolean disconnected,
      Stats stats) {
    this.needsSetup = needsSetup;
    this.upSell = upSell;
    this.disabled = disabled;
    this.conflicting = conflicting;
    this.disconnected = disconnected;
    this.stats = stats;
  }

  static final class PageModelValueBuilder extends PageModelBuilder {
    /**
     * Boxed so that null means never set; a value set to false is still told apart from a missing
     * one.
     */
    private Boolean needsSetup;
    private Boolean upSell;
    private Boolean disabled;
    private Boolean conflicting;
    private Boolean disconnected;
    private SafeBrowsingPageModel.Stats stats;

    @Override
    public PageModelBuilder setConflicting(boolean value) {
      this.conflicting = value;
      return this;
    }

    @Override
    public PageModelBuilder setDisabled(boolean value) {
      this.disabled = value;
      return this;
    }

    @Override
    public PageModelBuilder setDisconnected(boolean value) {
      this.disconnected = value;
      return this;
    }

    @Override
    public PageModelBuilder setNeedsSetup(boolean value) {
      this.needsSetup = value;
      return this;
    }

    @Override
    public PageModelBuilder setUpSell(boolean value) {
      this.upSell = value;
      return this;
    }

    @Override
    public PageModelBuilder setStats(Stats value) {
      this.stats = value;
      return this;
    }

    @Override
    SafeBrowsingPageModel autoBuild() {
      // Appends the name of each unset flag in turn. A builder given only stats fails with a
      // message listing needsSetup upSell disabled conflicting disconnected.
      String missing = "";
      if (this.needsSetup == null) {
        missing += " needsSetup";
      }
      if (this.upSell == null) {
        missing += " upSell";
      }
      if (this.disabled == null) {
        missing += " disabled";
      }
      if (this.conflicting == null) {
        missing += " conflicting";
      }
      if (this.disconnected == null) {
        missing += " disconnected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot throw here because each flag was checked for null above.
      return new SafeBrowsingPageModelValue(
          this.needsSetup,
          this.upSell,
          this.disabled,
          this.conflicting,
          this.disconnected,
          this.stats);
    }
  }

}
