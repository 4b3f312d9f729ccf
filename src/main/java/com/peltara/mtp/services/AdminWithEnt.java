/*
 * Message that grants one Admin access to the ent named by ent_guid, carrying a permission level,
 * a password and a flag for turning email notifications off. Its five protobuf fields reach the
 * object through the public constructor or through Builder, whose setters fill public fields that
 * build() forwards to the private constructor. The nested Admin is held as the object passed in,
 * so its own equals and hashCode feed into this message's. All five fields, password included,
 * take part in equality and in the cached hash.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.admin.Admin;
import com.peltara.mtp.tenancy.Permissions;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

// An Admin grant definition used to associate an admin with an ent
// and describe what they are allowed to do
public final class AdminWithEnt extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENT_GUID = "";
  /**
   * The constructors never apply these defaults; permissions and email_notifications_disabled stay
   * null when unset rather than becoming FULL and false.
   */
  public static final Permissions DEFAULT_PERMISSIONS = Permissions.FULL;
  public static final String DEFAULT_PASSWORD = "";
  public static final Boolean DEFAULT_EMAIL_NOTIFICATIONS_DISABLED = false;

  /**
   * guid of the ent this grant is for
   */
  @ProtoField(tag = 1, type = STRING)
  public final String ent_guid;

  /**
   * Contains admin information
   */
  @ProtoField(tag = 2)
  public final Admin admin;

  /**
   * level of permission for this ent - Full by default
   */
  @ProtoField(tag = 3, type = ENUM)
  public final Permissions permissions;

  /**
   * password user wants to set for this admin/ent
   */
  @ProtoField(tag = 4, type = STRING)
  public final String password;

  /**
   * Flag to indicate if this admin doesn't want emails
   */
  @ProtoField(tag = 5, type = BOOL)
  public final Boolean email_notifications_disabled;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof AdminWithEnt)) return false;
    AdminWithEnt o = (AdminWithEnt) obj;
    return equals(ent_guid, o.ent_guid)
        && equals(admin, o.admin)
        && equals(permissions, o.permissions)
        && equals(password, o.password)
        && equals(email_notifications_disabled, o.email_notifications_disabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: with only ent_guid "a" set, the result is 97 after this step and 97 * 37^4 =
      // 181793617 after the four null steps.
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (permissions != null ? permissions.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (email_notifications_disabled != null ? email_notifications_disabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public AdminWithEnt(String ent_guid, Admin admin, Permissions permissions, String password, Boolean email_notifications_disabled) {
    this.ent_guid = ent_guid;
    this.admin = admin;
    this.permissions = permissions;
    this.password = password;
    this.email_notifications_disabled = email_notifications_disabled;
  }

  private AdminWithEnt(Builder builder) {
    // Argument order must match the constructor; ent_guid and password are both String, so
    // swapping them would still compile.
    this(builder.ent_guid, builder.admin, builder.permissions, builder.password, builder.email_notifications_disabled);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AdminWithEnt> {
    
    public String ent_guid;
    public Admin admin;
    public Permissions permissions;
    public String password;
    public Boolean email_notifications_disabled;

    public Builder() {
    }

    public Builder(AdminWithEnt message) {
      super(message);
      // A null source returns early, leaving all five fields null.
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.admin = message.admin;
      this.permissions = message.permissions;
      this.password = message.password;
      this.email_notifications_disabled = message.email_notifications_disabled;
    }
    
    public Builder admin(Admin admin) {
      this.admin = admin;
      return this;
    }
    
    public Builder email_notifications_disabled(Boolean email_notifications_disabled) {
      this.email_notifications_disabled = email_notifications_disabled;
      return this;
    }
    
    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }
    
    /**
     * Stores the value as given; no checks are made here.
     */
    public Builder password(String password) {
      this.password = password;
      return this;
    }
    
    public Builder permissions(Permissions permissions) {
      this.permissions = permissions;
      return this;
    }

    @Override
    public AdminWithEnt build() {
      return new AdminWithEnt(this);
    }
    
  }
}
