/*
 * Runs at application start to acknowledge an existing purchase once the account is PRO and a last
 * purchase token is stored. onCreate starts one Rx chain over account settings. Each settings
 * change is reduced to a true/false readiness flag. Only a change to true goes on to
 * checkSubscriptionSupport, and then, if that yields true, to acknowledgeExistingPurchase. The
 * outcome is only logged.
 */
package com.peltara.plugin.billing.android.giab;

import android.text.TextUtils;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

public class PurchaseAcknowledger implements ApplicationOnCreateListener {

  private final Logger logger = LoggerFactory.getLogger(PurchaseAcknowledger.class);
  private final Scheduler subscribeScheduler;
  private final Scheduler observeScheduler;
  private final AccountSettingsProvider entitlementProvider;
  private final BillingManager purchaseFlow;
  private final LastPurchaseTokenStore tokenStore;

  PurchaseAcknowledger(Scheduler subscribeScheduler,
                       Scheduler observeScheduler,
                       AccountSettingsProvider entitlementProvider,
                       BillingManager purchaseFlow,
                       LastPurchaseTokenStore tokenStore) {
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.entitlementProvider = entitlementProvider;
    this.purchaseFlow = purchaseFlow;
    this.tokenStore = tokenStore;
  }

  private void acknowledgePurchase() {
    logger.info("handlePurchaseAcknowledgement");
    entitlementProvider.observeSettings()
            .distinctUntilChanged()
            .map(accountSettings -> accountSettings.getAccountType() == AccountSettings.AccountType.PRO && !TextUtils.isEmpty(tokenStore.getLastToken()))
            .distinctUntilChanged()
            .filter(AcknowledgeResultMapper.instance)
            .flatMap(ignored -> purchaseFlow.checkSubscriptionSupport()).filter(PremiumResultMapper.instance)
            .flatMap(ignoredToken -> purchaseFlow.acknowledgeExistingPurchase())
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(aBoolean -> {
              logger.info("did client acknowledged purchase ?: " + aBoolean);
            }, throwable -> {
              logger.error("error while acknowledging purchase", throwable);
            });
  }

  @Override
  public void onCreate() {
    acknowledgePurchase();
  }

  // Identity filter: lets only true results through.
  static Boolean passAcknowledgeResult(Boolean result) {
    return result;
  }

  // Identity filter: lets only true results through.
  static Boolean passPremiumResult(Boolean result) {
    return result;
  }
}
