/*
 * Supplies the objects that the mParticle and Branch plugin classes expose to the rest of the app.
 * Most methods take an implementation and return it unchanged under an interface type, so each
 * such binding and its implementation are one object. Two methods build values instead: one from
 * the Application and one with no inputs. The factory classes in this package call these methods
 * and reject a null result. The module holds no fields, so any number of factories can share one
 * instance.
 */
package com.peltara.count;

import android.app.Application;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.provider.storage.PropertyWriter;
import com.peltara.plugin.mparticle.internal.BranchDeepLinkHandler;
import com.peltara.plugin.mparticle.internal.BranchPurchaseTracker;
import com.peltara.plugin.mparticle.internal.ConnectivityStateProvider;
import com.peltara.plugin.mparticle.internal.MParticleMetricsTracker;
import com.peltara.plugin.mparticle.internal.MParticleOnCreateListener;
import com.peltara.plugin.mparticle.internal.MParticleSessionTracker;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.push.PushReceiver;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.session.SessionTracker;
import com.mparticle.MPReceiver;

public class MparticleModule {

  /**
   * Calls getAutoInstance on io.branch.referral.Branch with the Application on every invocation; nothing here keeps the result.
   */
  public io.branch.referral.Branch provideMParticle(final Application application) {
    return io.branch.referral.Branch.getAutoInstance(application);
  }

  /**
   * Builds a new MPReceiver on every call, and nothing here keeps or reuses it.
   */
  public MPReceiver provideMpReceiver() {
    return new MPReceiver();
  }

  /**
   * This method is package-private, like provideAttributeProvider and provideCommandReceiverLike,
   * so only code in this package, such as its factories, can call it.
   */
  PushReceiver provideEventSink(final MParticleSessionTracker sessionTracker) {
    return sessionTracker;
  }

  /**
   * provideEventSink also returns MParticleSessionTracker, there as PushReceiver, so one tracker
   * type fills both interfaces.
   */
  public SessionTracker provideSessionTracker(MParticleSessionTracker sessionTracker) {
    return sessionTracker;
  }

  public DeepLinkHandler provideUiCallback(BranchDeepLinkHandler deepLinkHandler) {
    return deepLinkHandler;
  }

  ReceiverSpec provideAttributeProvider(ConnectivityStateProvider connectivityStateProvider) {
    return connectivityStateProvider;
  }

  AasLauncher provideCommandReceiverLike(MParticleMetricsTracker metricsTracker) {
    return metricsTracker;
  }

  public PropertyWriter provideEventFilter(final BranchPurchaseTracker purchaseTracker) {
    return purchaseTracker;
  }

  public ApplicationOnCreateListener provideUserSession(MParticleOnCreateListener onCreateListener) { return onCreateListener; }
}
