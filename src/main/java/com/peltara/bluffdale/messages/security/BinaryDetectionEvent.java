/*
 * Immutable protobuf messages for the Wire library that describe one binary detection event. The
 * outer message holds a required header and detection context, a repeated assessment list and an
 * optional policy, and nests header, Android signature and context types. Each type is filled
 * through its nested Builder's chained setters, and build() enforces the REQUIRED labels before
 * handing the builder to a private constructor. The public all-field constructors skip that check.
 * Equality compares every field in turn, and hashCode is computed on first use and cached in the
 * field inherited from Message.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.DetectionSource;
import com.peltara.bluffdale.enums.Heuristic;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.IosPackageProfile;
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

/**
 * Root message: Header and Context are its two required parts, and Context in turn can hold an
 * AndroidSignatureContext.
 */
public final class BinaryDetectionEvent extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Empty list a reader can substitute when assessments is absent; nothing in this class assigns
   * it to the field.
   */
  public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

  /**
   * Tag numbers identify fields in the encoded bytes, so changing or reusing one breaks reading of
   * data already encoded with the old numbering.
   */
  @ProtoField(tag = 1, label = REQUIRED)
  public final Header header;

  @ProtoField(tag = 2, label = REQUIRED)
  public final BinaryDetectionEvent.Context detection;

  /**
   * messageType names the element class because type erasure hides AssessmentMessage from
   * reflection on the List field.
   */
  @ProtoField(tag = 3, label = REPEATED, messageType = AssessmentMessage.class)
  public final List<AssessmentMessage> assessments;

  @ProtoField(tag = 4)
  public final Policy policy;

  private BinaryDetectionEvent(BinaryDetectionEvent.Builder builder)
  {
    // Field copying is delegated to the public constructor so both paths share the same list
    // copying.
    this(builder.header, builder.detection, builder.assessments, builder.policy);
    // Hands the builder to the Wire base class, which keeps its unknown fields for the built
    // message.
    setBuilder(builder);
  }

  /**
   * Unlike Builder.build(), this constructor runs no required-field check, so a null header or
   * detection is accepted here.
   */
  public BinaryDetectionEvent(Header header, Context detection, List<AssessmentMessage> assessments, Policy policy)
  {
    this.header = header;
    this.detection = detection;
    // The message gets its own unmodifiable list, so later edits to the caller's or builder's list
    // do not reach it.
    this.assessments = immutableCopyOf(assessments);
    this.policy = policy;
  }

  @Override
  public boolean equals(Object other)
  {
    // Identity shortcut before the field-by-field comparison.
    if (other == this)
    {
      return true;
    }
    if (!(other instanceof BinaryDetectionEvent))
    {
      return false;
    }
    BinaryDetectionEvent o = (BinaryDetectionEvent) other;
    // Uses Message's two-argument equals helper for each field, so a pair of null fields counts as
    // equal.
    return equals(header, o.header)
        && equals(detection, o.detection)
        && equals(assessments, o.assessments)
        && equals(policy, o.policy);
  }

  @Override
  public int hashCode()
  {
    // The inherited hashCode field starts at 0, meaning "not yet computed"; a message whose real
    // hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0)
    {
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (detection != null ? detection.hashCode() : 0);
      // A null list contributes 1 while null single fields contribute 0.
      result = result * 37 + (assessments != null ? assessments.hashCode() : 1);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The public fields can be assigned directly, but doing so skips the null-element check that
   * assessments(...) performs.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<BinaryDetectionEvent>
  {
    public Header header;

    public Context detection;

    public List<AssessmentMessage> assessments;

    public Policy policy;

    public Builder()
    {
    }

    /**
     * Copy builder: a null message leaves every field null, and otherwise each value is taken over
     * from the message.
     */
    public Builder(BinaryDetectionEvent message)
    {
      super(message);
      if (message == null)
      {
        return;
      }
      header = message.header;
      detection = message.detection;
      // copyOf gives the builder a list of its own, so edits before the next build() do not touch
      // the source message's unmodifiable list.
      assessments = copyOf(message.assessments);
      policy = message.policy;
    }

    public Builder header(Header header)
    {
      this.header = header;
      return this;
    }

    public Builder detection(Context detection)
    {
      this.detection = detection;
      return this;
    }

    public Builder assessments(List<AssessmentMessage> assessments)
    {
      // checkForNulls rejects a list containing a null element, so the encoder never meets a null
      // entry.
      this.assessments = checkForNulls(assessments);
      return this;
    }

    public Builder policy(Policy policy)
    {
      this.policy = policy;
      return this;
    }

    @Override
    public BinaryDetectionEvent build()
    {
      // Throws if header or detection is still null; assessments and policy are optional, so
      // build() can succeed with only the two required parts set.
      checkRequiredFields();
      return new BinaryDetectionEvent(this);
    }
  }

  public static final class Header extends Message
  {

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the three header fields; each field itself stays null when unset.
     */
    public static final Long DEFAULT_EVENT_ID = 0L;

    public static final String DEFAULT_TIMESTAMP = "";

    public static final String DEFAULT_EVENT_GUID = "";

    /**
     * Required 64-bit integer, boxed as Long so that "unset" can be represented as null.
     */
    @ProtoField(tag = 1, type = INT64, label = REQUIRED)
    public final Long event_id;

    /**
     * Tags need not be contiguous; timestamp and event_guid use 13 and 14 while event_id uses 1.
     */
    @ProtoField(tag = 13, type = STRING)
    public final String timestamp;

    @ProtoField(tag = 14, type = STRING)
    public final String event_guid;

    private Header(BinaryDetectionEvent.Header.Builder builder)
    {
      // Same pattern as the outer message: copy the fields, then pass the builder to setBuilder.
      this(builder.event_id, builder.timestamp, builder.event_guid);
      setBuilder(builder);
    }

    public Header(Long event_id, String timestamp, String event_guid)
    {
      this.event_id = event_id;
      this.timestamp = timestamp;
      this.event_guid = event_guid;
    }

    @Override
    public boolean equals(Object other)
    {
      if (other == this)
      {
        return true;
      }
      if (!(other instanceof BinaryDetectionEvent.Header))
      {
        return false;
      }
      BinaryDetectionEvent.Header o = (BinaryDetectionEvent.Header) other;
      // All three fields take part, so two headers with the same event_id but different timestamps
      // are not equal.
      return equals(event_id, o.event_id)
          && equals(timestamp, o.timestamp)
          && equals(event_guid, o.event_guid);
    }

    @Override
    public int hashCode()
    {
      int result = hashCode;
      if (result == 0)
      {
        // Example: event_id 5L with both strings null gives 5, then 5*37+0 = 185, then 185*37+0 =
        // 6845.
        result = event_id != null ? event_id.hashCode() : 0;
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BinaryDetectionEvent.Header>
    {
      public Long event_id;

      public String timestamp;

      public String event_guid;

      public Builder()
      {
      }

      public Builder(BinaryDetectionEvent.Header message)
      {
        super(message);
        if (message == null)
        {
          return;
        }
        event_id = message.event_id;
        timestamp = message.timestamp;
        event_guid = message.event_guid;
      }

      public BinaryDetectionEvent.Header.Builder event_id(Long event_id)
      {
        this.event_id = event_id;
        return this;
      }

      public BinaryDetectionEvent.Header.Builder timestamp(String timestamp)
      {
        this.timestamp = timestamp;
        return this;
      }

      public BinaryDetectionEvent.Header.Builder event_guid(String event_guid)
      {
        this.event_guid = event_guid;
        return this;
      }

      @Override
      public BinaryDetectionEvent.Header build()
      {
        // Fails when event_id is null; timestamp and event_guid may stay unset.
        checkRequiredFields();
        return new BinaryDetectionEvent.Header(this);
      }
    }
  }

  /**
   * Signature details for an Android detection; uri and the three enum fields are REQUIRED, the
   * rest optional.
   */
  public static final class AndroidSignatureContext extends Message
  {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URI = "";

    public static final String DEFAULT_HASH = "";

    public static final String DEFAULT_PACKAGE_NAME = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Enum defaults a reader can substitute for absent values; the fields are not set to them
     * automatically.
     */
    public static final DetectionSource DEFAULT_DETECTION_SOURCE = DetectionSource.DETECTION_SOURCE_UNKNOWN;

    public static final Heuristic DEFAULT_HEURISTIC = Heuristic.HEURISTIC_UNKNOWN;

    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

    /**
     * Empty list standing in for an absent signatures field.
     */
    public static final List<String> DEFAULT_SIGNATURES = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String uri;

    @ProtoField(tag = 2, type = STRING)
    public final String hash;

    @ProtoField(tag = 3, type = STRING)
    public final String package_name;

    @ProtoField(tag = 4, type = STRING)
    public final String name;

    /**
     * Although defaults exist for these enums, the REQUIRED label means build() still fails if any
     * of them is left null.
     */
    @ProtoField(tag = 5, type = ENUM, label = REQUIRED)
    public final DetectionSource detection_source;

    @ProtoField(tag = 6, type = ENUM, label = REQUIRED)
    public final Heuristic heuristic;

    @ProtoField(tag = 7, type = ENUM, label = REQUIRED)
    public final Response response;

    /**
     * A repeated scalar needs no messageType, since type STRING already fixes the element type.
     */
    @ProtoField(tag = 8, type = STRING, label = REPEATED)
    public final List<String> signatures;

    private AndroidSignatureContext(BinaryDetectionEvent.AndroidSignatureContext.Builder builder)
    {
      // Same pattern as above: copy the fields, then hand the builder to setBuilder.
      this(builder.uri, builder.hash, builder.package_name, builder.name, builder.detection_source,
          builder.heuristic, builder.response, builder.signatures);
      setBuilder(builder);
    }

    public AndroidSignatureContext(String uri, String hash, String package_name, String name,
        DetectionSource detection_source, Heuristic heuristic, Response response, List<String> signatures)
    {
      this.uri = uri;
      this.hash = hash;
      this.package_name = package_name;
      this.name = name;
      this.detection_source = detection_source;
      this.heuristic = heuristic;
      this.response = response;
      // Only the list is copied; the strings and enums are immutable and kept as given.
      this.signatures = immutableCopyOf(signatures);
    }

    @Override
    public boolean equals(Object other)
    {
      if (other == this)
      {
        return true;
      }
      if (!(other instanceof BinaryDetectionEvent.AndroidSignatureContext))
      {
        return false;
      }
      BinaryDetectionEvent.AndroidSignatureContext o = (BinaryDetectionEvent.AndroidSignatureContext) other;
      // Compares all eight fields, including the order-sensitive signatures list.
      return equals(uri, o.uri)
          && equals(hash, o.hash)
          && equals(package_name, o.package_name)
          && equals(name, o.name)
          && equals(detection_source, o.detection_source)
          && equals(heuristic, o.heuristic)
          && equals(response, o.response)
          && equals(signatures, o.signatures);
    }

    @Override
    public int hashCode()
    {
      int result = hashCode;
      if (result == 0)
      {
        result = uri != null ? uri.hashCode() : 0;
        result = result * 37 + (hash != null ? hash.hashCode() : 0);
        result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (detection_source != null ? detection_source.hashCode() : 0);
        result = result * 37 + (heuristic != null ? heuristic.hashCode() : 0);
        result = result * 37 + (response != null ? response.hashCode() : 0);
        // Follows the list convention above: a null signatures list adds 1 instead of 0 before the
        // hash is cached.
        result = result * 37 + (signatures != null ? signatures.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BinaryDetectionEvent.AndroidSignatureContext>
    {
      public String uri;

      public String hash;

      public String package_name;

      public String name;

      public DetectionSource detection_source;

      public Heuristic heuristic;

      public Response response;

      public List<String> signatures;

      public Builder()
      {
      }

      public Builder(BinaryDetectionEvent.AndroidSignatureContext message)
      {
        super(message);
        if (message == null)
        {
          return;
        }
        uri = message.uri;
        hash = message.hash;
        package_name = message.package_name;
        name = message.name;
        detection_source = message.detection_source;
        heuristic = message.heuristic;
        response = message.response;
        // The builder gets its own modifiable copy of the message's signatures.
        signatures = copyOf(message.signatures);
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder uri(String uri)
      {
        this.uri = uri;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder hash(String hash)
      {
        this.hash = hash;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder package_name(String package_name)
      {
        this.package_name = package_name;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder name(String name)
      {
        this.name = name;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder detection_source(DetectionSource detection_source)
      {
        this.detection_source = detection_source;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder heuristic(Heuristic heuristic)
      {
        this.heuristic = heuristic;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder response(Response response)
      {
        this.response = response;
        return this;
      }

      public BinaryDetectionEvent.AndroidSignatureContext.Builder signatures(List<String> signatures)
      {
        // Rejects a list with any null signature before it is stored.
        this.signatures = checkForNulls(signatures);
        return this;
      }

      @Override
      public BinaryDetectionEvent.AndroidSignatureContext build()
      {
        // Requires uri, detection_source, heuristic and response; hash, package_name, name and
        // signatures may be absent.
        checkRequiredFields();
        return new BinaryDetectionEvent.AndroidSignatureContext(this);
      }
    }
  }

  /**
   * Detection context with no REQUIRED fields; it has separate slots for Android signature data,
   * an iOS profile, files, a URL scheme and an Android profile, and nothing here limits how many
   * are set.
   */
  public static final class Context extends Message
  {

    private static final long serialVersionUID = 0L;

    /**
     * Empty list standing in for an absent filesystem_context.
     */
    public static final List<File> DEFAULT_FILESYSTEM_CONTEXT = Collections.emptyList();

    public static final String DEFAULT_URL_SCHEME = "";

    @ProtoField(tag = 1)
    public final BinaryDetectionEvent.AndroidSignatureContext android_context;

    /**
     * Unlike android_context, this slot uses a type from the presence package rather than a nested
     * type.
     */
    @ProtoField(tag = 2)
    public final IosPackageProfile ios_context;

    @ProtoField(tag = 3, label = REPEATED, messageType = File.class)
    public final List<File> filesystem_context;

    @ProtoField(tag = 4, type = STRING)
    public final String url_scheme;

    /**
     * Tag 5 holds an Android profile separately from the signature details in tag 1.
     */
    @ProtoField(tag = 5)
    public final AndroidPackageProfile android_profile;

    private Context(BinaryDetectionEvent.Context.Builder builder)
    {
      // Same pattern as above: copy the fields, then hand the builder to setBuilder.
      this(builder.android_context, builder.ios_context, builder.filesystem_context, builder.url_scheme,
          builder.android_profile);
      setBuilder(builder);
    }

    public Context(BinaryDetectionEvent.AndroidSignatureContext android_context, IosPackageProfile ios_context,
        List<File> filesystem_context, String url_scheme, AndroidPackageProfile android_profile)
    {
      this.android_context = android_context;
      this.ios_context = ios_context;
      // The list is copied into an unmodifiable one, as in the other messages.
      this.filesystem_context = immutableCopyOf(filesystem_context);
      this.url_scheme = url_scheme;
      this.android_profile = android_profile;
    }

    @Override
    public boolean equals(Object other)
    {
      if (other == this)
      {
        return true;
      }
      if (!(other instanceof BinaryDetectionEvent.Context))
      {
        return false;
      }
      BinaryDetectionEvent.Context o = (BinaryDetectionEvent.Context) other;
      // Every slot is compared, so two contexts that differ only in url_scheme are not equal.
      return equals(android_context, o.android_context)
          && equals(ios_context, o.ios_context)
          && equals(filesystem_context, o.filesystem_context)
          && equals(url_scheme, o.url_scheme)
          && equals(android_profile, o.android_profile);
    }

    @Override
    public int hashCode()
    {
      int result = hashCode;
      if (result == 0)
      {
        result = android_context != null ? android_context.hashCode() : 0;
        result = result * 37 + (ios_context != null ? ios_context.hashCode() : 0);
        // A null file list adds 1, matching the convention of the other list fields.
        result = result * 37 + (filesystem_context != null ? filesystem_context.hashCode() : 1);
        result = result * 37 + (url_scheme != null ? url_scheme.hashCode() : 0);
        result = result * 37 + (android_profile != null ? android_profile.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BinaryDetectionEvent.Context>
    {
      public BinaryDetectionEvent.AndroidSignatureContext android_context;

      public IosPackageProfile ios_context;

      public List<File> filesystem_context;

      public String url_scheme;

      public AndroidPackageProfile android_profile;

      public Builder()
      {
      }

      public Builder(BinaryDetectionEvent.Context message)
      {
        super(message);
        if (message == null)
        {
          return;
        }
        android_context = message.android_context;
        ios_context = message.ios_context;
        // The builder gets a modifiable copy, so adding files before build() leaves the source
        // message unchanged.
        filesystem_context = copyOf(message.filesystem_context);
        url_scheme = message.url_scheme;
        android_profile = message.android_profile;
      }

      public BinaryDetectionEvent.Context.Builder android_context(BinaryDetectionEvent.AndroidSignatureContext android_context)
      {
        this.android_context = android_context;
        return this;
      }

      public BinaryDetectionEvent.Context.Builder ios_context(IosPackageProfile ios_context)
      {
        this.ios_context = ios_context;
        return this;
      }

      public BinaryDetectionEvent.Context.Builder filesystem_context(List<File> filesystem_context)
      {
        // Rejects a list with a null File element.
        this.filesystem_context = checkForNulls(filesystem_context);
        return this;
      }

      public BinaryDetectionEvent.Context.Builder url_scheme(String url_scheme)
      {
        this.url_scheme = url_scheme;
        return this;
      }

      public BinaryDetectionEvent.Context.Builder android_profile(AndroidPackageProfile android_profile)
      {
        this.android_profile = android_profile;
        return this;
      }

      @Override
      public BinaryDetectionEvent.Context build()
      {
        // No checkRequiredFields call is needed because no field is REQUIRED, so even an untouched
        // builder yields a Context with every slot unset.
        return new BinaryDetectionEvent.Context(this);
      }
    }
  }
}
