/*
 * Holds one application record as an immutable Wire protobuf message: a guid, an embedded Owner
 * message, a name, a package name, a repeated list of signer strings, a comment, an
 * ApplicationRole and an admin guid. Values are collected in the mutable nested Builder. build()
 * hands every builder field to the public constructor, which wraps the signers list with
 * immutableCopyOf. equals and hashCode cover all eight fields, and the hash is stored in the
 * inherited hashCode field after its first computation.
 */
package com.peltara.mtp.entity_application;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class EntityApplication extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor reads these DEFAULT_ constants, so an unset field stays null here and
   * readers must fall back to the default themselves.
   */
  public static final String DEFAULT_GUID = "";
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_PACKAGE_NAME = "";
  public static final List<String> DEFAULT_SIGNERS = Collections.emptyList();
  public static final String DEFAULT_COMMENT = "";
  public static final ApplicationRole DEFAULT_ROLE = ApplicationRole.NOT_SPECIFIED;
  public static final String DEFAULT_ADMIN_GUID = "";

  /**
   * Tag numbers identify each field in the encoded bytes; renumbering or reusing one breaks
   * decoding of data written with the old numbers.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String guid;

  @ProtoField(tag = 2)
  public final Owner owner;

  @ProtoField(tag = 3, type = STRING)
  public final String name;

  @ProtoField(tag = 4, type = STRING)
  public final String package_name;

  @ProtoField(tag = 5, type = STRING, label = REPEATED)
  public final List<String> signers;

  @ProtoField(tag = 6, type = STRING)
  public final String comment;

  @ProtoField(tag = 7, type = ENUM)
  public final ApplicationRole role;

  @ProtoField(tag = 8, type = STRING)
  public final String admin_guid;

  public EntityApplication(String guid, Owner owner, String name, String package_name, List<String> signers, String comment, ApplicationRole role, String admin_guid) {
    this.guid = guid;
    this.owner = owner;
    this.name = name;
    this.package_name = package_name;
    // Only the list passes through immutableCopyOf; every other field keeps the exact reference
    // passed in.
    this.signers = immutableCopyOf(signers);
    this.comment = comment;
    this.role = role;
    this.admin_guid = admin_guid;
  }

  private EntityApplication(Builder builder) {
    this(builder.guid, builder.owner, builder.name, builder.package_name, builder.signers, builder.comment, builder.role, builder.admin_guid);
    // This runs after the delegating this(...) call because Java requires that call to come first;
    // it gives the builder to the Message base class.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The class is final, so this check accepts only EntityApplication instances and rejects null.
    if (!(o instanceof EntityApplication)) return false;
    EntityApplication other = (EntityApplication) o;
    return equals(guid, other.guid)
        && equals(owner, other.owner)
        && equals(name, other.name)
        && equals(package_name, other.package_name)
        && equals(signers, other.signers)
        && equals(comment, other.comment)
        && equals(role, other.role)
        && equals(admin_guid, other.admin_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not computed yet", so a message whose hash really works out to 0 is recomputed
    // on every call; that only costs time, since all fields are final.
    if (result == 0) {
      result = guid != null ? guid.hashCode() : 0;
      result = result * 37 + (owner != null ? owner.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      // A null list adds 1 rather than 0, the same as an empty list, whose List.hashCode is 1, so
      // null and empty signers hash alike.
      result = result * 37 + (signers != null ? signers.hashCode() : 1);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (admin_guid != null ? admin_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EntityApplication> {

    public String guid;
    public Owner owner;
    public String name;
    public String package_name;
    public List<String> signers;
    public String comment;
    public ApplicationRole role;
    public String admin_guid;

    public Builder() {
    }

    /**
     * Starts a builder from an existing message so a modified copy can be built; with null it
     * returns early and leaves every field null. The Owner is shared by reference, and its own
     * fields are final.
     */
    public Builder(EntityApplication message) {
      super(message);
      if (message == null) return;
      this.guid = message.guid;
      this.owner = message.owner;
      this.name = message.name;
      this.package_name = message.package_name;
      this.signers = copyOf(message.signers);
      this.comment = message.comment;
      this.role = message.role;
      this.admin_guid = message.admin_guid;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder owner(Owner owner) {
      this.owner = owner;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder signers(List<String> signers) {
      // Only this list setter goes through checkForNulls; the other setters store whatever they
      // receive, null included.
      this.signers = checkForNulls(signers);
      return this;
    }

    public Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    public Builder role(ApplicationRole role) {
      this.role = role;
      return this;
    }

    public Builder admin_guid(String admin_guid) {
      this.admin_guid = admin_guid;
      return this;
    }

    @Override
    public EntityApplication build() {
      // No field is checked as required, so any field never set reaches the message as null.
      return new EntityApplication(this);
    }
  }
}
