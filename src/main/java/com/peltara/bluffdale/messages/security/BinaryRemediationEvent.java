/*
 * Defines an immutable Wire protobuf message for a binary remediation event. It has three parts: a
 * required Header of event and device identifiers, a required Context naming what was detected,
 * and a repeated list of AssessmentMessage entries. Callers fill a nested Builder and call
 * build(), which runs Wire's checkRequiredFields and then hands the builder to a private
 * constructor. That constructor copies the field values and calls setBuilder. The nested Header,
 * Context and AndroidResponseEvent messages follow the same Builder pattern. Each class compares
 * field by field and caches its hash in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class BinaryRemediationEvent extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Empty-list default for the repeated field; the constructors do not substitute it, so it only
   * tells readers what an absent list means.
   */
  public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

  /**
   * Required, so build() fails while it is null, but the public three-argument constructor
   * performs no such check.
   */
  @ProtoField(tag = 1, label = REQUIRED)
  public final Header header;

  /**
   * Required here even though Context has no required fields of its own, so an empty Context built
   * with no setters satisfies this check.
   */
  @ProtoField(tag = 2, label = REQUIRED)
  public final Context detection_context;

  /**
   * messageType is given explicitly because the element type of a generic List is erased at
   * runtime, and Wire needs it to encode each entry.
   */
  @ProtoField(tag = 3, label = REPEATED, messageType = AssessmentMessage.class)
  public final List<AssessmentMessage> assessments;

  private BinaryRemediationEvent(Builder builder) {
    this(builder.header, builder.detection_context, builder.assessments);
    // Runs after the field copy so that state the Builder holds beyond the declared fields travels
    // into the new message.
    setBuilder(builder);
  }

  public BinaryRemediationEvent(Header header, Context detection_context, List<AssessmentMessage> assessments) {
    this.header = header;
    this.detection_context = detection_context;
    // The list goes through immutableCopyOf, while header and detection_context are stored as
    // passed because they are themselves immutable messages.
    this.assessments = immutableCopyOf(assessments);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BinaryRemediationEvent)) return false;
    BinaryRemediationEvent o = (BinaryRemediationEvent) other;
    // Uses Message's null-tolerant equals(a, b) helper and stops at the first differing field, so
    // messages of other types are never equal.
    return equals(header, o.header)
        && equals(detection_context, o.detection_context)
        && equals(assessments, o.assessments);
  }

  @Override
  public int hashCode() {
    // A value of 0 means "not yet computed", so a message whose combined hash really is 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (detection_context != null ? detection_context.hashCode() : 0);
      // A null list contributes 1 rather than 0; with header, context and assessments all null the
      // result is (0*37+0)*37+1 = 1.
      result = result * 37 + (assessments != null ? assessments.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Header extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ values are not applied by the constructors, so a Header built without a
     * timestamp keeps null and does not get the empty string.
     */
    public static final Long DEFAULT_EVENT_ID = 0L;
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_EVENT_GUID = "";
    public static final String DEFAULT_KEYMASTER_TOKEN = "";
    public static final String DEFAULT_TIMESTAMP = "";

    /**
     * event_id, device_guid and event_guid are REQUIRED; keymaster_token and timestamp may stay
     * null through build().
     */
    @ProtoField(tag = 1, type = INT64, label = REQUIRED)
    public final Long event_id;

    @ProtoField(tag = 2, type = STRING, label = REQUIRED)
    public final String device_guid;

    @ProtoField(tag = 3, type = STRING, label = REQUIRED)
    public final String event_guid;

    @ProtoField(tag = 4, type = STRING)
    public final String keymaster_token;

    @ProtoField(tag = 5, type = STRING)
    public final String timestamp;

    private Header(Builder builder) {
      this(builder.event_id, builder.device_guid, builder.event_guid, builder.keymaster_token, builder.timestamp);
      setBuilder(builder);
    }

    public Header(Long event_id, String device_guid, String event_guid, String keymaster_token, String timestamp) {
      this.event_id = event_id;
      this.device_guid = device_guid;
      this.event_guid = event_guid;
      this.keymaster_token = keymaster_token;
      this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Header)) return false;
      Header o = (Header) other;
      return equals(event_id, o.event_id)
          && equals(device_guid, o.device_guid)
          && equals(event_guid, o.event_guid)
          && equals(keymaster_token, o.keymaster_token)
          && equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = event_id != null ? event_id.hashCode() : 0;
        result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
        result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
        result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Header> {

      public Long event_id;
      public String device_guid;
      public String event_guid;
      public String keymaster_token;
      public String timestamp;

      public Builder() {
      }

      public Builder(Header message) {
        // super(message) copies Wire's own per-message state, and the null check lets new
        // Builder(null) behave like the no-argument constructor.
        super(message);
        if (message == null) return;
        this.event_id = message.event_id;
        this.device_guid = message.device_guid;
        this.event_guid = message.event_guid;
        this.keymaster_token = message.keymaster_token;
        this.timestamp = message.timestamp;
      }

      /**
       * Each setter returns this so calls can be chained before build().
       */
      public Builder event_id(Long event_id) {
        this.event_id = event_id;
        return this;
      }

      public Builder device_guid(String device_guid) {
        this.device_guid = device_guid;
        return this;
      }

      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      public Builder keymaster_token(String keymaster_token) {
        this.keymaster_token = keymaster_token;
        return this;
      }

      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      @Override
      public Header build() {
        // Throws an IllegalStateException if event_id, device_guid or event_guid is still null,
        // before any Header is created.
        checkRequiredFields();
        return new Header(this);
      }
    }
  }

  /**
   * Holds the detection details, with both fields optional; setting either, both or neither
   * produces a valid Context.
   */
  public static final class Context extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final AndroidResponseEvent android_response;

    /**
     * Reuses the nested Context type of BinaryDetectionEvent, so that message's builder is needed
     * to fill this field.
     */
    @ProtoField(tag = 2)
    public final BinaryDetectionEvent.Context binary_context;

    private Context(Builder builder) {
      this(builder.android_response, builder.binary_context);
      setBuilder(builder);
    }

    public Context(AndroidResponseEvent android_response, BinaryDetectionEvent.Context binary_context) {
      this.android_response = android_response;
      this.binary_context = binary_context;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Context)) return false;
      Context o = (Context) other;
      return equals(android_response, o.android_response)
          && equals(binary_context, o.binary_context);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = android_response != null ? android_response.hashCode() : 0;
        result = result * 37 + (binary_context != null ? binary_context.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Context> {

      public AndroidResponseEvent android_response;
      public BinaryDetectionEvent.Context binary_context;

      public Builder() {
      }

      public Builder(Context message) {
        super(message);
        if (message == null) return;
        this.android_response = message.android_response;
        this.binary_context = message.binary_context;
      }

      public Builder android_response(AndroidResponseEvent android_response) {
        this.android_response = android_response;
        return this;
      }

      public Builder binary_context(BinaryDetectionEvent.Context binary_context) {
        this.binary_context = binary_context;
        return this;
      }

      @Override
      public Context build() {
        // No checkRequiredFields call is needed because neither field is REQUIRED.
        return new Context(this);
      }
    }
  }

  public static final class AndroidResponseEvent extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URI = "";
    public static final String DEFAULT_PACKAGE_NAME = "";
    /**
     * NO_ACTION is the value readers assume when response is absent; building still rejects a null
     * response because the field is REQUIRED.
     */
    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

    @ProtoField(tag = 1, type = STRING)
    public final String uri;

    @ProtoField(tag = 2, type = STRING)
    public final String package_name;

    /**
     * The only required field of AndroidResponseEvent; uri and package_name may both be null.
     */
    @ProtoField(tag = 3, type = ENUM, label = REQUIRED)
    public final Response response;

    private AndroidResponseEvent(Builder builder) {
      this(builder.uri, builder.package_name, builder.response);
      setBuilder(builder);
    }

    public AndroidResponseEvent(String uri, String package_name, Response response) {
      this.uri = uri;
      this.package_name = package_name;
      this.response = response;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AndroidResponseEvent)) return false;
      AndroidResponseEvent o = (AndroidResponseEvent) other;
      return equals(uri, o.uri)
          && equals(package_name, o.package_name)
          && equals(response, o.response);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = uri != null ? uri.hashCode() : 0;
        result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
        result = result * 37 + (response != null ? response.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<AndroidResponseEvent> {

      public String uri;
      public String package_name;
      public Response response;

      public Builder() {
      }

      public Builder(AndroidResponseEvent message) {
        super(message);
        if (message == null) return;
        this.uri = message.uri;
        this.package_name = message.package_name;
        this.response = message.response;
      }

      public Builder uri(String uri) {
        this.uri = uri;
        return this;
      }

      public Builder package_name(String package_name) {
        this.package_name = package_name;
        return this;
      }

      public Builder response(Response response) {
        this.response = response;
        return this;
      }

      @Override
      public AndroidResponseEvent build() {
        // Fails when response is null; uri and package_name are not checked.
        checkRequiredFields();
        return new AndroidResponseEvent(this);
      }
    }
  }

  public static final class Builder extends Message.Builder<BinaryRemediationEvent> {

    public Header header;
    public Context detection_context;
    public List<AssessmentMessage> assessments;

    public Builder() {
    }

    public Builder(BinaryRemediationEvent message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.detection_context = message.detection_context;
      // The list goes through copyOf, while header and detection_context are shared by reference,
      // which is enough because those messages cannot change.
      this.assessments = copyOf(message.assessments);
    }

    public Builder header(Header header) {
      this.header = header;
      return this;
    }

    public Builder detection_context(Context detection_context) {
      this.detection_context = detection_context;
      return this;
    }

    public Builder assessments(List<AssessmentMessage> assessments) {
      // checkForNulls rejects a list containing null elements at set time, so a bad entry is
      // caught here rather than during encoding.
      this.assessments = checkForNulls(assessments);
      return this;
    }

    @Override
    public BinaryRemediationEvent build() {
      // Checks header and detection_context only; an empty or unset assessments list is accepted.
      checkRequiredFields();
      return new BinaryRemediationEvent(this);
    }
  }
}
