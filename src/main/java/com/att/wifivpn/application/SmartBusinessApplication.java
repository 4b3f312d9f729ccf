/*
 * Overrides buildComponent() to assemble the AppComponent from four modules, each made by an
 * inherited create…() helper, and returns the result of build().
 */
package com.att.wifivpn.application;

/** Customized Application for SmartBusinessApp */
public class SmartBusinessApplication extends VpnApplication {

    @Override
    public AppComponent buildComponent() {
        return DaggerAppComponent.builder()
                .contextHelperModule(createContextHelper())
                .settingsStoreModule(createSettingsStore())
                .guidProviderModule(createGuidProvider())
                .securityConfigModule(createSecurityConfig())
                .build();
    }
}
