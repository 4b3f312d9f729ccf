/*
 * Immutable protobuf message of fifteen fields: twelve strings, two INT64 counters and a repeated
 * list of AssetsFieldMap messages. The date fields are kept as plain strings and nothing here
 * parses or validates them. Instances come from the fifteen-argument constructor or from Builder,
 * whose public fields and chained setters can be filled in any order before build() passes them to
 * the private constructor. equals compares all fifteen fields, and hashCode folds them in the same
 * declaration order.
 */
package com.peltara.idpro2.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class BreachMetadata extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BREACH_SOURCE = "";
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_DESCRIPTION = "";
  public static final String DEFAULT_SITE = "";
  public static final String DEFAULT_SITE_DESCRIPTION = "";
  public static final String DEFAULT_BREACH_TYPE = "";
  public static final String DEFAULT_BREACH_PUBLISH_DATE = "";
  public static final String DEFAULT_ACQUISITION_DATE = "";
  public static final String DEFAULT_BREACH_DATE = "";
  public static final String DEFAULT_PUBLIC_DATE = "";
  public static final Long DEFAULT_CONFIDENCE = 0L;
  public static final Long DEFAULT_RECORD_COUNT = 0L;
  /**
   * The constructor never falls back to this empty list; the assets value always comes from
   * immutableCopyOf of whatever was passed in.
   */
  public static final List<AssetsFieldMap> DEFAULT_ASSETS = Collections.emptyList();
  public static final String DEFAULT_BREACH_GUID = "";
  public static final String DEFAULT_BREACH_METADATA_CREATE_DATE = "";

  /**
   * Tags 1 through 15 follow declaration order. The tag alone identifies a field in encoded data,
   * so existing tags must not be reused or renumbered.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String breach_source;

  @ProtoField(tag = 2, type = STRING)
  public final String title;

  @ProtoField(tag = 3, type = STRING)
  public final String description;

  @ProtoField(tag = 4, type = STRING)
  public final String site;

  @ProtoField(tag = 5, type = STRING)
  public final String site_description;

  @ProtoField(tag = 6, type = STRING)
  public final String breach_type;

  @ProtoField(tag = 7, type = STRING)
  public final String breach_publish_date;

  @ProtoField(tag = 8, type = STRING)
  public final String acquisition_date;

  @ProtoField(tag = 9, type = STRING)
  public final String breach_date;

  @ProtoField(tag = 10, type = STRING)
  public final String public_date;

  /**
   * INT64 fields are boxed Longs, so a field can be null as well as 0L, and equality treats those
   * two values as different.
   */
  @ProtoField(tag = 11, type = INT64)
  public final Long confidence;

  @ProtoField(tag = 12, type = INT64)
  public final Long record_count;

  /**
   * The REPEATED label together with messageType tells Wire which element class to use when
   * encoding and decoding the list.
   */
  @ProtoField(tag = 13, label = REPEATED, messageType = AssetsFieldMap.class)
  public final List<AssetsFieldMap> assets;

  @ProtoField(tag = 14, type = STRING)
  public final String breach_guid;

  @ProtoField(tag = 15, type = STRING)
  public final String breach_metadata_create_date;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BreachMetadata)) return false;
    BreachMetadata o = (BreachMetadata) other;
    // Fields are compared in declaration order and the check stops at the first mismatch. The
    // assets lists compare element by element through AssetsFieldMap.equals, so order within the
    // list matters.
    return equals(breach_source, o.breach_source)
        && equals(title, o.title)
        && equals(description, o.description)
        && equals(site, o.site)
        && equals(site_description, o.site_description)
        && equals(breach_type, o.breach_type)
        && equals(breach_publish_date, o.breach_publish_date)
        && equals(acquisition_date, o.acquisition_date)
        && equals(breach_date, o.breach_date)
        && equals(public_date, o.public_date)
        && equals(confidence, o.confidence)
        && equals(record_count, o.record_count)
        && equals(assets, o.assets)
        && equals(breach_guid, o.breach_guid)
        && equals(breach_metadata_create_date, o.breach_metadata_create_date);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 and adds the next field's hash. For example, if only confidence
    // is 2L, the result stays 0 through public_date. It becomes 2 at confidence, 74 at
    // record_count, 74*37 + 1 = 2739 at assets, 101343 at breach_guid, and 3749691 at the last
    // field, which is then cached.
    int result = hashCode;
    if (result == 0) {
      result = breach_source != null ? breach_source.hashCode() : 0;
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (site != null ? site.hashCode() : 0);
      result = result * 37 + (site_description != null ? site_description.hashCode() : 0);
      result = result * 37 + (breach_type != null ? breach_type.hashCode() : 0);
      result = result * 37 + (breach_publish_date != null ? breach_publish_date.hashCode() : 0);
      result = result * 37 + (acquisition_date != null ? acquisition_date.hashCode() : 0);
      result = result * 37 + (breach_date != null ? breach_date.hashCode() : 0);
      result = result * 37 + (public_date != null ? public_date.hashCode() : 0);
      result = result * 37 + (confidence != null ? confidence.hashCode() : 0);
      result = result * 37 + (record_count != null ? record_count.hashCode() : 0);
      // A null list contributes 1, the same value List.hashCode gives for an empty list, so null
      // and empty assets hash alike.
      result = result * 37 + (assets != null ? assets.hashCode() : 1);
      result = result * 37 + (breach_guid != null ? breach_guid.hashCode() : 0);
      result = result * 37 + (breach_metadata_create_date != null ? breach_metadata_create_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public BreachMetadata(String breach_source, String title, String description, String site, String site_description, String breach_type, String breach_publish_date, String acquisition_date, String breach_date, String public_date, Long confidence, Long record_count, List<AssetsFieldMap> assets, String breach_guid, String breach_metadata_create_date) {
    this.breach_source = breach_source;
    this.title = title;
    this.description = description;
    this.site = site;
    this.site_description = site_description;
    this.breach_type = breach_type;
    this.breach_publish_date = breach_publish_date;
    this.acquisition_date = acquisition_date;
    this.breach_date = breach_date;
    this.public_date = public_date;
    this.confidence = confidence;
    this.record_count = record_count;
    // Only the assets list goes through immutableCopyOf; every other argument is stored exactly as
    // passed.
    this.assets = immutableCopyOf(assets);
    this.breach_guid = breach_guid;
    this.breach_metadata_create_date = breach_metadata_create_date;
  }

  private BreachMetadata(Builder builder) {
    // The builder's assets list is handed to the public constructor, which applies
    // immutableCopyOf. Because this(...) must come first, setBuilder runs after all fields are
    // set.
    this(builder.breach_source, builder.title, builder.description, builder.site, builder.site_description, builder.breach_type, builder.breach_publish_date, builder.acquisition_date, builder.breach_date, builder.public_date, builder.confidence, builder.record_count, builder.assets, builder.breach_guid, builder.breach_metadata_create_date);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<BreachMetadata> {

    public String breach_source;
    public String title;
    public String description;
    public String site;
    public String site_description;
    public String breach_type;
    public String breach_publish_date;
    public String acquisition_date;
    public String breach_date;
    public String public_date;
    public Long confidence;
    public Long record_count;
    public List<AssetsFieldMap> assets;
    public String breach_guid;
    public String breach_metadata_create_date;

    public Builder() {
    }

    /**
     * The scalar fields are assigned directly from the message, while assets goes through copyOf.
     * A null message leaves all fifteen fields null.
     */
    public Builder(BreachMetadata message) {
      super(message);
      if (message == null) return;
      this.breach_source = message.breach_source;
      this.title = message.title;
      this.description = message.description;
      this.site = message.site;
      this.site_description = message.site_description;
      this.breach_type = message.breach_type;
      this.breach_publish_date = message.breach_publish_date;
      this.acquisition_date = message.acquisition_date;
      this.breach_date = message.breach_date;
      this.public_date = message.public_date;
      this.confidence = message.confidence;
      this.record_count = message.record_count;
      this.assets = copyOf(message.assets);
      this.breach_guid = message.breach_guid;
      this.breach_metadata_create_date = message.breach_metadata_create_date;
    }

    public Builder breach_source(String breach_source) {
      this.breach_source = breach_source;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder site_description(String site_description) {
      this.site_description = site_description;
      return this;
    }

    public Builder breach_type(String breach_type) {
      this.breach_type = breach_type;
      return this;
    }

    public Builder breach_publish_date(String breach_publish_date) {
      this.breach_publish_date = breach_publish_date;
      return this;
    }

    public Builder acquisition_date(String acquisition_date) {
      this.acquisition_date = acquisition_date;
      return this;
    }

    public Builder breach_date(String breach_date) {
      this.breach_date = breach_date;
      return this;
    }

    public Builder public_date(String public_date) {
      this.public_date = public_date;
      return this;
    }

    public Builder confidence(Long confidence) {
      this.confidence = confidence;
      return this;
    }

    public Builder record_count(Long record_count) {
      this.record_count = record_count;
      return this;
    }

    /**
     * Only the list setter screens its argument, through checkForNulls. Scalar setters accept
     * null, which leaves that field null in the built message.
     */
    public Builder assets(List<AssetsFieldMap> assets) {
      this.assets = checkForNulls(assets);
      return this;
    }

    public Builder breach_guid(String breach_guid) {
      this.breach_guid = breach_guid;
      return this;
    }

    public Builder breach_metadata_create_date(String breach_metadata_create_date) {
      this.breach_metadata_create_date = breach_metadata_create_date;
      return this;
    }

    @Override
    public BreachMetadata build() {
      return new BreachMetadata(this);
    }
  }
}
