/*
 * Runs a caller's callable over the cellular network while Wi-Fi is up, and runs an error callable
 * instead when cellular can't be brought up. Below API 23 it enables mobile HIPRI, polls for about
 * 30 seconds, adds a host route to the server's IPv4 address and releases HIPRI after the call.
 * From 23 it waits up to 30 seconds for a cellular network bound to the whole process. That
 * binding is shared among concurrent callers through activeRequests and activeCallback under the
 * instance lock. Without Wi-Fi the callable runs directly.
 */
package com.peltara.plugin.partnercommons;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.y0.connectivity.ConnectivityManagerWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;

/**
 * Routes calls over the HIPRI mobile network while Wi-Fi is connected.
 */
@SuppressWarnings({"deprecation", "PMD.AvoidThrowingRawExceptionTypes"})
public class HipriRouter {

  static final Logger LOG = LoggerFactory.getLogger(HipriRouter.class);
  final ConnectivityManager connectivityManager;
  private final PermissionChecker permissions;
  private final BuildInfo buildInfo;
  private final ConnectivityManagerWrapper networkSettings;
  // Number of API 23+ calls currently using the bound network. It is above zero only while
  // activeCallback is set, and the process binding is dropped when it returns to zero.
  private int activeRequests = 0;
  // Callback shared by the callers counted in activeRequests. It is guarded by this.
  private BoundNetworkCallback activeCallback;

  public HipriRouter(Application application, PermissionChecker permissions,
      ConnectivityManager connectivityManager, BuildInfo buildInfo, ConnectivityManagerWrapper networkSettings) {
    this.connectivityManager = connectivityManager;
    this.permissions = permissions;
    this.buildInfo = buildInfo;
    this.networkSettings = networkSettings;
  }

  // Pre-23 path. Cleanup after the call depends on the API level: before 21 the HIPRI feature is
  // stopped, and on 21 and 22 the callback registered by useHipriIfRequired is unregistered. When
  // setup fails, useHipriIfRequired has already released what it started, so only the error
  // callable runs.
  private <V> V callWithHipriPreM(String host, HipriCallable<V> toCall, ErrorCallable<V> errorHandler) {
    V toReturn;

    if (isWifiConnected()) {
      RouteState routeState = useHipriIfRequired(host);
      if (routeState.result == RouteResult.SUCCESS) {
        LOG.debug("callwithHiPriPreM about to call callable.call()");
        toReturn = toCall.call();
        if (buildInfo.getSdkInt() < 21) {
          networkSettings.stopNetworkFeature(ConnectivityManager.TYPE_MOBILE,"enableHIPRI");
        } else if (buildInfo.getSdkInt() == 21 || buildInfo.getSdkInt() == 22) {
          releaseNetworkCallback(routeState);
        }
      } else {
        LOG.debug("callWithHipri about to call errorCallable.call()");
        toReturn = errorHandler.call();
      }
    } else {
      LOG.debug("callWithHipri about to call toCall.call()");
      toReturn = toCall.call();
    }
    return toReturn;
  }

  @SuppressLint("NewApi")
  private ConnectivityManager.NetworkCallback createNetworkCallback() {
    NetworkRequest.Builder request = new NetworkRequest.Builder();
    request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
    };
    connectivityManager.requestNetwork(request.build(), callback);
    return callback;
  }

  private boolean routeToHostPreL() {
    // startNetworkFeature signals failure with -1; any other result counts as success.
    return networkSettings.startNetworkFeature(ConnectivityManager.TYPE_MOBILE,"enableHIPRI") != -1;
  }

  @SuppressWarnings("PMD.CollapsibleIfStatements")
  @TargetApi(23)
  private BoundNetworkCallback useHipriIfRequiredM() {
    final RequestCallbackHolder holder = new RequestCallbackHolder();

    if (permissions.isGranted(Manifest.permission.CHANGE_NETWORK_STATE) &&
        permissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
      try {
        // waits up to 30 seconds for a cellular network to become available and bound
        return Observable.create(new Observable.OnSubscribe<BoundNetworkCallback>() {
          @Override
          public void call(final Subscriber<? super BoundNetworkCallback> subscriber) {


            holder.callback = new BoundNetworkCallback() {
              @Override
              public void onAvailable(Network network) {
                super.onAvailable(network);
                holder.callback.network = network;
                LOG.debug("useHipriIfRequiredM NetworkCallback.onAvailable()");
                NetworkInfo info = connectivityManager.getNetworkInfo(network);

                if (info != null) {
                  NetworkInfo.State state = info.getState();
                  LOG.debug("useHipriIfRequiredM onAvailable() state=" + state);

                  // onNext fires only after bindToNetwork succeeds, so a returned callback always
                  // carries a network the process is bound to. An available network that is not
                  // CONNECTED or fails to bind emits nothing, and the wait runs on to the timeout.
                  if ((state.compareTo(NetworkInfo.State.CONNECTED) == 0) && bindToNetwork(network)) {
                    subscriber.onNext(holder.callback);
                    subscriber.onCompleted();
                  }
                } else {
                  LOG.debug("useHipriIfRequiredM getNetworkInfo returned null");
                }


              }
            };

            NetworkRequest.Builder request = new NetworkRequest.Builder();
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            LOG.debug("useHipriIfRequiredM about to call requestNetwork");
            try {
              // A SecurityException is only logged; no callback then arrives, and the wait ends in
              // the timeout branch.
              connectivityManager.requestNetwork(request.build(), holder.callback);
            } catch (SecurityException e) {
              LOG.error("useHipriIfRequiredM caught SecurityException trying requestNetwork " + e.getMessage());
            }
          }
        }).toBlocking().toFuture().get(30000, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        LOG.error("useHipriIfRequiredM caught Exception while subscribe network" + e.toString());
        return null;
      } catch (ExecutionException e) {
        LOG.error("useHipriIfRequiredM caught Exception while subscribe network" + e.toString());
        return null;
      } catch (TimeoutException e) {
        LOG.error("useHipriIfRequiredM caught Exception while subscribe network" + e.toString());
        synchronized (this) {
          LOG.error("useHipriIfRequiredM caught Exception while subscribe network" + e.toString());
          releaseRequestCallback(holder);
        }
        return null;
      }
    } else {
      LOG.error("BuildWrapper.getSdk_Int()=" + buildInfo.getSdkInt());
      LOG.error("ACCESS_NETWORK_STATE grantState=" + permissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE));
      LOG.error("CHANGE_NETWORK_STATE grantState=" + permissions.isGranted(Manifest.permission.CHANGE_NETWORK_STATE));
    }
    return null;
  }

  @SuppressLint("MissingPermission")
  private RouteState useHipriIfRequired(String remoteAddress) {
    RouteState routeState = new RouteState();

    NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
    if (info == null) {
      LOG.error("useHipriIfRequired return false, getNetworkInfo returned null");
      routeState.result = RouteResult.FAIL;
      return routeState;
    }

    NetworkInfo.State state = info.getState();
    if (state.compareTo(NetworkInfo.State.CONNECTED) == 0 || state.compareTo(NetworkInfo.State.CONNECTING) == 0) {
      LOG.debug("useHipriIfRequired state=" + state + ", already connected or connecting");

      boolean toReturn = routeServerAddressThroughHipri(remoteAddress);
      LOG.debug("useHipriIfRequired got " + toReturn + " from routeServerAddressThroughHipri");
      if (toReturn) {
        routeState.result = RouteResult.SUCCESS;
      } else {
        routeState.result = RouteResult.FAIL;
      }
      return routeState;
    }

    if (buildInfo.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
      routeState.callback = createNetworkCallback();
    } else if (!routeToHostPreL()) {
      LOG.error("useHipriIfRequired return false, !setHiPriNetworkPreL");
      routeState.result = RouteResult.FAIL;
      return routeState;
    }

    // poll once a second, up to 30 times, until HIPRI is connected
    boolean connected = false;
    // The worst case is 30 checks with a one-second sleep after each miss, about 30 seconds. An
    // interrupt ends the wait early and is treated like a timeout.
    for (int retryCount = 0; retryCount < 30; retryCount++) {
      try {
        info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
        if (info != null) {
          state = info.getState();
          if (state.compareTo(NetworkInfo.State.CONNECTED) == 0) {
            connected = true;
            break;
          }
        }

        Thread.sleep(1000L);
      } catch (final InterruptedException e) {
        LOG.info("caught InterruptedException for getNetworkInfo");
        break;
      }
    }

    if (!connected) { //couldn't connect to hipri even after retries
      LOG.error("useHipriIfRequired return false, state not CONNECTED even after waiting");
      releaseHipri(routeState);
      routeState.result = RouteResult.FAIL;
      return routeState;
    }

    LOG.debug("useHipriIfRequired state now=" + state);
    boolean toReturn = routeServerAddressThroughHipri(remoteAddress);
    LOG.debug("useHipriIfRequired got " + toReturn + " from routeServerAddressThroughHipri");
    if (toReturn) {
      routeState.result = RouteResult.SUCCESS;
    } else {
      routeState.result = RouteResult.FAIL;
      releaseHipri(routeState);
    }

    return routeState;
  }

  private void releaseHipri(RouteState routeState) {
    if (buildInfo.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
      releaseNetworkCallback(routeState);
    } else {
      networkSettings.stopNetworkFeature(ConnectivityManager.TYPE_MOBILE,"enableHIPRI");
    }
  }

  /**
   * Returns whether a Wi-Fi connection is connected or connecting.
   */
  public boolean isWifiConnected() {
    NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    if (info != null) {
      return info.isConnectedOrConnecting();
    } else {
      return false;
    }
  }

  /**
   * Invokes the provided callable. While Wi-Fi is connected the call is routed over the HIPRI
   * mobile network; if HIPRI can't be set up, the error callable is invoked instead.
   *
   * @param host name/address of the server
   * @param toCall lambda closure to invoke
   * @param errorHandler lambda to invoke when HIPRI can't be used
   */
  public <V> V callWithHipri(String host, HipriCallable<V> toCall, ErrorCallable<V> errorHandler) {
    // Below API 23 the host is used for a route; from 23 the host is ignored, because the whole
    // process is bound to the cellular network.
    return (buildInfo.getSdkInt() < Build.VERSION_CODES.M) ? callWithHipriPreM(host, toCall, errorHandler) : callWithHipriM(toCall, errorHandler);
  }

  @TargetApi(22)
  private void releaseNetworkCallback(RouteState routeState) {
    // The callback is null when HIPRI was already up and nothing was registered, so there is
    // nothing to unregister.
    if(routeState.callback != null) {
      connectivityManager.unregisterNetworkCallback(routeState.callback);
    }
  }

  @TargetApi(23)
  private <V> V callWithHipriM(HipriCallable<V> toCall, ErrorCallable<V> errorHandler) {
    V toReturn;
    BoundNetworkCallback useHipri = null;
    Network remoteNetwork = null;

    // only the first concurrent caller requests HIPRI; the last one to finish releases it
    try {
      if (isWifiConnected()) {
        synchronized (this) {
          if (activeRequests == 0) {
            // The instance lock is held during this wait, so other callers block here until the
            // first caller's network is bound or the 30 seconds run out.
            useHipri = useHipriIfRequiredM();
            // On null the error callable's value is returned, and the finally block does nothing
            // because useHipri is null.
            if (useHipri == null) {
              toReturn = errorHandler.call();
              return toReturn;
            }
            remoteNetwork = useHipri.network;
            if (remoteNetwork != null) {
              activeRequests++;
              activeCallback = useHipri;
            }
          } else {
            useHipri = activeCallback;
            remoteNetwork = useHipri.network;
            activeRequests++;
          }
        }
      }
      LOG.debug("callWithHipri about to call callable.call()");
      toReturn = toCall.call();
    } finally {
      synchronized (this) {
        // The same two conditions that gated the increment gate the decrement. A call that never
        // joined the shared binding, including any call made without Wi-Fi, cannot lower the
        // count.
        if (useHipri!=null && remoteNetwork!=null){
          activeRequests--;
          if (activeRequests == 0) {
            connectivityManager.unregisterNetworkCallback(useHipri);
            LOG.debug("callWithHipri unregisterNetworkCallback");
            unbindProcessFromNetwork();
          }
        }
      }
    }
    return toReturn;
  }

  @TargetApi(23)
  public boolean unbindProcessFromNetwork() {
    boolean bound = connectivityManager.bindProcessToNetwork(null);
    LOG.debug("unbindProcessFromNetwork, bound=" + bound);
    return bound;
  }

  // Returns false for a null host or one that does not resolve. Otherwise it requests a HIPRI
  // route to the packed IPv4 address.
  private boolean routeServerAddressThroughHipri(String host) {
    boolean toReturn = false;

    if (host != null) {
      int serverAddress = resolveIpv4(host);
      if (serverAddress!=-1) {
        toReturn = networkSettings.requestRoute(ConnectivityManager.TYPE_MOBILE_HIPRI, serverAddress);
        LOG.debug("useHipriIfRequired requestRouteToHost toReturn=" + toReturn);
      }
    }
    return toReturn;
  }

  @TargetApi(23)
  private boolean bindToNetwork(Network remoteNetwork) {
    // Binds the entire process, not one socket, so the process's traffic goes over this network
    // until unbindProcessFromNetwork clears it.
    boolean bound = connectivityManager.bindProcessToNetwork(remoteNetwork);
    LOG.debug("bind, bound=" + bound);
    return bound;
  }

    @TargetApi(23)
    private void releaseRequestCallback(RequestCallbackHolder request) {
        synchronized (this) {

            /* unregisterNetworkCallback if have a valid requestCallback and
             * there are no active calls to callWithHipri (i.e. activeRequests is 0)
             */
            if (request.callback != null && activeRequests == 0) {
                try {
                    // unregisterNetworkCallback throws IllegalArgumentException for a callback
                    // that is not registered, for example when requestNetwork was refused. That
                    // case is only logged.
                    connectivityManager.unregisterNetworkCallback(request.callback);
                    LOG.debug("callWithHipri timeout triggers unregisterNetworkCallback");
                }catch (IllegalArgumentException e){
                    LOG.error("Caught IllegalArgumentException ");
                }
            }
        }
    }

  /**
   * Packs the first four address bytes of the host into an int, lowest byte first;
   * returns -1 if the host can't be resolved.
   */
  public static int resolveIpv4(String host)
  {
    try
    {
      InetAddress inetAddr = InetAddress.getByName(host);
      byte[] addr = inetAddr.getAddress();

      return ((addr[3] & 0xff) << 24) | ((addr[2] & 0xff) << 16)
          | ((addr[1] & 0xff) << 8)  |  (addr[0] & 0xff);
    }
    catch (UnknownHostException ex)
    {
      return -1;
    }
  }

  public interface HipriCallable<V> {
    public V call();
  }

  public interface ErrorCallable<V> {
    public V call();
  }

  public enum RouteResult {
    SUCCESS("SUCCESS"),
    FAIL("FAIL");
    RouteResult(String s) {
    }
  }

  // Outcome of pre-23 setup, plus the callback to unregister afterwards, which is null when none
  // was registered.
  private class RouteState {
    RouteResult result;
    ConnectivityManager.NetworkCallback callback;
  }

  @TargetApi(23)
  abstract class BoundNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Volatile because onAvailable writes it on a callback thread and the blocked caller reads it
     * after the wait returns.
     */
    volatile Network network;
  }

  @TargetApi(23)
  class RequestCallbackHolder {
    BoundNetworkCallback callback;

    private RequestCallbackHolder() {}
  }

}
