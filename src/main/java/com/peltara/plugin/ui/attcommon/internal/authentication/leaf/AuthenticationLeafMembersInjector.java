package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.app.Activity;

import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import d.MembersInjector;

import k.p.o;

/**
 * Each static setter writes straight into one field of the leaf and replaces any earlier value.
 */
public final class AuthenticationLeafMembersInjector implements MembersInjector<AuthenticationLeaf> {
    public static void injectPresenter(AuthenticationLeaf instance, LeafStack presenter) {
        instance.presenter = presenter;
    }

    /**
     * count and timeout share the type o<Integer>; swapping the two setters still compiles but
     * silently exchanges the values.
     */
    public static void injectCount(AuthenticationLeaf instance, o<Integer> count) {
        instance.count = count;
    }

    public static void injectViewModel(AuthenticationLeaf instance, AuthenticationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectCallback(AuthenticationLeaf instance, ProgressLeaf callback) {
        instance.callback = callback;
    }

    public static void injectRenderer(AuthenticationLeaf instance, DialogPresenter renderer) {
        instance.renderer = renderer;
    }

    public static void injectNavigator(AuthenticationLeaf instance, DialogFactory navigator) {
        instance.navigator = navigator;
    }

    public static void injectActivity(AuthenticationLeaf instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectTimeout(AuthenticationLeaf instance, o<Integer> timeout) {
        instance.timeout = timeout;
    }

    public static void injectActivityListener(AuthenticationLeaf instance, ActivityListener activityListener) {
        instance.activityListener = activityListener;
    }
}
