/*
 * Builds one PermissionItem for each of nine privacy permission groups: location, SMS, body
 * sensors, phone, microphone, camera, contacts, calendar and storage. Each item pairs an icon with
 * one StringIds entry and three Strings resources. The methods are package-private and keep no
 * state; the per-permission factories in this package each hold an instance and call exactly one
 * of these methods per request, so every request goes through PermissionItem.create again.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.appcoreui.resources.Drawables;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.common.resources.Strings;
import com.peltara.permissions.model.PermissionItem;

/**
 * Having no fields, a single instance can be shared by all nine factories without any
 * coordination.
 */
public class PrivacyPermissionItems {
    PermissionItem locationPermission() {
        // Arguments are positional and every method here passes them in the same order: icon,
        // StringIds entry, then the "these apps", "app" and "title" strings; a new permission
        // should keep that order so its fields line up with the other items.
        return PermissionItem.create(
                Drawables.perm_ic_location,
                StringIds.security_priv_access_location,
                Strings.security_priv_these_apps_location,
                Strings.security_priv_app_location,
                Strings.security_priv_location_title);
    }

    /**
     * Method order in this class has no effect; each method is reached by name from its own
     * factory.
     */
    PermissionItem smsPermission() {
        return PermissionItem.create(
                Drawables.perm_ic_sms,
                StringIds.security_priv_access_sms,
                Strings.security_priv_these_apps_sms,
                Strings.security_priv_app_sms,
                Strings.security_priv_sms_title);
    }

    PermissionItem bodySensorsPermission() {
        return PermissionItem.create(
                Drawables.perm_ic_body_sensors,
                StringIds.security_priv_access_body,
                Strings.security_priv_these_apps_body,
                Strings.security_priv_app_body,
                Strings.security_priv_body_title);
    }

    PermissionItem phonePermission() {
        return PermissionItem.create(
                Drawables.perm_ic_phone,
                StringIds.security_priv_access_phone,
                Strings.security_priv_these_apps_phone,
                Strings.security_priv_app_phone,
                Strings.security_priv_phone_title);
    }

    PermissionItem microphonePermission() {
        return PermissionItem.create(
                Drawables.perm_ic_microphone,
                StringIds.security_priv_access_mircophone,
                Strings.security_priv_these_apps_microphone,
                Strings.security_priv_app_microphone,
                Strings.security_priv_microphone_title);
    }

    PermissionItem cameraPermission() {
        return PermissionItem.create(
                Drawables.perm_ic_camera,
                StringIds.security_priv_access_camera,
                Strings.security_priv_these_apps_camera,
                Strings.security_priv_app_camera,
                Strings.security_priv_camera_title);
    }

    PermissionItem contactsPermission() {
        return PermissionItem.create(
                Drawables.perm_ic_contacts,
                StringIds.security_priv_access_contacts,
                Strings.security_priv_these_apps_contacts,
                Strings.security_priv_app_contacts,
                Strings.security_priv_contacts_title);
    }

    PermissionItem calendarPermission() {
        return PermissionItem.create(
                Drawables.perm_ic_calendar,
                StringIds.security_priv_access_calendar,
                Strings.security_priv_these_apps_calendar,
                Strings.security_priv_app_calendar,
                Strings.security_priv_calendar_title);
    }

    /**
     * The storage entry follows the same pattern as the rest, so a further permission needs a
     * method here plus a factory that calls it.
     */
    PermissionItem storagePermission() {
        return PermissionItem.create(
                Drawables.perm_ic_storage,
                StringIds.security_priv_access_storage,
                Strings.security_priv_these_apps_storage,
                Strings.security_priv_app_storage,
                Strings.security_priv_storage_title);
    }
}
