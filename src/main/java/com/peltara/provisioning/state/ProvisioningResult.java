package com.peltara.provisioning.state;

import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.account.internal.entitlement.EntitlementSkus;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account type that provisioning data names, resolved against the SKUs of the entitlement
 * cache: the premium SKU gives PRO and the basic SKU gives FREE, matched ignoring case. The data
 * is either the SKU itself or a JSON object (the billing object of a registration response) whose
 * "sku" field holds it. Data that names neither SKU gives an empty result, whose account type is
 * UNDIFFERENTIATED.
 */
public class ProvisioningResult {

    private final String sku;
    private final AccountType accountType;

    public ProvisioningResult(String provisioningData, EntitlementCache entitlementCache) {
        this.sku = skuOf(provisioningData);
        this.accountType = resolve(sku, entitlementCache.getAccount());
    }

    private static String skuOf(String provisioningData) {
        if (provisioningData != null && provisioningData.trim().startsWith("{")) {
            try {
                return new JSONObject(provisioningData).optString("sku", null);
            } catch (JSONException e) {
                return null;
            }
        }
        return provisioningData;
    }

    private static AccountType resolve(String sku, EntitlementSkus skus) {
        if (StringUtils.isEmpty(sku) || skus == null) {
            return null;
        }
        if (sku.equalsIgnoreCase(skus.getPremiumSku())) {
            return AccountType.PRO;
        }
        if (sku.equalsIgnoreCase(skus.getBasicSku())) {
            return AccountType.FREE;
        }
        return null;
    }

    public String getSku() {
        return sku;
    }

    public AccountType getAccountType() {
        return accountType != null ? accountType : AccountType.UNDIFFERENTIATED;
    }

    public boolean isEmpty() {
        return accountType == null;
    }
}
