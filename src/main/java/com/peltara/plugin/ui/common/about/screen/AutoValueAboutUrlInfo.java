/*
 * Holds the concrete fields behind AboutUrlInfo and gives it value semantics: equals and hashCode
 * cover all five properties, and toString lists them. Instances come from
 * AutoValueBuilder.build(), since the constructor is private. The builder checks that the int id
 * was set before constructing one.
 */
package com.peltara.plugin.ui.common.about.screen;

final class AutoValueAboutUrlInfo extends AboutUrlInfo {

  private final String basicUrl;
  private final String premiumUrl;
  private final String urlServiceOrApiName;
  private final String fallbackUrl;
  private final int extraLocalizedUrlId;

  @Override
  public String basicUrl() {
    return basicUrl;
  }

  @Override
  public int extraLocalizedUrlId() {
    return extraLocalizedUrlId;
  }

  @Override
  public String fallbackUrl() {
    return fallbackUrl;
  }

  @Override
  public String premiumUrl() {
    return premiumUrl;
  }

  @Override
  public String urlServiceOrApiName() {
    return urlServiceOrApiName;
  }

  /**
   * Accepts any AboutUrlInfo, not just this class, and compares through the other object's
   * accessors; a null field matches only a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AboutUrlInfo) {
      AboutUrlInfo that = (AboutUrlInfo) o;
      return ((this.basicUrl == null) ? (that.basicUrl() == null) : this.basicUrl.equals(that.basicUrl()))
           && ((this.premiumUrl == null) ? (that.premiumUrl() == null) : this.premiumUrl.equals(that.premiumUrl()))
           && ((this.urlServiceOrApiName == null) ? (that.urlServiceOrApiName() == null) : this.urlServiceOrApiName.equals(that.urlServiceOrApiName()))
           && ((this.fallbackUrl == null) ? (that.fallbackUrl() == null) : this.fallbackUrl.equals(that.fallbackUrl()))
           && (this.extraLocalizedUrlId == that.extraLocalizedUrlId());
    }
    return false;
  }

  /**
   * Starts at 1, then for each property multiplies by 1000003 and XORs in its hash, with null
   * counting as 0. For example, with a null basicUrl the value after the first property is
   * 1000003. Overflow wraps silently. Equal objects hash equally because the same five properties
   * feed both methods.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (basicUrl == null) ? 0 : this.basicUrl.hashCode();
    h *= 1000003;
    h ^= (premiumUrl == null) ? 0 : this.premiumUrl.hashCode();
    h *= 1000003;
    h ^= (urlServiceOrApiName == null) ? 0 : this.urlServiceOrApiName.hashCode();
    h *= 1000003;
    h ^= (fallbackUrl == null) ? 0 : this.fallbackUrl.hashCode();
    h *= 1000003;
    h ^= this.extraLocalizedUrlId;
    return h;
  }

  @Override
  public String toString() {
    // Null fields print as the text null instead of failing.
    return "AboutUrlInfo{"
         +"basicUrl=" + basicUrl + ", "
         +"premiumUrl=" + premiumUrl + ", "
         +"urlServiceOrApiName=" + urlServiceOrApiName + ", "
         +"fallbackUrl=" + fallbackUrl + ", "
         +"extraLocalizedUrlId=" + extraLocalizedUrlId
        +"}";
  }

  private AutoValueAboutUrlInfo(
      String basicUrl,
      String premiumUrl,
      String urlServiceOrApiName,
      String fallbackUrl,
      int extraLocalizedUrlId) {
    this.basicUrl = basicUrl;
    this.premiumUrl = premiumUrl;
    this.urlServiceOrApiName = urlServiceOrApiName;
    this.fallbackUrl = fallbackUrl;
    this.extraLocalizedUrlId = extraLocalizedUrlId;
  }

  static final class AutoValueBuilder extends AboutUrlInfo.Builder {
    private String basicUrl;
    private String premiumUrl;
    private String urlServiceOrApiName;
    private String fallbackUrl;
    /**
     * Boxed so that null means never set, which build() checks; a primitive int would default to 0
     * and hide a missing value.
     */
    private Integer extraLocalizedUrlId;
    AutoValueBuilder() {
    }
    @Override
    public AboutUrlInfo.Builder setBasicUrl(String basicUrl) {
      this.basicUrl = basicUrl;
      return this;
    }
    @Override
    public AboutUrlInfo.Builder setFallbackUrl(String fallbackUrl) {
      this.fallbackUrl = fallbackUrl;
      return this;
    }
    @Override
    public AboutUrlInfo.Builder setPremiumUrl(String premiumUrl) {
      this.premiumUrl = premiumUrl;
      return this;
    }
    @Override
    public AboutUrlInfo.Builder setUrlServiceOrApiName(String urlServiceOrApiName) {
      this.urlServiceOrApiName = urlServiceOrApiName;
      return this;
    }
    @Override
    public AboutUrlInfo.Builder setExtraLocalizedUrlId(int extraLocalizedUrlId) {
      this.extraLocalizedUrlId = extraLocalizedUrlId;
      return this;
    }
    @Override
    public AboutUrlInfo build() {
      // Collects the names of unset required properties, and only the id is checked. For example,
      // builder().setBasicUrl("a").build() throws with the message "Missing required properties:
      // extraLocalizedUrlId".
      String missing = "";
      if (extraLocalizedUrlId == null) {
        missing += " extraLocalizedUrlId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the id here cannot fail, because the null case was rejected above. The builder
      // keeps its values, so a later build() yields an equal instance.
      return new AutoValueAboutUrlInfo(
          this.basicUrl,
          this.premiumUrl,
          this.urlServiceOrApiName,
          this.fallbackUrl,
          this.extraLocalizedUrlId);
    }
  }

}
