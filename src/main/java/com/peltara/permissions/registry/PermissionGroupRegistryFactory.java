/*
 * Dagger factory that holds one Provider per permission group and, on each get, pulls an item from
 * all nine and hands them to a new PermissionGroupRegistry. The static create method is an
 * alternative to the constructor and only stores the providers; nothing is resolved until get
 * runs.
 */
package com.peltara.permissions.registry;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses compiler warnings for unchecked and raw types and for the method.signature key; it
 * has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "rawtypes", "method.signature"})
public final class PermissionGroupRegistryFactory implements Factory<PermissionGroupRegistry> {
    // All nine providers share one type, so only the field and its parameter position tell them
    // apart; each is set once and never reassigned.
    private final Provider<PermissionItem> sensorsProvider;
    private final Provider<PermissionItem> locationProvider;
    private final Provider<PermissionItem> contactsProvider;
    private final Provider<PermissionItem> smsProvider;
    private final Provider<PermissionItem> microphoneProvider;
    private final Provider<PermissionItem> cameraProvider;
    private final Provider<PermissionItem> calendarProvider;
    private final Provider<PermissionItem> phoneProvider;
    private final Provider<PermissionItem> storageProvider;

    public PermissionGroupRegistryFactory(Provider<PermissionItem> sensorsProvider,
                                          Provider<PermissionItem> locationProvider,
                                          Provider<PermissionItem> contactsProvider,
                                          Provider<PermissionItem> smsProvider,
                                          Provider<PermissionItem> microphoneProvider,
                                          Provider<PermissionItem> cameraProvider,
                                          Provider<PermissionItem> calendarProvider,
                                          Provider<PermissionItem> phoneProvider,
                                          Provider<PermissionItem> storageProvider) {

        this.sensorsProvider = sensorsProvider;
        this.locationProvider = locationProvider;
        this.contactsProvider = contactsProvider;
        this.smsProvider = smsProvider;
        this.microphoneProvider = microphoneProvider;
        this.cameraProvider = cameraProvider;
        this.calendarProvider = calendarProvider;
        this.phoneProvider = phoneProvider;
        this.storageProvider = storageProvider;
    }

    // Equivalent to calling the constructor: the nine providers must be passed in exactly this
    // order, because they all share one type and a swap would still compile but attach items to
    // the wrong group.
    public static PermissionGroupRegistryFactory create(Provider<PermissionItem> sensorsProvider,
                                                        Provider<PermissionItem> locationProvider,
                                                        Provider<PermissionItem> contactsProvider,
                                                        Provider<PermissionItem> smsProvider,
                                                        Provider<PermissionItem> microphoneProvider,
                                                        Provider<PermissionItem> cameraProvider,
                                                        Provider<PermissionItem> calendarProvider,
                                                        Provider<PermissionItem> phoneProvider,
                                                        Provider<PermissionItem> storageProvider){
        return new PermissionGroupRegistryFactory(sensorsProvider,
                                                  locationProvider,
                                                  contactsProvider,
                                                  smsProvider,
                                                  microphoneProvider,
                                                  cameraProvider,
                                                  calendarProvider,
                                                  phoneProvider,
                                                  storageProvider);
    }

    // Calls every provider's get exactly once per invocation and returns a fresh registry, so
    // whether items are shared between registries depends on how each provider is scoped.
    @Override
    public PermissionGroupRegistry get() {
        // Argument order must match the registry constructor: sensors, location, contacts, SMS,
        // microphone, camera, calendar, phone, storage; each item becomes the value for the
        // matching permission group key.
        return new PermissionGroupRegistry(sensorsProvider.get(),
                                           locationProvider.get(),
                                           contactsProvider.get(),
                                           smsProvider.get(),
                                           microphoneProvider.get(),
                                           cameraProvider.get(),
                                           calendarProvider.get(),
                                           phoneProvider.get(),
                                           storageProvider.get());
    }
}
