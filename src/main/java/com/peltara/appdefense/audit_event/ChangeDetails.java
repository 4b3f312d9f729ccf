/*
 * Holds one audit change payload as a Wire protobuf message whose seven event fields form a single
 * one-of group, tagged 1 through 7. Callers normally fill a Builder, whose setters keep at most
 * one event non-null, then call build, which goes through the private constructor into the public
 * one. Instances are immutable; equals compares all seven fields, and hashCode caches its result
 * in the base class field so later calls skip the work.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeDetails extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers 1 to 7 identify each event on the wire; renumbering one makes previously encoded
   * messages decode into a different field or not at all.
   */
  @ProtoField(tag = 1, label = Message.Label.ONE_OF)
  public final AdminChangeEvent admin_change_event;

  @ProtoField(tag = 2, label = Message.Label.ONE_OF)
  public final EntChangeEvent ent_change_event;

  @ProtoField(tag = 3, label = Message.Label.ONE_OF)
  public final AppChangeEvent app_change_event;

  @ProtoField(tag = 4, label = Message.Label.ONE_OF)
  public final AppVersionChangeEvent app_version_change_event;

  @ProtoField(tag = 5, label = Message.Label.ONE_OF)
  public final IdpChangeEvent idp_change_event;

  @ProtoField(tag = 6, label = Message.Label.ONE_OF)
  public final IdpTenantChangeEvent idp_tenant_change_event;

  @ProtoField(tag = 7, label = Message.Label.ONE_OF)
  public final IdpDomainNameChangeEvent idp_domain_name_change_event;

  /**
   * Assigns every argument as given, so a direct caller can pass several non-null events; only the
   * Builder setter methods clear the others.
   */
  public ChangeDetails(AdminChangeEvent admin_change_event, EntChangeEvent ent_change_event, AppChangeEvent app_change_event, AppVersionChangeEvent app_version_change_event, IdpChangeEvent idp_change_event, IdpTenantChangeEvent idp_tenant_change_event, IdpDomainNameChangeEvent idp_domain_name_change_event) {
    this.admin_change_event = admin_change_event;
    this.ent_change_event = ent_change_event;
    this.app_change_event = app_change_event;
    this.app_version_change_event = app_version_change_event;
    this.idp_change_event = idp_change_event;
    this.idp_tenant_change_event = idp_tenant_change_event;
    this.idp_domain_name_change_event = idp_domain_name_change_event;
  }

  /**
   * Only build reaches this: the fields are set first through this(...), then setBuilder hands the
   * builder to the Message base class.
   */
  private ChangeDetails(Builder builder) {
    this(builder.admin_change_event, builder.ent_change_event, builder.app_change_event, builder.app_version_change_event, builder.idp_change_event, builder.idp_tenant_change_event, builder.idp_domain_name_change_event);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut first; the instanceof test also returns false for null.
    if (other == this) return true;
    if (!(other instanceof ChangeDetails)) return false;
    ChangeDetails o = (ChangeDetails) other;
    // Compares the events pairwise with the base class's two-argument equals helper, which accepts
    // null fields; the first mismatch ends the chain.
    return equals(admin_change_event, o.admin_change_event)
            && equals(ent_change_event, o.ent_change_event)
            && equals(app_change_event, o.app_change_event)
            && equals(app_version_change_event, o.app_version_change_event)
            && equals(idp_change_event, o.idp_change_event)
            && equals(idp_tenant_change_event, o.idp_tenant_change_event)
            && equals(idp_domain_name_change_event, o.idp_domain_name_change_event);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a message whose fields hash to 0, such as one with all
    // events null, recomputes on every call; the fields never change, so the result is the same
    // each time.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, wrapping on int
      // overflow; with only ent_change_event set to hash h, the result is h * 37^5 = h * 69343957,
      // modulo 2^32.
      result = admin_change_event != null ? admin_change_event.hashCode() : 0;
      result = result * 37 + (ent_change_event != null ? ent_change_event.hashCode() : 0);
      result = result * 37 + (app_change_event != null ? app_change_event.hashCode() : 0);
      result = result * 37 + (app_version_change_event != null ? app_version_change_event.hashCode() : 0);
      result = result * 37 + (idp_change_event != null ? idp_change_event.hashCode() : 0);
      result = result * 37 + (idp_tenant_change_event != null ? idp_tenant_change_event.hashCode() : 0);
      result = result * 37 + (idp_domain_name_change_event != null ? idp_domain_name_change_event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable accumulator for one ChangeDetails; each build call creates a new message from the
   * current field values.
   */
  public static final class Builder extends Message.Builder<ChangeDetails> {

    /**
     * Writing these public fields directly skips the clearing the setter methods perform, so more
     * than one event can then be set.
     */
    public AdminChangeEvent admin_change_event;

    public EntChangeEvent ent_change_event;

    public AppChangeEvent app_change_event;

    public AppVersionChangeEvent app_version_change_event;

    public IdpChangeEvent idp_change_event;

    public IdpTenantChangeEvent idp_tenant_change_event;

    public IdpDomainNameChangeEvent idp_domain_name_change_event;

    public Builder() {
    }

    /**
     * Starts from an existing message so a caller can change one event; a null message yields an
     * empty builder, and the event references are shared with the source.
     */
    public Builder(ChangeDetails message) {
      super(message);
      if (message == null) return;
      this.admin_change_event = message.admin_change_event;
      this.ent_change_event = message.ent_change_event;
      this.app_change_event = message.app_change_event;
      this.app_version_change_event = message.app_version_change_event;
      this.idp_change_event = message.idp_change_event;
      this.idp_tenant_change_event = message.idp_tenant_change_event;
      this.idp_domain_name_change_event = message.idp_domain_name_change_event;
    }

    /**
     * Choosing an event nulls the other six, so the last setter called wins: admin then idp leaves
     * only idp set, and passing null here leaves all seven null.
     */
    public Builder admin_change_event(AdminChangeEvent admin_change_event) {
      this.admin_change_event = admin_change_event;
      this.ent_change_event = null;
      this.app_change_event = null;
      this.app_version_change_event = null;
      this.idp_change_event = null;
      this.idp_tenant_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder ent_change_event(EntChangeEvent ent_change_event) {
      this.ent_change_event = ent_change_event;
      this.admin_change_event = null;
      this.app_change_event = null;
      this.app_version_change_event = null;
      this.idp_change_event = null;
      this.idp_tenant_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder app_change_event(AppChangeEvent app_change_event) {
      this.app_change_event = app_change_event;
      this.admin_change_event = null;
      this.ent_change_event = null;
      this.app_version_change_event = null;
      this.idp_change_event = null;
      this.idp_tenant_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder app_version_change_event(AppVersionChangeEvent app_version_change_event) {
      this.app_version_change_event = app_version_change_event;
      this.admin_change_event = null;
      this.ent_change_event = null;
      this.app_change_event = null;
      this.idp_change_event = null;
      this.idp_tenant_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder idp_change_event(IdpChangeEvent idp_change_event) {
      this.idp_change_event = idp_change_event;
      this.admin_change_event = null;
      this.ent_change_event = null;
      this.app_change_event = null;
      this.app_version_change_event = null;
      this.idp_tenant_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder idp_tenant_change_event(IdpTenantChangeEvent idp_tenant_change_event) {
      this.idp_tenant_change_event = idp_tenant_change_event;
      this.admin_change_event = null;
      this.ent_change_event = null;
      this.app_change_event = null;
      this.app_version_change_event = null;
      this.idp_change_event = null;
      this.idp_domain_name_change_event = null;
      return this;
    }

    public Builder idp_domain_name_change_event(IdpDomainNameChangeEvent idp_domain_name_change_event) {
      this.idp_domain_name_change_event = idp_domain_name_change_event;
      this.admin_change_event = null;
      this.ent_change_event = null;
      this.app_change_event = null;
      this.app_version_change_event = null;
      this.idp_change_event = null;
      this.idp_tenant_change_event = null;
      return this;
    }

    @Override
    public ChangeDetails build() {
      return new ChangeDetails(this);
    }
  }
}
