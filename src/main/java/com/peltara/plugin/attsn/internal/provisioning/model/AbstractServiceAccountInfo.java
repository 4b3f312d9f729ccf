/*
 * Wraps one required com.peltara.provisioning.model.ServiceAccount in this package's
 * ServiceAccount type, with a builder whose build call checks that the account was set and then
 * creates a ServiceAccountInfoValue. The inner type is written out in full because the simple name
 * ServiceAccount here means this package's own wrapper.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractServiceAccountInfo extends ServiceAccount {
    private final com.peltara.provisioning.model.ServiceAccount serviceAccount;

    /**
     * Rejects a null account, so getServiceAccount never returns null for these instances.
     */
    AbstractServiceAccountInfo(com.peltara.provisioning.model.ServiceAccount serviceAccount) {
        if (serviceAccount == null) {
            throw new NullPointerException("Null serviceAccount");
        }
        this.serviceAccount = serviceAccount;
    }

    static class Builder extends ServiceAccount.ServiceAccountBuilder {
        private com.peltara.provisioning.model.ServiceAccount serviceAccount;

        /**
         * Throws at once on null, so build's missing check fires only if this setter was never
         * called.
         */
        @Override
        public ServiceAccount.ServiceAccountBuilder setServiceAccount(com.peltara.provisioning.model.ServiceAccount serviceAccount) {
            if (serviceAccount == null) {
                throw new NullPointerException("Null serviceAccount");
            }
            this.serviceAccount = serviceAccount;
            return this;
        }

        @Override
        public ServiceAccount build() {
            // With no account set, the message is "Missing required properties: serviceAccount".
            String missing = "";
            if (serviceAccount == null) {
                missing += " serviceAccount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ServiceAccountInfoValue(serviceAccount);
        }
    }

    @Override
    @SerializedName("serviceAccount")
    public com.peltara.provisioning.model.ServiceAccount getServiceAccount() {
        return serviceAccount;
    }

    /**
     * Accepts any ServiceAccount and delegates entirely to com.peltara.provisioning.model.ServiceAccount.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ServiceAccount) {
            ServiceAccount that = (ServiceAccount) o;
            return serviceAccount.equals(that.getServiceAccount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the account's hash, so it changes exactly when the account's
        // own hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= serviceAccount.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ServiceAccountInfo{serviceAccount=" + serviceAccount + "}";
    }
}
