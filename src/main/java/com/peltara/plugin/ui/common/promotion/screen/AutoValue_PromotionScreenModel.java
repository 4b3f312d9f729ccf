/*
 * Immutable value implementation of PromotionScreenModel, plus the Builder that creates it. The
 * Builder collects seven int ids in boxed Integer fields and four strings. Its build() checks that
 * all eleven were set and then calls the private constructor, so every instance carries non-null
 * strings. The equals and hashCode methods cover all eleven properties. Because equals accepts any
 * PromotionScreenModel and reads the other side through its getters, a different implementation
 * with the same values compares equal.
 */
package com.peltara.plugin.ui.common.promotion.screen;

final class AutoValue_PromotionScreenModel extends PromotionScreenModel {

  /**
   * These are primitive copies of the builder's Integer values; unboxing cannot hit null because
   * build() rejects unset ids first.
   */
  private final int partnerLogoId;
  private final int partnershipTextId;
  private final int promotedAppLogoId;
  private final int promotedAppNameId;
  private final int inviteTextTitleId;
  private final int inviteTextTitleDescId;
  private final int inviteDescTextId;
  /**
   * String properties are never null here: their setters refuse null and build() refuses unset
   * ones, which lets equals and hashCode call methods on them without checks.
   */
  private final String promotedAppPackageName;
  private final String pageTrackableName;
  private final String continueButtonTrackableName;
  private final String closeButtonTrackableName;

  /**
   * Private, so instances come only from Builder.build(), which has already verified every
   * argument.
   */
  private AutoValue_PromotionScreenModel(
      int partnerLogoId,
      int partnershipTextId,
      int promotedAppLogoId,
      int promotedAppNameId,
      int inviteTextTitleId,
      int inviteTextTitleDescId,
      int inviteDescTextId,
      String promotedAppPackageName,
      String pageTrackableName,
      String continueButtonTrackableName,
      String closeButtonTrackableName) {
    this.partnerLogoId = partnerLogoId;
    this.partnershipTextId = partnershipTextId;
    this.promotedAppLogoId = promotedAppLogoId;
    this.promotedAppNameId = promotedAppNameId;
    this.inviteTextTitleId = inviteTextTitleId;
    this.inviteTextTitleDescId = inviteTextTitleDescId;
    this.inviteDescTextId = inviteDescTextId;
    this.promotedAppPackageName = promotedAppPackageName;
    this.pageTrackableName = pageTrackableName;
    this.continueButtonTrackableName = continueButtonTrackableName;
    this.closeButtonTrackableName = closeButtonTrackableName;
  }

  @Override
  public int getPartnerLogoId() {
    return partnerLogoId;
  }

  @Override
  public int getPartnershipTextId() {
    return partnershipTextId;
  }

  @Override
  public int getPromotedAppLogoId() {
    return promotedAppLogoId;
  }

  @Override
  public int getPromotedAppNameId() {
    return promotedAppNameId;
  }

  @Override
  public int getInviteTextTitleId() {
    return inviteTextTitleId;
  }

  @Override
  public int getInviteTextTitleDescId() {
    return inviteTextTitleDescId;
  }

  @Override
  public int getInviteDescTextId() {
    return inviteDescTextId;
  }

  @Override
  public String getPromotedAppPackageName() {
    return promotedAppPackageName;
  }

  @Override
  public String getPageTrackableName() {
    return pageTrackableName;
  }

  @Override
  public String getContinueButtonTrackableName() {
    return continueButtonTrackableName;
  }

  @Override
  public String getCloseButtonTrackableName() {
    return closeButtonTrackableName;
  }

  /**
   * Lists every property by name in declaration order; strings are concatenated raw, without
   * quotes.
   */
  @Override
  public String toString() {
    return "PromotionScreenModel{"
        + "partnerLogoId=" + partnerLogoId + ", "
        + "partnershipTextId=" + partnershipTextId + ", "
        + "promotedAppLogoId=" + promotedAppLogoId + ", "
        + "promotedAppNameId=" + promotedAppNameId + ", "
        + "inviteTextTitleId=" + inviteTextTitleId + ", "
        + "inviteTextTitleDescId=" + inviteTextTitleDescId + ", "
        + "inviteDescTextId=" + inviteDescTextId + ", "
        + "promotedAppPackageName=" + promotedAppPackageName + ", "
        + "pageTrackableName=" + pageTrackableName + ", "
        + "continueButtonTrackableName=" + continueButtonTrackableName + ", "
        + "closeButtonTrackableName=" + closeButtonTrackableName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Accepts any PromotionScreenModel, not only this class, so the other object's values are read
    // through its getters.
    if (o instanceof PromotionScreenModel) {
      PromotionScreenModel that = (PromotionScreenModel) o;
      // Ints are compared with ==, and strings with equals called on this side's field. A null
      // string from another implementation's getter therefore compares unequal rather than
      // throwing.
      return (this.partnerLogoId == that.getPartnerLogoId())
           && (this.partnershipTextId == that.getPartnershipTextId())
           && (this.promotedAppLogoId == that.getPromotedAppLogoId())
           && (this.promotedAppNameId == that.getPromotedAppNameId())
           && (this.inviteTextTitleId == that.getInviteTextTitleId())
           && (this.inviteTextTitleDescId == that.getInviteTextTitleDescId())
           && (this.inviteDescTextId == that.getInviteDescTextId())
           && (this.promotedAppPackageName.equals(that.getPromotedAppPackageName()))
           && (this.pageTrackableName.equals(that.getPageTrackableName()))
           && (this.continueButtonTrackableName.equals(that.getContinueButtonTrackableName()))
           && (this.closeButtonTrackableName.equals(that.getCloseButtonTrackableName()));
    }
    // Null and unrelated types land here.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in turn: multiply the running value by 1000003, then XOR in the next
    // property's hash, using each int as its own hash. For example, with partnerLogoId 5 the first
    // steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Int overflow in later
    // multiplications simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= partnerLogoId;
    h *= 1000003;
    h ^= partnershipTextId;
    h *= 1000003;
    h ^= promotedAppLogoId;
    h *= 1000003;
    h ^= promotedAppNameId;
    h *= 1000003;
    h ^= inviteTextTitleId;
    h *= 1000003;
    h ^= inviteTextTitleDescId;
    h *= 1000003;
    h ^= inviteDescTextId;
    h *= 1000003;
    // String.hashCode is called without a null check. Reordering these steps would change every
    // hash value, but equal objects would still hash equally because both sides use the same
    // order.
    h ^= promotedAppPackageName.hashCode();
    h *= 1000003;
    h ^= pageTrackableName.hashCode();
    h *= 1000003;
    h ^= continueButtonTrackableName.hashCode();
    h *= 1000003;
    h ^= closeButtonTrackableName.hashCode();
    return h;
  }

  /**
   * Mutable builder: each field stays null until its setter runs, and build() treats null as
   * missing. Setters return this for chaining, and calling a setter twice keeps the last value.
   */
  static final class Builder extends PromotionScreenModel.Builder {
    /**
     * Boxed Integer instead of int, so that an unset id (null) can be told apart from an explicit
     * 0.
     */
    private Integer partnerLogoId;
    private Integer partnershipTextId;
    private Integer promotedAppLogoId;
    private Integer promotedAppNameId;
    private Integer inviteTextTitleId;
    private Integer inviteTextTitleDescId;
    private Integer inviteDescTextId;
    private String promotedAppPackageName;
    private String pageTrackableName;
    private String continueButtonTrackableName;
    private String closeButtonTrackableName;

    /**
     * Int setters accept any value, including 0 or negatives; only absence is checked later.
     */
    @Override
    public PromotionScreenModel.Builder setInviteDescTextId(int inviteDescTextId) {
      this.inviteDescTextId = inviteDescTextId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setInviteTextTitleDescId(int inviteTextTitleDescId) {
      this.inviteTextTitleDescId = inviteTextTitleDescId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setInviteTextTitleId(int inviteTextTitleId) {
      this.inviteTextTitleId = inviteTextTitleId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPartnerLogoId(int partnerLogoId) {
      this.partnerLogoId = partnerLogoId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPartnershipTextId(int partnershipTextId) {
      this.partnershipTextId = partnershipTextId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPromotedAppLogoId(int promotedAppLogoId) {
      this.promotedAppLogoId = promotedAppLogoId;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPromotedAppNameId(int promotedAppNameId) {
      this.promotedAppNameId = promotedAppNameId;
      return this;
    }

    /**
     * Checks all eleven fields and reports every missing one at once, rather than stopping at the
     * first.
     */
    @Override
    public PromotionScreenModel build() {
      // Each missing name is appended with a leading space. For example, if only pageTrackableName
      // and closeButtonTrackableName are unset, the exception reads "Missing required properties:
      // pageTrackableName closeButtonTrackableName".
      String missing = "";
      if (partnerLogoId == null) {
        missing += " partnerLogoId";
      }
      if (partnershipTextId == null) {
        missing += " partnershipTextId";
      }
      if (promotedAppLogoId == null) {
        missing += " promotedAppLogoId";
      }
      if (promotedAppNameId == null) {
        missing += " promotedAppNameId";
      }
      if (inviteTextTitleId == null) {
        missing += " inviteTextTitleId";
      }
      if (inviteTextTitleDescId == null) {
        missing += " inviteTextTitleDescId";
      }
      if (inviteDescTextId == null) {
        missing += " inviteDescTextId";
      }
      if (promotedAppPackageName == null) {
        missing += " promotedAppPackageName";
      }
      if (pageTrackableName == null) {
        missing += " pageTrackableName";
      }
      if (continueButtonTrackableName == null) {
        missing += " continueButtonTrackableName";
      }
      if (closeButtonTrackableName == null) {
        missing += " closeButtonTrackableName";
      }
      // An empty accumulator means all properties were present; otherwise an IllegalStateException
      // stops construction.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset, so it can build again, and later setter calls do not affect
      // instances already returned.
      return new AutoValue_PromotionScreenModel(
          this.partnerLogoId,
          this.partnershipTextId,
          this.promotedAppLogoId,
          this.promotedAppNameId,
          this.inviteTextTitleId,
          this.inviteTextTitleDescId,
          this.inviteDescTextId,
          this.promotedAppPackageName,
          this.pageTrackableName,
          this.continueButtonTrackableName,
          this.closeButtonTrackableName);
    }

    /**
     * String setters reject null immediately with a NullPointerException, so a null never reaches
     * build(); an empty string is accepted.
     */
    @Override
    public PromotionScreenModel.Builder setCloseButtonTrackableName(String closeButtonTrackableName) {
      if (closeButtonTrackableName == null) {
        throw new NullPointerException("Null closeButtonTrackableName");
      }
      this.closeButtonTrackableName = closeButtonTrackableName;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setContinueButtonTrackableName(String continueButtonTrackableName) {
      if (continueButtonTrackableName == null) {
        throw new NullPointerException("Null continueButtonTrackableName");
      }
      this.continueButtonTrackableName = continueButtonTrackableName;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPageTrackableName(String pageTrackableName) {
      if (pageTrackableName == null) {
        throw new NullPointerException("Null pageTrackableName");
      }
      this.pageTrackableName = pageTrackableName;
      return this;
    }

    @Override
    public PromotionScreenModel.Builder setPromotedAppPackageName(String promotedAppPackageName) {
      if (promotedAppPackageName == null) {
        throw new NullPointerException("Null promotedAppPackageName");
      }
      this.promotedAppPackageName = promotedAppPackageName;
      return this;
    }
  }

}
