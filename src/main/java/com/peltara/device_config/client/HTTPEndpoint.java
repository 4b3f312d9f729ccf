/*
 * Describes an HTTP endpoint as an immutable Wire message made of a URL, a repeated list of HTTPS
 * link URLs and a content hash string. The nested Builder collects the values, and build() passes
 * it to the private constructor, which copies the list and calls setBuilder. equals compares all
 * three fields and hashCode combines them.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class HTTPEndpoint extends Message {

  /**
   * These defaults are not applied by the constructor, so an unset string stays null rather than
   * taking these values.
   */
  public static final String DEFAULT_URL = "";
  public static final List<String> DEFAULT_HTTPS_LINK_URLS = Collections.emptyList();
  public static final String DEFAULT_CONTENT_HASH = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String url;

  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> https_link_urls;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String content_hash;

  private HTTPEndpoint(HTTPEndpoint.Builder builder) {
    this(builder.url, builder.https_link_urls, builder.content_hash);
    setBuilder(builder);
  }

  public HTTPEndpoint(String url, List<String> https_link_urls, String content_hash) {
    this.url = url;
    // Only the list is turned into an immutable copy; the two strings are stored as given.
    this.https_link_urls = immutableCopyOf(https_link_urls);
    this.content_hash = content_hash;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HTTPEndpoint)) return false;
    HTTPEndpoint o = (HTTPEndpoint) other;
    return equals(url, o.url)
      && equals(https_link_urls, o.https_link_urls)
      && equals(content_hash, o.content_hash);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = url != null ? url.hashCode() : 0;
      // A null list folds in as 1, the same as an empty list's hash. For example, with url and
      // content_hash null and an empty list, the result goes 0, then 0*37+1 = 1, then 1*37+0 = 37.
      result = result * 37 + (https_link_urls != null ? https_link_urls.hashCode() : 1);
      result = result * 37 + (content_hash != null ? content_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<HTTPEndpoint> {

    public String url;

    public List<String> https_link_urls;

    public String content_hash;

    public Builder() {
    }

    public Builder(HTTPEndpoint message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      // The list is copied so that editing the builder cannot alter the source message.
      this.https_link_urls = copyOf(message.https_link_urls);
      this.content_hash = message.content_hash;
    }

    public HTTPEndpoint.Builder url(String url) {
      this.url = url;
      return this;
    }

    public HTTPEndpoint.Builder https_link_urls(List<String> https_link_urls) {
      // checkForNulls refuses a list that holds a null element, so a bad list fails at this
      // setter.
      this.https_link_urls = checkForNulls(https_link_urls);
      return this;
    }

    public HTTPEndpoint.Builder content_hash(String content_hash) {
      this.content_hash = content_hash;
      return this;
    }

    @Override
    public HTTPEndpoint build() {
      return new HTTPEndpoint(this);
    }
  }
}
