/*
 * Supplies the enterprise guid storage: a SecureStore over the private "enterprise_guid"
 * preferences file paired with the StringCipher instance, and the binding that exposes a
 * SecureEnterpriseGuidDao as EnterpriseGuidStore.
 */
package com.peltara.plugin.account.internal.enterprise;

import android.app.Application;
import android.content.Context;

import com.peltara.crypto2.StringCipher;
import com.peltara.t.secure.SecureStore;

public class EnterpriseGuidModule {

    public SecureStore createEnterpriseGuidStore(Application application) {
        return new SecureStore(
                application.getSharedPreferences("enterprise_guid", Context.MODE_PRIVATE),
                StringCipher.getInstance());
    }

    EnterpriseGuidStore bindGuidStore(SecureEnterpriseGuidDao store) {
        return store;
    }
}
