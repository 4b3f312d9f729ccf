/*
 * Carries the enterprise attributes recorded in an audit change as an immutable Wire protobuf
 * message of nine optional fields: eight strings and one unsigned 64-bit count. A Builder collects
 * values through chained setters, and build passes them through the private constructor to the
 * public one before handing the builder to the base class. Any field may be null when unset;
 * equals and hashCode treat null as an ordinary value, and hashCode caches its result in the
 * inherited field.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EntChangeEvent extends Message {

  /**
   * Proto default values; nothing in this class assigns them, so an unset field stays null and a
   * reader must choose between null and these constants.
   */
  public static final String DEFAULT_ENT_NAME = "";
  public static final String DEFAULT_LEGAL_NAME = "";
  public static final String DEFAULT_CONTACT_NAME = "";
  public static final String DEFAULT_CONTACT_EMAIL = "";
  public static final String DEFAULT_DESCRIPTION = "";
  public static final String DEFAULT_PASSWORD_REQUIREMENTS = "";
  public static final Long DEFAULT_SEATS = 0L;
  public static final String DEFAULT_BILLING_DATE = "";
  public static final String DEFAULT_EMERGENCY_CONTACT_NUMBER = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 9 fix each field's wire position; changing one breaks decoding of previously encoded
   * events.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String ent_name;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String legal_name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String contact_name;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String contact_email;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String description;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String password_requirements;

  /**
   * UINT64 is held in a signed Long, so counts of 2^63 and above read back negative; for example,
   * 2^63 appears as Long.MIN_VALUE.
   */
  @ProtoField(tag = 7, type = Message.Datatype.UINT64)
  public final Long seats;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String billing_date;

  @ProtoField(tag = 9, type = Message.Datatype.STRING)
  public final String emergency_contact_number;

  /**
   * Assigns the nine arguments by position; their order must match the private constructor's
   * this(...) call, because the compiler cannot tell the String arguments apart.
   */
  public EntChangeEvent(String ent_name, String legal_name, String contact_name, String contact_email, String description, String password_requirements, Long seats, String billing_date, String emergency_contact_number) {
    this.ent_name = ent_name;
    this.legal_name = legal_name;
    this.contact_name = contact_name;
    this.contact_email = contact_email;
    this.description = description;
    this.password_requirements = password_requirements;
    this.seats = seats;
    this.billing_date = billing_date;
    this.emergency_contact_number = emergency_contact_number;
  }

  /**
   * Only build calls this: the fields go through this(...) first, then setBuilder passes the
   * builder to the Message base class.
   */
  private EntChangeEvent(Builder builder) {
    this(builder.ent_name, builder.legal_name, builder.contact_name, builder.contact_email, builder.description, builder.password_requirements, builder.seats, builder.billing_date, builder.emergency_contact_number);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EntChangeEvent)) return false;
    EntChangeEvent o = (EntChangeEvent) other;
    // Compares field by field in declaration order; a null field equals only a null field in the
    // other message.
    return equals(ent_name, o.ent_name)
            && equals(legal_name, o.legal_name)
            && equals(contact_name, o.contact_name)
            && equals(contact_email, o.contact_email)
            && equals(description, o.description)
            && equals(password_requirements, o.password_requirements)
            && equals(seats, o.seats)
            && equals(billing_date, o.billing_date)
            && equals(emergency_contact_number, o.emergency_contact_number);
  }

  @Override
  public int hashCode() {
    // 0 doubles as the not-yet-computed marker, so an event whose fields all hash to 0, like one
    // with every field null, is rehashed on each call.
    int result = hashCode;
    if (result == 0) {
      result = ent_name != null ? ent_name.hashCode() : 0;
      result = result * 37 + (legal_name != null ? legal_name.hashCode() : 0);
      result = result * 37 + (contact_name != null ? contact_name.hashCode() : 0);
      result = result * 37 + (contact_email != null ? contact_email.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (password_requirements != null ? password_requirements.hashCode() : 0);
      // A Long hashes as the xor of its two 32-bit halves, so seats of 5 contributes 5 here.
      result = result * 37 + (seats != null ? seats.hashCode() : 0);
      result = result * 37 + (billing_date != null ? billing_date.hashCode() : 0);
      result = result * 37 + (emergency_contact_number != null ? emergency_contact_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Setters return this for chaining and do no validation, so any field can be set to null to
   * clear it before build.
   */
  public static final class Builder extends Message.Builder<EntChangeEvent> {

    public String ent_name;

    public String legal_name;

    public String contact_name;

    public String contact_email;

    public String description;

    public String password_requirements;

    public Long seats;

    public String billing_date;

    public String emergency_contact_number;

    public Builder() {
    }

    /**
     * Copies references from an existing event so it can be modified; a null message leaves all
     * nine fields null.
     */
    public Builder(EntChangeEvent message) {
      super(message);
      if (message == null) return;
      this.ent_name = message.ent_name;
      this.legal_name = message.legal_name;
      this.contact_name = message.contact_name;
      this.contact_email = message.contact_email;
      this.description = message.description;
      this.password_requirements = message.password_requirements;
      this.seats = message.seats;
      this.billing_date = message.billing_date;
      this.emergency_contact_number = message.emergency_contact_number;
    }

    public Builder ent_name(String ent_name) {
      this.ent_name = ent_name;
      return this;
    }

    public Builder legal_name(String legal_name) {
      this.legal_name = legal_name;
      return this;
    }

    public Builder contact_name(String contact_name) {
      this.contact_name = contact_name;
      return this;
    }

    public Builder contact_email(String contact_email) {
      this.contact_email = contact_email;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder password_requirements(String password_requirements) {
      this.password_requirements = password_requirements;
      return this;
    }

    public Builder seats(Long seats) {
      this.seats = seats;
      return this;
    }

    public Builder billing_date(String billing_date) {
      this.billing_date = billing_date;
      return this;
    }

    public Builder emergency_contact_number(String emergency_contact_number) {
      this.emergency_contact_number = emergency_contact_number;
      return this;
    }

    @Override
    public EntChangeEvent build() {
      return new EntChangeEvent(this);
    }
  }
}
