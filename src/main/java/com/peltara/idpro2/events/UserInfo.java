/*
 * Immutable protobuf message holding a UserInfoType enum, two strings and a repeated list of
 * AssociatedInfos messages, so one instance carries a nested collection. Builder collects the four
 * fields in any order. build() passes them through the private constructor to the public one,
 * where the list goes through immutableCopyOf.
 */
package com.peltara.idpro2.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserInfo extends Message {
  private static final long serialVersionUID = 0L;

  public static final UserInfoType DEFAULT_TYPE = UserInfoType.Unknown_UserInfoType;
  public static final String DEFAULT_HASH = "";
  public static final String DEFAULT_GUID = "";
  public static final List<AssociatedInfos> DEFAULT_ASSOCIATED_INFOS = Collections.emptyList();

  @ProtoField(tag = 1, type = ENUM)
  public final UserInfoType type;

  @ProtoField(tag = 2, type = STRING)
  public final String hash;

  @ProtoField(tag = 3, type = STRING)
  public final String guid;

  @ProtoField(tag = 4, label = REPEATED, messageType = AssociatedInfos.class)
  public final List<AssociatedInfos> associated_infos;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // The lists compare element by element via AssociatedInfos.equals, so two instances holding
    // the same entries in a different order are unequal.
    return equals(type, o.type)
        && equals(hash, o.hash)
        && equals(guid, o.guid)
        && equals(associated_infos, o.associated_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (hash != null ? hash.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      // A null associated_infos contributes 1, matching an empty list's hash. With type, hash and
      // guid all null, the result is 0*37 + 1 = 1, which is nonzero and is therefore cached.
      result = result * 37 + (associated_infos != null ? associated_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public UserInfo(UserInfoType type, String hash, String guid, List<AssociatedInfos> associated_infos) {
    this.type = type;
    this.hash = hash;
    this.guid = guid;
    this.associated_infos = immutableCopyOf(associated_infos);
  }

  private UserInfo(Builder builder) {
    this(builder.type, builder.hash, builder.guid, builder.associated_infos);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<UserInfo> {

    public UserInfoType type;
    public String hash;
    public String guid;
    public List<AssociatedInfos> associated_infos;

    public Builder() {
    }

    public Builder(UserInfo message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.hash = message.hash;
      this.guid = message.guid;
      // associated_infos goes through copyOf while the three scalars are assigned directly. A null
      // message leaves all four fields null.
      this.associated_infos = copyOf(message.associated_infos);
    }

    public Builder type(UserInfoType type) {
      this.type = type;
      return this;
    }

    public Builder hash(String hash) {
      this.hash = hash;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder associated_infos(List<AssociatedInfos> associated_infos) {
      this.associated_infos = checkForNulls(associated_infos);
      return this;
    }

    @Override
    public UserInfo build() {
      // Nothing checks that type is set, so an unset type stays null rather than becoming
      // DEFAULT_TYPE.
      return new UserInfo(this);
    }
  }
}
