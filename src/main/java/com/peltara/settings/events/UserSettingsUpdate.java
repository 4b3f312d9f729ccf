/*
 * Immutable Wire message carrying a timestamp, a trace id and one settings payload out of four
 * kinds: email, mtn, time or language. Callers fill a Builder, whose payload setters keep at most
 * one of the four set, then call build, which routes the builder's values through the public
 * constructor into the final fields. equals and hashCode cover all six fields, with null treated
 * as an unset field.
 */
package com.peltara.settings.events;

import com.peltara.settings.events.shared.LanguageSettings;
import com.peltara.settings.events.user.EmailSettings;
import com.peltara.settings.events.user.MtnSettings;
import com.peltara.settings.events.user.TimeSettings;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserSettingsUpdate extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied in this code; a field that was never set stays null.
   */
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_TRACE_ID = "";

  /**
   * Metadata uses tags 1000 and 1001, outside the 1–4 range used by the payload group.
   */
  @ProtoField(tag = 1000, type = Datatype.STRING)
  public final String timestamp;

  @ProtoField(tag = 1001, type = Datatype.STRING)
  public final String trace_id;

  /**
   * Tags 1 to 4 form one oneof group; through the Builder setters, at most one of these four is
   * non-null.
   */
  @ProtoField(tag = 1, label = Label.ONE_OF)
  public final EmailSettings email_settings;

  @ProtoField(tag = 2, label = Label.ONE_OF)
  public final MtnSettings mtn_settings;

  @ProtoField(tag = 3, label = Label.ONE_OF)
  public final TimeSettings time_settings;

  @ProtoField(tag = 4, label = Label.ONE_OF)
  public final LanguageSettings language_settings;

  /**
   * Stores each argument as given, nulls included, with no defaults substituted.
   */
  public UserSettingsUpdate(String timestamp, String trace_id, EmailSettings email_settings, MtnSettings mtn_settings, TimeSettings time_settings, LanguageSettings language_settings) {
    this.timestamp = timestamp;
    this.trace_id = trace_id;
    this.email_settings = email_settings;
    this.mtn_settings = mtn_settings;
    this.time_settings = time_settings;
    this.language_settings = language_settings;
  }

  /**
   * Java requires this(...) to come first, so the builder reaches the base class only after all
   * six fields are assigned.
   */
  private UserSettingsUpdate(Builder builder) {
    this(builder.timestamp, builder.trace_id, builder.email_settings, builder.mtn_settings, builder.time_settings, builder.language_settings);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSettingsUpdate)) return false;
    UserSettingsUpdate o = (UserSettingsUpdate) other;
    return equals(timestamp, o.timestamp)
        && equals(trace_id, o.trace_id)
        && equals(email_settings, o.email_settings)
        && equals(mtn_settings, o.mtn_settings)
        && equals(time_settings, o.time_settings)
        && equals(language_settings, o.language_settings);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class cache, where 0 means not yet computed; an update with all six
    // fields null hashes to 0 and so is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = timestamp != null ? timestamp.hashCode() : 0;
      // Each step multiplies the running value by 37 before adding the next field's hash, so
      // position matters: swapping the timestamp and trace_id values changes the result.
      result = result * 37 + (trace_id != null ? trace_id.hashCode() : 0);
      result = result * 37 + (email_settings != null ? email_settings.hashCode() : 0);
      result = result * 37 + (mtn_settings != null ? mtn_settings.hashCode() : 0);
      result = result * 37 + (time_settings != null ? time_settings.hashCode() : 0);
      result = result * 37 + (language_settings != null ? language_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UserSettingsUpdate> {

    public String timestamp;
    public String trace_id;
    public EmailSettings email_settings;
    public MtnSettings mtn_settings;
    public TimeSettings time_settings;
    public LanguageSettings language_settings;

    public Builder() {
    }

    /**
     * Copies field references from an existing message so it can be edited and rebuilt; a null
     * message leaves every field null.
     */
    public Builder(UserSettingsUpdate message) {
      super(message);
      if (message == null) return;
      this.timestamp = message.timestamp;
      this.trace_id = message.trace_id;
      this.email_settings = message.email_settings;
      this.mtn_settings = message.mtn_settings;
      this.time_settings = message.time_settings;
      this.language_settings = message.language_settings;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder trace_id(String trace_id) {
      this.trace_id = trace_id;
      return this;
    }

    /**
     * Setting one payload clears the other three, so in a chain the last payload setter wins:
     * email_settings(e).time_settings(t) leaves only time_settings set. Passing null clears all
     * four.
     */
    public Builder email_settings(EmailSettings email_settings) {
      this.email_settings = email_settings;
      this.mtn_settings = null;
      this.time_settings = null;
      this.language_settings = null;
      return this;
    }

    public Builder mtn_settings(MtnSettings mtn_settings) {
      this.mtn_settings = mtn_settings;
      this.email_settings = null;
      this.time_settings = null;
      this.language_settings = null;
      return this;
    }

    public Builder time_settings(TimeSettings time_settings) {
      this.time_settings = time_settings;
      this.email_settings = null;
      this.mtn_settings = null;
      this.language_settings = null;
      return this;
    }

    public Builder language_settings(LanguageSettings language_settings) {
      this.language_settings = language_settings;
      this.email_settings = null;
      this.mtn_settings = null;
      this.time_settings = null;
      return this;
    }

    @Override
    public UserSettingsUpdate build() {
      return new UserSettingsUpdate(this);
    }
  }
}
