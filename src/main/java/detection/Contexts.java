package detection;

import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.enums.ScanScope;
import com.peltara.bluffdale.enums.VpnProtocolType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import detection.detection_contexts.ArpIndicator;
import detection.detection_contexts.PortScanResult;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * Outer message with no fields of its own; it encloses the nested message types and has its own
 * Builder at the end of the class.
 */
public final class Contexts extends Message {

  /**
   * Declaring the serial id fixes it, so Java serialization does not derive one from the class
   * shape; every nested message repeats the same declaration.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty instance directly, without going through a builder.
   */
  public Contexts() {
  }

  /**
   * Only Builder.build() reaches this; setBuilder passes the builder's base state to Message, and
   * that is the only state a fieldless message has.
   */
  private Contexts(Builder builder) {
    setBuilder(builder);
  }

  /**
   * With no fields to compare, any two Contexts are equal. The instanceof check still rejects null
   * and objects of other types.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Contexts)) return false;
    return true;
  }

  /**
   * A constant hash keeps hashCode consistent with equals, which treats every instance as equal.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * One certificate from a presented chain: its encoded bytes, a trust flag and a key hash. All
   * three fields are REQUIRED, so Builder.build() throws unless each is set.
   */
  public static final class HostCert extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor nor build() applies these defaults, so an unset field stays null in the
     * object. The same holds for every DEFAULT_ constant in this class.
     */
    public static final ByteString DEFAULT_ENCODED_CERTIFICATE = ByteString.EMPTY;
    public static final Boolean DEFAULT_TRUSTED = false;
    public static final ByteString DEFAULT_SPKI_HASH = ByteString.EMPTY;

    /**
     * The encoded certificate
     */
    @ProtoField(tag = 1, type = Datatype.BYTES, label = Label.REQUIRED)
    public final ByteString encoded_certificate;

    /**
     * Whether the certificate is trusted
     */
    @ProtoField(tag = 2, type = Datatype.BOOL, label = Label.REQUIRED)
    public final Boolean trusted;

    /**
     * The SPKI hash of the certificate
     */
    @ProtoField(tag = 3, type = Datatype.BYTES, label = Label.REQUIRED)
    public final ByteString spki_hash;

    /**
     * Assigns the values as given and runs no required-field check. Only Builder.build() enforces
     * presence, so a HostCert made here may hold nulls in its REQUIRED fields.
     */
    public HostCert(ByteString encoded_certificate, Boolean trusted, ByteString spki_hash) {
      this.encoded_certificate = encoded_certificate;
      this.trusted = trusted;
      this.spki_hash = spki_hash;
    }

    /**
     * Java requires the this(...) call to come first, so the fields are assigned before setBuilder
     * runs. setBuilder then hands Message the builder's remaining state, such as unknown fields.
     */
    private HostCert(Builder builder) {
      this(builder.encoded_certificate, builder.trusted, builder.spki_hash);
      setBuilder(builder);
    }

    /**
     * Compares field by field through Message's null-safe equals helper, so two distinct HostCert
     * objects with equal bytes, flag and hash are equal, and two nulls in the same field also
     * match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof HostCert)) return false;
      HostCert o = (HostCert) other;
      return equals(encoded_certificate, o.encoded_certificate)
          && equals(trusted, o.trusted)
          && equals(spki_hash, o.spki_hash);
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning "not
     * yet computed". Each field folds in as result * 37 + fieldHash, using 0 for null. A hash that
     * really works out to 0 is recomputed on every call, always to the same value. The cache
     * relies on the fields being final.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = encoded_certificate != null ? encoded_certificate.hashCode() : 0;
        result = result * 37 + (trusted != null ? trusted.hashCode() : 0);
        result = result * 37 + (spki_hash != null ? spki_hash.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Mutable staging area with public fields and chainable setters. build() validates it and
     * produces an immutable HostCert.
     */
    public static final class Builder extends Message.Builder<HostCert> {

      public ByteString encoded_certificate;
      public Boolean trusted;
      public ByteString spki_hash;

      public Builder() {
      }

      /**
       * Seeds the builder from an existing message so a modified copy can be built. super(message)
       * handles the base state, and a null message leaves every field null instead of throwing.
       */
      public Builder(HostCert message) {
        super(message);
        if (message == null) return;
        this.encoded_certificate = message.encoded_certificate;
        this.trusted = message.trusted;
        this.spki_hash = message.spki_hash;
      }

      /**
       * Each setter returns this so calls chain, and none checks its argument. A null passes here
       * and is caught only by build(), and only for REQUIRED fields.
       */
      public Builder encoded_certificate(ByteString encoded_certificate) {
        this.encoded_certificate = encoded_certificate;
        return this;
      }

      public Builder trusted(Boolean trusted) {
        this.trusted = trusted;
        return this;
      }

      public Builder spki_hash(ByteString spki_hash) {
        this.spki_hash = spki_hash;
        return this;
      }

      @Override
      public HostCert build() {
        // checkRequiredFields throws before any message is created if a REQUIRED field is still
        // null. For example, setting encoded_certificate and trusted but not spki_hash makes
        // build() fail.
        checkRequiredFields();
        return new HostCert(this);
      }
    }
  }

  /**
   * Negotiated TLS version and cipher suite, held as plain strings. Both are REQUIRED, so build()
   * fails if either is unset.
   */
  public static final class TLSProtocolParams extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_CIPHER_SUITE = "";

    /**
     * The TLS version used for the session
     */
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String version;

    /**
     * The TLS cipher suite used for the session
     */
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String cipher_suite;

    /**
     * Neither string is checked for format, so any text is stored as given.
     */
    public TLSProtocolParams(String version, String cipher_suite) {
      this.version = version;
      this.cipher_suite = cipher_suite;
    }

    private TLSProtocolParams(Builder builder) {
      this(builder.version, builder.cipher_suite);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TLSProtocolParams)) return false;
      TLSProtocolParams o = (TLSProtocolParams) other;
      return equals(version, o.version)
          && equals(cipher_suite, o.cipher_suite);
    }

    @Override
    public int hashCode() {
      // Taking both fields as null, result is 0 and then 0 * 37 + 0 = 0. Because 0 is also the
      // "not computed" mark, such an instance recomputes on every call.
      int result = hashCode;
      if (result == 0) {
        result = version != null ? version.hashCode() : 0;
        result = result * 37 + (cipher_suite != null ? cipher_suite.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<TLSProtocolParams> {

      public String version;
      public String cipher_suite;

      public Builder() {
      }

      public Builder(TLSProtocolParams message) {
        super(message);
        if (message == null) return;
        this.version = message.version;
        this.cipher_suite = message.cipher_suite;
      }

      public Builder version(String version) {
        this.version = version;
        return this;
      }

      public Builder cipher_suite(String cipher_suite) {
        this.cipher_suite = cipher_suite;
        return this;
      }

      @Override
      public TLSProtocolParams build() {
        // Enforces that both version and cipher_suite are non-null before the message exists.
        checkRequiredFields();
        return new TLSProtocolParams(this);
      }
    }
  }

  /**
   * Result of probing one endpoint: its name, the address it resolved to, the presented chain as
   * HostCert entries and, optionally, the negotiated TLS parameters. Only endpoint and
   * resolved_ip_address are REQUIRED; the chain may be empty and the TLS parameters absent.
   */
  public static final class ProbingResults extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ENDPOINT = "";
    public static final String DEFAULT_RESOLVED_IP_ADDRESS = "";
    /**
     * Empty-list default for the repeated chain; like the other defaults, the constructor does not
     * apply it.
     */
    public static final List<HostCert> DEFAULT_CERTIFICATE_CHAIN = Collections.emptyList();

    /**
     * The destination endpoint
     */
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String endpoint;

    /**
     * The IP the endpoints was resolved to
     */
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String resolved_ip_address;

    /**
     * The presented certificate chain
     */
    @ProtoField(tag = 3, messageType = HostCert.class, label = Label.REPEATED)
    public final List<HostCert> certificate_chain;

    /**
     * The negotiated TLS protocol parameters
     */
    @ProtoField(tag = 4)
    public final TLSProtocolParams negotiated_tls_parameters;

    /**
     * Only the repeated field passes through immutableCopyOf. The strings and the nested
     * TLSProtocolParams are stored as the same references the caller passed.
     */
    public ProbingResults(String endpoint, String resolved_ip_address, List<HostCert> certificate_chain, TLSProtocolParams negotiated_tls_parameters) {
      this.endpoint = endpoint;
      this.resolved_ip_address = resolved_ip_address;
      this.certificate_chain = immutableCopyOf(certificate_chain);
      this.negotiated_tls_parameters = negotiated_tls_parameters;
    }

    private ProbingResults(Builder builder) {
      this(builder.endpoint, builder.resolved_ip_address, builder.certificate_chain, builder.negotiated_tls_parameters);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ProbingResults)) return false;
      ProbingResults o = (ProbingResults) other;
      return equals(endpoint, o.endpoint)
          && equals(resolved_ip_address, o.resolved_ip_address)
          && equals(certificate_chain, o.certificate_chain)
          && equals(negotiated_tls_parameters, o.negotiated_tls_parameters);
    }

    @Override
    public int hashCode() {
      // A null list contributes 1, whereas the other null fields contribute 0. Taking every field
      // as null gives 0, then 0 * 37 + 0 = 0, then 0 * 37 + 1 = 1, then 1 * 37 + 0 = 37, so the
      // result is 37.
      int result = hashCode;
      if (result == 0) {
        result = endpoint != null ? endpoint.hashCode() : 0;
        result = result * 37 + (resolved_ip_address != null ? resolved_ip_address.hashCode() : 0);
        result = result * 37 + (certificate_chain != null ? certificate_chain.hashCode() : 1);
        result = result * 37 + (negotiated_tls_parameters != null ? negotiated_tls_parameters.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<ProbingResults> {

      public String endpoint;
      public String resolved_ip_address;
      public List<HostCert> certificate_chain;
      public TLSProtocolParams negotiated_tls_parameters;

      public Builder() {
      }

      /**
       * A null message returns early and leaves all four fields null. Otherwise the list goes
       * through copyOf, while the other fields are assigned directly.
       */
      public Builder(ProbingResults message) {
        super(message);
        if (message == null) return;
        this.endpoint = message.endpoint;
        this.resolved_ip_address = message.resolved_ip_address;
        this.certificate_chain = copyOf(message.certificate_chain);
        this.negotiated_tls_parameters = message.negotiated_tls_parameters;
      }

      public Builder endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
      }

      public Builder resolved_ip_address(String resolved_ip_address) {
        this.resolved_ip_address = resolved_ip_address;
        return this;
      }

      /**
       * checkForNulls rejects a list that holds a null element, so a bad chain fails at this
       * setter rather than later at build().
       */
      public Builder certificate_chain(List<HostCert> certificate_chain) {
        this.certificate_chain = checkForNulls(certificate_chain);
        return this;
      }

      public Builder negotiated_tls_parameters(TLSProtocolParams negotiated_tls_parameters) {
        this.negotiated_tls_parameters = negotiated_tls_parameters;
        return this;
      }

      @Override
      public ProbingResults build() {
        // Checks only endpoint and resolved_ip_address. certificate_chain and
        // negotiated_tls_parameters are optional and are not required to be set.
        checkRequiredFields();
        return new ProbingResults(this);
      }
    }
  }

  /**
   * Pairs a Network description, under tag 1000, with at most one detail context: MITM probing,
   * ARP indicators or port-scan results. mitm, arp and port_scan form a one-of group, which
   * Builder keeps by clearing the other two whenever one is set.
   */
  public static final class NetworkContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Network being used to provide network-oriented context to detection
     */
    @ProtoField(tag = 1000)
    public final Network network;

    /**
     * Man in the middle context
     */
    @ProtoField(tag = 1, label = Label.ONE_OF)
    public final MitmContext mitm;

    /**
     * Arp context
     */
    @ProtoField(tag = 2, label = Label.ONE_OF)
    public final ArpContext arp;

    /**
     * Port scanner context
     */
    @ProtoField(tag = 3, label = Label.ONE_OF)
    public final PortScanContext port_scan;

    /**
     * Stores all four values as given. Unlike the builder setters, it does not clear the other
     * one-of members, so an instance made here can hold more than one of mitm, arp and port_scan.
     */
    public NetworkContext(Network network, MitmContext mitm, ArpContext arp, PortScanContext port_scan) {
      this.network = network;
      this.mitm = mitm;
      this.arp = arp;
      this.port_scan = port_scan;
    }

    private NetworkContext(Builder builder) {
      this(builder.network, builder.mitm, builder.arp, builder.port_scan);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NetworkContext)) return false;
      NetworkContext o = (NetworkContext) other;
      return equals(network, o.network)
          && equals(mitm, o.mitm)
          && equals(arp, o.arp)
          && equals(port_scan, o.port_scan);
    }

    /**
     * Every field is a nested message, so each null contributes 0. For example, with network null,
     * mitm null, arp hashing to h and port_scan null, the result is ((0 * 37 + 0) * 37 + h) * 37 +
     * 0 = 37h.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = network != null ? network.hashCode() : 0;
        result = result * 37 + (mitm != null ? mitm.hashCode() : 0);
        result = result * 37 + (arp != null ? arp.hashCode() : 0);
        result = result * 37 + (port_scan != null ? port_scan.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<NetworkContext> {

      public Network network;
      public MitmContext mitm;
      public ArpContext arp;
      public PortScanContext port_scan;

      public Builder() {
      }

      /**
       * Copies all three one-of fields directly, without the clearing the setters do, so the
       * builder starts with whatever combination the source message holds.
       */
      public Builder(NetworkContext message) {
        super(message);
        if (message == null) return;
        this.network = message.network;
        this.mitm = message.mitm;
        this.arp = message.arp;
        this.port_scan = message.port_scan;
      }

      /**
       * network is outside the one-of group; setting it leaves mitm, arp and port_scan untouched.
       */
      public Builder network(Network network) {
        this.network = network;
        return this;
      }

      /**
       * Setting one member of the group clears the other two, so the last call among mitm, arp and
       * port_scan wins. For example, arp(a).mitm(m) leaves mitm = m and arp = null. Passing null
       * here clears all three.
       */
      public Builder mitm(MitmContext mitm) {
        this.mitm = mitm;
        this.arp = null;
        this.port_scan = null;
        return this;
      }

      /**
       * The same one-of rule applies: keeps arp and clears mitm and port_scan.
       */
      public Builder arp(ArpContext arp) {
        this.arp = arp;
        this.mitm = null;
        this.port_scan = null;
        return this;
      }

      /**
       * The same one-of rule applies: keeps port_scan and clears mitm and arp.
       */
      public Builder port_scan(PortScanContext port_scan) {
        this.port_scan = port_scan;
        this.mitm = null;
        this.arp = null;
        return this;
      }

      @Override
      public NetworkContext build() {
        // There are no REQUIRED fields, so checkRequiredFields is not called, and a NetworkContext
        // with every field null can be built.
        return new NetworkContext(this);
      }
    }
  }

  /**
   * Same layout as MitmContext: a repeated list of ProbingResults plus an optional Network under
   * tag 2. Here the Network field carries no deprecation mark, and TLSContext is not one of
   * NetworkContext's fields.
   */
  public static final class TLSContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ProbingResults> DEFAULT_PROBING_RESULTS = Collections.emptyList();

    /**
     * Probing results
     */
    @ProtoField(tag = 1, messageType = ProbingResults.class, label = Label.REPEATED)
    public final List<ProbingResults> probing_results;

    /**
     * Optional nested Network with the default label, so it may be null.
     */
    @ProtoField(tag = 2)
    public final Network network_context;

    /**
     * The list passes through immutableCopyOf; the Network is stored as the same reference.
     */
    public TLSContext(List<ProbingResults> probing_results, Network network_context) {
      this.probing_results = immutableCopyOf(probing_results);
      this.network_context = network_context;
    }

    private TLSContext(Builder builder) {
      this(builder.probing_results, builder.network_context);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TLSContext)) return false;
      TLSContext o = (TLSContext) other;
      return equals(probing_results, o.probing_results)
          && equals(network_context, o.network_context);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // A null list contributes 1, so a null list and a null network give 1 * 37 + 0 = 37.
        result = probing_results != null ? probing_results.hashCode() : 1;
        result = result * 37 + (network_context != null ? network_context.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<TLSContext> {

      public List<ProbingResults> probing_results;
      public Network network_context;

      public Builder() {
      }

      public Builder(TLSContext message) {
        super(message);
        if (message == null) return;
        this.probing_results = copyOf(message.probing_results);
        this.network_context = message.network_context;
      }

      public Builder probing_results(List<ProbingResults> probing_results) {
        // Fails at the setter if the list contains a null element.
        this.probing_results = checkForNulls(probing_results);
        return this;
      }

      public Builder network_context(Network network_context) {
        this.network_context = network_context;
        return this;
      }

      @Override
      public TLSContext build() {
        return new TLSContext(this);
      }
    }
  }

  /**
   * Probing results held as NetworkContext's mitm member, plus a deprecated Network under tag 2.
   */
  public static final class MitmContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ProbingResults> DEFAULT_PROBING_RESULTS = Collections.emptyList();

    /**
     * Probing results
     */
    @ProtoField(tag = 1, messageType = ProbingResults.class, label = Label.REPEATED)
    public final List<ProbingResults> probing_results;

    /**
     * Marked deprecated both for Java and in ProtoField, yet still stored, copied by the builder,
     * compared in equals and folded into hashCode. Two MitmContexts that differ only here are
     * therefore unequal.
     */
    @Deprecated
    @ProtoField(tag = 2, deprecated = true)
    public final Network network_context;

    public MitmContext(List<ProbingResults> probing_results, Network network_context) {
      this.probing_results = immutableCopyOf(probing_results);
      this.network_context = network_context;
    }

    private MitmContext(Builder builder) {
      this(builder.probing_results, builder.network_context);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MitmContext)) return false;
      MitmContext o = (MitmContext) other;
      return equals(probing_results, o.probing_results)
          && equals(network_context, o.network_context);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = probing_results != null ? probing_results.hashCode() : 1;
        result = result * 37 + (network_context != null ? network_context.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<MitmContext> {

      public List<ProbingResults> probing_results;
      public Network network_context;

      public Builder() {
      }

      public Builder(MitmContext message) {
        super(message);
        if (message == null) return;
        this.probing_results = copyOf(message.probing_results);
        this.network_context = message.network_context;
      }

      /**
       * Fails at the setter if the list holds a null element.
       */
      public Builder probing_results(List<ProbingResults> probing_results) {
        this.probing_results = checkForNulls(probing_results);
        return this;
      }

      /**
       * Callers get a deprecation warning, but the setter still assigns the field as normal.
       */
      @Deprecated
      public Builder network_context(Network network_context) {
        this.network_context = network_context;
        return this;
      }

      @Override
      public MitmContext build() {
        return new MitmContext(this);
      }
    }
  }

  /**
   * List of ArpIndicator entries held as NetworkContext's arp member. There are no REQUIRED
   * fields, so build() does not check the list's contents or size.
   */
  public static final class ArpContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ArpIndicator> DEFAULT_ARP_INDICATORS = Collections.emptyList();

    /**
     * Arp indicators details
     */
    @ProtoField(tag = 1, messageType = ArpIndicator.class, label = Label.REPEATED)
    public final List<ArpIndicator> arp_indicators;

    public ArpContext(List<ArpIndicator> arp_indicators) {
      this.arp_indicators = immutableCopyOf(arp_indicators);
    }

    private ArpContext(Builder builder) {
      this(builder.arp_indicators);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ArpContext)) return false;
      ArpContext o = (ArpContext) other;
      return equals(arp_indicators, o.arp_indicators);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // With a single field, the hash is the list's own hash, or 1 when the list is null. Under
        // the List hashCode contract an empty list also hashes to 1, so null and empty collide
        // even though equals tells them apart.
        result = arp_indicators != null ? arp_indicators.hashCode() : 1;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<ArpContext> {

      public List<ArpIndicator> arp_indicators;

      public Builder() {
      }

      public Builder(ArpContext message) {
        super(message);
        if (message == null) return;
        this.arp_indicators = copyOf(message.arp_indicators);
      }

      public Builder arp_indicators(List<ArpIndicator> arp_indicators) {
        // Fails at the setter if any element is null.
        this.arp_indicators = checkForNulls(arp_indicators);
        return this;
      }

      @Override
      public ArpContext build() {
        return new ArpContext(this);
      }
    }
  }

  /**
   * List of PortScanResult entries held as NetworkContext's port_scan member; it mirrors
   * ArpContext in construction, equality and hashing.
   */
  public static final class PortScanContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<PortScanResult> DEFAULT_PORT_SCAN_RESULTS = Collections.emptyList();

    /**
     * Results from using the port scanner
     */
    @ProtoField(tag = 1, messageType = PortScanResult.class, label = Label.REPEATED)
    public final List<PortScanResult> port_scan_results;

    public PortScanContext(List<PortScanResult> port_scan_results) {
      this.port_scan_results = immutableCopyOf(port_scan_results);
    }

    private PortScanContext(Builder builder) {
      this(builder.port_scan_results);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PortScanContext)) return false;
      PortScanContext o = (PortScanContext) other;
      return equals(port_scan_results, o.port_scan_results);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // The hash is the list's hash, or 1 for a null list; an empty list also gives 1.
        result = port_scan_results != null ? port_scan_results.hashCode() : 1;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<PortScanContext> {

      public List<PortScanResult> port_scan_results;

      public Builder() {
      }

      public Builder(PortScanContext message) {
        super(message);
        if (message == null) return;
        this.port_scan_results = copyOf(message.port_scan_results);
      }

      public Builder port_scan_results(List<PortScanResult> port_scan_results) {
        // Fails at the setter if any element is null.
        this.port_scan_results = checkForNulls(port_scan_results);
        return this;
      }

      @Override
      public PortScanContext build() {
        return new PortScanContext(this);
      }
    }
  }

  /**
   * Counters for one scan, covering items processed, detected and ignored as 64-bit values, plus
   * the scan scope. Nothing ties the counters together: there is no check that detected or ignored
   * stays within count, and negative values are accepted.
   */
  public static final class ScanContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults, 0 for each counter and a scheduled all-apps scope, are not applied by the
     * constructor or build(). An unset counter is null, a state distinct from 0.
     */
    public static final Long DEFAULT_COUNT = 0L;
    public static final Long DEFAULT_DETECTED = 0L;
    public static final Long DEFAULT_IGNORED = 0L;
    public static final ScanScope DEFAULT_SCAN_SCOPE = ScanScope.ALL_INSTALLED_APPS_SCHEDULED_SCAN;

    /**
     * The count of items processed
     */
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long count;

    /**
     * The count of items detected
     */
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long detected;

    /**
     * The count of items ignored
     */
    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long ignored;

    /**
     * The scope of the scan
     */
    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final ScanScope scan_scope;

    public ScanContext(Long count, Long detected, Long ignored, ScanScope scan_scope) {
      this.count = count;
      this.detected = detected;
      this.ignored = ignored;
      this.scan_scope = scan_scope;
    }

    private ScanContext(Builder builder) {
      this(builder.count, builder.detected, builder.ignored, builder.scan_scope);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ScanContext)) return false;
      ScanContext o = (ScanContext) other;
      return equals(count, o.count)
          && equals(detected, o.detected)
          && equals(ignored, o.ignored)
          && equals(scan_scope, o.scan_scope);
    }

    @Override
    public int hashCode() {
      // Each Long folds in through its own hash, which equals the value for small non-negative
      // numbers. For example, count 5 with the others null gives 5, then 185, then 6845, then
      // 253265.
      int result = hashCode;
      if (result == 0) {
        result = count != null ? count.hashCode() : 0;
        result = result * 37 + (detected != null ? detected.hashCode() : 0);
        result = result * 37 + (ignored != null ? ignored.hashCode() : 0);
        result = result * 37 + (scan_scope != null ? scan_scope.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<ScanContext> {

      public Long count;
      public Long detected;
      public Long ignored;
      public ScanScope scan_scope;

      public Builder() {
      }

      public Builder(ScanContext message) {
        super(message);
        if (message == null) return;
        this.count = message.count;
        this.detected = message.detected;
        this.ignored = message.ignored;
        this.scan_scope = message.scan_scope;
      }

      public Builder count(Long count) {
        this.count = count;
        return this;
      }

      public Builder detected(Long detected) {
        this.detected = detected;
        return this;
      }

      public Builder ignored(Long ignored) {
        this.ignored = ignored;
        return this;
      }

      public Builder scan_scope(ScanScope scan_scope) {
        this.scan_scope = scan_scope;
        return this;
      }

      @Override
      public ScanContext build() {
        // All four fields are optional, so build() runs no required-field check and an empty
        // ScanContext is valid.
        return new ScanContext(this);
      }
    }
  }

  /**
   * VPN settings: local and remote addresses, remote port and domain, an optional proxy, DNS
   * server addresses, routes held as one string, and the protocol type. Every field is optional,
   * so build() never throws for a missing value.
   */
  public static final class VpnConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOCAL_ADDRESS = "";
    public static final String DEFAULT_REMOTE_ADDRESS = "";
    /**
     * remote_port is a signed INT32 with no range check, so values outside 0 to 65535 are stored
     * as given.
     */
    public static final Integer DEFAULT_REMOTE_PORT = 0;
    public static final String DEFAULT_REMOTE_DOMAIN = "";
    public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
    public static final String DEFAULT_ROUTES = "";
    public static final VpnProtocolType DEFAULT_VPN_PROTOCOL_TYPE = VpnProtocolType.VPN_PROTOCOL_UNKNOWN;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String local_address;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String remote_address;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer remote_port;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String remote_domain;

    /**
     * A nested ProxyConfiguration; its own address and port are REQUIRED when it is made through
     * its builder.
     */
    @ProtoField(tag = 5)
    public final ProxyConfiguration proxy_config;

    /**
     * One string per DNS server address. The constructor passes the list through immutableCopyOf,
     * and the builder setter rejects null elements.
     */
    @ProtoField(tag = 6, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> dns_ip_address;

    /**
     * All routes live in a single string, and this class imposes no format on it.
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String routes;

    /**
     * The protocol enum; when unset it stays null rather than taking DEFAULT_VPN_PROTOCOL_TYPE.
     */
    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final VpnProtocolType vpn_protocol_type;

    /**
     * Only dns_ip_address passes through immutableCopyOf; every other value, including the nested
     * proxy_config, is stored as the same reference.
     */
    public VpnConfiguration(String local_address, String remote_address, Integer remote_port, String remote_domain, ProxyConfiguration proxy_config, List<String> dns_ip_address, String routes, VpnProtocolType vpn_protocol_type) {
      this.local_address = local_address;
      this.remote_address = remote_address;
      this.remote_port = remote_port;
      this.remote_domain = remote_domain;
      this.proxy_config = proxy_config;
      this.dns_ip_address = immutableCopyOf(dns_ip_address);
      this.routes = routes;
      this.vpn_protocol_type = vpn_protocol_type;
    }

    private VpnConfiguration(Builder builder) {
      this(builder.local_address, builder.remote_address, builder.remote_port, builder.remote_domain, builder.proxy_config, builder.dns_ip_address, builder.routes, builder.vpn_protocol_type);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VpnConfiguration)) return false;
      VpnConfiguration o = (VpnConfiguration) other;
      return equals(local_address, o.local_address)
          && equals(remote_address, o.remote_address)
          && equals(remote_port, o.remote_port)
          && equals(remote_domain, o.remote_domain)
          && equals(proxy_config, o.proxy_config)
          && equals(dns_ip_address, o.dns_ip_address)
          && equals(routes, o.routes)
          && equals(vpn_protocol_type, o.vpn_protocol_type);
    }

    @Override
    public int hashCode() {
      // dns_ip_address is the only term that adds 1 when null. With every field null, the first
      // five terms stay 0, then 0 * 37 + 1 = 1, then 1 * 37 = 37, then 37 * 37 = 1369.
      int result = hashCode;
      if (result == 0) {
        result = local_address != null ? local_address.hashCode() : 0;
        result = result * 37 + (remote_address != null ? remote_address.hashCode() : 0);
        result = result * 37 + (remote_port != null ? remote_port.hashCode() : 0);
        result = result * 37 + (remote_domain != null ? remote_domain.hashCode() : 0);
        result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
        result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
        result = result * 37 + (routes != null ? routes.hashCode() : 0);
        result = result * 37 + (vpn_protocol_type != null ? vpn_protocol_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<VpnConfiguration> {

      public String local_address;
      public String remote_address;
      public Integer remote_port;
      public String remote_domain;
      public ProxyConfiguration proxy_config;
      public List<String> dns_ip_address;
      public String routes;
      public VpnProtocolType vpn_protocol_type;

      public Builder() {
      }

      public Builder(VpnConfiguration message) {
        super(message);
        if (message == null) return;
        this.local_address = message.local_address;
        this.remote_address = message.remote_address;
        this.remote_port = message.remote_port;
        this.remote_domain = message.remote_domain;
        this.proxy_config = message.proxy_config;
        this.dns_ip_address = copyOf(message.dns_ip_address);
        this.routes = message.routes;
        this.vpn_protocol_type = message.vpn_protocol_type;
      }

      public Builder local_address(String local_address) {
        this.local_address = local_address;
        return this;
      }

      public Builder remote_address(String remote_address) {
        this.remote_address = remote_address;
        return this;
      }

      public Builder remote_port(Integer remote_port) {
        this.remote_port = remote_port;
        return this;
      }

      public Builder remote_domain(String remote_domain) {
        this.remote_domain = remote_domain;
        return this;
      }

      public Builder proxy_config(ProxyConfiguration proxy_config) {
        this.proxy_config = proxy_config;
        return this;
      }

      public Builder dns_ip_address(List<String> dns_ip_address) {
        // Fails at the setter if any address in the list is null.
        this.dns_ip_address = checkForNulls(dns_ip_address);
        return this;
      }

      public Builder routes(String routes) {
        this.routes = routes;
        return this;
      }

      public Builder vpn_protocol_type(VpnProtocolType vpn_protocol_type) {
        this.vpn_protocol_type = vpn_protocol_type;
        return this;
      }

      @Override
      public VpnConfiguration build() {
        // No required-field check, since every field is optional.
        return new VpnConfiguration(this);
      }
    }
  }

  /**
   * A network description: connection type, name, Wi-Fi BSSID, proxy, DNS addresses, an optional
   * VpnConfiguration, access-point hostname and a connected flag. NetworkContext, TLSContext and
   * MitmContext each refer to this type.
   */
  public static final class Network extends Message {

    private static final long serialVersionUID = 0L;

    public static final NetworkConnectionType DEFAULT_NETWORK_TYPE = NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNKNOWN;
    public static final String DEFAULT_NETWORK_NAME = "";
    public static final String DEFAULT_WIFI_BSSID = "";
    public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
    public static final String DEFAULT_ACCESS_POINT_HOSTNAME = "";
    /**
     * connected defaults to true, unlike the other defaults here, but it is not applied either. An
     * unset connected stays null, not true.
     */
    public static final Boolean DEFAULT_CONNECTED = true;

    /**
     * The only REQUIRED field: Builder.build() throws while it is null, whereas the public
     * constructor accepts null.
     */
    @ProtoField(tag = 1, type = Datatype.ENUM, label = Label.REQUIRED)
    public final NetworkConnectionType network_type;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String network_name;

    /**
     * A plain string with no format check.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String wifi_bssid;

    /**
     * Has the same type as VpnConfiguration.proxy_config, so a Network can carry two proxies: one
     * directly and one inside vpn_configuration.
     */
    @ProtoField(tag = 4)
    public final ProxyConfiguration proxy_config;

    @ProtoField(tag = 5, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> dns_ip_address;

    @ProtoField(tag = 6)
    public final VpnConfiguration vpn_configuration;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String access_point_hostname;

    /**
     * Being a Boolean, it has three states: true, false and null for unset.
     */
    @ProtoField(tag = 8, type = Datatype.BOOL)
    public final Boolean connected;

    /**
     * Only dns_ip_address passes through immutableCopyOf; the nested proxy and VPN messages are
     * stored as the same references.
     */
    public Network(NetworkConnectionType network_type, String network_name, String wifi_bssid, ProxyConfiguration proxy_config, List<String> dns_ip_address, VpnConfiguration vpn_configuration, String access_point_hostname, Boolean connected) {
      this.network_type = network_type;
      this.network_name = network_name;
      this.wifi_bssid = wifi_bssid;
      this.proxy_config = proxy_config;
      this.dns_ip_address = immutableCopyOf(dns_ip_address);
      this.vpn_configuration = vpn_configuration;
      this.access_point_hostname = access_point_hostname;
      this.connected = connected;
    }

    private Network(Builder builder) {
      this(builder.network_type, builder.network_name, builder.wifi_bssid, builder.proxy_config, builder.dns_ip_address, builder.vpn_configuration, builder.access_point_hostname, builder.connected);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Network)) return false;
      Network o = (Network) other;
      return equals(network_type, o.network_type)
          && equals(network_name, o.network_name)
          && equals(wifi_bssid, o.wifi_bssid)
          && equals(proxy_config, o.proxy_config)
          && equals(dns_ip_address, o.dns_ip_address)
          && equals(vpn_configuration, o.vpn_configuration)
          && equals(access_point_hostname, o.access_point_hostname)
          && equals(connected, o.connected);
    }

    @Override
    public int hashCode() {
      // Folds in eight fields. The nested proxy_config and vpn_configuration contribute through
      // their own cached hashCode methods, and a null dns_ip_address adds 1 rather than 0.
      int result = hashCode;
      if (result == 0) {
        result = network_type != null ? network_type.hashCode() : 0;
        result = result * 37 + (network_name != null ? network_name.hashCode() : 0);
        result = result * 37 + (wifi_bssid != null ? wifi_bssid.hashCode() : 0);
        result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
        result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
        result = result * 37 + (vpn_configuration != null ? vpn_configuration.hashCode() : 0);
        result = result * 37 + (access_point_hostname != null ? access_point_hostname.hashCode() : 0);
        result = result * 37 + (connected != null ? connected.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Network> {

      public NetworkConnectionType network_type;
      public String network_name;
      public String wifi_bssid;
      public ProxyConfiguration proxy_config;
      public List<String> dns_ip_address;
      public VpnConfiguration vpn_configuration;
      public String access_point_hostname;
      public Boolean connected;

      public Builder() {
      }

      public Builder(Network message) {
        super(message);
        if (message == null) return;
        this.network_type = message.network_type;
        this.network_name = message.network_name;
        this.wifi_bssid = message.wifi_bssid;
        this.proxy_config = message.proxy_config;
        this.dns_ip_address = copyOf(message.dns_ip_address);
        this.vpn_configuration = message.vpn_configuration;
        this.access_point_hostname = message.access_point_hostname;
        this.connected = message.connected;
      }

      public Builder network_type(NetworkConnectionType network_type) {
        this.network_type = network_type;
        return this;
      }

      public Builder network_name(String network_name) {
        this.network_name = network_name;
        return this;
      }

      public Builder wifi_bssid(String wifi_bssid) {
        this.wifi_bssid = wifi_bssid;
        return this;
      }

      public Builder proxy_config(ProxyConfiguration proxy_config) {
        this.proxy_config = proxy_config;
        return this;
      }

      public Builder dns_ip_address(List<String> dns_ip_address) {
        // Fails at the setter if any address in the list is null.
        this.dns_ip_address = checkForNulls(dns_ip_address);
        return this;
      }

      public Builder vpn_configuration(VpnConfiguration vpn_configuration) {
        this.vpn_configuration = vpn_configuration;
        return this;
      }

      public Builder access_point_hostname(String access_point_hostname) {
        this.access_point_hostname = access_point_hostname;
        return this;
      }

      public Builder connected(Boolean connected) {
        this.connected = connected;
        return this;
      }

      @Override
      public Network build() {
        // Only network_type is checked, so setting network_type alone is enough for build() to
        // succeed.
        checkRequiredFields();
        return new Network(this);
      }
    }
  }

  /**
   * Holds a single optional string under tag 1. With no REQUIRED fields, an empty SigningIdentity
   * builds and equals any other empty one.
   */
  public static final class SigningIdentity extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TRUSTED_SIGNING_IDENTITY = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String trusted_signing_identity;

    public SigningIdentity(String trusted_signing_identity) {
      this.trusted_signing_identity = trusted_signing_identity;
    }

    private SigningIdentity(Builder builder) {
      this(builder.trusted_signing_identity);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SigningIdentity)) return false;
      SigningIdentity o = (SigningIdentity) other;
      return equals(trusted_signing_identity, o.trusted_signing_identity);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // The hash is the string's own hash, or 0 when it is null. Since 0 is also the "not
        // computed" mark, a null identity is rehashed on every call.
        result = trusted_signing_identity != null ? trusted_signing_identity.hashCode() : 0;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<SigningIdentity> {

      public String trusted_signing_identity;

      public Builder() {
      }

      public Builder(SigningIdentity message) {
        super(message);
        if (message == null) return;
        this.trusted_signing_identity = message.trusted_signing_identity;
      }

      public Builder trusted_signing_identity(String trusted_signing_identity) {
        this.trusted_signing_identity = trusted_signing_identity;
        return this;
      }

      @Override
      public SigningIdentity build() {
        // No required-field check; a null identity is accepted.
        return new SigningIdentity(this);
      }
    }
  }

  /**
   * A count of anomalous firmware signals plus the list of detected signal kinds. signal_count is
   * stored independently of the list, and nothing checks that it equals detected_signals.size().
   */
  public static final class AnomalousFirmwareContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SIGNAL_COUNT = 0L;
    public static final List<AnomalousFirmwareSignal> DEFAULT_DETECTED_SIGNALS = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long signal_count;

    /**
     * Repeated enum field; enumType names the enum class the repeated values decode to, since the
     * element type cannot be taken from the field's declared generic type at runtime.
     */
    @ProtoField(tag = 2, type = Datatype.ENUM, enumType = AnomalousFirmwareSignal.class, label = Label.REPEATED)
    public final List<AnomalousFirmwareSignal> detected_signals;

    /**
     * The list passes through immutableCopyOf; signal_count is stored as given, including null.
     */
    public AnomalousFirmwareContext(Long signal_count, List<AnomalousFirmwareSignal> detected_signals) {
      this.signal_count = signal_count;
      this.detected_signals = immutableCopyOf(detected_signals);
    }

    private AnomalousFirmwareContext(Builder builder) {
      this(builder.signal_count, builder.detected_signals);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AnomalousFirmwareContext)) return false;
      AnomalousFirmwareContext o = (AnomalousFirmwareContext) other;
      return equals(signal_count, o.signal_count)
          && equals(detected_signals, o.detected_signals);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // For example, signal_count 2 with an empty list gives 2, then 2 * 37 + 1 = 75, because an
        // empty list hashes to 1.
        result = signal_count != null ? signal_count.hashCode() : 0;
        result = result * 37 + (detected_signals != null ? detected_signals.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<AnomalousFirmwareContext> {

      public Long signal_count;
      public List<AnomalousFirmwareSignal> detected_signals;

      public Builder() {
      }

      public Builder(AnomalousFirmwareContext message) {
        super(message);
        if (message == null) return;
        this.signal_count = message.signal_count;
        this.detected_signals = copyOf(message.detected_signals);
      }

      public Builder signal_count(Long signal_count) {
        this.signal_count = signal_count;
        return this;
      }

      public Builder detected_signals(List<AnomalousFirmwareSignal> detected_signals) {
        // Fails at the setter if any signal in the list is null.
        this.detected_signals = checkForNulls(detected_signals);
        return this;
      }

      @Override
      public AnomalousFirmwareContext build() {
        return new AnomalousFirmwareContext(this);
      }
    }
  }

  /**
   * A proxy endpoint with a REQUIRED address and port and an optional protocol string; both
   * Network and VpnConfiguration embed it.
   */
  public static final class ProxyConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_PORT = 0;
    public static final String DEFAULT_PROTOCOL = "";

    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String address;

    /**
     * REQUIRED, so build() fails if it is unset, but there is no range check, so 0 or negative
     * ports pass.
     */
    @ProtoField(tag = 2, type = Datatype.INT32, label = Label.REQUIRED)
    public final Integer port;

    /**
     * Optional free text; no fixed set of values is enforced.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String protocol;

    public ProxyConfiguration(String address, Integer port, String protocol) {
      this.address = address;
      this.port = port;
      this.protocol = protocol;
    }

    private ProxyConfiguration(Builder builder) {
      this(builder.address, builder.port, builder.protocol);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ProxyConfiguration)) return false;
      ProxyConfiguration o = (ProxyConfiguration) other;
      return equals(address, o.address)
          && equals(port, o.port)
          && equals(protocol, o.protocol);
    }

    @Override
    public int hashCode() {
      // For example, with address null, port 8080 and protocol null, the steps give 0, then 0 * 37
      // + 8080 = 8080, then 8080 * 37 + 0 = 298960.
      int result = hashCode;
      if (result == 0) {
        result = address != null ? address.hashCode() : 0;
        result = result * 37 + (port != null ? port.hashCode() : 0);
        result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<ProxyConfiguration> {

      public String address;
      public Integer port;
      public String protocol;

      public Builder() {
      }

      public Builder(ProxyConfiguration message) {
        super(message);
        if (message == null) return;
        this.address = message.address;
        this.port = message.port;
        this.protocol = message.protocol;
      }

      public Builder address(String address) {
        this.address = address;
        return this;
      }

      public Builder port(Integer port) {
        this.port = port;
        return this;
      }

      public Builder protocol(String protocol) {
        this.protocol = protocol;
        return this;
      }

      @Override
      public ProxyConfiguration build() {
        // Throws if address or port is unset; protocol may stay null.
        checkRequiredFields();
        return new ProxyConfiguration(this);
      }
    }
  }

  /**
   * A name/value pair of strings. Both are REQUIRED, so build() fails unless each is non-null; the
   * values themselves are not inspected.
   */
  public static final class ConfigurationProperty extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";

    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String name;

    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String value;

    public ConfigurationProperty(String name, String value) {
      this.name = name;
      this.value = value;
    }

    private ConfigurationProperty(Builder builder) {
      this(builder.name, builder.value);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ConfigurationProperty)) return false;
      ConfigurationProperty o = (ConfigurationProperty) other;
      return equals(name, o.name)
          && equals(value, o.value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Mixes name first and value second, so swapping the two strings generally changes the
        // hash, just as equals treats the swapped pair as different.
        result = name != null ? name.hashCode() : 0;
        result = result * 37 + (value != null ? value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<ConfigurationProperty> {

      public String name;
      public String value;

      public Builder() {
      }

      public Builder(ConfigurationProperty message) {
        super(message);
        if (message == null) return;
        this.name = message.name;
        this.value = message.value;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder value(String value) {
        this.value = value;
        return this;
      }

      @Override
      public ConfigurationProperty build() {
        // Checks that both name and value are non-null before the message exists.
        checkRequiredFields();
        return new ConfigurationProperty(this);
      }
    }
  }

  /**
   * Builder for the fieldless outer message. It has no setters, and build() runs no required-field
   * check because there is nothing to require.
   */
  public static final class Builder extends Message.Builder<Contexts> {

     public Builder() {
     }

    /**
     * super(message) carries over the base state of an existing Contexts; there are no fields to
     * copy.
     */
    public Builder(Contexts message) {
      super(message);
    }

    @Override
    public Contexts build() {
      // Always produces a new Contexts, which compares equal to every other instance.
      return new Contexts(this);
    }
  }
}
