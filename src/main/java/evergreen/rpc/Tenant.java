/*
 * Immutable Wire protobuf message with nineteen optional fields: identifiers, a state string,
 * three nested messages, a repeated list of Tag, seven int32 device counts, a repeated list of
 * error strings, an enc_key_ref and two boolean invite flags. Builder collects the values in
 * public mutable fields, and build passes them by position through the private constructor into
 * the public constructor. Only the two list fields get special handling along that path:
 * immutableCopyOf in the constructor, copyOf in Builder's copy constructor and checkForNulls in
 * their setters. equals and the cached hashCode cover every declared field, in declaration order.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Tenant extends Message {

  /**
   * None of these defaults is assigned by a constructor or by the builder, so any field that is
   * not set stays null and does not take the listed default.
   */
  public static final Integer DEFAULT_TENANT_ID = 0;
  public static final String DEFAULT_UUID = "";
  public static final String DEFAULT_ENT_GUID = "";
  public static final String DEFAULT_STATE = "";
  /**
   * Nothing in this file applies the empty-list defaults; lists are only stored through the
   * constructor's immutableCopyOf call.
   */
  public static final List<Tag> DEFAULT_TAGS = Collections.emptyList();
  public static final Integer DEFAULT_DEVICE_COUNT = 0;
  public static final Integer DEFAULT_INVALID_DEVICE_COUNT = 0;
  public static final Integer DEFAULT_ACTIVATED_DEVICE_COUNT = 0;
  public static final Integer DEFAULT_DEACTIVATED_DEVICE_COUNT = 0;
  public static final Integer DEFAULT_PENDING_DEVICE_COUNT = 0;
  public static final Integer DEFAULT_DELETED_DEVICE_COUNT = 0;
  public static final List<String> DEFAULT_ERRORS = Collections.emptyList();
  public static final String DEFAULT_ENC_KEY_REF = "";
  public static final Boolean DEFAULT_SEND_INVITE_EMAIL = false;
  public static final Boolean DEFAULT_SEND_INVITE_PUSH_MESSAGE = false;
  public static final Integer DEFAULT_SYNC_NEEDED_DEVICE_COUNT = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final Integer tenant_id;

  @ProtoField(tag = 2, type = STRING)
  public final String uuid;

  @ProtoField(tag = 3, type = STRING)
  public final String ent_guid;

  @ProtoField(tag = 4, type = STRING)
  public final String state;

  @ProtoField(tag = 5)
  public final MdmConnection mdm_connection;

  /**
   * Repeated field whose element type is given by messageType, since a list of messages has no
   * scalar datatype.
   */
  @ProtoField(tag = 6, label = REPEATED, messageType = Tag.class)
  public final List<Tag> tags;

  /**
   * This count and the five after it are independent int32 fields. No code here checks that they
   * add up to device_count or that any of them is non-negative.
   */
  @ProtoField(tag = 7, type = INT32)
  public final Integer device_count;

  @ProtoField(tag = 8, type = INT32)
  public final Integer invalid_device_count;

  @ProtoField(tag = 9, type = INT32)
  public final Integer activated_device_count;

  @ProtoField(tag = 10, type = INT32)
  public final Integer deactivated_device_count;

  @ProtoField(tag = 11, type = INT32)
  public final Integer pending_device_count;

  @ProtoField(tag = 12, type = INT32)
  public final Integer deleted_device_count;

  @ProtoField(tag = 13)
  public final Polling polling;

  @ProtoField(tag = 14)
  public final AppPolling app_polling;

  /**
   * Repeated string field. Like tags, it goes through immutableCopyOf when a message is created.
   */
  @ProtoField(tag = 15, label = REPEATED, type = STRING)
  public final List<String> errors;

  @ProtoField(tag = 16, type = STRING)
  public final String enc_key_ref;

  @ProtoField(tag = 17, type = BOOL)
  public final Boolean send_invite_email;

  @ProtoField(tag = 18, type = BOOL)
  public final Boolean send_invite_push_message;

  /**
   * The tag numbers run from 1 to 19 in declaration order, and this is the last one.
   */
  @ProtoField(tag = 19, type = INT32)
  public final Integer sync_needed_device_count;

  @Override
  public boolean equals(Object other) {
    // The two checks below handle the same instance and foreign types. After them, all nineteen
    // fields are compared in declaration order, and the comparison stops at the first difference.
    if (other == this) return true;
    if (!(other instanceof Tenant)) return false;
    Tenant o = (Tenant) other;
    return equals(tenant_id, o.tenant_id)
        && equals(uuid, o.uuid)
        && equals(ent_guid, o.ent_guid)
        && equals(state, o.state)
        && equals(mdm_connection, o.mdm_connection)
        && equals(tags, o.tags)
        && equals(device_count, o.device_count)
        && equals(invalid_device_count, o.invalid_device_count)
        && equals(activated_device_count, o.activated_device_count)
        && equals(deactivated_device_count, o.deactivated_device_count)
        && equals(pending_device_count, o.pending_device_count)
        && equals(deleted_device_count, o.deleted_device_count)
        && equals(polling, o.polling)
        && equals(app_polling, o.app_polling)
        && equals(errors, o.errors)
        && equals(enc_key_ref, o.enc_key_ref)
        && equals(send_invite_email, o.send_invite_email)
        && equals(send_invite_push_message, o.send_invite_push_message)
        && equals(sync_needed_device_count, o.sync_needed_device_count);
  }

  @Override
  public int hashCode() {
    // The hash is built only once and cached in the inherited field, with 0 meaning not yet
    // computed. Each step multiplies the running value by 37 and adds the next field's hash.
    int result = hashCode;
    if (result == 0) {
      result = tenant_id != null ? tenant_id.hashCode() : 0;
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (mdm_connection != null ? mdm_connection.hashCode() : 0);
      // A null list adds 1 instead of 0. The List hashCode contract also gives an empty list a
      // hash of 1, so a null tags list and an empty one contribute the same amount.
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      result = result * 37 + (device_count != null ? device_count.hashCode() : 0);
      result = result * 37 + (invalid_device_count != null ? invalid_device_count.hashCode() : 0);
      result = result * 37 + (activated_device_count != null ? activated_device_count.hashCode() : 0);
      result = result * 37 + (deactivated_device_count != null ? deactivated_device_count.hashCode() : 0);
      result = result * 37 + (pending_device_count != null ? pending_device_count.hashCode() : 0);
      result = result * 37 + (deleted_device_count != null ? deleted_device_count.hashCode() : 0);
      result = result * 37 + (polling != null ? polling.hashCode() : 0);
      result = result * 37 + (app_polling != null ? app_polling.hashCode() : 0);
      // The same rule applies to errors: a null list adds 1, the same as an empty list under the
      // List hashCode contract.
      result = result * 37 + (errors != null ? errors.hashCode() : 1);
      result = result * 37 + (enc_key_ref != null ? enc_key_ref.hashCode() : 0);
      result = result * 37 + (send_invite_email != null ? send_invite_email.hashCode() : 0);
      result = result * 37 + (send_invite_push_message != null ? send_invite_push_message.hashCode() : 0);
      result = result * 37 + (sync_needed_device_count != null ? sync_needed_device_count.hashCode() : 0);
      // The hash is stored only after all nineteen terms have been added, so a later call returns
      // the cached value as long as it is not 0.
      hashCode = result;
    }
    return result;
  }

  /**
   * The parameters follow tag order. Scalar and nested-message arguments are stored as given, and
   * only tags and errors are passed through immutableCopyOf.
   */
  public Tenant(Integer tenant_id, String uuid, String ent_guid, String state, MdmConnection mdm_connection, List<Tag> tags, Integer device_count, Integer invalid_device_count, Integer activated_device_count, Integer deactivated_device_count, Integer pending_device_count, Integer deleted_device_count, Polling polling, AppPolling app_polling, List<String> errors, String enc_key_ref, Boolean send_invite_email, Boolean send_invite_push_message, Integer sync_needed_device_count) {
    this.tenant_id = tenant_id;
    this.uuid = uuid;
    this.ent_guid = ent_guid;
    this.state = state;
    this.mdm_connection = mdm_connection;
    this.tags = immutableCopyOf(tags);
    this.device_count = device_count;
    this.invalid_device_count = invalid_device_count;
    this.activated_device_count = activated_device_count;
    this.deactivated_device_count = deactivated_device_count;
    this.pending_device_count = pending_device_count;
    this.deleted_device_count = deleted_device_count;
    this.polling = polling;
    this.app_polling = app_polling;
    this.errors = immutableCopyOf(errors);
    this.enc_key_ref = enc_key_ref;
    this.send_invite_email = send_invite_email;
    this.send_invite_push_message = send_invite_push_message;
    this.sync_needed_device_count = sync_needed_device_count;
  }

  private Tenant(Builder builder) {
    // Builder fields are passed by position, so this argument order must match the public
    // constructor's parameter order exactly. Many neighbouring parameters share the type Integer,
    // String or Boolean, so a swap between them would still compile and would silently move a
    // value into the wrong field.
    this(builder.tenant_id, builder.uuid, builder.ent_guid, builder.state, builder.mdm_connection, builder.tags, builder.device_count, builder.invalid_device_count, builder.activated_device_count, builder.deactivated_device_count, builder.pending_device_count, builder.deleted_device_count, builder.polling, builder.app_polling, builder.errors, builder.enc_key_ref, builder.send_invite_email, builder.send_invite_push_message, builder.sync_needed_device_count);
    // setBuilder is called only after this(...) has set every field, since a constructor call must
    // come first in the body.
    setBuilder(builder);
  }

  /**
   * Builder has one public mutable field per message field, and each can be set directly or
   * through the chaining setter of the same name.
   */
  public static final class Builder extends Message.Builder<Tenant> {

    public Integer tenant_id;
    public String uuid;
    public String ent_guid;
    public String state;
    public MdmConnection mdm_connection;
    public List<Tag> tags;
    public Integer device_count;
    public Integer invalid_device_count;
    public Integer activated_device_count;
    public Integer deactivated_device_count;
    public Integer pending_device_count;
    public Integer deleted_device_count;
    public Polling polling;
    public AppPolling app_polling;
    public List<String> errors;
    public String enc_key_ref;
    public Boolean send_invite_email;
    public Boolean send_invite_push_message;
    public Integer sync_needed_device_count;

    public Builder() {
    }

    /**
     * A null message gives a builder with every field null. Otherwise the scalar and
     * nested-message values are copied by reference.
     */
    public Builder(Tenant message) {
      super(message);
      if (message == null) return;
      this.tenant_id = message.tenant_id;
      this.uuid = message.uuid;
      this.ent_guid = message.ent_guid;
      this.state = message.state;
      this.mdm_connection = message.mdm_connection;
      // Unlike the other fields, the two lists go through copyOf instead of plain assignment.
      this.tags = copyOf(message.tags);
      this.device_count = message.device_count;
      this.invalid_device_count = message.invalid_device_count;
      this.activated_device_count = message.activated_device_count;
      this.deactivated_device_count = message.deactivated_device_count;
      this.pending_device_count = message.pending_device_count;
      this.deleted_device_count = message.deleted_device_count;
      this.polling = message.polling;
      this.app_polling = message.app_polling;
      this.errors = copyOf(message.errors);
      this.enc_key_ref = message.enc_key_ref;
      this.send_invite_email = message.send_invite_email;
      this.send_invite_push_message = message.send_invite_push_message;
      this.sync_needed_device_count = message.sync_needed_device_count;
    }

    /**
     * This setter and the others that follow assign one field and return this so calls can be
     * chained. They are ordered by name rather than by tag.
     */
    public Builder activated_device_count(Integer activated_device_count) {
      this.activated_device_count = activated_device_count;
      return this;
    }

    public Builder app_polling(AppPolling app_polling) {
      this.app_polling = app_polling;
      return this;
    }

    public Builder deactivated_device_count(Integer deactivated_device_count) {
      this.deactivated_device_count = deactivated_device_count;
      return this;
    }

    public Builder deleted_device_count(Integer deleted_device_count) {
      this.deleted_device_count = deleted_device_count;
      return this;
    }

    public Builder device_count(Integer device_count) {
      this.device_count = device_count;
      return this;
    }

    public Builder enc_key_ref(String enc_key_ref) {
      this.enc_key_ref = enc_key_ref;
      return this;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder errors(List<String> errors) {
      // Unlike the scalar setters, this list setter passes its argument through checkForNulls
      // before storing it.
      this.errors = checkForNulls(errors);
      return this;
    }

    public Builder invalid_device_count(Integer invalid_device_count) {
      this.invalid_device_count = invalid_device_count;
      return this;
    }

    public Builder mdm_connection(MdmConnection mdm_connection) {
      this.mdm_connection = mdm_connection;
      return this;
    }

    public Builder pending_device_count(Integer pending_device_count) {
      this.pending_device_count = pending_device_count;
      return this;
    }

    public Builder polling(Polling polling) {
      this.polling = polling;
      return this;
    }

    public Builder send_invite_email(Boolean send_invite_email) {
      this.send_invite_email = send_invite_email;
      return this;
    }

    public Builder send_invite_push_message(Boolean send_invite_push_message) {
      this.send_invite_push_message = send_invite_push_message;
      return this;
    }

    public Builder state(String state) {
      this.state = state;
      return this;
    }

    public Builder sync_needed_device_count(Integer sync_needed_device_count) {
      this.sync_needed_device_count = sync_needed_device_count;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      // The list passes through checkForNulls, like errors, before it is stored.
      this.tags = checkForNulls(tags);
      return this;
    }

    public Builder tenant_id(Integer tenant_id) {
      this.tenant_id = tenant_id;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public Tenant build() {
      // Each build call creates a new Tenant from the builder's current field values by way of the
      // private constructor.
      return new Tenant(this);
    }
  }
}
