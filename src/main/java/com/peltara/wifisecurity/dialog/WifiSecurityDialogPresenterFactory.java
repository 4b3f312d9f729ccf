/*
 * Dagger factory that creates a new WifiSecurityDialogPresenter on every get(), pulling each
 * dependency from its own provider. It sits in the presenter's package, which is what lets it call
 * the package-private constructor. The activity, preferences, membership settings, dialog store
 * and VPN source are passed in the constructor's exact order, so any reordering must be made in
 * both places together.
 */
package com.peltara.wifisecurity.dialog;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.features.network.vpn.state.VpnStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiSecurityDialogPresenterFactory implements Factory<WifiSecurityDialogPresenter> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GroupMembership> settingsProvider;

  private final Provider<VpnStateListener> dialogStoreProvider;

  private final Provider<VpnConnectionSource> systemSettingsProvider;

  public WifiSecurityDialogPresenterFactory(Provider<MainActivity> activityProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> settingsProvider, Provider<VpnStateListener> dialogStoreProvider, Provider<VpnConnectionSource> systemSettingsProvider) {  
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.dialogStoreProvider = dialogStoreProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static WifiSecurityDialogPresenterFactory create(Provider<MainActivity> activityProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> settingsProvider, Provider<VpnStateListener> dialogStoreProvider, Provider<VpnConnectionSource> systemSettingsProvider) {  
    return new WifiSecurityDialogPresenterFactory(activityProvider, preferencesProvider, settingsProvider, dialogStoreProvider, systemSettingsProvider);
  }

  @Override 
  public WifiSecurityDialogPresenter get() {  
    // Each provider is asked once per get(). The presenter keeps these values in final fields, so
    // seeing new dependencies requires a new presenter.
    return new WifiSecurityDialogPresenter(activityProvider.get(), preferencesProvider.get(), settingsProvider.get(), dialogStoreProvider.get(), systemSettingsProvider.get());
  }
}
