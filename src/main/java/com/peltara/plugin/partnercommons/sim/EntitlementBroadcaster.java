/*
 * Emits each Entitlement on a PublishSubject once its verifier reports VERIFIED, and records a
 * flag in that entitlement's preferences so that a broadcast already sent is skipped on later
 * launches. onCreate emits already-verified entitlements at once and subscribes to the state
 * stream of the others; onVerificationStatus emits on VERIFIED if settings are enabled, then
 * removes and cancels that entitlement's subscription.
 */
package com.peltara.plugin.partnercommons.sim;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.partnercommons.PartnerSettings;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.subjects.PublishSubject;
import rx.Subscription;

public class EntitlementBroadcaster implements ApplicationOnCreateListener {
  private final Set<Entitlement> entitlements;
  private final PublishSubject<Entitlement> verifiedSubject =
      PublishSubject.create();
  private final PartnerSettings settings;
  private Subscription subscription;
  /**
   * Keyed by entitlement so that a VERIFIED callback can remove and cancel only its own
   * subscription.
   */
  private final Map<Entitlement, Subscription> subscriptions = new ConcurrentHashMap<>();

  public EntitlementBroadcaster(PartnerSettings sharedPreferenceWrapper, Set<Entitlement> entitlements) {
    this.entitlements = entitlements;
    this.settings = sharedPreferenceWrapper;
  }

  @Override
  public void onCreate() {
    for (final Entitlement entitlement : entitlements) {
      if (!isBroadcastSent(entitlement)) {
        if (entitlement.getVerifier().getState() == HeManager.State2.VERIFIED) {
          markBroadcastSent(entitlement);
          verifiedSubject.onNext(entitlement);
        } else {
          subscription =
              entitlement.getVerifier().stateObservable().subscribe(verifyStatus -> {
                onVerificationStatus(verifyStatus, entitlement);
              });
          subscriptions.put(entitlement, subscription);
        }
      }
    }
  }

  private void onVerificationStatus(HeManager.State2 verifyStatus, Entitlement e) {
    if (verifyStatus == HeManager.State2.VERIFIED) {
      if (settings.isEnabled()) {
        if (!isBroadcastSent(e)) {
          markBroadcastSent(e);
          verifiedSubject.onNext(e);
        }
      }
      // The subscription is dropped on VERIFIED even when settings are disabled, so enabling them
      // later does not bring a broadcast from this stream.
      Subscription s = subscriptions.remove(e);
      if (s != null) {
        s.unsubscribe();
      }
    }
  }

  private boolean isBroadcastSent(Entitlement e) {
    return e.getPreferences().getBoolean("he_entitlement_broadcast", false);
  }

  private void markBroadcastSent(Entitlement e) {
    // commit writes synchronously, so the flag is stored before the entitlement is emitted.
    e.getPreferences().edit().putBoolean("he_entitlement_broadcast", true).commit();
  }
}
