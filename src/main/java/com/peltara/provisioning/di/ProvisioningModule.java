/*
 * Holds the binding methods that the factories in this package call. Most of them return their
 * argument unchanged, so a concrete class is exposed under an interface type. Two methods each
 * create a new PublishSubject on every call, and one returns a constructor reference.
 * SharedPrefsTermsStore and ProvisioningStateStore each back two bindings. Three methods return
 * ApplicationOnCreateListener, each from a different class.
 */
package com.peltara.provisioning.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.auth.api.AuthDataStore;
import com.peltara.auth.api.AuthDataWriter;
import com.peltara.auth.impl.AuthDataWriterDelegate;
import com.peltara.auth.impl.EncryptedAuthDataStore;
import com.peltara.registration.impl.DiscoveryHeadersProvider;
import com.peltara.registration.impl.RegistrationRequestBodyEncoder;
import com.peltara.provisioning.terms.SharedPrefsTermsStore;
import com.peltara.vpn.mapper.ProfileMapper;
import com.peltara.provisioning.state.ProvisioningGate;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.provisioning.state.ProvisioningStateListener;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.y0.v.service.HeaderSource;
import com.peltara.y0.v.service.RequestCodec;
import com.peltara.snap.token.client.ClientIdSource;
import com.peltara.features.snap.internal.network.clientid.ClientIdGenerator;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.attsn.internal.provisioning.AccessTokenChecker;
import com.peltara.plugin.attsn.internal.provisioning.FeaturesUpdateScheduler;
import com.peltara.plugin.attsn.internal.provisioning.ProvisioningStateStore;
import com.peltara.plugin.attsn.internal.provisioning.UndifferentiatedStateTrigger;

import rx.Observable;
import rx.functions.Func2;
import rx.subjects.PublishSubject;

public class ProvisioningModule {

    /**
     * Both flags come from PublishSubject.create(), with a separate call each time the binding is provided.
     */
    PublishSubject<Boolean> getSnapFlagObservable() {
        return PublishSubject.create();
    }

    /**
     * Creates a new subject on each call, separate from the one getSnapFlagObservable returns.
     */
    PublishSubject<Boolean> getSecondaryFlagObservable() {
        return PublishSubject.create();
    }

    Func2<String, EntitlementCache, ProvisioningResult> provideLoginPairFunction() {
        // The constructor reference takes the String and then the EntitlementCache, in Func2's
        // argument order.
        return ProvisioningResult::new;
    }

    /**
     * FeaturesUpdateScheduler is returned as is, so its type must implement
     * ApplicationOnCreateListener.
     */
    ApplicationOnCreateListener bindTaskDelegate(FeaturesUpdateScheduler updateScheduler) {
        return updateScheduler;
    }

    /**
     * Same pass-through for UndifferentiatedStateTrigger; this is the second of the three
     * ApplicationOnCreateListener methods.
     */
    ApplicationOnCreateListener bindStateTaskDelegate(UndifferentiatedStateTrigger stateTrigger) {
        return stateTrigger;
    }

    /**
     * ProvisioningStateStore is exposed here as a listener and in the next method as a source, so
     * one store instance can fill both roles.
     */
    ProvisioningStateListener provideTaskExecutor(ProvisioningStateStore listener) {
        return listener;
    }

    ProvisioningStateSource provideTaskExecutorAsGate(ProvisioningStateStore listener) {
        return listener;
    }

    /**
     * AccessTokenChecker is returned unchanged as the ProvisioningGate.
     */
    ProvisioningGate provideTaskHandler(AccessTokenChecker accessTokenChecker) {
        return accessTokenChecker;
    }

    RequestCodec provideBindingA(RegistrationRequestBodyEncoder encoder) {
        return encoder;
    }

    HeaderSource provideBindingC(DiscoveryHeadersProvider headersProvider) {
        return headersProvider;
    }

    AuthDataWriter provideAuthDataWriter(AuthDataWriterDelegate delegate) {
        return delegate;
    }

    AuthDataStore provideAuthDataStore(EncryptedAuthDataStore adapter) {
        return adapter;
    }

    /**
     * SharedPrefsTermsStore appears both as ProfileMapper here and as ApplicationOnCreateListener
     * below, in each case by returning the argument.
     */
    ProfileMapper provideDelegateStore(SharedPrefsTermsStore sharedPrefsTermsStore) {
        return sharedPrefsTermsStore;
    }

    ApplicationOnCreateListener provideDelegateStoreAsTarget(SharedPrefsTermsStore sharedPrefsTermsStore) {
        return sharedPrefsTermsStore;
    }

    /**
     * Narrows the PublishSubject subject to its Observable type.
     */
    Observable<Boolean> provideFlagObservable(PublishSubject<Boolean> subject) {
        return subject;
    }

    /**
     * ClientIdGenerator passes through as ClientIdSource with no wrapping.
     */
    ClientIdSource provideClientIdSource(ClientIdGenerator clientIdGenerator) {
        return clientIdGenerator;
    }

}
