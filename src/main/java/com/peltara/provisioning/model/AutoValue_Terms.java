/*
 * Immutable value type for a terms record made of an id, version, url and content, each of which
 * may be null. equals and hashCode compare all four fields, treating null as a value of its own.
 * Gson reads each getter's JSON key from its @SerializedName annotation. The builder accepts any
 * value, and build passes all four fields to TermsValue without checks.
 */
package com.peltara.provisioning.model;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_Terms extends Terms {

  private final String id;

  private final String version;

  private final String url;

  private final String content;

  AutoValue_Terms(
      String id,
      String version,
      String url,
      String content) {
    this.id = id;
    this.version = version;
    this.url = url;
    this.content = content;
  }

  @SerializedName("content")
  @Override
  public String getContent() {
    return content;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("url")
  @Override
  public String getUrl() {
    return url;
  }

  @SerializedName("version")
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Terms) {
      Terms that = (Terms) o;
      // Matches any Terms through its getters. Two records with the same id but a different
      // version, url or content are not equal.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.version == null) ? (that.getVersion() == null) : this.version.equals(that.getVersion()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
           && ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in the fixed order id, version, url, content, multiplying by 1000003
    // before each XOR and counting null as 0.
    int h = 1;
    h *= 1000003;
    h ^= (this.id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (this.version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (this.url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (this.content == null) ? 0 : this.content.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Terms{"
        + "id=" + id + ", "
        + "version=" + version + ", "
        + "url=" + url + ", "
        + "content=" + content
        + "}";
  }

  static class TermsBuilder extends Terms.TermsBuilder {
    private String id;
    private String version;
    private String url;
    private String content;
    TermsBuilder() {
    }
    @Override
    public Terms.TermsBuilder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Terms.TermsBuilder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Terms.TermsBuilder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Terms.TermsBuilder setVersion(String version) {
      this.version = version;
      return this;
    }
    @Override
    public Terms build() {
      // No property is required, so a fresh builder yields Terms with all four fields null.
      // SharedPrefsTermsStore.map leans on this when a stored key is absent.
      return new TermsValue(
          this.id,
          this.version,
          this.url,
          this.content);
    }
  }

}
