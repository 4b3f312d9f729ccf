/*
 * Records identity-provider settings for an audit change as an immutable Wire protobuf message of
 * eight optional string fields. Values are gathered in the nested Builder and turned into a
 * message by build, which goes through the private constructor and then hands the builder to the
 * base class. Unset fields remain null; equals compares all eight pairwise, and hashCode folds
 * them with a factor of 37, caching the result in the inherited hashCode field.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IdpChangeEvent extends Message {

  /**
   * Defaults for the eight fields; no constructor or setter applies them, so an absent value stays
   * null rather than taking these.
   */
  public static final String DEFAULT_IDENTITY_PROVIDER_GUID = "";
  public static final String DEFAULT_IDENTITY_PROVIDER_NAME = "";
  public static final String DEFAULT_DESCRIPTION = "";
  public static final String DEFAULT_CONNECTION_SLUG = "";
  public static final String DEFAULT_IDP_METADATA_URL = "";
  public static final String DEFAULT_ACS_URL = "";
  public static final String DEFAULT_IDP_REDIRECT_URL = "";
  public static final String DEFAULT_CUSTOM_CERT_ALIAS = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 8 must stay fixed, because they, not the field names, decide how encoded events map
   * back onto these fields.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String identity_provider_guid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String identity_provider_name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String description;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String connection_slug;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String idp_metadata_url;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String acs_url;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String idp_redirect_url;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String custom_cert_alias;

  /**
   * Takes eight Strings by position; swapping two arguments still compiles, and the private
   * constructor relies on this exact order.
   */
  public IdpChangeEvent(String identity_provider_guid, String identity_provider_name, String description, String connection_slug, String idp_metadata_url, String acs_url, String idp_redirect_url, String custom_cert_alias) {
    this.identity_provider_guid = identity_provider_guid;
    this.identity_provider_name = identity_provider_name;
    this.description = description;
    this.connection_slug = connection_slug;
    this.idp_metadata_url = idp_metadata_url;
    this.acs_url = acs_url;
    this.idp_redirect_url = idp_redirect_url;
    this.custom_cert_alias = custom_cert_alias;
  }

  private IdpChangeEvent(Builder builder) {
    this(builder.identity_provider_guid, builder.identity_provider_name, builder.description, builder.connection_slug, builder.idp_metadata_url, builder.acs_url, builder.idp_redirect_url, builder.custom_cert_alias);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once; null or another type fails the instanceof test.
    if (other == this) return true;
    if (!(other instanceof IdpChangeEvent)) return false;
    IdpChangeEvent o = (IdpChangeEvent) other;
    return equals(identity_provider_guid, o.identity_provider_guid)
            && equals(identity_provider_name, o.identity_provider_name)
            && equals(description, o.description)
            && equals(connection_slug, o.connection_slug)
            && equals(idp_metadata_url, o.idp_metadata_url)
            && equals(acs_url, o.acs_url)
            && equals(idp_redirect_url, o.idp_redirect_url)
            && equals(custom_cert_alias, o.custom_cert_alias);
  }

  @Override
  public int hashCode() {
    // A stored 0 means not computed yet; the message is immutable, so a computed nonzero value
    // stays valid for its lifetime.
    int result = hashCode;
    if (result == 0) {
      // Starts from the first field, then for each later field multiplies by 37 and adds its hash,
      // or 0 for null; if only custom_cert_alias is set, with hash h, the result is just h because
      // it is added last.
      result = identity_provider_guid != null ? identity_provider_guid.hashCode() : 0;
      result = result * 37 + (identity_provider_name != null ? identity_provider_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (connection_slug != null ? connection_slug.hashCode() : 0);
      result = result * 37 + (idp_metadata_url != null ? idp_metadata_url.hashCode() : 0);
      result = result * 37 + (acs_url != null ? acs_url.hashCode() : 0);
      result = result * 37 + (idp_redirect_url != null ? idp_redirect_url.hashCode() : 0);
      result = result * 37 + (custom_cert_alias != null ? custom_cert_alias.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Neither the fluent setters nor build check values, so any mix of null and set fields is
   * accepted.
   */
  public static final class Builder extends Message.Builder<IdpChangeEvent> {

    public String identity_provider_guid;

    public String identity_provider_name;

    public String description;

    public String connection_slug;

    public String idp_metadata_url;

    public String acs_url;

    public String idp_redirect_url;

    public String custom_cert_alias;

    public Builder() {
    }

    /**
     * Seeds the builder from an existing event so a caller can alter one field; a null message
     * gives an empty builder.
     */
    public Builder(IdpChangeEvent message) {
      super(message);
      if (message == null) return;
      this.identity_provider_guid = message.identity_provider_guid;
      this.identity_provider_name = message.identity_provider_name;
      this.description = message.description;
      this.connection_slug = message.connection_slug;
      this.idp_metadata_url = message.idp_metadata_url;
      this.acs_url = message.acs_url;
      this.idp_redirect_url = message.idp_redirect_url;
      this.custom_cert_alias = message.custom_cert_alias;
    }

    public Builder identity_provider_guid(String identity_provider_guid) {
      this.identity_provider_guid = identity_provider_guid;
      return this;
    }

    public Builder identity_provider_name(String identity_provider_name) {
      this.identity_provider_name = identity_provider_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder connection_slug(String connection_slug) {
      this.connection_slug = connection_slug;
      return this;
    }

    public Builder idp_metadata_url(String idp_metadata_url) {
      this.idp_metadata_url = idp_metadata_url;
      return this;
    }

    public Builder acs_url(String acs_url) {
      this.acs_url = acs_url;
      return this;
    }

    public Builder idp_redirect_url(String idp_redirect_url) {
      this.idp_redirect_url = idp_redirect_url;
      return this;
    }

    public Builder custom_cert_alias(String custom_cert_alias) {
      this.custom_cert_alias = custom_cert_alias;
      return this;
    }

    /**
     * Each call makes a fresh message from the builder's current values, so the builder can be
     * changed and built again.
     */
    @Override
    public IdpChangeEvent build() {
      return new IdpChangeEvent(this);
    }
  }
}
