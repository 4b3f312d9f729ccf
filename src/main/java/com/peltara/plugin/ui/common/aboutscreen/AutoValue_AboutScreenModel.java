/*
 * Immutable implementation of AboutScreenModel that keeps the five values in final fields. The
 * nested Builder collects them, and build() checks that each one was set before it passes them to
 * the private constructor. equals, hashCode and toString all cover the same five fields. The three
 * AboutUrlInfo fields are never null, because their setters throw on null and build() throws on
 * unset ones.
 */
package com.peltara.plugin.ui.common.aboutscreen;

import com.peltara.plugin.ui.common.about.screen.AboutUrlInfo;

final class AutoValue_AboutScreenModel extends AboutScreenModel {

  private final int aboutScreenId;

  private final int learnMoreId;

  private final AboutUrlInfo termsOfServiceUrlInfo;

  private final AboutUrlInfo privacyPolicyUrlInfo;

  private final AboutUrlInfo ccpaUrlInfo;

  /**
   * Private, so instances come only from Builder.build(). Arguments run terms of service, privacy
   * policy, then CCPA, and build() must pass them in that order.
   */
  private AutoValue_AboutScreenModel(
      int aboutScreenId,
      int learnMoreId,
      AboutUrlInfo termsOfServiceUrlInfo,
      AboutUrlInfo privacyPolicyUrlInfo,
      AboutUrlInfo ccpaUrlInfo) {
    this.aboutScreenId = aboutScreenId;
    this.learnMoreId = learnMoreId;
    this.termsOfServiceUrlInfo = termsOfServiceUrlInfo;
    this.privacyPolicyUrlInfo = privacyPolicyUrlInfo;
    this.ccpaUrlInfo = ccpaUrlInfo;
  }

  @Override
  public int aboutScreenId() {
    return aboutScreenId;
  }

  @Override
  public AboutUrlInfo ccpaUrlInfo() {
    return ccpaUrlInfo;
  }

  @Override
  public int learnMoreId() {
    return learnMoreId;
  }

  @Override
  public AboutUrlInfo privacyPolicyUrlInfo() {
    return privacyPolicyUrlInfo;
  }

  @Override
  public AboutUrlInfo termsOfServiceUrlInfo() {
    return termsOfServiceUrlInfo;
  }

  @Override
  public String toString() {
    return "AboutScreenModel{"
        + "aboutScreenId=" + aboutScreenId + ", "
        + "learnMoreId=" + learnMoreId + ", "
        + "termsOfServiceUrlInfo=" + termsOfServiceUrlInfo + ", "
        + "privacyPolicyUrlInfo=" + privacyPolicyUrlInfo + ", "
        + "ccpaUrlInfo=" + ccpaUrlInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AboutScreenModel and reads the other side through its accessors, so another
    // implementation with equal values compares equal.
    if (o instanceof AboutScreenModel) {
      AboutScreenModel that = (AboutScreenModel) o;
      // References are compared with equals and no null checks, because the builder never lets a
      // null reach the constructor.
      return this.aboutScreenId == that.aboutScreenId()
           && this.learnMoreId == that.learnMoreId()
           && this.termsOfServiceUrlInfo.equals(that.termsOfServiceUrlInfo())
           && this.privacyPolicyUrlInfo.equals(that.privacyPolicyUrlInfo())
           && this.ccpaUrlInfo.equals(that.ccpaUrlInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field, in the order equals uses, multiplies by 1000003 and XORs
    // in the value or hash. With aboutScreenId 1 the first two steps give 1000003 then 1000002,
    // and later products wrap on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= aboutScreenId;
    h$ *= 1000003;
    h$ ^= learnMoreId;
    h$ *= 1000003;
    h$ ^= termsOfServiceUrlInfo.hashCode();
    h$ *= 1000003;
    h$ ^= privacyPolicyUrlInfo.hashCode();
    h$ *= 1000003;
    h$ ^= ccpaUrlInfo.hashCode();
    return h$;
  }

  static final class Builder extends AboutScreenModel.Builder {
    /**
     * Boxed so that null can mean the setter was never called, which build() checks.
     */
    private Integer aboutScreenId;
    private Integer learnMoreId;
    private AboutUrlInfo termsOfServiceUrlInfo;
    private AboutUrlInfo privacyPolicyUrlInfo;
    private AboutUrlInfo ccpaUrlInfo;
    Builder() {
    }
    @Override
    public AboutScreenModel.Builder aboutScreenId(int aboutScreenId) {
      this.aboutScreenId = aboutScreenId;
      return this;
    }
    @Override
    public AboutScreenModel.Builder learnMoreId(int learnMoreId) {
      this.learnMoreId = learnMoreId;
      return this;
    }
    @Override
    public AboutScreenModel.Builder termsOfServiceUrlInfo(AboutUrlInfo termsOfServiceUrlInfo) {
      // Rejects null at the setter, so the failure points at the call that passed it rather than
      // at build().
      if (termsOfServiceUrlInfo == null) {
        throw new NullPointerException("Null termsOfServiceUrlInfo");
      }
      this.termsOfServiceUrlInfo = termsOfServiceUrlInfo;
      return this;
    }
    @Override
    public AboutScreenModel.Builder ccpaUrlInfo(AboutUrlInfo ccpaUrlInfo) {
      if (ccpaUrlInfo == null) {
        throw new NullPointerException("Null ccpaUrlInfo");
      }
      this.ccpaUrlInfo = ccpaUrlInfo;
      return this;
    }
    @Override
    public AboutScreenModel.Builder privacyPolicyUrlInfo(AboutUrlInfo privacyPolicyUrlInfo) {
      if (privacyPolicyUrlInfo == null) {
        throw new NullPointerException("Null privacyPolicyUrlInfo");
      }
      this.privacyPolicyUrlInfo = privacyPolicyUrlInfo;
      return this;
    }
    @Override
    public AboutScreenModel build() {
      // Collects each unset name with a leading space. If only learnMoreId and ccpaUrlInfo were
      // skipped, the message is Missing required properties: learnMoreId ccpaUrlInfo.
      String missing = "";
      if (aboutScreenId == null) {
        missing += " aboutScreenId";
      }
      if (learnMoreId == null) {
        missing += " learnMoreId";
      }
      if (termsOfServiceUrlInfo == null) {
        missing += " termsOfServiceUrlInfo";
      }
      if (privacyPolicyUrlInfo == null) {
        missing += " privacyPolicyUrlInfo";
      }
      if (ccpaUrlInfo == null) {
        missing += " ccpaUrlInfo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the two Integers cannot fail here, because the missing check above has passed.
      return new AutoValue_AboutScreenModel(
          this.aboutScreenId,
          this.learnMoreId,
          this.termsOfServiceUrlInfo,
          this.privacyPolicyUrlInfo,
          this.ccpaUrlInfo);
    }
  }

}
