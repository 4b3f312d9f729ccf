package com.peltara.common.resources;

import com.peltara.R;

/**
 * Ids of the security pages' string resources read through this class (the aapt R values of the same names).
 */
public final class Strings {
    public static final int privacy_guard_education_encrypt_dns_desc = R.string.privacy_guard_education_encrypt_dns_desc;
    public static final int privacy_guard_education_encrypt_dns_title = R.string.privacy_guard_education_encrypt_dns_title;
    public static final int privacy_guard_education_title = R.string.privacy_guard_education_title;
    public static final int privacy_guard_education_tracking_cybercrime_desc = R.string.privacy_guard_education_tracking_cybercrime_desc;
    public static final int privacy_guard_education_tracking_cybercrime_title = R.string.privacy_guard_education_tracking_cybercrime_title;
    public static final int security_priv_app_body = R.string.security_priv_app_body;
    public static final int security_priv_app_calendar = R.string.security_priv_app_calendar;
    public static final int security_priv_app_camera = R.string.security_priv_app_camera;
    public static final int security_priv_app_contacts = R.string.security_priv_app_contacts;
    public static final int security_priv_app_location = R.string.security_priv_app_location;
    public static final int security_priv_app_microphone = R.string.security_priv_app_microphone;
    public static final int security_priv_app_phone = R.string.security_priv_app_phone;
    public static final int security_priv_app_sms = R.string.security_priv_app_sms;
    public static final int security_priv_app_storage = R.string.security_priv_app_storage;
    public static final int security_priv_body_title = R.string.security_priv_body_title;
    public static final int security_priv_calendar_title = R.string.security_priv_calendar_title;
    public static final int security_priv_camera_title = R.string.security_priv_camera_title;
    public static final int security_priv_contacts_title = R.string.security_priv_contacts_title;
    public static final int security_priv_location_title = R.string.security_priv_location_title;
    public static final int security_priv_microphone_title = R.string.security_priv_microphone_title;
    public static final int security_priv_phone_title = R.string.security_priv_phone_title;
    public static final int security_priv_sms_title = R.string.security_priv_sms_title;
    public static final int security_priv_storage_title = R.string.security_priv_storage_title;
    public static final int security_priv_these_apps_body = R.string.security_priv_these_apps_body;
    public static final int security_priv_these_apps_calendar = R.string.security_priv_these_apps_calendar;
    public static final int security_priv_these_apps_camera = R.string.security_priv_these_apps_camera;
    public static final int security_priv_these_apps_contacts = R.string.security_priv_these_apps_contacts;
    public static final int security_priv_these_apps_location = R.string.security_priv_these_apps_location;
    public static final int security_priv_these_apps_microphone = R.string.security_priv_these_apps_microphone;
    public static final int security_priv_these_apps_phone = R.string.security_priv_these_apps_phone;
    public static final int security_priv_these_apps_sms = R.string.security_priv_these_apps_sms;
    public static final int security_priv_these_apps_storage = R.string.security_priv_these_apps_storage;
    public static final int security_web_education_downloading_desc = R.string.security_web_education_downloading_desc;
    public static final int security_web_education_downloading_title = R.string.security_web_education_downloading_title;
    public static final int security_web_education_payment_desc = R.string.security_web_education_payment_desc;
    public static final int security_web_education_payment_title = R.string.security_web_education_payment_title;
    public static final int security_web_education_personal_desc = R.string.security_web_education_personal_desc;
    public static final int security_web_education_personal_title = R.string.security_web_education_personal_title;
    public static final int security_web_education_title = R.string.security_web_education_title;
    public static final int security_web_privacy_guard = R.string.security_web_privacy_guard;
    public static final int security_web_safe_browsing = R.string.security_web_safe_browsing;

    private Strings() {
    }
}
