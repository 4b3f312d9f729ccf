/*
 * Wire protobuf message that pairs an org_guid string at tag 1 with a single OrgConfigSetting
 * message at tag 2; neither field is repeated. It is made through the Builder or the public
 * constructor, which stores both references as given. equals compares both fields, and hashCode
 * folds them with a multiplier of 37 and caches the result.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.org.OrgConfigSetting;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OrgConfigSettingOnly extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORG_GUID = "";

  @ProtoField(
    tag = 1,
    type = Message.Datatype.STRING
  )
  public final String org_guid;

  @ProtoField(tag = 2)
  public final OrgConfigSetting config_setting;

  private OrgConfigSettingOnly(Builder builder) {
    this(builder.org_guid, builder.config_setting);
    setBuilder(builder);
  }

  public OrgConfigSettingOnly(String org_guid, OrgConfigSetting config_setting) {
    this.org_guid = org_guid;
    this.config_setting = config_setting;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrgConfigSettingOnly)) return false;
    OrgConfigSettingOnly o = (OrgConfigSettingOnly) other;
    return equals(org_guid, o.org_guid)
        && equals(config_setting, o.config_setting);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = org_guid != null ? org_guid.hashCode() : 0;
      // Unlike the list-bearing messages, a null field adds 0 here, so an all-null message hashes
      // to 0. Because 0 also means not yet computed, such a message is rehashed on every call.
      result = result * 37 + (config_setting != null ? config_setting.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OrgConfigSettingOnly> {

    public String org_guid;

    public OrgConfigSetting config_setting;

    public Builder() {
    }

    public Builder(OrgConfigSettingOnly message) {
      super(message);
      if (message == null) return;
      this.org_guid = message.org_guid;
      // Both fields are copied by reference, so the builder and the message share the same
      // OrgConfigSetting instance.
      this.config_setting = message.config_setting;
    }

    public Builder org_guid(String org_guid) {
      this.org_guid = org_guid;
      return this;
    }

    public Builder config_setting(OrgConfigSetting config_setting) {
      this.config_setting = config_setting;
      return this;
    }

    @Override
    public OrgConfigSettingOnly build() {
      return new OrgConfigSettingOnly(this);
    }
  }
}
