/*
 * Dagger factory for BaseProvisioningPresenter. It stores one provider per constructor argument,
 * seventeen in all. On every get it resolves each of them and builds a new presenter, so two gets
 * yield two presenters with separate subscription sets. Providers are resolved only inside get,
 * never in the constructor or in create, which is an equivalent static entry point.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;
import com.peltara.plugin.ui.common.navigation.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.functions.Func2;

public final class BaseProvisioningPresenterFactory implements Factory<BaseProvisioningPresenter> {
  /**
   * Supplies the flow callbacks the parent presenter uses for success, failure and dialogs.
   */
  private final Provider<ProvisioningFlow> flowProvider;
  private final Provider<ProvisioningNavigator> navigatorProvider;
  private final Provider<PrivacyNotice> privacyNoticeProvider;
  private final Provider<ServiceUrlResolver> serviceUrlResolverProvider;
  private final Provider<RegistrationParametersSource> registrationParametersSourceProvider;
  private final Provider<DeviceCheckService> deviceCheckServiceProvider;
  /**
   * The main and I/O schedulers share the type Scheduler and differ only by field name and
   * argument position.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CommandCallback> commandCallbackProvider;
  /**
   * Supplies the function the parent applies to provisioning data and the entitlement cache to get
   * a ProvisioningResult. That result's account type decides between the error dialog and the main
   * screen.
   */
  private final Provider<Func2<String, EntitlementCache, ProvisioningResult>> registrationFuncProvider;
  /**
   * The only dependency used by the subclass itself rather than passed on to
   * ProvisioningPresenter.
   */
  private final Provider<TermsVersionChecker> termsVersionCheckerProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<EntitlementCache> entitlementCacheProvider;
  /**
   * Supplies the ActivityManager the parent uses to clear application user data from the
   * provisioning error dialog.
   */
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<ErrorCodeFormatter> errorCodeFormatterProvider;
  /**
   * Supplies the token retriever the parent calls before retrying a registration that failed with
   * HTTP 404.
   */
  private final Provider<SnapAccessTokenRetriever> tokenRetrieverProvider;

  /**
   * The parameter order here is the order create and get rely on. Adding a dependency means
   * updating the field list, this constructor, create and the get call together.
   */
  public BaseProvisioningPresenterFactory(Provider<ProvisioningFlow> flowProvider, Provider<ProvisioningNavigator> navigatorProvider, Provider<PrivacyNotice> privacyNoticeProvider, Provider<ServiceUrlResolver> serviceUrlResolverProvider, Provider<RegistrationParametersSource> registrationParametersSourceProvider, Provider<DeviceCheckService> deviceCheckServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> analyticsProvider, Provider<CommandCallback> commandCallbackProvider, Provider<Func2<String, EntitlementCache, ProvisioningResult>> registrationFuncProvider, Provider<TermsVersionChecker> termsVersionCheckerProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<EntitlementCache> entitlementCacheProvider, Provider<ActivityManager> activityManagerProvider, Provider<ErrorCodeFormatter> errorCodeFormatterProvider, Provider<SnapAccessTokenRetriever> tokenRetrieverProvider) {  
    this.flowProvider = flowProvider;
    this.navigatorProvider = navigatorProvider;
    this.privacyNoticeProvider = privacyNoticeProvider;
    this.serviceUrlResolverProvider = serviceUrlResolverProvider;
    this.registrationParametersSourceProvider = registrationParametersSourceProvider;
    this.deviceCheckServiceProvider = deviceCheckServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.commandCallbackProvider = commandCallbackProvider;
    this.registrationFuncProvider = registrationFuncProvider;
    this.termsVersionCheckerProvider = termsVersionCheckerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.entitlementCacheProvider = entitlementCacheProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.errorCodeFormatterProvider = errorCodeFormatterProvider;
    this.tokenRetrieverProvider = tokenRetrieverProvider;
  }

  @Override
  public BaseProvisioningPresenter get() {  
    // Arguments are passed in BaseProvisioningPresenter's constructor order, with
    // termsVersionChecker twelfth, between registrationFunc and dialogFactory. The presenter hands
    // every other argument on to ProvisioningPresenter, whose constructor has no slot for it.
    return new BaseProvisioningPresenter(flowProvider.get(), navigatorProvider.get(), privacyNoticeProvider.get(), serviceUrlResolverProvider.get(), registrationParametersSourceProvider.get(), deviceCheckServiceProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), analyticsProvider.get(), commandCallbackProvider.get(), registrationFuncProvider.get(), termsVersionCheckerProvider.get(), dialogFactoryProvider.get(), entitlementCacheProvider.get(), activityManagerProvider.get(), errorCodeFormatterProvider.get(), tokenRetrieverProvider.get());
  }

  /**
   * Builds a factory from the same seventeen providers without resolving any of them.
   */
  public static BaseProvisioningPresenterFactory create(Provider<ProvisioningFlow> flowProvider, Provider<ProvisioningNavigator> navigatorProvider, Provider<PrivacyNotice> privacyNoticeProvider, Provider<ServiceUrlResolver> serviceUrlResolverProvider, Provider<RegistrationParametersSource> registrationParametersSourceProvider, Provider<DeviceCheckService> deviceCheckServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> analyticsProvider, Provider<CommandCallback> commandCallbackProvider, Provider<Func2<String, EntitlementCache, ProvisioningResult>> registrationFuncProvider, Provider<TermsVersionChecker> termsVersionCheckerProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<EntitlementCache> entitlementCacheProvider, Provider<ActivityManager> activityManagerProvider, Provider<ErrorCodeFormatter> errorCodeFormatterProvider, Provider<SnapAccessTokenRetriever> tokenRetrieverProvider) {    
    return new BaseProvisioningPresenterFactory(flowProvider, navigatorProvider, privacyNoticeProvider, serviceUrlResolverProvider, registrationParametersSourceProvider, deviceCheckServiceProvider, mainSchedulerProvider, ioSchedulerProvider, analyticsProvider, commandCallbackProvider, registrationFuncProvider, termsVersionCheckerProvider, dialogFactoryProvider, entitlementCacheProvider, activityManagerProvider, errorCodeFormatterProvider, tokenRetrieverProvider);
  }
}
