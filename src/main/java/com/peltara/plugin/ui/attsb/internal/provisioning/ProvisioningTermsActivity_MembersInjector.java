/*
 * Dagger members injector that fills six fields of a ProvisioningTermsActivity from providers.
 * injectMembers asks each provider once, in a fixed order, and hands each value to a static
 * helper. Each helper writes the field directly, so those fields cannot be private. The helpers
 * can also be called on their own to set a single field.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProvisioningTermsActivity_MembersInjector
		implements MembersInjector<ProvisioningTermsActivity> {
	private final Provider<LeafStack> dialogRouterProvider;
	private final Provider<LifecycleListener> navigatorProvider;
	private final Provider<ActivityCallback> activityCallbackProvider;
	private final Provider<TermsState> termsStateProvider;
	private final Provider<ProgressLeaf> errorHandlerProvider;
	private final Provider<DialogPresenter> dialogFactoryProvider;

	public ProvisioningTermsActivity_MembersInjector(Provider<LeafStack> dialogRouterProvider, Provider<LifecycleListener> navigatorProvider, Provider<ActivityCallback> activityCallbackProvider, Provider<TermsState> termsStateProvider, Provider<ProgressLeaf> errorHandlerProvider, Provider<DialogPresenter> dialogFactoryProvider) {
		this.dialogRouterProvider = dialogRouterProvider;
		this.navigatorProvider = navigatorProvider;
		this.activityCallbackProvider = activityCallbackProvider;
		this.termsStateProvider = termsStateProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.dialogFactoryProvider = dialogFactoryProvider;
	}

	/**
	 * Each provider is resolved just before its own field is set, so a provider that throws leaves
	 * every later field unset.
	 */
	@Override
	public void injectMembers(ProvisioningTermsActivity instance) {
		injectDialogRouter(instance, dialogRouterProvider.get());
		injectNavigator(instance, navigatorProvider.get());
		injectActivityCallback(instance, activityCallbackProvider.get());
		injectTermsState(instance, termsStateProvider.get());
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectDialogFactory(instance, dialogFactoryProvider.get());
	}


	public static void injectDialogRouter(ProvisioningTermsActivity instance, LeafStack dialogRouter) {
		instance.dialogRouter = dialogRouter;
	}

	public static void injectNavigator(ProvisioningTermsActivity instance, LifecycleListener navigator) {
		instance.navigator = navigator;
	}

	public static void injectActivityCallback(ProvisioningTermsActivity instance, ActivityCallback activityCallback) {
		instance.activityCallback = activityCallback;
	}

	/**
	 * Accepts Object and casts to TermsState, so a value of another type fails here with
	 * ClassCastException rather than at compile time. injectMembers passes the TermsState from
	 * termsStateProvider.
	 */
	public static void injectTermsState(ProvisioningTermsActivity instance, Object termsState) {
		instance.termsState = (TermsState) termsState;
	}

	public static void injectErrorHandler(ProvisioningTermsActivity instance, ProgressLeaf errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectDialogFactory(ProvisioningTermsActivity instance, DialogPresenter dialogFactory) {
		instance.dialogFactory = dialogFactory;
	}
}
