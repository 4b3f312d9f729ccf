/*
 * Immutable value holding one setup page's title icon and text ids, optional fragment and
 * continue-button text ids, a click handler and two tracking names. Instances come only from the
 * nested Builder, whose build checks the required properties before calling the private
 * constructor, so equals, hashCode and toString can dereference the handler and both names without
 * null checks. Equality and hashing compare all seven properties against any PremiumSetupPageModel
 * through its accessors.
 */
package com.peltara.premium.setup.model;

final class AutoValue_PremiumSetupPageModel extends PremiumSetupPageModel {

  private final int titleIconId;
  private final int titleTextId;
  /**
   * Nullable, so equals and hashCode treat it with explicit null checks, unlike the handler and
   * the two names.
   */
  private final Integer fragmentId;
  private final Integer continueButtonTextId;
  /**
   * Never null once built, because its setter rejects null and build requires it.
   */
  private final PageClickHandler continueButtonClickHandle;
  private final String trackablePageName;
  private final String trackableButtonName;

  @Override
  public PageClickHandler continueButtonClickHandle() {
    return continueButtonClickHandle;
  }

  @Override
  public Integer continueButtonTextId() {
    return continueButtonTextId;
  }

  @Override
  public Integer fragmentId() {
    return fragmentId;
  }

  @Override
  public int titleIconId() {
    return titleIconId;
  }

  @Override
  public int titleTextId() {
    return titleTextId;
  }

  @Override
  public String trackableButtonName() {
    return trackableButtonName;
  }

  @Override
  public String trackablePageName() {
    return trackablePageName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PremiumSetupPageModel) {
      PremiumSetupPageModel that = (PremiumSetupPageModel) o;
      // The primitive ids compare with ==, the two boxed ids with a null-safe equals, and the last
      // three with a plain equals that relies on the builder's non-null guarantee.
      return (this.titleIconId == that.titleIconId())
          && (this.titleTextId == that.titleTextId())
          && ((this.fragmentId == null) ? (that.fragmentId() == null) : this.fragmentId.equals(that.fragmentId()))
          && ((this.continueButtonTextId == null) ? (that.continueButtonTextId() == null) : this.continueButtonTextId.equals(that.continueButtonTextId()))
          && (this.continueButtonClickHandle.equals(that.continueButtonClickHandle()))
          && (this.trackablePageName.equals(that.trackablePageName()))
          && (this.trackableButtonName.equals(that.trackableButtonName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, and int overflow wraps silently;
    // e.g. starting from 1, a titleIconId of 5 gives 1000003 ^ 5 = 1000006 after the first step.
    // Null boxed ids contribute 0. Changing the properties used here without changing equals would
    // break the rule that equal objects share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= titleIconId;
    h$ *= 1000003;
    h$ ^= titleTextId;
    h$ *= 1000003;
    h$ ^= (fragmentId == null) ? 0 : fragmentId.hashCode();
    h$ *= 1000003;
    h$ ^= (continueButtonTextId == null) ? 0 : continueButtonTextId.hashCode();
    h$ *= 1000003;
    h$ ^= continueButtonClickHandle.hashCode();
    h$ *= 1000003;
    h$ ^= trackablePageName.hashCode();
    h$ *= 1000003;
    h$ ^= trackableButtonName.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PremiumSetupPageModel{"
        + "titleIconId=" + titleIconId + ", "
        + "titleTextId=" + titleTextId + ", "
        + "fragmentId=" + fragmentId + ", "
        + "continueButtonTextId=" + continueButtonTextId + ", "
        + "continueButtonClickHandle=" + continueButtonClickHandle + ", "
        + "trackablePageName=" + trackablePageName + ", "
        + "trackableButtonName=" + trackableButtonName
        + "}";
  }

  private AutoValue_PremiumSetupPageModel(
      int titleIconId,
      int titleTextId,
      Integer fragmentId,
      Integer continueButtonTextId,
      PageClickHandler continueButtonClickHandle,
      String trackablePageName,
      String trackableButtonName) {
    this.titleIconId = titleIconId;
    this.titleTextId = titleTextId;
    this.fragmentId = fragmentId;
    this.continueButtonTextId = continueButtonTextId;
    this.continueButtonClickHandle = continueButtonClickHandle;
    this.trackablePageName = trackablePageName;
    this.trackableButtonName = trackableButtonName;
  }

  static final class Builder extends PremiumSetupPageModel.Builder {
    /**
     * Boxed even for the int properties so that null can mean not set yet; build checks for that
     * before the values are unboxed.
     */
    private Integer titleIconId;
    private Integer titleTextId;
    private Integer fragmentId;
    private PageClickHandler continueButtonClickHandle;
    private String trackablePageName;
    private String trackableButtonName;
    private Integer continueButtonTextId;
    Builder() {
    }
    @Override
    public PremiumSetupPageModel.Builder setTitleIconId(int titleIconId) {
      this.titleIconId = titleIconId;
      return this;
    }
    @Override
    public PremiumSetupPageModel.Builder setTitleTextId(int titleTextId) {
      this.titleTextId = titleTextId;
      return this;
    }
    @Override
    public PremiumSetupPageModel.Builder setContinueButtonTextId(Integer continueButtonTextId) {
      // Accepts null, which leaves the continue-button text id absent; build does not require it.
      this.continueButtonTextId = continueButtonTextId;
      return this;
    }
    @Override
    public PremiumSetupPageModel.Builder setTrackablePageName(String trackablePageName) {
      // Null is rejected here rather than later in build, so the exception names this property at
      // the call that passed it.
      if (trackablePageName == null) {
        throw new NullPointerException("Null trackablePageName");
      }
      this.trackablePageName = trackablePageName;
      return this;
    }
    @Override
    public PremiumSetupPageModel.Builder setContinueButtonClickHandle(PageClickHandler continueButtonClickHandle) {
      if (continueButtonClickHandle == null) {
        throw new NullPointerException("Null continueButtonClickHandle");
      }
      this.continueButtonClickHandle = continueButtonClickHandle;
      return this;
    }
    @Override
    public PremiumSetupPageModel.Builder setTrackableButtonName(String trackableButtonName) {
      if (trackableButtonName == null) {
        throw new NullPointerException("Null trackableButtonName");
      }
      this.trackableButtonName = trackableButtonName;
      return this;
    }
    @Override
    public PremiumSetupPageModel build() {
      // Names of unset required properties are appended, each with a leading space; e.g. if only
      // titleIconId and trackableButtonName are unset, the message is "Missing required
      // properties: titleIconId trackableButtonName". fragmentId and continueButtonTextId are not
      // checked and may be null.
      String missing = "";
      if (this.titleIconId == null) {
        missing += " titleIconId";
      }
      if (this.titleTextId == null) {
        missing += " titleTextId";
      }
      if (this.continueButtonClickHandle == null) {
        missing += " continueButtonClickHandle";
      }
      if (this.trackablePageName == null) {
        missing += " trackablePageName";
      }
      if (this.trackableButtonName == null) {
        missing += " trackableButtonName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed title ids unbox here, and the checks above guarantee they are non-null, so
      // unboxing cannot throw.
      return new AutoValue_PremiumSetupPageModel(
          this.titleIconId,
          this.titleTextId,
          this.fragmentId,
          this.continueButtonTextId,
          this.continueButtonClickHandle,
          this.trackablePageName,
          this.trackableButtonName);
    }
  }

}
