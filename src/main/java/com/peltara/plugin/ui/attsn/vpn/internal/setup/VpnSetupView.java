package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;

import rx.functions.Action0;

interface VpnSetupView {
    void showProgressBar();

    void hideProgressBar();

    void showDialog(DialogInfo dialogInfo);

    /**
     * The presenter passes a Permission array plus an action that issues the system permission
     * request.
     */
    void requestPermissions(Permission[] permission, Runnable action);

    /**
     * Closes the screen. Several presenter paths call it without notifying setupFlow.
     */
    void finish();

    /**
     * Used to delay the permission request until the view is visible.
     */
    void runWhenVisible(Action0 action);

    void showLocationServicesDialog();

    /*
     * location explainer dialog
     */
    void showLocationExplainerDialog() ;

    /*
     * location permission dialog
     */
    void showLocationPermissionDialog() ;

    /*
     * on location permissions granted
     */
    void onLocationPermissionGranted() ;

    /*
     * on settings screen available
     */
    void onSettingsAvailable();

    /*
     *  dialog shows with config for Location permissions and services
     */
    void showLocationExplainerAndServicesDialog();
}
