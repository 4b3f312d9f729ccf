/*
 * Groups nineteen optional sub-configurations, each an embedded message type, into the single body
 * that Configuration carries as its required field. Values take the usual Wire path: a Builder
 * collects them through chained setters, build() hands the builder to the private constructor, and
 * that constructor delegates to the public one, which only assigns references. No field is
 * REQUIRED and no setter validates, so any subset builds, including an empty one. equals and
 * hashCode both walk all nineteen fields in tag order, and the hash is cached in the inherited
 * hashCode field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigurationBody extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 through 19 follow the declaration order, and each tag is the field's identity on the
     * wire, so renumbering one sends old encoded bodies into the wrong field. With no type or
     * label given, each annotation marks an optional embedded message.
     */
    @ProtoField(tag = 1)
    public final com.peltara.device_config.client.PrivacyControlsConfiguration privacy_controls;

    @ProtoField(tag = 2)
    public final ActiveMitmConfiguration active_mitm;

    @ProtoField(tag = 3)
    public final VoipConfiguration voip;

    @ProtoField(tag = 4)
    public final com.peltara.device_config.client.ThreatSuppressionConfiguration device_threat_suppression;

    @ProtoField(tag = 5)
    public final RogueWifiConfiguration rogue_wifi;

    @ProtoField(tag = 6)
    public final SafeBrowsingConfiguration safe_browsing;

    @ProtoField(tag = 7)
    public final BlackholeTrafficConfiguration blackhole_traffic;

    @ProtoField(tag = 8)
    public final QuarantineConfiguration quarantine;

    @ProtoField(tag = 9)
    public final com.peltara.device_config.client.Permissions permissions;

    @ProtoField(tag = 10)
    public final com.peltara.device_config.client.DiscoveryConfiguration discovery;

    @ProtoField(tag = 11)
    public final FeatureSettings feature_settings;

    @ProtoField(tag = 12)
    public final com.peltara.device_config.client.EntSettings ent_settings;

    @ProtoField(tag = 13)
    public final ArpSpoofConfiguration arp_spoof;

    @ProtoField(tag = 14)
    public final PortScanConfiguration port_scan;

    @ProtoField(tag = 15)
    public final GoogleCloudUserConfiguration google_cloud_user;

    @ProtoField(tag = 16)
    public final AppSecurityConfiguration app_security;

    @ProtoField(tag = 17)
    public final SystemSecurityConfiguration system_security_configuration;

    @ProtoField(tag = 18)
    public final SaseConfiguration sase;

    @ProtoField(tag = 19)
    public final AdminAppConfiguration admin_app;

    /**
     * Assigns the nineteen arguments in tag order without checks or copies, so a null argument
     * leaves that section absent. Every parameter has a distinct type, so a misordered call fails
     * to compile unless the arguments are null literals, which would land in the wrong slots
     * silently.
     */
    public ConfigurationBody(PrivacyControlsConfiguration privacy_controls, ActiveMitmConfiguration active_mitm,
            VoipConfiguration voip, ThreatSuppressionConfiguration device_threat_suppression,
            RogueWifiConfiguration rogue_wifi, SafeBrowsingConfiguration safe_browsing,
            BlackholeTrafficConfiguration blackhole_traffic, QuarantineConfiguration quarantine,
            Permissions permissions, DiscoveryConfiguration discovery, FeatureSettings feature_settings,
            EntSettings ent_settings, ArpSpoofConfiguration arp_spoof, PortScanConfiguration port_scan,
            GoogleCloudUserConfiguration google_cloud_user, AppSecurityConfiguration app_security,
            SystemSecurityConfiguration system_security_configuration, SaseConfiguration sase,
            AdminAppConfiguration admin_app) {
        this.privacy_controls = privacy_controls;
        this.active_mitm = active_mitm;
        this.voip = voip;
        this.device_threat_suppression = device_threat_suppression;
        this.rogue_wifi = rogue_wifi;
        this.safe_browsing = safe_browsing;
        this.blackhole_traffic = blackhole_traffic;
        this.quarantine = quarantine;
        this.permissions = permissions;
        this.discovery = discovery;
        this.feature_settings = feature_settings;
        this.ent_settings = ent_settings;
        this.arp_spoof = arp_spoof;
        this.port_scan = port_scan;
        this.google_cloud_user = google_cloud_user;
        this.app_security = app_security;
        this.system_security_configuration = system_security_configuration;
        this.sase = sase;
        this.admin_app = admin_app;
    }

    /**
     * Reached only through build(). It forwards the builder's fields in constructor order, then
     * setBuilder passes the builder to the Message base.
     */
    private ConfigurationBody(Builder builder) {
        this(builder.privacy_controls, builder.active_mitm, builder.voip, builder.device_threat_suppression,
                builder.rogue_wifi, builder.safe_browsing, builder.blackhole_traffic, builder.quarantine,
                builder.permissions, builder.discovery, builder.feature_settings, builder.ent_settings,
                builder.arp_spoof, builder.port_scan, builder.google_cloud_user, builder.app_security,
                builder.system_security_configuration, builder.sase, builder.admin_app);
        setBuilder(builder);
    }

    /**
     * The public fields can be set directly or through the chained setters; both routes behave the
     * same here because no setter validates.
     */
    public static final class Builder extends Message.Builder<ConfigurationBody> {

        public PrivacyControlsConfiguration privacy_controls;
        public ActiveMitmConfiguration active_mitm;
        public VoipConfiguration voip;
        public com.peltara.device_config.client.ThreatSuppressionConfiguration device_threat_suppression;
        public RogueWifiConfiguration rogue_wifi;
        public SafeBrowsingConfiguration safe_browsing;
        public BlackholeTrafficConfiguration blackhole_traffic;
        public QuarantineConfiguration quarantine;
        public com.peltara.device_config.client.Permissions permissions;
        public com.peltara.device_config.client.DiscoveryConfiguration discovery;
        public FeatureSettings feature_settings;
        public EntSettings ent_settings;
        public ArpSpoofConfiguration arp_spoof;
        public PortScanConfiguration port_scan;
        public GoogleCloudUserConfiguration google_cloud_user;
        public AppSecurityConfiguration app_security;
        public SystemSecurityConfiguration system_security_configuration;
        public SaseConfiguration sase;
        public AdminAppConfiguration admin_app;

        public Builder() {
            super();
        }

        /**
         * Copies the nineteen references from an existing body so that one section can be replaced
         * and a new body built; the sub-messages are shared, not duplicated. A null message
         * returns right after the super call and leaves all fields null.
         */
        public Builder(ConfigurationBody message) {
            super(message);

            if (message == null) {
                return;
            }

            this.privacy_controls = message.privacy_controls;
            this.active_mitm = message.active_mitm;
            this.voip = message.voip;
            this.device_threat_suppression = message.device_threat_suppression;
            this.rogue_wifi = message.rogue_wifi;
            this.safe_browsing = message.safe_browsing;
            this.blackhole_traffic = message.blackhole_traffic;
            this.quarantine = message.quarantine;
            this.permissions = message.permissions;
            this.discovery = message.discovery;
            this.feature_settings = message.feature_settings;
            this.ent_settings = message.ent_settings;
            this.arp_spoof = message.arp_spoof;
            this.port_scan = message.port_scan;
            this.google_cloud_user = message.google_cloud_user;
            this.app_security = message.app_security;
            this.system_security_configuration = message.system_security_configuration;
            this.sase = message.sase;
            this.admin_app = message.admin_app;
        }

        /**
         * Each setter stores its argument, null included, and returns this so calls chain; passing
         * null clears a section that the copy constructor brought over.
         */
        public Builder privacy_controls(PrivacyControlsConfiguration value) {
            this.privacy_controls = value;
            return this;
        }

        public Builder active_mitm(ActiveMitmConfiguration value) {
            this.active_mitm = value;
            return this;
        }

        public Builder voip(VoipConfiguration value) {
            this.voip = value;
            return this;
        }

        public Builder device_threat_suppression(ThreatSuppressionConfiguration value) {
            this.device_threat_suppression = value;
            return this;
        }

        public Builder rogue_wifi(RogueWifiConfiguration value) {
            this.rogue_wifi = value;
            return this;
        }

        public Builder safe_browsing(SafeBrowsingConfiguration value) {
            this.safe_browsing = value;
            return this;
        }

        public Builder blackhole_traffic(BlackholeTrafficConfiguration value) {
            this.blackhole_traffic = value;
            return this;
        }

        public Builder quarantine(QuarantineConfiguration value) {
            this.quarantine = value;
            return this;
        }

        public Builder permissions(Permissions value) {
            this.permissions = value;
            return this;
        }

        public Builder discovery(DiscoveryConfiguration value) {
            this.discovery = value;
            return this;
        }

        public Builder feature_settings(FeatureSettings value) {
            this.feature_settings = value;
            return this;
        }

        public Builder ent_settings(EntSettings value) {
            this.ent_settings = value;
            return this;
        }

        public Builder arp_spoof(ArpSpoofConfiguration value) {
            this.arp_spoof = value;
            return this;
        }

        public Builder port_scan(PortScanConfiguration value) {
            this.port_scan = value;
            return this;
        }

        public Builder google_cloud_user(GoogleCloudUserConfiguration value) {
            this.google_cloud_user = value;
            return this;
        }

        public Builder app_security(AppSecurityConfiguration value) {
            this.app_security = value;
            return this;
        }

        public Builder system_security_configuration(SystemSecurityConfiguration value) {
            this.system_security_configuration = value;
            return this;
        }

        public Builder sase(SaseConfiguration value) {
            this.sase = value;
            return this;
        }

        public Builder admin_app(AdminAppConfiguration value) {
            this.admin_app = value;
            return this;
        }

        /**
         * There is no checkRequiredFields call because the body declares no REQUIRED field, so an
         * untouched builder yields a body with all nineteen fields null.
         */
        @Override
        public ConfigurationBody build() {
            return new ConfigurationBody(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first as a shortcut; null and any non-body object fail the
        // instanceof test, and the final class rules out subclasses on either side.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigurationBody)) {
            return false;
        }

        ConfigurationBody o = (ConfigurationBody) obj;
        // Compares every field pairwise with Message's two-argument equals helper and stops at the
        // first mismatch. Adding a field means extending this chain, the hash below, both
        // constructors and the builder copy.
        return equals(privacy_controls, o.privacy_controls) && equals(active_mitm, o.active_mitm)
                && equals(voip, o.voip) && equals(device_threat_suppression, o.device_threat_suppression)
                && equals(rogue_wifi, o.rogue_wifi) && equals(safe_browsing, o.safe_browsing)
                && equals(blackhole_traffic, o.blackhole_traffic) && equals(quarantine, o.quarantine)
                && equals(permissions, o.permissions) && equals(discovery, o.discovery)
                && equals(feature_settings, o.feature_settings) && equals(ent_settings, o.ent_settings)
                && equals(arp_spoof, o.arp_spoof) && equals(port_scan, o.port_scan)
                && equals(google_cloud_user, o.google_cloud_user) && equals(app_security, o.app_security)
                && equals(system_security_configuration, o.system_security_configuration) && equals(sase, o.sase)
                && equals(admin_app, o.admin_app);
    }

    @Override
    public int hashCode() {
        // A cached 0 is read as not computed, so a body whose hash comes out as 0 is recomputed on
        // each call. A body with every field null is such a case, since each step is 0 * 37 + 0.
        int result = hashCode;
        if (result != 0) {
            return result;
        }
        // The fold is result = result * 37 + hash(field) across all nineteen fields in tag order,
        // with a null field adding 0 and int arithmetic wrapping on overflow. For example, if only
        // voip is set and its hash is 5, this statement leaves 5, and each of the sixteen later
        // fields multiplies by 37 once more, giving 5 * 37^16 wrapped to 32 bits.
        result = ((privacy_controls != null ? privacy_controls.hashCode() : 0) * 37
                + (active_mitm != null ? active_mitm.hashCode() : 0)) * 37 + (voip != null ? voip.hashCode() : 0);
        // The fields are paired per statement only for line length; splitting or merging these
        // statements leaves the result unchanged as long as the field order is kept.
        result = (result * 37 + (device_threat_suppression != null ? device_threat_suppression.hashCode() : 0)) * 37
                + (rogue_wifi != null ? rogue_wifi.hashCode() : 0);
        result = (result * 37 + (safe_browsing != null ? safe_browsing.hashCode() : 0)) * 37
                + (blackhole_traffic != null ? blackhole_traffic.hashCode() : 0);
        result = (result * 37 + (quarantine != null ? quarantine.hashCode() : 0)) * 37
                + (permissions != null ? permissions.hashCode() : 0);
        result = (result * 37 + (discovery != null ? discovery.hashCode() : 0)) * 37
                + (feature_settings != null ? feature_settings.hashCode() : 0);
        result = (result * 37 + (ent_settings != null ? ent_settings.hashCode() : 0)) * 37
                + (arp_spoof != null ? arp_spoof.hashCode() : 0);
        result = (result * 37 + (port_scan != null ? port_scan.hashCode() : 0)) * 37
                + (google_cloud_user != null ? google_cloud_user.hashCode() : 0);
        result = (result * 37 + (app_security != null ? app_security.hashCode() : 0)) * 37
                + (system_security_configuration != null ? system_security_configuration.hashCode() : 0);
        result = (result * 37 + (sase != null ? sase.hashCode() : 0)) * 37 + (admin_app != null ? admin_app.hashCode() : 0);
        hashCode = result;
        return result;
    }

}
