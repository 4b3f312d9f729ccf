/*
 * Defines an immutable protobuf message, built on the Wire library, that reports a binary
 * detection. The event holds a header naming the event and device, a detection context describing
 * the flagged item through Android, iOS or filesystem details, a list of assessments, and an
 * optional policy. Each nested message has its own Builder: setters fill public mutable fields,
 * and build() passes them to a private constructor that copies them into final fields. The outer
 * event embeds Header and Context, and Context embeds AndroidSignatureContext. Equality compares
 * every field, and hashCode is computed once and then cached in the hashCode field inherited from
 * Message.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.IosPackageProfile;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.security.events.enums.DetectionSource;
import com.peltara.security.events.enums.Heuristic;
import com.peltara.security.events.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import policy.Policy;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class BinaryDetectionEvent extends Message {

  /**
   * Fixed at zero for Java serialization of the message; changing it breaks deserialization of
   * instances stored earlier.
   */
  private static final long serialVersionUID = 0L;
  
  /**
   * The value a reader may use when assessments is absent; the constructor never substitutes it.
   */
  public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

  /**
   * Tag numbers in these annotations identify fields on the wire and must stay stable; REQUIRED
   * makes Builder.build() reject a null header.
   */
  @ProtoField(label = REQUIRED, tag = 1)
  public final Header header;

  @ProtoField(label = REQUIRED, tag = 2)
  public final Context detection;
  
  /**
   * The element type of a generic List is erased at runtime, so messageType tells Wire how to
   * encode and decode each entry.
   */
  @ProtoField(label = REPEATED, tag = 3, messageType = AssessmentMessage.class)
  public final List<AssessmentMessage> assessments;
  
  /**
   * No label makes the field optional, so policy may be null in a built event.
   */
  @ProtoField(tag = 4)
  public final Policy policy;

  /**
   * Platform-specific detail of what was detected; every field is optional, so a Context may carry
   * any mix of Android, iOS and filesystem data.
   */
  public static final class Context extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_ constants are what readers may substitute for null fields; the constructors store
     * nulls as they are.
     */
    public static final String DEFAULT_URL_SCHEME = "";

    public static final List<File> DEFAULT_FILESYSTEM_CONTEXT = Collections.emptyList();

    @ProtoField(tag = 1)
    public final AndroidSignatureContext android_context;

    @ProtoField(tag = 2)
    public final IosPackageProfile ios_context;

    @ProtoField(label = REPEATED, tag = 3, messageType = File.class)
    public final List<File> filesystem_context;

    @ProtoField(tag = 4, type = STRING)
    public final String url_scheme;

    @ProtoField(tag = 5)
    public final AndroidPackageProfile android_profile;

    /**
     * The public constructor bypasses the builder, so no required-field check or list null check
     * runs on this path.
     */
    public Context(AndroidSignatureContext android_context, IosPackageProfile ios_context, List<File> filesystem_context,
        String url_scheme, AndroidPackageProfile android_profile) {
      this.android_context = android_context;
      this.ios_context = ios_context;
      // Copying into an immutable list means later edits to the caller's list cannot change this
      // message.
      this.filesystem_context = immutableCopyOf(filesystem_context);
      this.url_scheme = url_scheme;
      this.android_profile = android_profile;
    }

    private Context(Builder builder) {
      this(builder.android_context, builder.ios_context, builder.filesystem_context, builder.url_scheme,
          builder.android_profile);
      // Runs after the fields are set and carries builder-held state, such as unknown fields read
      // from the wire, into the message.
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (!(o instanceof Context))
        return false;
      Context other = (Context) o;
      // Message.equals(Object, Object) treats two nulls as equal, so unset fields on both sides
      // still compare equal.
      return equals(android_context, other.android_context) && equals(ios_context, other.ios_context) &&
          equals(filesystem_context, other.filesystem_context) && equals(url_scheme, other.url_scheme) &&
          equals(android_profile, other.android_profile);
    }

    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet; a hash that really is zero gets recomputed
      // on every call.
      int result = hashCode;
      if (result == 0) {
        result = android_context != null ? android_context.hashCode() : 0;
        result = result * 37 + (ios_context != null ? ios_context.hashCode() : 0);
        // A null list adds 1 rather than 0, so a missing list and an empty-field slot mix
        // differently into the total.
        result = result * 37 + (filesystem_context != null ? filesystem_context.hashCode() : 1);
        result = result * 37 + (url_scheme != null ? url_scheme.hashCode() : 0);
        result = result * 37 + (android_profile != null ? android_profile.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Context> {

      public AndroidSignatureContext android_context;
      public IosPackageProfile ios_context;
      public List<File> filesystem_context;
      public String url_scheme;
      public AndroidPackageProfile android_profile;

      public Builder() {
      }

      /**
       * A null message yields an empty builder; copyOf gives the builder its own list, so edits
       * made through it do not reach the original message.
       */
      public Builder(Context message) {
        super(message);
        if (message == null)
          return;
        this.android_context = message.android_context;
        this.ios_context = message.ios_context;
        this.filesystem_context = copyOf(message.filesystem_context);
        this.url_scheme = message.url_scheme;
        this.android_profile = message.android_profile;
      }

      public Context.Builder android_context(AndroidSignatureContext android_context) {
        this.android_context = android_context;
        return this;
      }

      public Context.Builder ios_context(IosPackageProfile ios_context) {
        this.ios_context = ios_context;
        return this;
      }

      public Context.Builder filesystem_context(List<File> filesystem_context) {
        // checkForNulls rejects a list that contains null elements when it is set, not later at
        // build time.
        this.filesystem_context = checkForNulls(filesystem_context);
        return this;
      }

      public Context.Builder url_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
        return this;
      }

      public Context.Builder android_profile(AndroidPackageProfile android_profile) {
        this.android_profile = android_profile;
        return this;
      }

      @Override
      public Context build() {
        // No checkRequiredFields call here, which matches Context declaring no REQUIRED fields.
        return new Context(this);
      }
    }
  }

  /**
   * Android detection detail; uri, detection_source, heuristic and response are REQUIRED, so
   * build() fails if any of them is null.
   */
  public static final class AndroidSignatureContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URI = "";

    public static final String DEFAULT_HASH = "";

    public static final String DEFAULT_PACKAGE_NAME = "";

    public static final String DEFAULT_NAME = "";

    /**
     * The enum defaults apply only when a reader substitutes them; a built message keeps whatever
     * the builder held.
     */
    public static final DetectionSource DEFAULT_DETECTION_SOURCE = DetectionSource.APP_SCAN_DETECTION;

    public static final Heuristic DEFAULT_HEURISTIC = Heuristic.FILE_HASH;

    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

    public static final List<String> DEFAULT_SIGNATURES = Collections.emptyList();

    @ProtoField(label = REQUIRED, tag = 1, type = STRING)
    public final String uri;

    @ProtoField(tag = 2, type = STRING)
    public final String hash;

    @ProtoField(tag = 3, type = STRING)
    public final String package_name;

    @ProtoField(tag = 4, type = STRING)
    public final String name;

    @ProtoField(label = REQUIRED, tag = 5, type = ENUM)
    public final DetectionSource detection_source;

    @ProtoField(label = REQUIRED, tag = 6, type = ENUM)
    public final Heuristic heuristic;

    @ProtoField(label = REQUIRED, tag = 7, type = ENUM)
    public final Response response;

    /**
     * Repeated strings need only type = STRING, because scalar elements need no messageType.
     */
    @ProtoField(label = REPEATED, tag = 8, type = STRING)
    public final List<String> signatures;

    public AndroidSignatureContext(String uri, String hash, String package_name, String name, DetectionSource detection_source,
        Heuristic heuristic, Response response, List<String> signatures) {
      this.uri = uri;
      this.hash = hash;
      this.package_name = package_name;
      this.name = name;
      this.detection_source = detection_source;
      this.heuristic = heuristic;
      this.response = response;
      // Stores an unmodifiable copy, so the caller's list can change later without changing this
      // message.
      this.signatures = immutableCopyOf(signatures);
    }

    private AndroidSignatureContext(Builder builder) {
      this(builder.uri, builder.hash, builder.package_name, builder.name, builder.detection_source, builder.heuristic,
          builder.response, builder.signatures);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (!(o instanceof AndroidSignatureContext))
        return false;
      AndroidSignatureContext other = (AndroidSignatureContext) o;
      return equals(uri, other.uri) && equals(hash, other.hash) && equals(package_name, other.package_name) &&
          equals(name, other.name) && equals(detection_source, other.detection_source) && equals(heuristic, other.heuristic) &&
          equals(response, other.response) && equals(signatures, other.signatures);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = uri != null ? uri.hashCode() : 0;
        result = result * 37 + (hash != null ? hash.hashCode() : 0);
        result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (detection_source != null ? detection_source.hashCode() : 0);
        result = result * 37 + (heuristic != null ? heuristic.hashCode() : 0);
        result = result * 37 + (response != null ? response.hashCode() : 0);
        // A null list adds 1, matching the convention used for the other repeated fields in this
        // file.
        result = result * 37 + (signatures != null ? signatures.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<AndroidSignatureContext> {

      public String uri;
      public String hash;
      public String package_name;
      public String name;
      public DetectionSource detection_source;
      public Heuristic heuristic;
      public Response response;
      public List<String> signatures;

      public Builder() {
      }

      public Builder(AndroidSignatureContext message) {
        super(message);
        if (message == null)
          return;
        this.uri = message.uri;
        this.hash = message.hash;
        this.package_name = message.package_name;
        this.name = message.name;
        this.detection_source = message.detection_source;
        this.heuristic = message.heuristic;
        this.response = message.response;
        // Gives the builder its own mutable copy, so signatures can be edited without touching the
        // source message.
        this.signatures = copyOf(message.signatures);
      }

      public Builder uri(String uri) {
        this.uri = uri;
        return this;
      }

      public Builder hash(String hash) {
        this.hash = hash;
        return this;
      }

      public Builder package_name(String package_name) {
        this.package_name = package_name;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder detection_source(DetectionSource detection_source) {
        this.detection_source = detection_source;
        return this;
      }

      public Builder heuristic(Heuristic heuristic) {
        this.heuristic = heuristic;
        return this;
      }

      public Builder response(Response response) {
        this.response = response;
        return this;
      }

      public Builder signatures(List<String> signatures) {
        // Null elements are refused here, so an encoded message never holds a null signature.
        this.signatures = checkForNulls(signatures);
        return this;
      }

      @Override
      public AndroidSignatureContext build() {
        // Throws if any of the four REQUIRED fields is still null, before the private constructor
        // copies the values.
        checkRequiredFields();
        return new AndroidSignatureContext(this);
      }
    }
  }

  /**
   * Identifies the event and its device; only event_id is REQUIRED, and tags jump from 1 to 11, so
   * any new field must avoid the numbers already used.
   */
  public static final class Header extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EVENT_ID = 0L;

    public static final String DEFAULT_DEVICE_GUID = "";

    public static final String DEFAULT_KEYMASTER_TOKEN = "";

    public static final String DEFAULT_TIMESTAMP = "";

    public static final String DEFAULT_EVENT_GUID = "";

    /**
     * A boxed Long lets null stand for unset, which checkRequiredFields needs in order to detect a
     * missing id.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = INT64)
    public final Long event_id;

    @ProtoField(tag = 11, type = STRING)
    public final String device_guid;

    @ProtoField(tag = 12, type = STRING)
    public final String keymaster_token;

    @ProtoField(tag = 13, type = STRING)
    public final String timestamp;

    @ProtoField(tag = 14, type = STRING)
    public final String event_guid;

    public Header(Long event_id, String device_guid, String keymaster_token, String timestamp, String event_guid) {
      this.event_id = event_id;
      this.device_guid = device_guid;
      this.keymaster_token = keymaster_token;
      this.timestamp = timestamp;
      this.event_guid = event_guid;
    }

    private Header(Builder builder) {
      this(builder.event_id, builder.device_guid, builder.keymaster_token, builder.timestamp, builder.event_guid);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (!(o instanceof Header))
        return false;
      Header other = (Header) o;
      return equals(event_id, other.event_id) && equals(device_guid, other.device_guid) &&
          equals(keymaster_token, other.keymaster_token) && equals(timestamp, other.timestamp) &&
          equals(event_guid, other.event_guid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Example: event_id 5L with every string null gives 5, then 185, 6845, 253265 and finally
        // 9370805 after four multiplications by 37, each adding 0.
        result = event_id != null ? event_id.hashCode() : 0;
        result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
        result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Header> {

      public Long event_id;
      public String device_guid;
      public String keymaster_token;
      public String timestamp;
      public String event_guid;

      public Builder() {
      }

      /**
       * A null message gives an empty builder; otherwise every field is copied across, and unknown
       * fields are handled by the super call.
       */
      public Builder(Header message) {
        super(message);
        if (message == null)
          return;
        this.event_id = message.event_id;
        this.device_guid = message.device_guid;
        this.keymaster_token = message.keymaster_token;
        this.timestamp = message.timestamp;
        this.event_guid = message.event_guid;
      }

      public Builder event_id(Long event_id) {
        this.event_id = event_id;
        return this;
      }

      public Builder device_guid(String device_guid) {
        this.device_guid = device_guid;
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

      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      @Override
      public Header build() {
        // Fails when event_id is null; the optional string fields may stay null.
        checkRequiredFields();
        return new Header(this);
      }
    }
  }

  /**
   * Direct construction skips the required checks, so header or detection may be null here, unlike
   * after Builder.build().
   */
  public BinaryDetectionEvent(Header header, Context detection, List<AssessmentMessage> assessments, Policy policy) {
    this.header = header;
    this.detection = detection;
    // The assessments field ends up holding an unmodifiable copy instead of the caller's list.
    this.assessments = immutableCopyOf(assessments);
    this.policy = policy;
  }

  private BinaryDetectionEvent(Builder builder) {
    this(builder.header, builder.detection, builder.assessments, builder.policy);
    // Set last so that unknown fields from a parsed or copied builder carry through to the rebuilt
    // event.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof BinaryDetectionEvent))
      return false;
    BinaryDetectionEvent other = (BinaryDetectionEvent) o;
    // Compares nested messages by their own equals, so two events match when every nested field
    // matches, not only when the references are the same.
    return equals(header, other.header) && equals(detection, other.detection)
        && equals(assessments, other.assessments) && equals(policy, other.policy);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (detection != null ? detection.hashCode() : 0);
      // The null-list term of 1 keeps the hash layout the same as in the nested classes.
      result = result * 37 + (assessments != null ? assessments.hashCode() : 1);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<BinaryDetectionEvent> {

    public Header header;

    public Context detection;
    
    public List<AssessmentMessage> assessments;
    
    public Policy policy;

    public Builder() {
    }

    /**
     * Turns an existing event into an editable builder; setting one field and calling build()
     * yields a modified copy, and the original stays as it was.
     */
    public Builder(BinaryDetectionEvent message) {
      super(message);
      if (message == null)
        return;
      this.header = message.header;
      this.detection = message.detection;
      // copyOf gives the builder a separate list, so adding assessments here leaves the source
      // event's list untouched.
      this.assessments = copyOf(message.assessments);
      this.policy = message.policy;
    }

    public Builder header(Header header) {
      this.header = header;
      return this;
    }

    public Builder detection(Context detection) {
      this.detection = detection;
      return this;
    }

    public Builder assessments(List<AssessmentMessage> assessments) {
      // Rejects null entries at once, which keeps the REPEATED field free of nulls when it is
      // encoded.
      this.assessments = checkForNulls(assessments);
      return this;
    }
    
    public Builder policy(Policy policy) {
      this.policy = policy;
      return this;
    }

    @Override
    public BinaryDetectionEvent build() {
      // Throws if header or detection is null; policy and assessments may be absent.
      checkRequiredFields();
      return new BinaryDetectionEvent(this);
    }
  }
}
