/*
 * Builds a fixed table of named service endpoints when the class loads and hands it out by
 * environment name. The static initializer creates one inner map and fills it by constructing a
 * DiscoveryEndpoint for each entry and putting it under that object's getName(). It then stores
 * that map in the outer map under "production", the only environment key this class ever adds.
 * getEndpoints is the single read path. It is an instance method that reads only static state, so
 * every instance sees the same table. Nothing here checks the strings, so values come back exactly
 * as written, including mixed schemes, trailing slashes, a fragment, a query string and one bare
 * host name.
 */
package com.peltara.endpoints;

import com.peltara.restclient.discovery.DiscoveryEndpoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no instance fields, so any number of instances can be created and all of them read the
 * one static table; there is no per-instance state to set up or keep consistent.
 */
public class EndpointRegistry {

    /**
     * The outer key is the environment name and the inner key is each endpoint's getName() value.
     * These maps are written only inside the static initializer. Once class initialization
     * completes, the JVM makes those writes visible to every thread that reads through
     * getEndpoints. Any later write, by any caller, changes what every other caller sees.
     */
    private static final Map<String, Map<String, DiscoveryEndpoint>> environments = new HashMap<>();

    static {
        // The inner map is filled completely before it goes into environments at the end of this
        // block. getEndpoints cannot run until class initialization finishes, so no caller can
        // observe a half-filled production map.
        Map<String, DiscoveryEndpoint> production = new HashMap<>();

        // Every entry follows the same two steps: build the endpoint, then key it by its own
        // getName() rather than by a repeated literal, so the key and the endpoint's reported name
        // cannot drift apart. The local variable's name plays no part in lookup.
        DiscoveryEndpoint app_presence = new DiscoveryEndpoint("app_presence", "https://spengler.vendor-scan.example", "spengler");
        // A put on a key that is already present would silently replace the earlier endpoint. The
        // name literals in this block are all distinct, so each put adds one new entry and the map
        // ends with one entry per constructor call.
        production.put(app_presence.getName(), app_presence);

        // This value is a bare service base path. The assessment_description entry just below
        // extends the same base with a full resource path ending in .json and passes the same
        // third argument, so the two differ only in how much of the path is stored.
        DiscoveryEndpoint appintel = new DiscoveryEndpoint("appintel", "https://cgc.vendor.example/ds-appintel", "appintel");
        production.put(appintel.getName(), appintel);

        DiscoveryEndpoint assessment_description = new DiscoveryEndpoint("assessment_description", "https://cgc.vendor.example/ds-appintel/api/v1/assessment_descriptions/find_by_locale_and_id.json", "appintel");
        production.put(assessment_description.getName(), assessment_description);

        // One of many entries whose third argument is null, so that argument is optional at this
        // call site; anything that reads it back per entry must be prepared for null.
        DiscoveryEndpoint atoa_demdex = new DiscoveryEndpoint("atoa_demdex", "https://dpm.demdex.net", null);
        production.put(atoa_demdex.getName(), atoa_demdex);

        // The key is the lowercase string passed to the constructor, which differs from the local
        // variable's name here and in many entries below; lookups must use that string. This URL
        // also carries a fragment after '#', which is kept verbatim, so any text appended to the
        // value lands after the fragment.
        DiscoveryEndpoint alphatelsb_help = new DiscoveryEndpoint("attsb_help", "https://www.alphatel.example/esupport/article.html#!/wireless/KM1262905", null);
        production.put(alphatelsb_help.getName(), alphatelsb_help);

        DiscoveryEndpoint alphatelsb_tc = new DiscoveryEndpoint("attsb_tc", "https://www.alphatel.example/privatewifiterms", null);
        production.put(alphatelsb_tc.getName(), alphatelsb_tc);

        // This entry and the token-generation entry below share host and path prefix and differ
        // only in the last segment; changing the shared prefix means editing both.
        DiscoveryEndpoint alphatelsn_authn_authzcode = new DiscoveryEndpoint("attsn_authn_authzcode", "https://tprodsmsx.alphatel.example/commonLogin/nxsATS/AuthZCode", null);
        production.put(alphatelsn_authn_authzcode.getName(), alphatelsn_authn_authzcode);

        DiscoveryEndpoint alphatelsn_authn_tokengen = new DiscoveryEndpoint("attsn_authn_tokengen", "https://tprodsmsx.alphatel.example/commonLogin/nxsATS/TokenGen", null);
        production.put(alphatelsn_authn_tokengen.getName(), alphatelsn_authn_tokengen);

        // The value is a bare site root, the same string the legal_endpoint entry near the end
        // uses; they stay separate entries under separate keys, so changing one does not change
        // the other.
        DiscoveryEndpoint alphatelsn_learn_more = new DiscoveryEndpoint("attsn_learn_more", "https://www.vendor.example", null);
        production.put(alphatelsn_learn_more.getName(), alphatelsn_learn_more);

        DiscoveryEndpoint alphatelsn_privacy_policy_mobile_url = new DiscoveryEndpoint("attsn_privacy_policy_mobile_url", "https://about.alphatel.example/csr/home/privacy.html", null);
        production.put(alphatelsn_privacy_policy_mobile_url.getName(), alphatelsn_privacy_policy_mobile_url);

        // The token, eligibility and account entries sit on v4 paths, while the notification entry
        // below uses a v3 path. Each version is fixed per entry, so moving one service to another
        // version means editing only that entry.
        DiscoveryEndpoint alphatelsn_sp_token = new DiscoveryEndpoint("attsn_sp_token", "https://api.alphatel.example/oauth/v4/token", null);
        production.put(alphatelsn_sp_token.getName(), alphatelsn_sp_token);

        DiscoveryEndpoint alphatelsn_sp_eligibility = new DiscoveryEndpoint("attsn_sp_eligibility", "https://api.alphatel.example/serviceProvisioning/v4/services/securewifi/eligibility", null);
        production.put(alphatelsn_sp_eligibility.getName(), alphatelsn_sp_eligibility);

        DiscoveryEndpoint alphatelsn_sp_account = new DiscoveryEndpoint("attsn_sp_account", "https://api.alphatel.example/serviceProvisioning/v4/services/securewifi/account", null);
        production.put(alphatelsn_sp_account.getName(), alphatelsn_sp_account);

        DiscoveryEndpoint alphatelsn_sp_notification = new DiscoveryEndpoint("attsn_sp_notification", "https://api.alphatel.example/serviceProvisioning/v3/services/securewifi/notification", null);
        production.put(alphatelsn_sp_notification.getName(), alphatelsn_sp_notification);

        // Unlike its service-provisioning neighbours, this terms entry sits under a
        // legal-agreements path on the same API host.
        DiscoveryEndpoint alphatelsn_sp_tc = new DiscoveryEndpoint("attsn_sp_tc", "https://api.alphatel.example/legalAgreements/v1/mobilityServices/securewifi/termsAndConditions", null);
        production.put(alphatelsn_sp_tc.getName(), alphatelsn_sp_tc);

        // The registrar-host entries mostly pass "registrar" as the third argument. The sb
        // registration counterpart appears further down, next to the other device registrations,
        // rather than here.
        DiscoveryEndpoint sn_registration = new DiscoveryEndpoint("sn_registration", "https://registrar-prod.prod.vendor-svc.example/api/register/public/alphatel/sn/device", "registrar");
        production.put(sn_registration.getName(), sn_registration);

        DiscoveryEndpoint sn_signing_key = new DiscoveryEndpoint("sn_signing_key", "https://registrar-prod.prod.vendor-svc.example/api/token/public/alphatel/sn/get-signing-key", "registrar");
        production.put(sn_signing_key.getName(), sn_signing_key);

        // Signing-key and bf-token entries come in sn/sb pairs whose URLs differ only in the sn or
        // sb path segment; for example, replacing "sn" with "sb" in the sn signing-key path gives
        // this one.
        DiscoveryEndpoint sb_signing_key = new DiscoveryEndpoint("sb_signing_key", "https://registrar-prod.prod.vendor-svc.example/api/token/public/alphatel/sb/get-signing-key", "registrar");
        production.put(sb_signing_key.getName(), sb_signing_key);

        DiscoveryEndpoint sn_get_bf_token = new DiscoveryEndpoint("sn_get_bf_token", "https://registrar-prod.prod.vendor-svc.example/api/token/public/alphatel/sn/get-bf-token", "registrar");
        production.put(sn_get_bf_token.getName(), sn_get_bf_token);

        DiscoveryEndpoint sb_get_bf_token = new DiscoveryEndpoint("sb_get_bf_token", "https://registrar-prod.prod.vendor-svc.example/api/token/public/alphatel/sb/get-bf-token", "registrar");
        production.put(sb_get_bf_token.getName(), sb_get_bf_token);

        // Only the sn branch has an oidc-token entry. A lookup of "sb_oidc_token" returns null,
        // because nothing in this table is put under that key.
        DiscoveryEndpoint sn_oidc_token = new DiscoveryEndpoint("sn_oidc_token", "https://registrar-prod.prod.vendor-svc.example/api/token/public/alphatel/sn/oidc-token", "registrar");
        production.put(sn_oidc_token.getName(), sn_oidc_token);

        // The four personal-device entries that start here all use keys that differ from their
        // variable names, and all of them point to paths under the registrar's
        // register/public/personal tree.
        DiscoveryEndpoint vendor_personal_migrate = new DiscoveryEndpoint("lookout_personal_migrate", "https://registrar-prod.prod.vendor-svc.example/api/register/public/personal/device/migrate", "registrar");
        production.put(vendor_personal_migrate.getName(), vendor_personal_migrate);

        DiscoveryEndpoint vendor_personal_migration_complete = new DiscoveryEndpoint("lookout_personal_migration_complete", "https://registrar-prod.prod.vendor-svc.example/api/register/public/personal/device/migration_complete", "registrar");
        production.put(vendor_personal_migration_complete.getName(), vendor_personal_migration_complete);

        DiscoveryEndpoint vendor_personal_registration = new DiscoveryEndpoint("lookout_personal_registration", "https://registrar-prod.prod.vendor-svc.example/api/register/public/personal/device", "registrar");
        production.put(vendor_personal_registration.getName(), vendor_personal_registration);

        DiscoveryEndpoint vendor_personal_update_identity = new DiscoveryEndpoint("lookout_personal_update_identity", "https://registrar-prod.prod.vendor-svc.example/api/register/public/personal/account/identity", "registrar");
        production.put(vendor_personal_update_identity.getName(), vendor_personal_update_identity);

        // Not the same as device_metadata further down: this one uses the registrar host and
        // argument, while that one uses the dm host and "flexd", so the two names resolve to
        // different services.
        DiscoveryEndpoint registrar_device_metadata = new DiscoveryEndpoint("registrar_device_metadata", "https://registrar-prod.prod.vendor-svc.example/api/register/public/device", "registrar");
        production.put(registrar_device_metadata.getName(), registrar_device_metadata);

        DiscoveryEndpoint alphatelsn_help = new DiscoveryEndpoint("attsn_help", "https://www.alphatel.example/support/article/wireless/KM1185527", null);
        production.put(alphatelsn_help.getName(), alphatelsn_help);

        DiscoveryEndpoint alphatelsn_callprotect_tc = new DiscoveryEndpoint("attsn_callprotect_tc", "https://www.alphatel.example/callprotectterms", null);
        production.put(alphatelsn_callprotect_tc.getName(), alphatelsn_callprotect_tc);

        // The value is a host with no path, so any path a caller needs is added outside this
        // table.
        DiscoveryEndpoint alphatel_snap_token = new DiscoveryEndpoint("att_snap_token", "https://snap.mobile.alphatel.example", null);
        production.put(alphatel_snap_token.getName(), alphatel_snap_token);

        DiscoveryEndpoint alphatel_ccpa_mobile_url = new DiscoveryEndpoint("att_ccpa_mobile_url", "https://about.alphatel.example/csr/home/privacy/rights_choices.html", null);
        production.put(alphatel_ccpa_mobile_url.getName(), alphatel_ccpa_mobile_url);

        DiscoveryEndpoint alphatelsn_ms_terms_and_conditions_url = new DiscoveryEndpoint("attsn_ms_terms_and_conditions_url", "https://www.alphatel.example/legal/terms.activeArmorMobileSecurity.html", null);
        production.put(alphatelsn_ms_terms_and_conditions_url.getName(), alphatelsn_ms_terms_and_conditions_url);

        // The third argument does not follow the key's prefix. billing_account pairs with
        // "cashier" on the billing host, while billing_account_info just below pairs with "flexd"
        // on the dm host. Group entries by that argument or host, not by name.
        DiscoveryEndpoint billing_account = new DiscoveryEndpoint("billing_account", "https://billing.vendor.example/api/billing/public/v1/accounts", "cashier");
        production.put(billing_account.getName(), billing_account);

        DiscoveryEndpoint billing_account_info = new DiscoveryEndpoint("billing_account_info", "https://dm.vendor.example/api/billing/public/v1/account_info", "flexd");
        production.put(billing_account_info.getName(), billing_account_info);

        DiscoveryEndpoint billing_payment_plan = new DiscoveryEndpoint("billing_payment_plan", "https://billing.vendor.example/api/billing/public/v1/payment_plans", "cashier");
        production.put(billing_payment_plan.getName(), billing_payment_plan);

        // The third argument here repeats the entry's own name, as it does for binacq_sink,
        // breachreport, idpro and several others; many other entries use a shared argument or null
        // instead.
        DiscoveryEndpoint binacq_priority = new DiscoveryEndpoint("binacq_priority", "https://cgc.vendor.example/ds-binacq_priority/api/binacq_priority/public/v1/manifests", "binacq_priority");
        production.put(binacq_priority.getName(), binacq_priority);

        // This value ends with a slash while binacq_priority's does not. Appending "x" gives
        // ".../public/v1/x" here but ".../v1/manifestsx" there, so code that joins paths must know
        // which form each entry uses.
        DiscoveryEndpoint binacq_sink = new DiscoveryEndpoint("binacq_sink", "https://cgc.vendor.example/ds-binacq_sink/api/binacq_sink/public/v1/", "binacq_sink");
        production.put(binacq_sink.getName(), binacq_sink);

        DiscoveryEndpoint binary_acquisition = new DiscoveryEndpoint("binary_acquisition", "https://bismarck1.vendor-scan.example", "bismarck");
        production.put(binary_acquisition.getName(), binary_acquisition);

        // Three breachreport entries share one host and differ only in the final public, internal
        // or service segment. breachreport_storage below is on a different host and passes null.
        DiscoveryEndpoint breachreport = new DiscoveryEndpoint("breachreport", "https://breachreport.prod.vendor-svc.example/api/breach/v1/public", "breachreport");
        production.put(breachreport.getName(), breachreport);

        DiscoveryEndpoint breachreport_publisher = new DiscoveryEndpoint("breachreport_publisher", "https://breachreport.prod.vendor-svc.example/api/breach/v1/internal", "breachreport");
        production.put(breachreport_publisher.getName(), breachreport_publisher);

        DiscoveryEndpoint breachreport_service_api = new DiscoveryEndpoint("breachreport_service_api", "https://breachreport.prod.vendor-svc.example/api/breach/v1/service", "breachreport");
        production.put(breachreport_service_api.getName(), breachreport_service_api);

        DiscoveryEndpoint breachreport_storage = new DiscoveryEndpoint("breachreport_storage", "https://breaches.vendor.example", null);
        production.put(breachreport_storage.getName(), breachreport_storage);

        // This client token entry sits under the billing host's client path with "cashier", beside
        // the cashier_client entries rather than the public billing ones.
        DiscoveryEndpoint braintree_token = new DiscoveryEndpoint("braintree_token", "https://billing.vendor.example/api/billing/client/v1/braintree_token", "cashier");
        production.put(braintree_token.getName(), braintree_token);

        // All backup entries pass "backup". Calls, contacts and photos each appear twice, under a
        // plain name and a _service name. The archive pair further down uses a v1 path without the
        // public segment.
        DiscoveryEndpoint call_backup = new DiscoveryEndpoint("call_backup", "https://backup.vendor.example/api/backup/public/v1/calls", "backup");
        production.put(call_backup.getName(), call_backup);

        // This entry has the same URL as call_backup just above, under a name of its own.
        DiscoveryEndpoint call_backup_service = new DiscoveryEndpoint("call_backup_service", "https://backup.vendor.example/api/backup/public/v1/calls", "backup");
        production.put(call_backup_service.getName(), call_backup_service);

        // Entries on the dm host almost always pass "flexd"; capabilities, features, rollouts and
        // the settings entries follow that rule.
        DiscoveryEndpoint capabilities = new DiscoveryEndpoint("capabilities", "https://dm.vendor.example/api/capabilities/public/v1/device", "flexd");
        production.put(capabilities.getName(), capabilities);

        // This is the base client path. cashier_client_accounts below is this value plus
        // "/accounts", and cashier_client_payment_plans is this value plus "/payment_plans".
        DiscoveryEndpoint cashier_client = new DiscoveryEndpoint("cashier_client", "https://billing.vendor.example/api/billing/client/v1", "cashier");
        production.put(cashier_client.getName(), cashier_client);

        DiscoveryEndpoint cashier_client_accounts = new DiscoveryEndpoint("cashier_client_accounts", "https://billing.vendor.example/api/billing/client/v1/accounts", "cashier");
        production.put(cashier_client_accounts.getName(), cashier_client_accounts);

        // The accounts_v2 entry swaps v1 for v2 in the path, so unlike cashier_client_accounts it
        // is not an extension of cashier_client's base.
        DiscoveryEndpoint cashier_client_accounts_v2 = new DiscoveryEndpoint("cashier_client_accounts_v2", "https://billing.vendor.example/api/billing/client/v2/accounts", "cashier");
        production.put(cashier_client_accounts_v2.getName(), cashier_client_accounts_v2);

        DiscoveryEndpoint cashier_client_payment_plans = new DiscoveryEndpoint("cashier_client_payment_plans", "https://billing.vendor.example/api/billing/client/v1/payment_plans", "cashier");
        production.put(cashier_client_payment_plans.getName(), cashier_client_payment_plans);

        // The key says account_events but the path ends in events under v2; the key does not
        // mirror the path.
        DiscoveryEndpoint cashier_client_account_events = new DiscoveryEndpoint("cashier_client_account_events", "https://billing.vendor.example/api/billing/client/v2/events", "cashier");
        production.put(cashier_client_account_events.getName(), cashier_client_account_events);

        DiscoveryEndpoint cashier_client_apple_purchase_confirmation = new DiscoveryEndpoint("cashier_client_apple_purchase_confirmation", "https://billing.vendor.example/api/billing/client/v2/apple_purchase_confirmation", "cashier");
        production.put(cashier_client_apple_purchase_confirmation.getName(), cashier_client_apple_purchase_confirmation);

        // The purchase-confirmation entry above is on v2, while this signature entry stays on v1
        // with a path segment that differs from its key.
        DiscoveryEndpoint cashier_client_apple_subscription_signature = new DiscoveryEndpoint("cashier_client_apple_subscription_signature", "https://billing.vendor.example/api/billing/client/v1/apple_generate_signature", "cashier");
        production.put(cashier_client_apple_subscription_signature.getName(), cashier_client_apple_subscription_signature);

        DiscoveryEndpoint contact_backup = new DiscoveryEndpoint("contact_backup", "https://backup.vendor.example/api/backup/public/v1/contacts", "backup");
        production.put(contact_backup.getName(), contact_backup);

        // This entry has the same URL as contact_backup just above, under a name of its own.
        DiscoveryEndpoint contact_backup_service = new DiscoveryEndpoint("contact_backup_service", "https://backup.vendor.example/api/backup/public/v1/contacts", "backup");
        production.put(contact_backup_service.getName(), contact_backup_service);

        // account_guid and device_guid differ only in their last path segment under the dm host's
        // metadata tree.
        DiscoveryEndpoint account_guid = new DiscoveryEndpoint("account_guid", "https://dm.vendor.example/api/metadata/public/v1/account_guid", "flexd");
        production.put(account_guid.getName(), account_guid);

        DiscoveryEndpoint device_guid = new DiscoveryEndpoint("device_guid", "https://dm.vendor.example/api/metadata/public/v1/device_guid", "flexd");
        production.put(device_guid.getName(), device_guid);

        // Unlike the neighbouring device entries, this one is on the my host with a web path and
        // passes null.
        DiscoveryEndpoint device_info = new DiscoveryEndpoint("device_info", "https://my.vendor.example/api/v1/web/devices", null);
        production.put(device_info.getName(), device_info);

        DiscoveryEndpoint device_metadata = new DiscoveryEndpoint("device_metadata", "https://dm.vendor.example/api/metadata/public/v1/device", "flexd");
        production.put(device_metadata.getName(), device_metadata);

        DiscoveryEndpoint device_settings = new DiscoveryEndpoint("device_settings", "https://dm.vendor.example/api/settings/public/v1/device", "flexd");
        production.put(device_settings.getName(), device_settings);

        // The key differs from the variable name, and the path uses a different partner segment
        // from the sn/sb registration entries, though it is on the same registrar host.
        DiscoveryEndpoint deltatel_registration = new DiscoveryEndpoint("docomo_registration", "https://registrar-prod.prod.vendor-svc.example/api/register/public/deltatel/anshin/device", "registrar");
        production.put(deltatel_registration.getName(), deltatel_registration);

        DiscoveryEndpoint sb_registration = new DiscoveryEndpoint("sb_registration", "https://registrar-prod.prod.vendor-svc.example/api/register/public/alphatel/sb/device", "registrar");
        production.put(sb_registration.getName(), sb_registration);

        // This entry is on the registrar host but passes null rather than "registrar" as the third
        // argument, unlike the other registrar entries.
        DiscoveryEndpoint device_verification = new DiscoveryEndpoint("device_verification", "https://registrar-prod.prod.vendor-svc.example/api/register/public/verify/device", null);
        production.put(device_verification.getName(), device_verification);

        // This header-enrichment value uses http, not https; the scheme is part of the stored
        // string and is returned unchanged. The same holds for the two other http entries further
        // down.
        DiscoveryEndpoint etatel_he = new DiscoveryEndpoint("ee_he", "http://etatel-he.partners.vendor.example/api/billing/etatel/public/v1/header-enrichment", null);
        production.put(etatel_he.getName(), etatel_he);

        DiscoveryEndpoint entitlement = new DiscoveryEndpoint("entitlement", "https://entitler-prod.prod.vendor-svc.example/api/entitler/v1/public/features", "entitler");
        production.put(entitlement.getName(), entitlement);

        DiscoveryEndpoint features = new DiscoveryEndpoint("features", "https://dm.vendor.example/api/features/public/v1/device", "flexd");
        production.put(features.getName(), features);

        // This points to a JSON file rather than an API base, so its value is a complete resource
        // address.
        DiscoveryEndpoint forced_update_config = new DiscoveryEndpoint("forced_update_config", "https://i.vendor.example/android/prod/forced-update-config.json", null);
        production.put(forced_update_config.getName(), forced_update_config);

        DiscoveryEndpoint personal_help = new DiscoveryEndpoint("personal_help", "https://personal.support.vendor.example", null);
        production.put(personal_help.getName(), personal_help);

        // The iOS metadata path uses an api/v1/ios layout instead of the public/v1 layout of the
        // other dm entries, though it still passes "flexd".
        DiscoveryEndpoint ios_device_metadata = new DiscoveryEndpoint("ios_device_metadata", "https://dm.vendor.example/api/v1/ios/devices", "flexd");
        production.put(ios_device_metadata.getName(), ios_device_metadata);

        // idpro and idpro_service_api share a host and differ only in the final public or service
        // segment. The idpro2 entries near the end are on another host and are separate.
        DiscoveryEndpoint idpro = new DiscoveryEndpoint("idpro", "https://idpro.prod.vendor-svc.example/api/idpro/v1/public", "idpro");
        production.put(idpro.getName(), idpro);

        DiscoveryEndpoint idpro_service_api = new DiscoveryEndpoint("idpro_service_api", "https://idpro.prod.vendor-svc.example/api/idpro/v1/service", "idpro");
        production.put(idpro_service_api.getName(), idpro_service_api);

        // The link and unlink entries are spread across three hosts: this header-enrichment link
        // uses a partner host, its unlink counterpart uses the my host, and the plain link/unlink
        // pair uses the dm host. All four pass "flexd".
        DiscoveryEndpoint betatel_he_link_token = new DiscoveryEndpoint("kddi_he_link_token", "https://betatel-he.partners.vendor.example/api/v2/betatel/link", "flexd");
        production.put(betatel_he_link_token.getName(), betatel_he_link_token);

        // This proxy entry is on an outside host, ends with a slash, and passes null.
        DiscoveryEndpoint betatel_he_proxy = new DiscoveryEndpoint("kddi_he_proxy", "https://proxy.betatel.example/proxy_server/vendorProxy/", null);
        production.put(betatel_he_proxy.getName(), betatel_he_proxy);

        DiscoveryEndpoint betatel_he_unlink_token = new DiscoveryEndpoint("kddi_he_unlink_token", "https://my.vendor.example/api/v2/betatel/unlink", "flexd");
        production.put(betatel_he_unlink_token.getName(), betatel_he_unlink_token);

        // Unlike the http header-enrichment entries, this one uses https and passes null.
        DiscoveryEndpoint betatel_header_enrichment = new DiscoveryEndpoint("kddi_header_enrichment", "https://betatel-he.partners.vendor.example/api/billing/betatel/public/v1/header-enrichment", null);
        production.put(betatel_header_enrichment.getName(), betatel_header_enrichment);

        DiscoveryEndpoint betatel_link_token = new DiscoveryEndpoint("kddi_link_token", "https://dm.vendor.example/api/v2/betatel/link", "flexd");
        production.put(betatel_link_token.getName(), betatel_link_token);

        DiscoveryEndpoint betatel_unlink_token = new DiscoveryEndpoint("kddi_unlink_token", "https://dm.vendor.example/api/v2/betatel/unlink", "flexd");
        production.put(betatel_unlink_token.getName(), betatel_unlink_token);

        DiscoveryEndpoint betatel_upgrade_pro_basic = new DiscoveryEndpoint("kddi_upgrade_pro_basic", "https://my.vendor.example/m/pro_basic", null);
        production.put(betatel_upgrade_pro_basic.getName(), betatel_upgrade_pro_basic);

        // keymaster_full below is this value plus "/api/auth/public/v1". Both pass null, so they
        // differ only in how much of the path is stored.
        DiscoveryEndpoint keymaster = new DiscoveryEndpoint("keymaster", "https://cgc.vendor.example/ds-keymaster", null);
        production.put(keymaster.getName(), keymaster);

        DiscoveryEndpoint keymaster_full = new DiscoveryEndpoint("keymaster_full", "https://cgc.vendor.example/ds-keymaster/api/auth/public/v1", null);
        production.put(keymaster_full.getName(), keymaster_full);

        // The v1 location entry uses the dm host with "flexd". location_v2 further down is on a
        // different host with a different path and passes null.
        DiscoveryEndpoint location = new DiscoveryEndpoint("location", "https://dm.vendor.example/api/location/public/v1/locations", "flexd");
        production.put(location.getName(), location);

        // lock, scream and wipe each have a v2 sibling that moves from the dm host with "flexd" to
        // the missingdevice host with "missingdevice", keeping the final locks, screams or wipes
        // segment.
        DiscoveryEndpoint lock = new DiscoveryEndpoint("lock", "https://dm.vendor.example/api/missing_device/public/v1/locks", "flexd");
        production.put(lock.getName(), lock);

        DiscoveryEndpoint lock_v2 = new DiscoveryEndpoint("lock_v2", "https://missingdevice.vendor.example/api/public/v1/locks", "missingdevice");
        production.put(lock_v2.getName(), lock_v2);

        // The login value ends in login.json, while login_mobile_url just below is the same host's
        // root with a trailing slash.
        DiscoveryEndpoint login = new DiscoveryEndpoint("login", "https://personal.vendor.example/user/login.json", null);
        production.put(login.getName(), login);

        DiscoveryEndpoint login_mobile_url = new DiscoveryEndpoint("login_mobile_url", "https://personal.vendor.example/", null);
        production.put(login_mobile_url.getName(), login_mobile_url);

        // The key differs from the variable name; the entry passes "theftalertphotos" to match its
        // host.
        DiscoveryEndpoint vendor_cam = new DiscoveryEndpoint("lookout_cam", "https://theftalertphotos-prod.prod.vendor-svc.example/api/theftalertphotos/v1/public", "theftalertphotos");
        production.put(vendor_cam.getName(), vendor_cam);

        DiscoveryEndpoint metron = new DiscoveryEndpoint("metron", "https://cgc.vendor.example/ds-metron/api/telemetry/public/v1/event", "metron");
        production.put(metron.getName(), metron);

        // This entry has the same URL as metron just above, and both carry "metron" as their third
        // argument.
        DiscoveryEndpoint metron_ce = new DiscoveryEndpoint("metron_ce", "https://cgc.vendor.example/ds-metron/api/telemetry/public/v1/event", "metron");
        production.put(metron_ce.getName(), metron_ce);

        // This entry is on the my host under an /m/ path but still passes "flexd", like several
        // other my-host entries.
        DiscoveryEndpoint msisdn_registration = new DiscoveryEndpoint("msisdn_registration", "https://my.vendor.example/m/lookup_msisdn", "flexd");
        production.put(msisdn_registration.getName(), msisdn_registration);

        // These four entries use two partner hosts. The retrieve-partner-id pair has the same path
        // on both hosts. The auth-update action appears once under a billing client path with
        // "cashier" and once under a partners path with null.
        DiscoveryEndpoint gammatel_auth_update = new DiscoveryEndpoint("orange_auth_update", "https://notifications-gammatel.partners.vendor.example/api/billing/gammatel/client/v1/update_gammatel_auth", "cashier");
        production.put(gammatel_auth_update.getName(), gammatel_auth_update);

        DiscoveryEndpoint gammatel_partner_id = new DiscoveryEndpoint("orange_partner_id", "https://notifications-gammatel.partners.vendor.example/partners/gammatel/retrievePartnerId", null);
        production.put(gammatel_partner_id.getName(), gammatel_partner_id);

        DiscoveryEndpoint gammatel_retrieve_partner_id = new DiscoveryEndpoint("orange_retrieve_partner_id", "https://gammatel-he.partners.vendor.example/partners/gammatel/retrievePartnerId", null);
        production.put(gammatel_retrieve_partner_id.getName(), gammatel_retrieve_partner_id);

        DiscoveryEndpoint gammatel_update_gammatel_auth = new DiscoveryEndpoint("orange_update_orange_auth", "https://gammatel-he.partners.vendor.example/partners/gammatel/updateGammatelAuth", null);
        production.put(gammatel_update_gammatel_auth.getName(), gammatel_update_gammatel_auth);

        // The value ends with a slash, so a file name appended to it yields a full path without
        // inserting a separator.
        DiscoveryEndpoint ota_avdef = new DiscoveryEndpoint("ota_avdef", "https://ota.vendor.example/api/v1/avdef/", null);
        production.put(ota_avdef.getName(), ota_avdef);

        // This entry has the same URL as ota_avdef just above, under a name of its own.
        DiscoveryEndpoint ota_avdef_cf = new DiscoveryEndpoint("ota_avdef_cf", "https://ota.vendor.example/api/v1/avdef/", null);
        production.put(ota_avdef_cf.getName(), ota_avdef_cf);

        // This value is a host with no path, paired with "outofdateos".
        DiscoveryEndpoint out_of_date_os = new DiscoveryEndpoint("out_of_date_os", "https://outofdateos-personal.prod.vendor-svc.example", "outofdateos");
        production.put(out_of_date_os.getName(), out_of_date_os);

        DiscoveryEndpoint photo_backup = new DiscoveryEndpoint("photo_backup", "https://backup.vendor.example/api/backup/public/v1/photos", "backup");
        production.put(photo_backup.getName(), photo_backup);

        // This entry has the same URL as photo_backup just above, under a name of its own.
        DiscoveryEndpoint photo_backup_service = new DiscoveryEndpoint("photo_backup_service", "https://backup.vendor.example/api/backup/public/v1/photos", "backup");
        production.put(photo_backup_service.getName(), photo_backup_service);

        // The archive path has no public segment, unlike the other backup paths.
        DiscoveryEndpoint backup_archive = new DiscoveryEndpoint("backup_archive", "https://backup.vendor.example/api/v1/archive", "backup");
        production.put(backup_archive.getName(), backup_archive);

        // This entry has the same URL as backup_archive just above, under a name of its own.
        DiscoveryEndpoint backup_archive_service = new DiscoveryEndpoint("backup_archive_service", "https://backup.vendor.example/api/v1/archive", "backup");
        production.put(backup_archive_service.getName(), backup_archive_service);

        DiscoveryEndpoint privacy_policy_mobile_url = new DiscoveryEndpoint("privacy_policy_mobile_url", "https://www.vendor.example/legal/privacy-policy/personal-app-privacy-policy", null);
        production.put(privacy_policy_mobile_url.getName(), privacy_policy_mobile_url);

        // This URL is shared with terms_mobile_url_localizable further down.
        DiscoveryEndpoint privacy_policy_mobile_url_localizable = new DiscoveryEndpoint("privacy_policy_mobile_url_localizable", "https://info.vendor.example/rs/000-XXX-000/images/", null);
        // The stored value ends in a slash and names no file, so it is a directory-style prefix
        // rather than a complete page address.
        production.put(privacy_policy_mobile_url_localizable.getName(), privacy_policy_mobile_url_localizable);

        // Its third argument "evsaza_cmd" does not match its ds-pushmessage path segment, while
        // push_tokens and pushcart below share "pushcart".
        DiscoveryEndpoint push_messages = new DiscoveryEndpoint("push_messages", "https://cgc.vendor.example/ds-pushmessage/api/push/public/v1/messages", "evsaza_cmd");
        production.put(push_messages.getName(), push_messages);

        DiscoveryEndpoint push_tokens = new DiscoveryEndpoint("push_tokens", "https://cgc.vendor.example/ds-pushtoken/api/push/public/v1/tokens", "pushcart");
        production.put(push_tokens.getName(), push_tokens);

        // push_tokens above is this value plus "/tokens", so pushcart is the base both share.
        DiscoveryEndpoint pushcart = new DiscoveryEndpoint("pushcart", "https://cgc.vendor.example/ds-pushtoken/api/push/public/v1", "pushcart");
        production.put(pushcart.getName(), pushcart);

        // receipt_validation is on the dm host with "flexd", not on the billing host with the
        // cashier purchase entries.
        DiscoveryEndpoint receipt_validation = new DiscoveryEndpoint("receipt_validation", "https://dm.vendor.example/api/billing/apple/public/v1/purchase", "flexd");
        production.put(receipt_validation.getName(), receipt_validation);

        // The value includes a query string; code that adds parameters to it must append with '&',
        // not '?'.
        DiscoveryEndpoint recover_password_mobile_url = new DiscoveryEndpoint("recover_password_mobile_url", "https://personal.vendor.example/a/recover?destinationId=personal-console", null);
        production.put(recover_password_mobile_url.getName(), recover_password_mobile_url);

        DiscoveryEndpoint refresh_msisdn = new DiscoveryEndpoint("refresh_msisdn", "https://my.vendor.example/api/v1/msisdn/refresh", "flexd");
        production.put(refresh_msisdn.getName(), refresh_msisdn);

        // This registration is on the my host under a v3 consumer path and passes null. It is
        // separate from the registrar-host registrations above.
        DiscoveryEndpoint registration = new DiscoveryEndpoint("registration", "https://my.vendor.example/api/register/public/v3/consumer/device", null);
        production.put(registration.getName(), registration);

        DiscoveryEndpoint rollouts = new DiscoveryEndpoint("rollouts", "https://dm.vendor.example/api/rollouts/public/v1/device", "flexd");
        production.put(rollouts.getName(), rollouts);

        // The token and hmac-key entries share the safebrowsing base path and argument and differ
        // only in the last segment.
        DiscoveryEndpoint safe_browsing = new DiscoveryEndpoint("safe_browsing", "https://cgc.vendor.example/ds-safebrowsing/api/safebrowsing/v1/public/token", "safebrowsing");
        production.put(safe_browsing.getName(), safe_browsing);

        DiscoveryEndpoint safe_browsing_hmac_key = new DiscoveryEndpoint("safe_browsing_hmac_key", "https://cgc.vendor.example/ds-safebrowsing/api/safebrowsing/v1/public/hmac-key", "safebrowsing");
        production.put(safe_browsing_hmac_key.getName(), safe_browsing_hmac_key);

        DiscoveryEndpoint scream = new DiscoveryEndpoint("scream", "https://dm.vendor.example/api/missing_device/public/v1/screams", "flexd");
        production.put(scream.getName(), scream);

        DiscoveryEndpoint scream_v2 = new DiscoveryEndpoint("scream_v2", "https://missingdevice.vendor.example/api/public/v1/screams", "missingdevice");
        production.put(scream_v2.getName(), scream_v2);

        // The only entry on the business host; it passes "smb".
        DiscoveryEndpoint smb_association = new DiscoveryEndpoint("smb_association", "https://business.vendor.example/b/api/public/v1/devices", "smb");
        production.put(smb_association.getName(), smb_association);

        DiscoveryEndpoint epsitel_he = new DiscoveryEndpoint("sprint_he", "http://epsitel-he.partners.vendor.example/api/billing/epsitel/public/v1/header-enrichment", null);
        production.put(epsitel_he.getName(), epsitel_he);

        DiscoveryEndpoint epsitel_promo_destination = new DiscoveryEndpoint("sprint_promo_destination", "https://epsitelpromo.vendor.example/epsitelpromo/uapii", null);
        production.put(epsitel_promo_destination.getName(), epsitel_promo_destination);

        // The trial entries differ only in their final start_trial or cancel_trial segment and
        // both pass null.
        DiscoveryEndpoint start_trial = new DiscoveryEndpoint("start_trial", "https://my.vendor.example/account/start_trial", null);
        production.put(start_trial.getName(), start_trial);

        DiscoveryEndpoint cancel_trial = new DiscoveryEndpoint("cancel_trial", "https://my.vendor.example/account/cancel_trial", null);
        production.put(cancel_trial.getName(), cancel_trial);

        DiscoveryEndpoint terms_mobile_url = new DiscoveryEndpoint("terms_mobile_url", "https://www.vendor.example/legal/consumer-terms", null);
        production.put(terms_mobile_url.getName(), terms_mobile_url);

        // This URL is the same string as privacy_policy_mobile_url_localizable's above.
        DiscoveryEndpoint terms_mobile_url_localizable = new DiscoveryEndpoint("terms_mobile_url_localizable", "https://info.vendor.example/rs/000-XXX-000/images/", null);
        production.put(terms_mobile_url_localizable.getName(), terms_mobile_url_localizable);

        // The no-nav terms value is terms_mobile_url's value plus "-app". The privacy no-nav entry
        // below relates to privacy_policy_mobile_url the same way.
        DiscoveryEndpoint terms_mobile_no_nav_url = new DiscoveryEndpoint("terms_mobile_no_nav_url", "https://www.vendor.example/legal/consumer-terms-app", null);
        production.put(terms_mobile_no_nav_url.getName(), terms_mobile_no_nav_url);

        DiscoveryEndpoint privacy_policy_mobile_no_nav_url = new DiscoveryEndpoint("privacy_policy_mobile_no_nav_url", "https://www.vendor.example/legal/privacy-policy/personal-app-privacy-policy-app", null);
        production.put(privacy_policy_mobile_no_nav_url.getName(), privacy_policy_mobile_no_nav_url);

        DiscoveryEndpoint zetatel_he = new DiscoveryEndpoint("tmo_he", "http://zetatel-he.partners.vendor.example/api/billing/zetatel/public/v1/header-enrichment", null);
        production.put(zetatel_he.getName(), zetatel_he);

        // Like forced_update_config, this names a JSON file on its own host rather than an API
        // base.
        DiscoveryEndpoint update_notifications = new DiscoveryEndpoint("update_notifications", "https://client-notifications.vendor.example/update-notifications/response.json", null);
        production.put(update_notifications.getName(), update_notifications);

        // user_info is on the my host with null, while user_settings below is on the dm host with
        // "flexd".
        DiscoveryEndpoint user_info = new DiscoveryEndpoint("user_info", "https://my.vendor.example/api/v1/web/user", null);
        production.put(user_info.getName(), user_info);

        DiscoveryEndpoint user_settings = new DiscoveryEndpoint("user_settings", "https://dm.vendor.example/api/settings/public/v1/user", "flexd");
        production.put(user_settings.getName(), user_settings);

        // The two vpn entries share one host and the "vpnprofile" argument, and differ in their
        // last client path segment.
        DiscoveryEndpoint vpnprofile = new DiscoveryEndpoint("vpnprofile", "https://vpnprofile-prod.prod.vendor-svc.example/api/client/vpn_profile", "vpnprofile");
        production.put(vpnprofile.getName(), vpnprofile);

        DiscoveryEndpoint vpn_profile_config = new DiscoveryEndpoint("vpn_profile_config", "https://vpnprofile-prod.prod.vendor-svc.example/api/client/config", "vpnprofile");
        production.put(vpn_profile_config.getName(), vpn_profile_config);

        DiscoveryEndpoint wipe = new DiscoveryEndpoint("wipe", "https://dm.vendor.example/api/missing_device/public/v1/wipes", "flexd");
        production.put(wipe.getName(), wipe);

        DiscoveryEndpoint wipe_v2 = new DiscoveryEndpoint("wipe_v2", "https://missingdevice.vendor.example/api/public/v1/wipes", "missingdevice");
        production.put(wipe_v2.getName(), wipe_v2);

        // This value is a full JSON file address under the cgc host and passes null.
        DiscoveryEndpoint mitm_config = new DiscoveryEndpoint("mitm_config", "https://cgc.vendor.example/ds-mitm-config/mitm/mitm-config.json", null);
        production.put(mitm_config.getName(), mitm_config);

        DiscoveryEndpoint location_v2 = new DiscoveryEndpoint("location_v2", "https://locate-prod.prod.vendor-svc.example/api/locate/v2/service/latest", null);
        production.put(location_v2.getName(), location_v2);

        // The value is an API base ending at /api/v2 with no trailing slash, so appended paths
        // need a leading slash.
        DiscoveryEndpoint zendesk = new DiscoveryEndpoint("zendesk", "https://vendor.zendesk.example/api/v2", null);
        production.put(zendesk.getName(), zendesk);

        // Same value as the learn-more entry near the top; the two are independent entries under
        // different keys.
        DiscoveryEndpoint legal_endpoint = new DiscoveryEndpoint("legal_endpoint", "https://www.vendor.example", null);
        production.put(legal_endpoint.getName(), legal_endpoint);

        DiscoveryEndpoint datacompromisecheck = new DiscoveryEndpoint("datacompromisecheck", "https://datacompromisecheck-prod.prod.vendor-svc.example/api/datacompromisecheck/public/compromises", "datacompromisecheck");
        production.put(datacompromisecheck.getName(), datacompromisecheck);

        // This is the only value with no scheme and no path, just a host name; a caller that
        // expects a full URL cannot assume one from this entry.
        DiscoveryEndpoint pcp_dns_domain_name = new DiscoveryEndpoint("pcp_dns_domain_name", "pcp.prod.vendor.example", null);
        production.put(pcp_dns_domain_name.getName(), pcp_dns_domain_name);

        DiscoveryEndpoint gammatel_ohp_auth_partner = new DiscoveryEndpoint("orange_ohp_auth_partner", "https://authent.e.gammatel.example/ohp/vendor/", null);
        production.put(gammatel_ohp_auth_partner.getName(), gammatel_ohp_auth_partner);

        // dwm_user_info and dwm_breaches share the idpro2 base and argument and differ only in the
        // last segment.
        DiscoveryEndpoint dwm_user_info = new DiscoveryEndpoint("dwm_user_info", "https://cgc.vendor.example/ds-idpro2/api/idpro2/v1/public/user_info", "idpro2");
        production.put(dwm_user_info.getName(), dwm_user_info);

        DiscoveryEndpoint dwm_breaches = new DiscoveryEndpoint("dwm_breaches", "https://cgc.vendor.example/ds-idpro2/api/idpro2/v1/public/breaches", "idpro2");
        production.put(dwm_breaches.getName(), dwm_breaches);

        // The third argument "urlcategorystore" matches neither the key nor the host, so that
        // argument cannot be inferred from either.
        DiscoveryEndpoint pcp_dns_session = new DiscoveryEndpoint("pcp_dns_session", "https://dns.prod.vendor.example/dnssessions", "urlcategorystore");
        production.put(pcp_dns_session.getName(), pcp_dns_session);

        DiscoveryEndpoint caller_info_lookup = new DiscoveryEndpoint("caller_info_lookup", "https://namelookup.vendor.example/api/namelookup/v1/public/caller_info", "namelookup");
        production.put(caller_info_lookup.getName(), caller_info_lookup);

        DiscoveryEndpoint personal_account_settings = new DiscoveryEndpoint("personal_account_settings", "https://personal.vendor.example/settings", null);
        production.put(personal_account_settings.getName(), personal_account_settings);

        // The last production entry; any new entry added after it must still come before the map
        // is placed in environments, or it would not be part of the production map at the moment
        // the map is published.
        DiscoveryEndpoint support_billing_faq = new DiscoveryEndpoint("support_billing_faq", "https://personal.support.vendor.example/hc/sections/200590040", null);
        production.put(support_billing_faq.getName(), support_billing_faq);

        // This is the only put into environments, so the outer map ends with exactly one key, and
        // getEndpoints returns a map only for "production".
        environments.put("production", production);
    }

    /**
     * Returns the live inner map rather than a copy, so callers share it with each other and with
     * every instance. The lookup is an exact, case-sensitive match on the environment name.
     * "Production", an empty string or null all return null, because HashMap.get finds no such
     * key. Callers must check for null before iterating or looking up a name. Entries are found by
     * name, the endpoint's first constructor argument.
     */
    public Map<String, DiscoveryEndpoint> getEndpoints(String environment) {
        // HashMap permits a null key, so get(null) looks up that key rather than throwing; with no
        // null key stored, a null environment simply yields null.
        return environments.get(environment);
    }
}
