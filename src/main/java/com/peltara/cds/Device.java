/*
 * Wire protocol message holding eighteen final, optional device reports, from software and
 * hardware data through manifests to token state, each under a fixed tag from 1 to 18. Instances
 * come either from the public positional constructor or from the nested Builder, whose fluent
 * setters fill public fields that build() hands to a private constructor. equals compares every
 * field in tag order, and hashCode folds the fields in that same order and caches the result in
 * the inherited hashCode field. No path validates anything, so any field may be null.
 */
package com.peltara.cds;

import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.bluffdale.messages.types.RiskyConfig;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import metrics.SafeBrowsingUsage;

import evsaza.events.EvsazaTokenState;

public final class Device extends Message {

  /**
   * Fixed serialization version. Changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers identify fields in encoded bytes. Renumbering or reusing a tag breaks reading of
   * data that was encoded earlier. A field is null when the sender did not set it.
   */
  @ProtoField(tag = 1)
  public final com.peltara.bluffdale.messages.types.Software software;

  @ProtoField(tag = 2)
  public final com.peltara.bluffdale.messages.types.Hardware hardware;

  @ProtoField(tag = 3)
  public final com.peltara.bluffdale.messages.types.Celldata celldata;

  @ProtoField(tag = 4)
  public final com.peltara.bluffdale.messages.types.Client client;

  @ProtoField(tag = 5)
  public final com.peltara.bluffdale.messages.types.SecurityEventsManifest security_events_manifest;

  @ProtoField(tag = 6)
  public final com.peltara.bluffdale.messages.types.ConfigurationManifest configuration_manifest;

  @ProtoField(tag = 7)
  public final com.peltara.bluffdale.messages.types.LoadedLibrariesManifest loaded_libraries_manifest;

  @ProtoField(tag = 8)
  public final com.peltara.bluffdale.messages.types.NetworkConnectionState network_connection_state;

  @ProtoField(tag = 9)
  public final RiskyConfig risky_config;

  @ProtoField(tag = 10)
  public final com.peltara.change.events.DeviceChange device_change;

  @ProtoField(tag = 11)
  public final com.peltara.cds.DeviceHeader header;

  @ProtoField(tag = 12)
  public final SafeBrowsingUsage safe_browsing_usage;

  @ProtoField(tag = 13)
  public final com.peltara.cds.DeviceSettings device_settings;

  @ProtoField(tag = 14)
  public final com.peltara.cds.Permissions device_permissions;

  @ProtoField(tag = 15)
  public final BinaryManifest binary_manifest;

  @ProtoField(tag = 16)
  public final FilesystemsManifest filesystems_manifest;

  @ProtoField(tag = 17)
  public final S3References s3_references;

  @ProtoField(tag = 18)
  public final EvsazaTokenState evsaza_token_state;

  /**
   * Arguments follow tag order 1 through 18, and each reference is stored as passed, with no null
   * checks. This path never calls setBuilder, so the message carries no builder-held state beyond
   * these eighteen values.
   */
  public Device(com.peltara.bluffdale.messages.types.Software software,
                com.peltara.bluffdale.messages.types.Hardware hardware,
                com.peltara.bluffdale.messages.types.Celldata celldata,
                com.peltara.bluffdale.messages.types.Client client,
                com.peltara.bluffdale.messages.types.SecurityEventsManifest security_events_manifest,
                com.peltara.bluffdale.messages.types.ConfigurationManifest configuration_manifest,
                com.peltara.bluffdale.messages.types.LoadedLibrariesManifest loaded_libraries_manifest,
                com.peltara.bluffdale.messages.types.NetworkConnectionState network_connection_state,
                RiskyConfig risky_config,
                com.peltara.change.events.DeviceChange device_change,
                com.peltara.cds.DeviceHeader header,
                SafeBrowsingUsage safe_browsing_usage,
                com.peltara.cds.DeviceSettings device_settings,
                com.peltara.cds.Permissions device_permissions,
                BinaryManifest binary_manifest,
                FilesystemsManifest filesystems_manifest,
                S3References s3_references,
                EvsazaTokenState evsaza_token_state) {
    // Each field is assigned exactly once here because all of them are final. A new field
    // therefore needs a matching parameter and assignment, or the class will not compile.
    this.software = software;
    this.hardware = hardware;
    this.celldata = celldata;
    this.client = client;
    this.security_events_manifest = security_events_manifest;
    this.configuration_manifest = configuration_manifest;
    this.loaded_libraries_manifest = loaded_libraries_manifest;
    this.network_connection_state = network_connection_state;
    this.risky_config = risky_config;
    this.device_change = device_change;
    this.header = header;
    this.safe_browsing_usage = safe_browsing_usage;
    this.device_settings = device_settings;
    this.device_permissions = device_permissions;
    this.binary_manifest = binary_manifest;
    this.filesystems_manifest = filesystems_manifest;
    this.s3_references = s3_references;
    this.evsaza_token_state = evsaza_token_state;
  }

  /**
   * Builder path: it delegates the eighteen values to the public constructor. It then also
   * attaches the builder itself, which the public constructor cannot do.
   */
  private Device(Builder builder) {
    this(builder.software, builder.hardware, builder.celldata, builder.client, builder.security_events_manifest,
            builder.configuration_manifest, builder.loaded_libraries_manifest, builder.network_connection_state,
            builder.risky_config, builder.device_change, builder.header, builder.safe_browsing_usage,
            builder.device_settings, builder.device_permissions, builder.binary_manifest, builder.filesystems_manifest,
            builder.s3_references, builder.evsaza_token_state);
    // This hands the builder to the Wire base class. In Wire, that carries over unknown fields
    // held by the base builder, such as those seeded by super(message) when a Builder is made from
    // an existing Device.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut: a message always equals itself without comparing eighteen fields.
    if (other == this) return true;
    // Rejects null and every non-Device object, so a.equals(null) is false rather than throwing.
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    // Uses the two-argument helper inherited from Message for each field, and the && chain stops
    // at the first field that differs. Any field added later must appear here and in hashCode, or
    // equal objects could hash differently.
    return equals(software, o.software)
           && equals(hardware, o.hardware)
           && equals(celldata, o.celldata)
           && equals(client, o.client)
           && equals(security_events_manifest, o.security_events_manifest)
           && equals(configuration_manifest, o.configuration_manifest)
           && equals(loaded_libraries_manifest, o.loaded_libraries_manifest)
           && equals(network_connection_state, o.network_connection_state)
           && equals(risky_config, o.risky_config)
           && equals(device_change, o.device_change)
           && equals(header, o.header)
           && equals(safe_browsing_usage, o.safe_browsing_usage)
           && equals(device_settings, o.device_settings)
           && equals(device_permissions, o.device_permissions)
           && equals(binary_manifest, o.binary_manifest)
           && equals(filesystems_manifest, o.filesystems_manifest)
           && equals(s3_references, o.s3_references)
           && equals(evsaza_token_state, o.evsaza_token_state);
  }

  @Override
  public int hashCode() {
    // Reads the cached value first. Zero doubles as the "not computed yet" marker, so the loop
    // below runs only when the cache still holds 0.
    int result = hashCode;
    if (result == 0) {
      // A null field counts as 0, and each step multiplies by 37, so position matters. With only
      // evsaza_token_state set and hashing to 5, the result is 5. With only s3_references set
      // to 5, it is 5 × 37 = 185.
      result = software != null ? software.hashCode() : 0;
      // Worked step: if software hashes to 2 and hardware to 3, result is 2 × 37 + 3 = 77 after
      // this line. Int overflow in later steps wraps silently, which is acceptable for a hash.
      result = result * 37 + (hardware != null ? hardware.hashCode() : 0);
      result = result * 37 + (celldata != null ? celldata.hashCode() : 0);
      result = result * 37 + (client != null ? client.hashCode() : 0);
      result = result * 37 + (security_events_manifest != null ? security_events_manifest.hashCode() : 0);
      result = result * 37 + (configuration_manifest != null ? configuration_manifest.hashCode() : 0);
      result = result * 37 + (loaded_libraries_manifest != null ? loaded_libraries_manifest.hashCode() : 0);
      result = result * 37 + (network_connection_state != null ? network_connection_state.hashCode() : 0);
      result = result * 37 + (risky_config != null ? risky_config.hashCode() : 0);
      result = result * 37 + (device_change != null ? device_change.hashCode() : 0);
      result = result * 37 + (header != null ? header.hashCode() : 0);
      result = result * 37 + (safe_browsing_usage != null ? safe_browsing_usage.hashCode() : 0);
      result = result * 37 + (device_settings != null ? device_settings.hashCode() : 0);
      result = result * 37 + (device_permissions != null ? device_permissions.hashCode() : 0);
      result = result * 37 + (binary_manifest != null ? binary_manifest.hashCode() : 0);
      result = result * 37 + (filesystems_manifest != null ? filesystems_manifest.hashCode() : 0);
      result = result * 37 + (s3_references != null ? s3_references.hashCode() : 0);
      result = result * 37 + (evsaza_token_state != null ? evsaza_token_state.hashCode() : 0);
      // Caches the result for later calls. A result of exactly 0, such as when every field is
      // null, looks the same as "not computed", so such a message is rehashed on each call.
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable companion used to assemble a Device field by field. One builder can produce several
   * messages, each taking the builder's values at the moment build() runs.
   */
  public static final class Builder extends Message.Builder<Device> {

    /**
     * Builder fields are public and mutable. Callers may assign them directly or through the
     * fluent setters below, and both routes end up in the same place.
     */
    public com.peltara.bluffdale.messages.types.Software software;

    public com.peltara.bluffdale.messages.types.Hardware hardware;

    public com.peltara.bluffdale.messages.types.Celldata celldata;

    public com.peltara.bluffdale.messages.types.Client client;

    public com.peltara.bluffdale.messages.types.SecurityEventsManifest security_events_manifest;

    public com.peltara.bluffdale.messages.types.ConfigurationManifest configuration_manifest;

    public com.peltara.bluffdale.messages.types.LoadedLibrariesManifest loaded_libraries_manifest;

    public com.peltara.bluffdale.messages.types.NetworkConnectionState network_connection_state;

    public RiskyConfig risky_config;

    public com.peltara.change.events.DeviceChange device_change;

    public com.peltara.cds.DeviceHeader header;

    public SafeBrowsingUsage safe_browsing_usage;

    public com.peltara.cds.DeviceSettings device_settings;

    public com.peltara.cds.Permissions device_permissions;

    public BinaryManifest binary_manifest;

    public FilesystemsManifest filesystems_manifest;

    public S3References s3_references;

    public EvsazaTokenState evsaza_token_state;

    /**
     * Starts with all eighteen fields null, so build() on a fresh builder yields an empty Device.
     */
    public Builder() {
    }

    /**
     * Copy constructor. super(message) runs first so the base builder can take over its own state
     * before the fields are copied.
     */
    public Builder(Device message) {
      super(message);
      // A null message leaves every field null, giving the same result as the no-argument
      // constructor.
      if (message == null) return;
      // References are copied, not the sub-messages. The new builder and the source Device share
      // the same nested objects until a setter replaces one.
      this.software = message.software;
      this.hardware = message.hardware;
      this.celldata = message.celldata;
      this.client = message.client;
      this.security_events_manifest = message.security_events_manifest;
      this.configuration_manifest = message.configuration_manifest;
      this.loaded_libraries_manifest = message.loaded_libraries_manifest;
      this.network_connection_state = message.network_connection_state;
      this.risky_config = message.risky_config;
      this.device_change = message.device_change;
      this.header = message.header;
      this.safe_browsing_usage = message.safe_browsing_usage;
      this.device_settings = message.device_settings;
      this.device_permissions = message.device_permissions;
      this.binary_manifest = message.binary_manifest;
      this.filesystems_manifest = message.filesystems_manifest;
      this.s3_references = message.s3_references;
      this.evsaza_token_state = message.evsaza_token_state;
    }

    /**
     * Each setter stores its argument, where null clears the field, and returns this so calls can
     * be chained, as in new Builder().software(s).hardware(h).build().
     */
    public Builder software(com.peltara.bluffdale.messages.types.Software software) {
      this.software = software;
      return this;
    }

    public Builder hardware(com.peltara.bluffdale.messages.types.Hardware hardware) {
      this.hardware = hardware;
      return this;
    }

    public Builder celldata(com.peltara.bluffdale.messages.types.Celldata celldata) {
      this.celldata = celldata;
      return this;
    }

    public Builder client(com.peltara.bluffdale.messages.types.Client client) {
      this.client = client;
      return this;
    }

    public Builder security_events_manifest(com.peltara.bluffdale.messages.types.SecurityEventsManifest security_events_manifest) {
      this.security_events_manifest = security_events_manifest;
      return this;
    }

    public Builder configuration_manifest(com.peltara.bluffdale.messages.types.ConfigurationManifest configuration_manifest) {
      this.configuration_manifest = configuration_manifest;
      return this;
    }

    public Builder loaded_libraries_manifest(com.peltara.bluffdale.messages.types.LoadedLibrariesManifest loaded_libraries_manifest) {
      this.loaded_libraries_manifest = loaded_libraries_manifest;
      return this;
    }

    public Builder network_connection_state(com.peltara.bluffdale.messages.types.NetworkConnectionState network_connection_state) {
      this.network_connection_state = network_connection_state;
      return this;
    }

    public Builder risky_config(RiskyConfig risky_config) {
      this.risky_config = risky_config;
      return this;
    }

    public Builder device_change(com.peltara.change.events.DeviceChange device_change) {
      this.device_change = device_change;
      return this;
    }

    public Builder header(com.peltara.cds.DeviceHeader header) {
      this.header = header;
      return this;
    }

    public Builder safe_browsing_usage(SafeBrowsingUsage safe_browsing_usage) {
      this.safe_browsing_usage = safe_browsing_usage;
      return this;
    }

    public Builder device_settings(com.peltara.cds.DeviceSettings device_settings) {
      this.device_settings = device_settings;
      return this;
    }

    public Builder device_permissions(com.peltara.cds.Permissions device_permissions) {
      this.device_permissions = device_permissions;
      return this;
    }

    public Builder binary_manifest(BinaryManifest binary_manifest) {
      this.binary_manifest = binary_manifest;
      return this;
    }

    public Builder filesystems_manifest(FilesystemsManifest filesystems_manifest) {
      this.filesystems_manifest = filesystems_manifest;
      return this;
    }

    public Builder s3_references(S3References s3_references) {
      this.s3_references = s3_references;
      return this;
    }

    public Builder evsaza_token_state(EvsazaTokenState evsaza_token_state) {
      this.evsaza_token_state = evsaza_token_state;
      return this;
    }

    @Override
    public Device build() {
      // No required-field or consistency checks run here. The new Device gets whatever the builder
      // holds, nulls included.
      return new Device(this);
    }
  }
}
