package com.peltara.networksecurity.factory;

import android.app.Application;
import android.net.ConnectivityManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.device.BuildInfo;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.factory.event.NetworkConnectionEventPublisher;
import com.peltara.networksecurity.network.NetworkStatus;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkSecurityGate;
import com.peltara.networksecurity.network.NetworkService;
import com.peltara.networksecurity.network.NetworkTypeResolver;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.networksecurity.provider.NetworkType;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingController;
import com.peltara.probing.ProbingReport;
import com.peltara.u0.assessment.AssessmentLoader;
import com.peltara.u0.assessment.AssessmentResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.subjects.BehaviorSubject;

/**
 * Receives the results of the network probing: reports them to analytics, publishes a threat
 * event for a network with anomalies, and keeps the current network's state for the UI.
 */
public class NetworkSecurityStore implements ProbeCallback, NetworkService, NetworkSecurityGate, NetworkInfoProvider {
  private static final Logger logger = LoggerFactory.getLogger(NetworkSecurityStore.class);

  private final Application application;
  private final NetworkAnalyticsTracker tracker;
  private final BuildInfo buildInfo;
  private final NetworkConnectionEventPublisher eventPublisher;
  private final LastConnectionDateStore connectionDateStore;
  private final ProbingController probingController;
  private final AssessmentLoader assessmentLoader;
  private final PermissionChecker permissionChecker;
  private final com.peltara.networksecurity.provider.NetworkSecurityStore connectionStore;
  private final BehaviorSubject<NetworkInfo> networkInfo = BehaviorSubject.create();

  /**
   * @param connectionStore the stored networks, their connections and the trust the user gave
   */
  public NetworkSecurityStore(Application application, NetworkAnalyticsTracker tracker, BuildInfo buildInfo,
      NetworkConnectionEventPublisher eventPublisher, LastConnectionDateStore connectionDateStore,
      ProbingController probingController, AssessmentLoader assessmentLoader, PermissionChecker permissionChecker,
      com.peltara.networksecurity.provider.NetworkSecurityStore connectionStore) {
    this.application = application;
    this.tracker = tracker;
    this.buildInfo = buildInfo;
    this.eventPublisher = eventPublisher;
    this.connectionDateStore = connectionDateStore;
    this.probingController = probingController;
    this.assessmentLoader = assessmentLoader;
    this.permissionChecker = permissionChecker;
    this.connectionStore = connectionStore;
  }

  /**
   * A report with anomalies marks the network unsafe and is published as an active MITM threat
   * with the network's guid; the assessment in force decides the response sent with it. A network the
   * user trusted, seen with the same certificates, is not a threat. The connection is stored.
   */
  @Override
  public void onProbingResult(ProbingReport report) {
    NetworkContext context = report.getNetworkContext();
    List<AnomalousProperties> anomalies = report.getAnomalousProperties();
    NetworkType networkType = toNetworkType(context, anomalies);
    String name = context == null || context.network_name == null ? "" : context.network_name;
    boolean threatDetected = !anomalies.isEmpty()
        && !connectionStore.isTrustedConnection(name, NetworkSafety.NETWORK_UNSAFE, networkType, report);
    NetworkSafety safety = threatDetected ? NetworkSafety.NETWORK_UNSAFE : NetworkSafety.NETWORK_SAFE;
    // a network seen before keeps its guid
    String guid = connectionStore.findNetworkGuid(name, safety, networkType, report);
    if (guid == null) {
      guid = UUID.randomUUID().toString();
    }

    tracker.reportProbingResult(context, anomalies, networkType, report.getTrigger(), threatDetected, false,
        threatDetected ? guid : null);
    if (threatDetected) {
      AssessmentResult assessment = assessmentLoader.load();
      eventPublisher.publishConnectionState(guid, report, MiTMThreatState.ACTIVE, assessment.getCreatedAt(),
          assessment.getResponse(), assessment.getExpiresAt());
    }

    Date now = new Date();
    connectionDateStore.setLastConnectionDate(now);
    NetworkInfo info = NetworkInfo.create(guid, name, safety, now, networkType,
        NetworkStatus.State.ACTIVE, null, threatDetected);
    connectionStore.storeConnection(info, report);
    networkInfo.onNext(info);
  }

  /**
   * The network is gone: its state turns disconnected.
   */
  @Override
  public void probeIdentity(NetworkIdentity identity) {
    logger.debug("Network Security network disconnected " + identity);
    connectionStore.disconnectNetwork(identity);
    NetworkInfo current = networkInfo.getValue();
    if (current != null && current.getName().equals(identity.getNetworkName())) {
      networkInfo.onNext(NetworkInfo.withDisconnectedDate(current, new Date()));
    }
  }

  @Override
  public void probeIdentityWithTrigger(NetworkIdentity identity, ProbingTrigger trigger) {
    logger.debug("Network Security probing " + identity + " due to " + trigger);
    tracker.startProbing(identity == null ? null : identity.getNetworkName());
  }

  @Override
  public rx.Observable<NetworkInfo> getNetworkInfo() {
    return networkInfo.asObservable();
  }

  private static NetworkType toNetworkType(NetworkContext context, List<AnomalousProperties> anomalies) {
    if (anomalies.contains(AnomalousProperties.VPN_PRESENT)) {
      return NetworkType.NETWORK_TYPE_VPN;
    }
    return context != null && NetworkTypeResolver.toConnectivityType(context.network_type) == ConnectivityManager.TYPE_WIFI
        ? NetworkType.NETWORK_TYPE_WIFI : NetworkType.NETWORK_TYPE_MOBILE;
  }
}
