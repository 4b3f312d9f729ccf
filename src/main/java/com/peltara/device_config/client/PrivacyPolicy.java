/*
 * Holds a label and a URL for a privacy policy link as an immutable Wire message. The nested
 * Builder collects both strings, build() passes it to the private constructor, and equals and
 * hashCode cover both fields.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Link to a privacy policy page on the web
 */
public final class PrivacyPolicy extends Message {

  /**
   * The constructor does not apply these defaults, so an unset label or url stays null.
   */
  public static final String DEFAULT_LABEL = "";
  public static final String DEFAULT_URL = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String label;

  /**
   * Link to the privacy policy page
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String url;

  private PrivacyPolicy(PrivacyPolicy.Builder builder) {
    this(builder.label, builder.url);
    setBuilder(builder);
  }

  public PrivacyPolicy(String label, String url) {
    this.label = label;
    this.url = url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivacyPolicy)) return false;
    PrivacyPolicy o = (PrivacyPolicy) other;
    return equals(label, o.label)
      && equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With both strings null the hash is 0, which reads as not yet computed, so it is recomputed
      // on every call.
      result = label != null ? label.hashCode() : 0;
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PrivacyPolicy> {

    public String label;

    public String url;

    public Builder() {
    }

    /**
     * A null message gives an empty builder; otherwise both strings are copied by reference, which
     * is enough because strings cannot change.
     */
    public Builder(PrivacyPolicy message) {
      super(message);
      if (message == null) return;
      this.label = message.label;
      this.url = message.url;
    }

    public PrivacyPolicy.Builder label(String label) {
      this.label = label;
      return this;
    }

    public PrivacyPolicy.Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PrivacyPolicy build() {
      return new PrivacyPolicy(this);
    }
  }
}
