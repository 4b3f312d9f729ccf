/*
 * Dagger factory for PaymentRepository. It holds seven providers: payment API, billing list
 * parser, account settings, PaymentPlanStore, BrazePlanStore, device info and telephony info. Each
 * get() draws one instance from every provider and passes them to a new repository. Whether the
 * stores it receives are shared with other callers depends on how those providers are scoped, not
 * on this class.
 */
package com.peltara.billing.plan.store;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.telephony.TelephonyInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentApi> apiProvider;

  private final Provider<BillingListParser> billingParserProvider;

  private final Provider<AccountSettingsProvider> configProvider;

  private final Provider<PaymentPlanStore> planStoreProvider;

  private final Provider<BrazePlanStore> brazeStoreProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<TelephonyInfo> userProvider;

  public PaymentRepositoryFactory(
      Provider<PaymentApi> apiProvider,
      Provider<BillingListParser> billingParserProvider,
      Provider<AccountSettingsProvider> configProvider,
      Provider<PaymentPlanStore> planStoreProvider,
      Provider<BrazePlanStore> brazeStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<TelephonyInfo> userProvider) {
    this.apiProvider = apiProvider;
    this.billingParserProvider = billingParserProvider;
    this.configProvider = configProvider;
    this.planStoreProvider = planStoreProvider;
    this.brazeStoreProvider = brazeStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PaymentRepository get() {
    // Arguments are positional and must match the PaymentRepository constructor: API, parser,
    // settings, PaymentPlanStore, BrazePlanStore, device info, telephony info. Each provider is
    // asked once per get(), in this order.
    return new PaymentRepository(
        apiProvider.get(),
        billingParserProvider.get(),
        configProvider.get(),
        planStoreProvider.get(),
        brazeStoreProvider.get(),
        deviceInfoProvider.get(),
        userProvider.get());
  }

  /**
   * Static entry point that just wraps the seven providers; nothing is fetched until get() runs.
   */
  public static PaymentRepositoryFactory create(
      Provider<PaymentApi> apiProvider,
      Provider<BillingListParser> billingParserProvider,
      Provider<AccountSettingsProvider> configProvider,
      Provider<PaymentPlanStore> planStoreProvider,
      Provider<BrazePlanStore> brazeStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<TelephonyInfo> userProvider) {
    return new PaymentRepositoryFactory(
        apiProvider,
        billingParserProvider,
        configProvider,
        planStoreProvider,
        brazeStoreProvider,
        deviceInfoProvider,
        userProvider);
  }
}
