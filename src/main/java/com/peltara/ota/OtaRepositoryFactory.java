/*
 * Creates OtaRepository instances backed by PolicyProviderImpl and built from the Context given at
 * construction; each call returns a new instance.
 */
package com.peltara.ota;

import android.content.Context;

import com.peltara.ota.policy.PolicyProviderImpl;

public class OtaRepositoryFactory{

    private final Context context;

    public OtaRepositoryFactory(Context context) {
        this.context = context;
    }

    public OtaRepository createRepository() {
        return new PolicyProviderImpl(context);
    }
}
