/*
 * Turns private DNS mode changes into an RxJava Observable by registering a
 * PrivateDnsChangeCallback with ConnectivityManager for each subscription. startObserving emits
 * the current mode immediately, then each change the callback detects, and unsubscribing
 * unregisters that callback. The most recently registered callback is also kept in a field so
 * stopObserving can unregister it from outside the subscription. When deviceInfo.isPieOrLater() is
 * false, neither method touches ConnectivityManager.
 */
package com.peltara.safebrowsingcore.internal;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.app.network.NetworkAddressProvider.PrivateDnsMode;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Emitter;
import rx.Observable;

public class PrivateDnsChangeProvider {
  static final Logger LOG = LoggerFactory.getLogger(PrivateDnsChangeProvider.class);
  static final String LOG_TAG = "[PrivateDnsChangeProvider]";
  private final SdkVersion deviceInfo;
  private final Application application;
  /**
   * Callback of the latest subscription, or null; set inside startObserving's subscribe code and
   * cleared by stopObserving or by that subscription's cancellation.
   */
  private ConnectivityManager.NetworkCallback networkCallback;

  /**
   * Package-visible so PrivateDnsChangeCallback can re-read the mode through its owner.
   */
  final NetworkAddressProvider networkAddressProvider;

  PrivateDnsChangeProvider() {
    this(
        new SdkVersion(),
        Components.getComponent(AppComponent.class).getApplication(),
        Components.getComponent(AppComponent.class).getComponentUtil());
  }

  PrivateDnsChangeProvider(
      SdkVersion deviceInfo,
      Application application,
      NetworkAddressProvider networkAddressProvider
  ) {
    this.deviceInfo = deviceInfo;
    this.application = application;
    this.networkAddressProvider = networkAddressProvider;
  }

  /**
   * Unregisters only the latest callback; the returned Observable emits nothing and never
   * completes.
   */
  public Observable<PrivateDnsMode> stopObserving() {
    LOG.info("{} stopObservingPrivateDnsModeChange", LOG_TAG);
    if (deviceInfo.isPieOrLater() && this.networkCallback != null) {
      ConnectivityManager connectivityManager = (ConnectivityManager) application
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      connectivityManager.unregisterNetworkCallback(this.networkCallback);
      this.networkCallback = null;
    }

    return Observable.never();
  }

  /**
   * Nothing is registered until subscription, and each subscriber gets its own callback and its
   * own initial emission.
   */
  Observable<PrivateDnsMode> startObserving() {

    // LATEST backpressure keeps only the newest mode for a slow consumer, since older modes are
    // superseded anyway.
    if (deviceInfo.isPieOrLater()) {

      // Create an observable one that registers a network callback that will get notified
      // whenever private DNS changes
      return Observable.create(emitter -> {
        // First get the current private DNS mode
        PrivateDnsMode initialPrivateDnsMode = networkAddressProvider.getPrivateDnsMode();

        // Notify that mode to the emitter
        emitter.onNext(initialPrivateDnsMode);

        // Setup the networkCallback
        ConnectivityManager connectivityManager = (ConnectivityManager) application
            .getSystemService(Context.CONNECTIVITY_SERVICE);

        ConnectivityManager.NetworkCallback callback = new PrivateDnsChangeCallback(
            this,
            initialPrivateDnsMode,
            emitter
        );
        this.networkCallback = callback;

        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
            callback);

        // Runs when the subscriber unsubscribes, releasing the system registration held for this
        // subscription.
        emitter.setCancellation(() -> {
          try {
            connectivityManager.unregisterNetworkCallback(callback);
          } catch (IllegalArgumentException alreadyUnregistered) {
            // stopObserving has already unregistered this callback.
          }
          // Clears the shared field only if no later subscription has replaced it, so cancelling
          // an older subscription leaves the newer callback reachable by stopObserving.
          if (this.networkCallback == callback) {
            this.networkCallback = null;
          }
        });

      }, Emitter.BackpressureMode.LATEST);
    } else {
      // On other versions the caller gets a stream that never emits or completes, so no mode is
      // ever reported.
      return Observable.never();
    }
  }

}
