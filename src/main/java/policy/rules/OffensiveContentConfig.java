/*
 * Immutable Wire protobuf message that says which offensive-content categories are handled: three
 * Boolean switches for adult, violent and criminal content, plus six repeated lists of
 * ContentClassificationItem, three of which (personal, web-based communication, unknown) have no
 * matching switch. Values flow from the nested Builder's public fields through build() into the
 * private constructor, which delegates to the public one, where each list passes through
 * immutableCopyOf. Builder(message) turns a message back into a builder so that a changed message
 * can be built. equals and hashCode cover all nine fields in declaration order, and the hash is
 * cached after the first call.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Rule collection for Offensive Content
 *
 * <p/>
 * Top level specifies what categories of content including adult, violent and criminal will be
 * handled.
 */
public final class OffensiveContentConfig extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These are the declared protobuf defaults; neither constructor applies them, so a field left
   * unset on the builder is stored as null.
   */
  public static final Boolean DEFAULT_HANDLE_ADULT_CONTENT = false;
  public static final Boolean DEFAULT_HANDLE_VIOLENT_CONTENT = false;
  public static final Boolean DEFAULT_HANDLE_CRIMINAL_CONTENT = false;
  public static final List<ContentClassificationItem> DEFAULT_ADULT_CONTENT_ITEMS =
      Collections.emptyList();
  public static final List<ContentClassificationItem> DEFAULT_VIOLENT_CONTENT_ITEMS =
      Collections.emptyList();
  public static final List<ContentClassificationItem> DEFAULT_CRIMINAL_CONTENT_ITEMS =
      Collections.emptyList();
  public static final List<ContentClassificationItem> DEFAULT_PERSONAL_CONTENT_ITEMS =
      Collections.emptyList();
  public static final List<ContentClassificationItem> DEFAULT_WEB_BASED_COMMUNICATION_CONTENT_ITEMS =
      Collections.emptyList();
  public static final List<ContentClassificationItem> DEFAULT_UNKNOWN_CONTENT_ITEMS =
      Collections.emptyList();

  /** Category is active or not */
  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean handle_adult_content;

  /** Category is active or not */
  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean handle_violent_content;

  /** Category is active or not */
  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean handle_criminal_content;

  /** Classification items per content category */
  @ProtoField(tag = 4, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> adult_content_items;

  /**
   * Tags 4 to 9 are REPEATED, so each list is encoded as zero or more embedded
   * ContentClassificationItem messages; these tag numbers must stay fixed for existing encoded
   * data to decode.
   */
  @ProtoField(tag = 5, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> violent_content_items;

  @ProtoField(tag = 6, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> criminal_content_items;

  @ProtoField(tag = 7, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> personal_content_items;

  @ProtoField(tag = 8, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> web_based_communication_content_items;

  @ProtoField(tag = 9, messageType = ContentClassificationItem.class, label = Message.Label.REPEATED)
  public final List<ContentClassificationItem> unknown_content_items;

  private OffensiveContentConfig(Builder builder) {
    // Java requires the delegating this(...) call to come first, so setBuilder runs only after
    // every field has been assigned.
    this(
        builder.handle_adult_content,
        builder.handle_violent_content,
        builder.handle_criminal_content,
        builder.adult_content_items,
        builder.violent_content_items,
        builder.criminal_content_items,
        builder.personal_content_items,
        builder.web_based_communication_content_items,
        builder.unknown_content_items);
    setBuilder(builder);
  }

  /**
   * Used by the builder path and callable directly; the Boolean flags are stored as given, null
   * included, while each list goes through immutableCopyOf before it is stored.
   */
  public OffensiveContentConfig(
      Boolean handle_adult_content,
      Boolean handle_violent_content,
      Boolean handle_criminal_content,
      List<ContentClassificationItem> adult_content_items,
      List<ContentClassificationItem> violent_content_items,
      List<ContentClassificationItem> criminal_content_items,
      List<ContentClassificationItem> personal_content_items,
      List<ContentClassificationItem> web_based_communication_content_items,
      List<ContentClassificationItem> unknown_content_items) {
    this.handle_adult_content = handle_adult_content;
    this.handle_violent_content = handle_violent_content;
    this.handle_criminal_content = handle_criminal_content;
    this.adult_content_items = immutableCopyOf(adult_content_items);
    this.violent_content_items = immutableCopyOf(violent_content_items);
    this.criminal_content_items = immutableCopyOf(criminal_content_items);
    this.personal_content_items = immutableCopyOf(personal_content_items);
    this.web_based_communication_content_items =
        immutableCopyOf(web_based_communication_content_items);
    this.unknown_content_items = immutableCopyOf(unknown_content_items);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OffensiveContentConfig)) return false;
    OffensiveContentConfig other = (OffensiveContentConfig) o;
    // Comparison stops at the first differing field, checking the Booleans first and then the
    // lists through List equality, which is order-sensitive: the same items in a different order
    // make the configs unequal.
    return equals(handle_adult_content, other.handle_adult_content)
        && equals(handle_violent_content, other.handle_violent_content)
        && equals(handle_criminal_content, other.handle_criminal_content)
        && equals(adult_content_items, other.adult_content_items)
        && equals(violent_content_items, other.violent_content_items)
        && equals(criminal_content_items, other.criminal_content_items)
        && equals(personal_content_items, other.personal_content_items)
        && equals(
            web_based_communication_content_items, other.web_based_communication_content_items)
        && equals(unknown_content_items, other.unknown_content_items);
  }

  @Override
  public int hashCode() {
    // The base class's hashCode field is the cache, and 0 means not yet computed, so a config
    // whose hash happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = (handle_adult_content != null ? handle_adult_content.hashCode() : 0);
      result =
          result * 37 + (handle_violent_content != null ? handle_violent_content.hashCode() : 0);
      result =
          result * 37 + (handle_criminal_content != null ? handle_criminal_content.hashCode() : 0);
      // Null lists add 1 instead of 0, and 1 is also the hashCode of an empty java.util.List, so a
      // null list and an empty list contribute the same value. Example with all nine fields null:
      // the Booleans leave 0, and the six list steps give 1, 38, 1407, 52060, 1926221 and finally
      // 71270178, which is cached.
      result = result * 37 + (adult_content_items != null ? adult_content_items.hashCode() : 1);
      result = result * 37 + (violent_content_items != null ? violent_content_items.hashCode() : 1);
      result =
          result * 37 + (criminal_content_items != null ? criminal_content_items.hashCode() : 1);
      result =
          result * 37 + (personal_content_items != null ? personal_content_items.hashCode() : 1);
      result =
          result * 37
              + (web_based_communication_content_items != null
                  ? web_based_communication_content_items.hashCode()
                  : 1);
      result = result * 37 + (unknown_content_items != null ? unknown_content_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable holder whose public fields mirror the message; callers can assign them directly or
   * through the chaining setters, and each build() call makes a new message from the current
   * values.
   */
  public static final class Builder extends Message.Builder<OffensiveContentConfig> {

    public Boolean handle_adult_content;
    public Boolean handle_violent_content;
    public Boolean handle_criminal_content;
    public List<ContentClassificationItem> adult_content_items;
    public List<ContentClassificationItem> violent_content_items;
    public List<ContentClassificationItem> criminal_content_items;
    public List<ContentClassificationItem> personal_content_items;
    public List<ContentClassificationItem> web_based_communication_content_items;
    public List<ContentClassificationItem> unknown_content_items;

    public Builder() {}

    /**
     * Seeds a builder from an existing message so that chosen fields can be changed before
     * rebuilding; a null message leaves every field null after super(message) has run.
     */
    public Builder(OffensiveContentConfig message) {
      super(message);
      if (message == null) return;
      this.handle_adult_content = message.handle_adult_content;
      this.handle_violent_content = message.handle_violent_content;
      this.handle_criminal_content = message.handle_criminal_content;
      // Lists go through copyOf, while the Boolean fields above are assigned directly, since a
      // Boolean cannot change in place.
      this.adult_content_items = copyOf(message.adult_content_items);
      this.violent_content_items = copyOf(message.violent_content_items);
      this.criminal_content_items = copyOf(message.criminal_content_items);
      this.personal_content_items = copyOf(message.personal_content_items);
      this.web_based_communication_content_items =
          copyOf(message.web_based_communication_content_items);
      this.unknown_content_items = copyOf(message.unknown_content_items);
    }

    /** Category is active or not */
    public Builder handle_adult_content(Boolean handle_adult_content) {
      this.handle_adult_content = handle_adult_content;
      return this;
    }

    /** Category is active or not */
    public Builder handle_violent_content(Boolean handle_violent_content) {
      this.handle_violent_content = handle_violent_content;
      return this;
    }

    /** Category is active or not */
    public Builder handle_criminal_content(Boolean handle_criminal_content) {
      this.handle_criminal_content = handle_criminal_content;
      return this;
    }

    /** Classification items per content category */
    public Builder adult_content_items(List<ContentClassificationItem> adult_content_items) {
      // Every list setter passes its argument through checkForNulls, which refuses a list that
      // contains a null item; the Boolean setters store their argument unchecked.
      this.adult_content_items = checkForNulls(adult_content_items);
      return this;
    }

    public Builder violent_content_items(List<ContentClassificationItem> violent_content_items) {
      this.violent_content_items = checkForNulls(violent_content_items);
      return this;
    }

    public Builder criminal_content_items(List<ContentClassificationItem> criminal_content_items) {
      this.criminal_content_items = checkForNulls(criminal_content_items);
      return this;
    }

    public Builder personal_content_items(List<ContentClassificationItem> personal_content_items) {
      this.personal_content_items = checkForNulls(personal_content_items);
      return this;
    }

    public Builder web_based_communication_content_items(
        List<ContentClassificationItem> web_based_communication_content_items) {
      this.web_based_communication_content_items =
          checkForNulls(web_based_communication_content_items);
      return this;
    }

    public Builder unknown_content_items(List<ContentClassificationItem> unknown_content_items) {
      this.unknown_content_items = checkForNulls(unknown_content_items);
      return this;
    }

    @Override
    public OffensiveContentConfig build() {
      // Each call builds a new message from the builder's current fields and leaves the builder
      // unchanged, so it can be reused.
      return new OffensiveContentConfig(this);
    }
  }
}
