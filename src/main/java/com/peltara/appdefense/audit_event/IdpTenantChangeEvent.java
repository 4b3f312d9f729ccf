/*
 * Protobuf message with final fields, built on the Wire runtime, that carries three string
 * identifiers for an identity provider tenant change. Values are collected in the nested Builder.
 * Its build() goes through the private constructor, which copies the builder's fields via the
 * public constructor and then registers the builder with the Message base. Equality compares all
 * three fields, and the hash is computed once and cached in the inherited hashCode field.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IdpTenantChangeEvent extends Message {

  /**
   * Neither constructor applies these empty-string defaults, so a field left unset stays null.
   */
  public static final String DEFAULT_ENTERPRISE_GUID = "";
  public static final String DEFAULT_IDENTITY_PROVIDER_GUID = "";
  public static final String DEFAULT_IDP_TENANT_ID = "";
  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers identify fields in the encoded form, so changing one breaks reading data that was
   * already encoded.
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String enterprise_guid;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String identity_provider_guid;

  /**
   * changed identity provider tenant id
   */
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String idp_tenant_id;

  /**
   * Stores the arguments as given, with no validation, and null is accepted for every field.
   */
  public IdpTenantChangeEvent(String enterprise_guid, String identity_provider_guid, String idp_tenant_id) {
    this.enterprise_guid = enterprise_guid;
    this.identity_provider_guid = identity_provider_guid;
    this.idp_tenant_id = idp_tenant_id;
  }

  private IdpTenantChangeEvent(Builder builder) {
    this(builder.enterprise_guid, builder.identity_provider_guid, builder.idp_tenant_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantChangeEvent)) return false;
    IdpTenantChangeEvent o = (IdpTenantChangeEvent) other;
    return equals(enterprise_guid, o.enterprise_guid)
        && equals(identity_provider_guid, o.identity_provider_guid)
        && equals(idp_tenant_id, o.idp_tenant_id);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. A message whose fields hash to 0, for instance one
    // with all fields null, recomputes the hash on every call.
    int result = hashCode;
    if (result == 0) {
      result = enterprise_guid != null ? enterprise_guid.hashCode() : 0;
      result = result * 37 + (identity_provider_guid != null ? identity_provider_guid.hashCode() : 0);
      result = result * 37 + (idp_tenant_id != null ? idp_tenant_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpTenantChangeEvent> {

    public String enterprise_guid;
    public String identity_provider_guid;
    public String idp_tenant_id;

    public Builder() {
    }

    /**
     * A null message leaves every builder field null.
     */
    public Builder(IdpTenantChangeEvent message) {
      super(message);
      if (message == null) return;
      this.enterprise_guid = message.enterprise_guid;
      this.identity_provider_guid = message.identity_provider_guid;
      this.idp_tenant_id = message.idp_tenant_id;
    }

    public Builder enterprise_guid(String enterprise_guid) {
      this.enterprise_guid = enterprise_guid;
      return this;
    }

    public Builder identity_provider_guid(String identity_provider_guid) {
      this.identity_provider_guid = identity_provider_guid;
      return this;
    }

    /**
     * changed identity provider tenant id
     */
    public Builder idp_tenant_id(String idp_tenant_id) {
      this.idp_tenant_id = idp_tenant_id;
      return this;
    }

    @Override
    public IdpTenantChangeEvent build() {
      return new IdpTenantChangeEvent(this);
    }
  }
}
