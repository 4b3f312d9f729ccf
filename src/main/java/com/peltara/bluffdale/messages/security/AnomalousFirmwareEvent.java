/*
 * Defines the Wire protobuf message for an anomalous-firmware event and its nested Context
 * message, each with its own Builder. An event carries an id, a classification, a list of detected
 * signals, identifiers, a client response, a policy version and an optional Context made of five
 * repeated sub-message lists and five single sub-messages. Both types follow the same flow:
 * setters fill a mutable Builder, build() calls the private constructor, which wraps every list in
 * an immutable copy, and equals and hashCode cover all fields. Only the event's build() enforces
 * required fields.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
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

public final class AnomalousFirmwareEvent extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder uses these defaults, so an unset field stays null; the
   * constants give the value such a null field stands for, for instance 0 for event_id or
   * NO_ACTION for client_response.
   */
  public static final Long DEFAULT_EVENT_ID = 0L;
  public static final String DEFAULT_TIMESTAMP = "";
  public static final Long DEFAULT_SIGNAL_COUNT = 0L;
  public static final AnomalousFirmwareClassification DEFAULT_EVENT_CLASSIFICATION = AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN;
  public static final List<AnomalousFirmwareSignal> DEFAULT_DETECTED_SIGNALS = Collections.emptyList();
  public static final String DEFAULT_EVENT_GUID = "";
  public static final Long DEFAULT_ASSESSMENT_ID = 0L;
  public static final Response DEFAULT_CLIENT_RESPONSE = Response.NO_ACTION;
  public static final Long DEFAULT_CLIENT_POLICY_VERSION = 0L;

  /**
   * event_id and event_classification are the only REQUIRED fields, and Builder.build() refuses a
   * builder where either one is null.
   */
  @ProtoField(label = REQUIRED, tag = 1, type = INT64)
  public final Long event_id;

  @ProtoField(tag = 5, type = STRING)
  public final String timestamp;

  @ProtoField(tag = 6, type = INT64)
  public final Long signal_count;

  @ProtoField(label = REQUIRED, tag = 3, type = ENUM)
  public final AnomalousFirmwareClassification event_classification;

  /**
   * enumType tells Wire which enum to decode each repeated element into, because the List's
   * element type is erased at run time.
   */
  @ProtoField(tag = 4, label = REPEATED, type = ENUM, enumType = AnomalousFirmwareSignal.class)
  public final List<AnomalousFirmwareSignal> detected_signals;

  @ProtoField(tag = 7, type = STRING)
  public final String event_guid;

  /**
   * With no explicit type, Wire treats this tag as an embedded message of the field's declared
   * class, the nested Context below.
   */
  @ProtoField(tag = 9)
  public final Context context;

  @ProtoField(tag = 10, type = INT64)
  public final Long assessment_id;

  @ProtoField(tag = 11, type = ENUM)
  public final Response client_response;

  @ProtoField(tag = 12, type = INT64)
  public final Long client_policy_version;

  /**
   * setBuilder runs after the field copy so that the Wire base class can take any extra state the
   * builder holds; the builder's lists reach the public constructor, which copies them.
   */
  private AnomalousFirmwareEvent(Builder builder) {
    this(builder.event_id, builder.timestamp, builder.signal_count, builder.event_classification, builder.detected_signals, builder.event_guid, builder.context, builder.assessment_id, builder.client_response, builder.client_policy_version);
    setBuilder(builder);
  }

  /**
   * Takes every field positionally in the order shown, which is not tag order. No required-field
   * check runs here, so callers who bypass the Builder can pass null for event_id or
   * event_classification.
   */
  public AnomalousFirmwareEvent(Long event_id, String timestamp, Long signal_count, AnomalousFirmwareClassification event_classification, List<AnomalousFirmwareSignal> detected_signals, String event_guid, Context context, Long assessment_id, Response client_response, Long client_policy_version) {
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.signal_count = signal_count;
    this.event_classification = event_classification;
    // Storing an unmodifiable copy means later edits to the caller's or the builder's list cannot
    // change this message.
    this.detected_signals = immutableCopyOf(detected_signals);
    this.event_guid = event_guid;
    this.context = context;
    this.assessment_id = assessment_id;
    this.client_response = client_response;
    this.client_policy_version = client_policy_version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousFirmwareEvent)) return false;
    AnomalousFirmwareEvent o = (AnomalousFirmwareEvent) other;
    // Compares all ten fields through the base class's null-aware equals helper, so two messages
    // are equal only when every field matches.
    return equals(event_id, o.event_id)
        && equals(timestamp, o.timestamp)
        && equals(signal_count, o.signal_count)
        && equals(event_classification, o.event_classification)
        && equals(detected_signals, o.detected_signals)
        && equals(event_guid, o.event_guid)
        && equals(context, o.context)
        && equals(assessment_id, o.assessment_id)
        && equals(client_response, o.client_response)
        && equals(client_policy_version, o.client_policy_version);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed". Each
    // step multiplies by 37 and adds the next field's hash, and int overflow wraps silently.
    // Example: with the first four fields null and detected_signals empty (hash 1), the steps give
    // 0, 0, 0, 0, 1, and then five null fields give 37^5 = 69343957.
    int result = hashCode;
    if (result != 0) return result;
    result = event_id != null ? event_id.hashCode() : 0;
    result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
    result = result * 37 + (signal_count != null ? signal_count.hashCode() : 0);
    result = result * 37 + (event_classification != null ? event_classification.hashCode() : 0);
    // A null list adds 1 rather than 0, which is also what an empty list's List.hashCode returns,
    // so the two contribute identically.
    result = result * 37 + (detected_signals != null ? detected_signals.hashCode() : 1);
    result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
    result = result * 37 + (context != null ? context.hashCode() : 0);
    result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
    result = result * 37 + (client_response != null ? client_response.hashCode() : 0);
    result = result * 37 + (client_policy_version != null ? client_policy_version.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<AnomalousFirmwareEvent> {

    public Long event_id;

    public String timestamp;

    public Long signal_count;

    public AnomalousFirmwareClassification event_classification;

    public List<AnomalousFirmwareSignal> detected_signals;

    public String event_guid;

    public Context context;

    public Long assessment_id;

    public Response client_response;

    public Long client_policy_version;

    public Builder() {
    }

    /**
     * Lists go through copyOf so that edits to the builder's list cannot reach the source message,
     * while context and the scalar values are shared, since all of them are immutable.
     */
    public Builder(AnomalousFirmwareEvent message) {
      super(message);
      if (message == null) return;
      this.event_id = message.event_id;
      this.timestamp = message.timestamp;
      this.signal_count = message.signal_count;
      this.event_classification = message.event_classification;
      this.detected_signals = copyOf(message.detected_signals);
      this.event_guid = message.event_guid;
      this.context = message.context;
      this.assessment_id = message.assessment_id;
      this.client_response = message.client_response;
      this.client_policy_version = message.client_policy_version;
    }

    public Builder event_id(Long event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder signal_count(Long signal_count) {
      this.signal_count = signal_count;
      return this;
    }

    public Builder event_classification(AnomalousFirmwareClassification event_classification) {
      this.event_classification = event_classification;
      return this;
    }

    /**
     * checkForNulls rejects a list that contains a null element, but it stores the given list
     * itself, so the caller's later edits show up in the builder until build() copies it.
     */
    public Builder detected_signals(List<AnomalousFirmwareSignal> detected_signals) {
      this.detected_signals = checkForNulls(detected_signals);
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    public Builder client_response(Response client_response) {
      this.client_response = client_response;
      return this;
    }

    public Builder client_policy_version(Long client_policy_version) {
      this.client_policy_version = client_policy_version;
      return this;
    }

    @Override
    public AnomalousFirmwareEvent build() {
      // This check must come before construction. It throws IllegalStateException when event_id or
      // event_classification is null, so no built event lacks either field.
      checkRequiredFields();
      return new AnomalousFirmwareEvent(this);
    }
  }

  /**
   * Nested message built the same way as the event. None of its ten fields is required, so an
   * empty Builder builds a valid Context.
   */
  public static final class Context extends Message {
    private static final long serialVersionUID = 0L;

    public static final List<ConfigurationProperty> DEFAULT_PROPERTIES = Collections.emptyList();
    public static final List<File> DEFAULT_FILES = Collections.emptyList();
    public static final List<Library> DEFAULT_LIBRARIES = Collections.emptyList();
    public static final List<UnixDomainSocket> DEFAULT_UNIX_DOMAIN_SOCKET = Collections.emptyList();
    public static final List<InetSocket> DEFAULT_INET_SOCKET = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = ConfigurationProperty.class)
    public final List<ConfigurationProperty> properties;

    @ProtoField(tag = 2, label = REPEATED, messageType = File.class)
    public final List<File> files;

    @ProtoField(tag = 3, label = REPEATED, messageType = Library.class)
    public final List<Library> libraries;

    @ProtoField(tag = 4, label = REPEATED, messageType = UnixDomainSocket.class)
    public final List<UnixDomainSocket> unix_domain_socket;

    @ProtoField(tag = 5, label = REPEATED, messageType = InetSocket.class)
    public final List<InetSocket> inet_socket;

    @ProtoField(tag = 6)
    public final SafetyNet safety_net;

    @ProtoField(tag = 7)
    public final MountPoint mount_point;

    @ProtoField(tag = 8)
    public final ProcAuditScan proc_audit_scan;

    @ProtoField(tag = 9)
    public final SlashDevScan slash_dev_scan;

    @ProtoField(tag = 10)
    public final ProcPidScan proc_pid_scan;

    private Context(Builder builder) {
      this(builder.properties, builder.files, builder.libraries, builder.unix_domain_socket, builder.inet_socket, builder.safety_net, builder.mount_point, builder.proc_audit_scan, builder.slash_dev_scan, builder.proc_pid_scan);
      setBuilder(builder);
    }

    /**
     * Each list parameter is wrapped in an immutable copy, while the five sub-messages are stored
     * by reference, as they are themselves immutable messages.
     */
    public Context(List<ConfigurationProperty> properties, List<File> files, List<Library> libraries, List<UnixDomainSocket> unix_domain_socket, List<InetSocket> inet_socket, SafetyNet safety_net, MountPoint mount_point, ProcAuditScan proc_audit_scan, SlashDevScan slash_dev_scan, ProcPidScan proc_pid_scan) {
      this.properties = immutableCopyOf(properties);
      this.files = immutableCopyOf(files);
      this.libraries = immutableCopyOf(libraries);
      this.unix_domain_socket = immutableCopyOf(unix_domain_socket);
      this.inet_socket = immutableCopyOf(inet_socket);
      this.safety_net = safety_net;
      this.mount_point = mount_point;
      this.proc_audit_scan = proc_audit_scan;
      this.slash_dev_scan = slash_dev_scan;
      this.proc_pid_scan = proc_pid_scan;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Context)) return false;
      Context o = (Context) other;
      return equals(properties, o.properties)
          && equals(files, o.files)
          && equals(libraries, o.libraries)
          && equals(unix_domain_socket, o.unix_domain_socket)
          && equals(inet_socket, o.inet_socket)
          && equals(safety_net, o.safety_net)
          && equals(mount_point, o.mount_point)
          && equals(proc_audit_scan, o.proc_audit_scan)
          && equals(slash_dev_scan, o.slash_dev_scan)
          && equals(proc_pid_scan, o.proc_pid_scan);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result != 0) return result;
      // List fields fall back to 1 when null, matching an empty list's hash. With all lists empty
      // and all sub-messages null, the steps run 1, 38, 1407, 52060, 1926221; after that the next
      // multiplications by 37 exceed the int range and wrap.
      result = properties != null ? properties.hashCode() : 1;
      result = result * 37 + (files != null ? files.hashCode() : 1);
      result = result * 37 + (libraries != null ? libraries.hashCode() : 1);
      result = result * 37 + (unix_domain_socket != null ? unix_domain_socket.hashCode() : 1);
      result = result * 37 + (inet_socket != null ? inet_socket.hashCode() : 1);
      result = result * 37 + (safety_net != null ? safety_net.hashCode() : 0);
      result = result * 37 + (mount_point != null ? mount_point.hashCode() : 0);
      result = result * 37 + (proc_audit_scan != null ? proc_audit_scan.hashCode() : 0);
      result = result * 37 + (slash_dev_scan != null ? slash_dev_scan.hashCode() : 0);
      result = result * 37 + (proc_pid_scan != null ? proc_pid_scan.hashCode() : 0);
      hashCode = result;
      return result;
    }

    public static final class Builder extends Message.Builder<Context> {

      public List<ConfigurationProperty> properties;

      public List<File> files;

      public List<Library> libraries;

      public List<UnixDomainSocket> unix_domain_socket;

      public List<InetSocket> inet_socket;

      public SafetyNet safety_net;

      public MountPoint mount_point;

      public ProcAuditScan proc_audit_scan;

      public SlashDevScan slash_dev_scan;

      public ProcPidScan proc_pid_scan;

      public Builder() {
      }

      /**
       * Lists are copied with copyOf so that the builder can be edited without touching the source
       * Context, while the sub-messages are shared by reference.
       */
      public Builder(Context message) {
        super(message);
        if (message == null) return;
        this.properties = copyOf(message.properties);
        this.files = copyOf(message.files);
        this.libraries = copyOf(message.libraries);
        this.unix_domain_socket = copyOf(message.unix_domain_socket);
        this.inet_socket = copyOf(message.inet_socket);
        this.safety_net = message.safety_net;
        this.mount_point = message.mount_point;
        this.proc_audit_scan = message.proc_audit_scan;
        this.slash_dev_scan = message.slash_dev_scan;
        this.proc_pid_scan = message.proc_pid_scan;
      }

      /**
       * Each list setter rejects null elements through checkForNulls and keeps the given list
       * itself, so the list is copied only when build() runs.
       */
      public Builder properties(List<ConfigurationProperty> properties) {
        this.properties = checkForNulls(properties);
        return this;
      }

      public Builder files(List<File> files) {
        this.files = checkForNulls(files);
        return this;
      }

      public Builder libraries(List<Library> libraries) {
        this.libraries = checkForNulls(libraries);
        return this;
      }

      public Builder unix_domain_socket(List<UnixDomainSocket> unix_domain_socket) {
        this.unix_domain_socket = checkForNulls(unix_domain_socket);
        return this;
      }

      public Builder inet_socket(List<InetSocket> inet_socket) {
        this.inet_socket = checkForNulls(inet_socket);
        return this;
      }

      public Builder safety_net(SafetyNet safety_net) {
        this.safety_net = safety_net;
        return this;
      }

      public Builder mount_point(MountPoint mount_point) {
        this.mount_point = mount_point;
        return this;
      }

      public Builder proc_audit_scan(ProcAuditScan proc_audit_scan) {
        this.proc_audit_scan = proc_audit_scan;
        return this;
      }

      public Builder slash_dev_scan(SlashDevScan slash_dev_scan) {
        this.slash_dev_scan = slash_dev_scan;
        return this;
      }

      public Builder proc_pid_scan(ProcPidScan proc_pid_scan) {
        this.proc_pid_scan = proc_pid_scan;
        return this;
      }

      /**
       * No checkRequiredFields call appears here because Context declares no REQUIRED fields.
       */
      @Override
      public Context build() {
        return new Context(this);
      }
    }
  }
}
