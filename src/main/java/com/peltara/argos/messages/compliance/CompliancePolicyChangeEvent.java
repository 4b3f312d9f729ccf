/*
 * Models a compliance policy change as a Wire protobuf message. It holds a Header that identifies
 * the event, an Applications set listing iOS bundle ids and Android package names that were added
 * and removed, and the guid of the affected entity. Every nested type is an immutable message with
 * its own Builder. Callers build the IosApplication and AndroidApplication values, collect them
 * into Applications, pair that with a Header, and then build the outer event. Only the outer
 * event's and Header's build() check required fields, so missing data is reported there.
 */
package com.peltara.argos.messages.compliance;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * All three fields of this top-level event are marked REQUIRED, while each nested type has at most
 * one required field.
 */
public final class CompliancePolicyChangeEvent extends Message {

  public static final String DEFAULT_ENTITY_GUID = "";

    /**
     * Required property
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
  public final Header header;

    /**
     * Required property
     */
    @ProtoField(tag = 2, label = Message.Label.REQUIRED)
  public final Applications applications;

    /**
     * Required property
     */
    @ProtoField(tag = 3, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
  public final String entity_guid;

  private static final long serialVersionUID = 0L;

  /**
   * The public constructor does no required-field check, so it can create an event with a null
   * header, applications or entity_guid. Only Builder.build() enforces those fields.
   */
  public CompliancePolicyChangeEvent(Header header, Applications applications, String entity_guid) {
    this.header = header;
    this.applications = applications;
    this.entity_guid = entity_guid;
  }

  private CompliancePolicyChangeEvent(Builder builder) {
    this(builder.header, builder.applications, builder.entity_guid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompliancePolicyChangeEvent)) return false;
    CompliancePolicyChangeEvent o = (CompliancePolicyChangeEvent) other;
    // Nested messages are compared with their own equals, so two events match when header,
    // applications and entity_guid all match by value.
    return equals(header, o.header)
        && equals(applications, o.applications)
        && equals(entity_guid, o.entity_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash combines the nested messages' hashes with the guid's hash, multiplying by 37
      // between fields.
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (applications != null ? applications.hashCode() : 0);
      result = result * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Fields can be set in any order and any number of times, and the last value set wins. Nothing
   * is checked until build().
   */
  public static final class Builder extends Message.Builder<CompliancePolicyChangeEvent> {

    public Header header;
    public Applications applications;
    public String entity_guid;

    public Builder() {
    }

    /**
     * Takes the three references from an existing event so a caller can change one field and
     * rebuild. A null source leaves the builder empty.
     */
    public Builder(CompliancePolicyChangeEvent message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.applications = message.applications;
      this.entity_guid = message.entity_guid;
    }

    public Builder header(Header header) {
      this.header = header;
      return this;
    }

    public Builder applications(Applications applications) {
      this.applications = applications;
      return this;
    }

    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    @Override
    public CompliancePolicyChangeEvent build() {
      // Runs before construction, so an event missing header, applications or entity_guid fails
      // here and is never created.
      checkRequiredFields();
      return new CompliancePolicyChangeEvent(this);
    }
  }

  /**
   * Identifies the event. event_guid is required, while timestamp is optional and stored as a
   * plain string.
   */
  public static final class Header extends Message {

    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_EVENT_GUID = "";

      /**
       * Optional property
       */
      @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String timestamp;

      /**
       * Required property
       */
      @ProtoField(tag = 2, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public final String event_guid;

    private static final long serialVersionUID = 0L;

    /**
     * Like the outer constructor, this one accepts a null event_guid. The requirement is enforced
     * only in Builder.build().
     */
    public Header(String timestamp, String event_guid) {
      this.timestamp = timestamp;
      this.event_guid = event_guid;
    }

    private Header(Builder builder) {
      this(builder.timestamp, builder.event_guid);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Header)) return false;
      Header o = (Header) other;
      return equals(timestamp, o.timestamp)
          && equals(event_guid, o.event_guid);
    }

    @Override
    public int hashCode() {
      // For example, a null timestamp and event_guid "x" (120) give 0, then 0*37+120 = 120.
      int result = hashCode;
      if (result == 0) {
        result = timestamp != null ? timestamp.hashCode() : 0;
        result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Follows the outer event's builder pattern: setters return this for chaining, and build()
     * validates before constructing.
     */
    public static final class Builder extends Message.Builder<Header> {

      public String timestamp;
      public String event_guid;

      public Builder() {
      }

      public Builder(Header message) {
        super(message);
        if (message == null) return;
        this.timestamp = message.timestamp;
        this.event_guid = message.event_guid;
      }

      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      @Override
      public Header build() {
        // Rejects a builder whose event_guid was never set, before any Header is created.
        checkRequiredFields();
        return new Header(this);
      }
    }
  }

  /**
   * Holds the four change lists. None of them is required, so an Applications with nothing set
   * still builds.
   */
  public static final class Applications extends Message {

    public static final List<IosApplication> DEFAULT_IOS_APPLICATIONS_ADDED = Collections.emptyList();
    public static final List<AndroidApplication> DEFAULT_ANDROID_APPLICATIONS_ADDED = Collections.emptyList();
    public static final List<IosApplication> DEFAULT_IOS_APPLICATIONS_REMOVED = Collections.emptyList();
    public static final List<AndroidApplication> DEFAULT_ANDROID_APPLICATIONS_REMOVED = Collections.emptyList();

      /**
       * List of IosApplication Messages representing iOS apps that have been added.
       */
      @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = IosApplication.class)
    public final List<IosApplication> ios_applications_added;

      /**
       * List of AndroidApplication Messages representing Android apps that have been added.
       */
      @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = AndroidApplication.class)
    public final List<AndroidApplication> android_applications_added;

      /**
       * List of IosApplication Messages representing iOS apps that have been removed.
       */
      @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = IosApplication.class)
    public final List<IosApplication> ios_applications_removed;

      /**
       * List of AndroidApplication Messages representing Android apps that have been removed.
       */
      @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = AndroidApplication.class)
    public final List<AndroidApplication> android_applications_removed;

    private static final long serialVersionUID = 0L;

    public Applications(List<IosApplication> ios_applications_added, List<AndroidApplication> android_applications_added, List<IosApplication> ios_applications_removed, List<AndroidApplication> android_applications_removed) {
      this.ios_applications_added = immutableCopyOf(ios_applications_added);
      this.android_applications_added = immutableCopyOf(android_applications_added);
      this.ios_applications_removed = immutableCopyOf(ios_applications_removed);
      this.android_applications_removed = immutableCopyOf(android_applications_removed);
    }

    /**
     * Builder values go through the public constructor, so lists set on the Builder get the same
     * immutableCopyOf handling as direct construction.
     */
    private Applications(Builder builder) {
      this(builder.ios_applications_added, builder.android_applications_added, builder.ios_applications_removed, builder.android_applications_removed);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Applications)) return false;
      Applications o = (Applications) other;
      // List equality is element by element and depends on order, so the same apps in a different
      // order make two Applications unequal.
      return equals(ios_applications_added, o.ios_applications_added)
          && equals(android_applications_added, o.android_applications_added)
          && equals(ios_applications_removed, o.ios_applications_removed)
          && equals(android_applications_removed, o.android_applications_removed);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // A null list contributes 1, which is the hash of an empty List, so null and empty lists
        // hash the same. For example, four null lists give 1, then 38, 1407 and 52060.
        result = ios_applications_added != null ? ios_applications_added.hashCode() : 1;
        result = result * 37 + (android_applications_added != null ? android_applications_added.hashCode() : 1);
        result = result * 37 + (ios_applications_removed != null ? ios_applications_removed.hashCode() : 1);
        result = result * 37 + (android_applications_removed != null ? android_applications_removed.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Applications> {

      public List<IosApplication> ios_applications_added;
      public List<AndroidApplication> android_applications_added;
      public List<IosApplication> ios_applications_removed;
      public List<AndroidApplication> android_applications_removed;

      public Builder() {
      }

      /**
       * Each list is taken through copyOf instead of being assigned directly, unlike the scalar
       * fields in the other builders. A null source leaves all four lists null.
       */
      public Builder(Applications message) {
        super(message);
        if (message == null) return;
        this.ios_applications_added = copyOf(message.ios_applications_added);
        this.android_applications_added = copyOf(message.android_applications_added);
        this.ios_applications_removed = copyOf(message.ios_applications_removed);
        this.android_applications_removed = copyOf(message.android_applications_removed);
      }

      public Builder ios_applications_added(List<IosApplication> ios_applications_added) {
        // checkForNulls screens the list for null elements before it is stored, so a list with a
        // null entry is rejected at the setter instead of at build().
        this.ios_applications_added = checkForNulls(ios_applications_added);
        return this;
      }

      public Builder android_applications_added(List<AndroidApplication> android_applications_added) {
        this.android_applications_added = checkForNulls(android_applications_added);
        return this;
      }

      public Builder ios_applications_removed(List<IosApplication> ios_applications_removed) {
        this.ios_applications_removed = checkForNulls(ios_applications_removed);
        return this;
      }

      public Builder android_applications_removed(List<AndroidApplication> android_applications_removed) {
        this.android_applications_removed = checkForNulls(android_applications_removed);
        return this;
      }

      @Override
      public Applications build() {
        // There is no required-field check here because none of the four lists is required.
        return new Applications(this);
      }
    }
  }

  /**
   * Wraps one iOS app identified by its bundle id. Nothing is required, so an empty IosApplication
   * builds without error.
   */
  public static final class IosApplication extends Message {

    public static final String DEFAULT_BUNDLE_ID = "";

      @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String bundle_id;

    private static final long serialVersionUID = 0L;

    public IosApplication(String bundle_id) {
      this.bundle_id = bundle_id;
    }

    private IosApplication(Builder builder) {
      this(builder.bundle_id);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof IosApplication)) return false;
      IosApplication o = (IosApplication) other;
      return equals(bundle_id, o.bundle_id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // With only one field, the hash is simply the bundle id's hash, or 0 when it is null.
        result = bundle_id != null ? bundle_id.hashCode() : 0;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<IosApplication> {

      public String bundle_id;

      public Builder() {
      }

      public Builder(IosApplication message) {
        super(message);
        if (message == null) return;
        this.bundle_id = message.bundle_id;
      }

      /**
       * Chaining setter; passing null clears a bundle id that was set earlier.
       */
      public Builder bundle_id(String bundle_id) {
        this.bundle_id = bundle_id;
        return this;
      }

      @Override
      public IosApplication build() {
        return new IosApplication(this);
      }
    }
  }

  /**
   * The Android counterpart of IosApplication, identifying an app by package name with the same
   * single optional field.
   */
  public static final class AndroidApplication extends Message {

    public static final String DEFAULT_PACKAGE_NAME = "";

      @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String package_name;

    private static final long serialVersionUID = 0L;

    public AndroidApplication(String package_name) {
      this.package_name = package_name;
    }

    private AndroidApplication(Builder builder) {
      this(builder.package_name);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AndroidApplication)) return false;
      AndroidApplication o = (AndroidApplication) other;
      // Two AndroidApplication values are equal exactly when their package names are equal or both
      // null.
      return equals(package_name, o.package_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // For example, a null package_name hashes to 0, which leaves the cache at 0, so the
        // calculation repeats on every call.
        result = package_name != null ? package_name.hashCode() : 0;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<AndroidApplication> {

      public String package_name;

      public Builder() {
      }

      public Builder(AndroidApplication message) {
        super(message);
        if (message == null) return;
        this.package_name = message.package_name;
      }

      public Builder package_name(String package_name) {
        this.package_name = package_name;
        return this;
      }

      @Override
      public AndroidApplication build() {
        // Builds without checks because package_name is optional.
        return new AndroidApplication(this);
      }
    }
  }
}
