/*
 * Builds one SyncSettings per message type, each starting from its own
 * SyncSettings.defaultBuilder(). Each method sets the endpoint that type's messages go to and uses
 * the message class's simple name as the auth token. The class has no fields, so no state is
 * shared between calls and the methods can run in any order or more than once. Only the client
 * error log and server communication health status settings call setEnabled(true); the rest keep
 * whatever enabled value the default builder carries. Some set verbose and others leave it at the
 * default. Factory classes such as ProvideBinaryManifestConfigFactory call these methods and
 * reject a null result.
 */
package com.att.wifivpn.application;

import com.peltara.bluffdale.messages.safe_browsing.URLUserResponse;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.NormalizedFirmwareEvent;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.bluffdale.messages.types.Celldata;
import com.peltara.bluffdale.messages.types.Client;
import com.peltara.bluffdale.messages.types.ConfigurationManifest;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.bluffdale.messages.types.Hardware;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.bluffdale.messages.types.NetworkConnectionState;
import com.peltara.bluffdale.messages.types.Software;
import com.peltara.customer_support.device_log.DeviceLog;
import com.peltara.device_checkin.cell_id.CellID;
import com.peltara.device_checkin.events.DeviceCheckin;
import com.peltara.locate.common.messages.metron.Location;
import com.peltara.metron.SyncSettings;
import com.peltara.security.events.BinaryDetectionEvent;
import com.peltara.security.events.BinaryRemediationEvent;
import com.peltara.settings.events.DeviceSettingsUpdate;

import common.ClientErrorLog;
import common.ServerCommunicationHealthStatus;

import metrics.DeviceFeaturesUsage;

import permissions.DevicePermissions;

/** App configuration for {@link SyncSettings} objects. */
public class MetronMessageConfigs {

    /**
     * Explicitly enabled and verbose, unlike most settings below, which never call setEnabled.
     */
    SyncSettings clientErrorLogConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("client_error_log");
        // getSimpleName() drops the package, so the token here is "ClientErrorLog". Renaming the
        // class changes the token. Two message types with the same simple name in different
        // packages would get the same token.
        builder.setAuthToken(ClientErrorLog.class.getSimpleName());
        builder.setEnabled(true);
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * Same shape as clientErrorLogConfig: enabled, verbose, and a token taken from
     * ServerCommunicationHealthStatus.
     */
    SyncSettings serverCommunicationHealthStatusConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("server_communication_health_status");
        builder.setAuthToken(ServerCommunicationHealthStatus.class.getSimpleName());
        builder.setEnabled(true);
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * There is no setEnabled call, so whether binary manifest sync is on depends on the default
     * builder; only verbose is changed.
     */
    SyncSettings binaryManifestConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("binary_manifest");
        builder.setAuthToken(BinaryManifest.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings celldataConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("celldata");
        builder.setAuthToken(Celldata.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * Neither enabled nor verbose is touched, so apart from endpoint and token these settings are
     * exactly the default builder's. The same holds for device checkin, device features usage and
     * location.
     */
    SyncSettings cellIdConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("cell_id");
        builder.setAuthToken(CellID.class.getSimpleName());
        return builder.build();
    }

    SyncSettings clientConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("client");
        builder.setAuthToken(Client.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings deviceCheckinConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("device_checkin");
        builder.setAuthToken(DeviceCheckin.class.getSimpleName());
        return builder.build();
    }

    /**
     * The token comes from DeviceFeaturesUsage in the metrics package, not from the message
     * packages used by most other settings.
     */
    SyncSettings deviceFeaturesUsageConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("device_features_usage");
        builder.setAuthToken(DeviceFeaturesUsage.class.getSimpleName());
        return builder.build();
    }

    SyncSettings hardwareConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("hardware");
        builder.setAuthToken(Hardware.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings locationConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("location");
        builder.setAuthToken(Location.class.getSimpleName());
        return builder.build();
    }

    /**
     * This is the consumer namespaced messages so the endpoint is "consumer.network_connection_state"
     */
    SyncSettings networkConnectionStateConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("consumer.network_connection_state");
        // Only the endpoint carries the namespace prefix. The token is still the bare simple name
        // "NetworkConnectionState", with no prefix.
        builder.setAuthToken(NetworkConnectionState.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings softwareConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("software");
        builder.setAuthToken(Software.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * The newsroom's manifests (configuration, filesystems, loaded libraries) skip unchanged data.
     */
    SyncSettings configurationManifestConfig() {
        // Only verbose differs from the defaults here, the same as for the filesystems and loaded
        // libraries manifests that follow.
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("configuration_manifest");
        builder.setAuthToken(ConfigurationManifest.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings filesystemsManifestConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("filesystems_manifest");
        builder.setAuthToken(FilesystemsManifest.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    SyncSettings loadedLibrariesManifestConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("loaded_libraries_manifest");
        builder.setAuthToken(LoadedLibrariesManifest.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * The token comes from DevicePermissions in the permissions package; verbose is on and enabled
     * is left at the default.
     */
    SyncSettings devicePermissionsConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("device_permissions");
        builder.setAuthToken(DevicePermissions.class.getSimpleName());
        builder.setVerbose(true);
        return builder.build();
    }

    /**
     * Events each report something that happened once, so they are never skipped as unchanged.
     */
    SyncSettings normalizedFirmwareEventConfig() {
        // From here to the end of the class, every method sets only endpoint and token, leaving
        // enabled and verbose at the default builder's values.
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("normalized_firmware_event");
        builder.setAuthToken(NormalizedFirmwareEvent.class.getSimpleName());
        return builder.build();
    }

    SyncSettings anomalousFirmwareEventConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("anomalous_firmware_event");
        builder.setAuthToken(AnomalousFirmwareEvent.class.getSimpleName());
        return builder.build();
    }

    SyncSettings binaryDetectionEventConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("binary_detection_event");
        builder.setAuthToken(BinaryDetectionEvent.class.getSimpleName());
        return builder.build();
    }

    SyncSettings binaryRemediationEventConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("binary_remediation_event");
        builder.setAuthToken(BinaryRemediationEvent.class.getSimpleName());
        return builder.build();
    }

    SyncSettings urlUserResponseConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("url_user_response");
        // The simple name keeps its capitals, so the token is "URLUserResponse" while the endpoint
        // is "url_user_response". Token and endpoint are not derived from each other.
        builder.setAuthToken(URLUserResponse.class.getSimpleName());
        return builder.build();
    }

    SyncSettings deviceSettingsUpdateConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("device_settings_update");
        builder.setAuthToken(DeviceSettingsUpdate.class.getSimpleName());
        return builder.build();
    }

    SyncSettings deviceLogConfig() {
        SyncSettings.Builder builder = SyncSettings.defaultBuilder();
        builder.setEndpoint("device_log");
        builder.setAuthToken(DeviceLog.class.getSimpleName());
        return builder.build();
    }
}
