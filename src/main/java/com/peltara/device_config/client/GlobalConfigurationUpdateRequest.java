/*
 * Holds a request to update a GlobalConfiguration as an immutable Wire protocol buffer message,
 * together with an atomic flag and the repeated fields to reset. Values are gathered in the nested
 * Builder, and build() hands the builder to the private constructor. That constructor fills the
 * final fields through the public constructor and then calls setBuilder so the builder's extra
 * data carries into the message. The single deprecated reset field (tag 3) and the reset list (tag
 * 4) travel side by side, and equals and hashCode cover all four fields.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GlobalConfigurationUpdateRequest extends Message {

  /**
   * The constructors do not substitute these defaults, so an unset field stays null and readers
   * fall back on these constants; an absent atomic flag therefore means true.
   */
  public static final Boolean DEFAULT_ATOMIC = true;
  public static final ResettableRepeatedField DEFAULT_RESET_REPEATED_FIELD = ResettableRepeatedField.NONE;
  public static final List<ResettableRepeatedField> DEFAULT_RESET_REPEATED_FIELDS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final GlobalConfiguration global_configuration;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean atomic;

  @ProtoField(tag = 3, type = Message.Datatype.ENUM, deprecated = true)
  @Deprecated
  public final ResettableRepeatedField reset_repeated_field;

  /**
   * Repeated enum field: the elements keep the caller's order, and duplicates are kept.
   */
  @ProtoField(tag = 4, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = ResettableRepeatedField.class)
  public final List<ResettableRepeatedField> reset_repeated_fields;

  private GlobalConfigurationUpdateRequest(GlobalConfigurationUpdateRequest.Builder builder) {
    this(builder.global_configuration, builder.atomic, builder.reset_repeated_field, builder.reset_repeated_fields);
    setBuilder(builder);
  }

  public GlobalConfigurationUpdateRequest(GlobalConfiguration global_configuration, Boolean atomic, ResettableRepeatedField reset_repeated_field, List<ResettableRepeatedField> reset_repeated_fields) {
    this.global_configuration = global_configuration;
    this.atomic = atomic;
    this.reset_repeated_field = reset_repeated_field;
    // The list is held as an immutable copy, so later edits to the caller's or builder's list do
    // not reach this message.
    this.reset_repeated_fields = immutableCopyOf(reset_repeated_fields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GlobalConfigurationUpdateRequest)) return false;
    GlobalConfigurationUpdateRequest o = (GlobalConfigurationUpdateRequest) other;
    return equals(global_configuration, o.global_configuration)
      && equals(atomic, o.atomic)
      && equals(reset_repeated_field, o.reset_repeated_field)
      && equals(reset_repeated_fields, o.reset_repeated_fields);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. Each
    // field is folded in as result*37 plus its hash; a null scalar adds 0 and a null list adds 1,
    // which is the same as an empty list's hash.
    int result = hashCode;
    if (result == 0) {
      result = global_configuration != null ? global_configuration.hashCode() : 0;
      result = result * 37 + (atomic != null ? atomic.hashCode() : 0);
      result = result * 37 + (reset_repeated_field != null ? reset_repeated_field.hashCode() : 0);
      result = result * 37 + (reset_repeated_fields != null ? reset_repeated_fields.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GlobalConfigurationUpdateRequest> {

    public GlobalConfiguration global_configuration;

    public Boolean atomic;

    public ResettableRepeatedField reset_repeated_field;

    public List<ResettableRepeatedField> reset_repeated_fields;

    public Builder() {
    }

    /**
     * Starts from an existing message. A null message leaves every field null, and the list is
     * copied so edits made here leave the source message unchanged.
     */
    public Builder(GlobalConfigurationUpdateRequest message) {
      super(message);
      if (message == null) return;
      this.global_configuration = message.global_configuration;
      this.atomic = message.atomic;
      this.reset_repeated_field = message.reset_repeated_field;
      this.reset_repeated_fields = copyOf(message.reset_repeated_fields);
    }

    public GlobalConfigurationUpdateRequest.Builder global_configuration(GlobalConfiguration global_configuration) {
      this.global_configuration = global_configuration;
      return this;
    }

    public GlobalConfigurationUpdateRequest.Builder atomic(Boolean atomic) {
      this.atomic = atomic;
      return this;
    }

    @Deprecated
    public GlobalConfigurationUpdateRequest.Builder reset_repeated_field(ResettableRepeatedField reset_repeated_field) {
      this.reset_repeated_field = reset_repeated_field;
      return this;
    }

    public GlobalConfigurationUpdateRequest.Builder reset_repeated_fields(List<ResettableRepeatedField> reset_repeated_fields) {
      // checkForNulls refuses a list that holds a null element at this setter, before build()
      // runs.
      this.reset_repeated_fields = checkForNulls(reset_repeated_fields);
      return this;
    }

    @Override
    public GlobalConfigurationUpdateRequest build() {
      return new GlobalConfigurationUpdateRequest(this);
    }
  }
}
