/*
 * Requests a SafetyNet attestation, checks the signed verdict against this app and the request,
 * and hands the resulting integrity state to SafetyNetEventSender. startCheck makes a nonce,
 * records the wall-clock time and sends the request; each Task callback starts a new thread that
 * runs onAttestationResult or onAttestationFailure. A result is parsed from the JWS body and
 * validated against the stored nonce and timestamp and the local package name, signing-certificate
 * digests and APK digest. It is then either published with its verdicts, which are also saved, or
 * replaced by a ResultCode advice that reuses the last saved verdicts. When
 * debugSettings.isSecure() and a debug preference are both set, both paths publish a synthetic
 * verdict with basic integrity false instead.
 */
package com.peltara.h1.safetynet;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.ApkDigester;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.JsonParser;
import com.peltara.androidcommons.util.PlayServicesChecker;
import com.peltara.androidcommons.util.PreferencesHolder;
import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.security.SafetyNet;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.safetynet.SafetyNetCheckListener;
import com.peltara.safetynet.SafetyNetChecker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Runs SafetyNet attestation checks, validates the responses and publishes the resulting
 * integrity state.
 */
public class SafetyNetAttestation implements SafetyNetChecker {

  // Maximum allowed time in ms between sending the request and the response timestamp.
  static final long responseTimeoutMs = TimeUnit.SECONDS.toMillis(10);

  private final Logger logger = LoggerFactory.getLogger(SafetyNetAttestation.class);

  private final Context context;

  private final SafetyNetClientProvider clientProvider;

  /**
   * Notifier that addListener forwards listeners to.
   */
  private final SafetyNetNotifier sink;

  private final SafetyNetEventSender eventSender;

  /**
   * Holds the last published basic-integrity and CTS verdicts; publishStatus writes them and
   * publishResult reads them back whenever no verified response is available.
   */
  private final SafetyNetPrefs preferences;

  /**
   * Takes plain event names, whereas eventPublisher below tracks structured AnalyticsEvents with a
   * severity and properties.
   */
  private final EventLogger analyticsLogger;

  private final JsonParser tokenParser;

  /**
   * Supplies the local signing-certificate digest list that validateResponse compares, element by
   * element and in order, with the list in the response.
   */
  private final AppPackageHelper signingCertDigests;

  /**
   * Generates each request's nonce and computes the local APK digest that is compared with the
   * response's digest.
   */
  private final ApkDigester apkDigester;

  private final DeviceClock clock;

  private final PlayServicesChecker playServicesChecker;

  private final Analytics eventPublisher;

  /**
   * Its isSecure() flag gates the debug override in shouldFakeBasicIntegrityFalse.
   */
  private final ComponentSettings debugSettings;

  /**
   * Both values are set by startCheck just before the request is sent and read back by
   * validateResponse; a second startCheck before the first response arrives replaces both values
   * that the first response is checked against.
   */
  private long requestTimestampMs;
  private byte[] nonceBytes;
  /**
   * Separate preference store, opened in the constructor and read only for the debug override
   * flag.
   */
  private SharedPreferences prefs = null;

  /**
   * Moves result handling off the thread that delivers the Task callback (the main thread for
   * listeners added without an executor), so JWS parsing, APK digesting and publishing don't block
   * it; each response gets its own new thread.
   */
  private void dispatchSuccess(
      final SafetyNetApi.AttestationResponse attestationResponse) {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                onAttestationResult(attestationResponse);
              }
            })
        .start();
  }

  /**
   * Saves the verdicts first so later ResultCode publications reuse them, then converts the
   * payload into the SafetyNet message, keeping the response's own advice list, and queues it on
   * the event sender.
   */
  private void publishStatus(SafetyNetPayload safetyNetResponse) {
    logger.debug("[SafetyNet] publishStatus safetyNetResponse={}", safetyNetResponse);
    saveState(safetyNetResponse);

    SafetyNet safetyNetContext = new SafetyNet.Builder()
        .basic_integrity(safetyNetResponse.isBasicIntegrity())
        .cts_profile_match(safetyNetResponse.isCtsProfileMatch())
        .advice(safetyNetResponse.getAdvice())
        .build();

    eventSender.submitResult(safetyNetContext);
  }

  /**
   * Only the two verdicts are kept; advice and the other payload fields are not stored.
   */
  private void saveState(SafetyNetPayload result) {
    preferences.setLastBasicIntegrity(result.isBasicIntegrity());
    preferences.setLastCtsProfileMatch(result.isCtsProfileMatch());
  }

  /**
   * Publishes an all-true result with empty advice through the event sender, which sends a
   * remediation event if a detection is still open.
   */
  @Override
  public void stop() {
    eventSender.publishRemediation();
    logger.info("[SafetyNet] Stopped");
  }

  /**
   * Shared end point for real and faked verified payloads; the event name ends in the verdict, so
   * a true basic integrity logs a name ending in basic.integrity.true.
   */
  private void handleVerifiedResponse(SafetyNetPayload safetyNetResponse) {
    logger.info("[SafetyNet] Attestation Result: received & verified");
    String getBasicIntegrityLabel =
        "safety.net.attestation.success.basic.integrity."
            + (safetyNetResponse.isBasicIntegrity() ? "true" : "false");
    analyticsLogger.logEvent(getBasicIntegrityLabel);
    publishStatus(safetyNetResponse);
  }

  /**
   * Copies the payload fields onto the event and returns the same builder; a null payload leaves
   * the event untouched. The digest list is joined with commas, so ["ab", "cd"] becomes "ab,cd".
   */
  private AnalyticsEvent.AnalyticsEventBuilder addResponseToEvent(
      AnalyticsEvent.AnalyticsEventBuilder event, SafetyNetPayload safetyNetResponse) {
    if (safetyNetResponse == null) {
      return event;
    }
    event.putString("Nonce", safetyNetResponse.getNonce());
    event.putLong("TimestampMs", safetyNetResponse.getTimestampMs());
    event.putString("ApkPackageName", safetyNetResponse.getApkPackageName());
    event.putString(
        "ApkCertificateDigestSha256List",
        StringUtils.join(safetyNetResponse.getApkCertificateDigestSha256(), ","));
    event.putString("ApkDigestSha256", safetyNetResponse.getApkDigestSha256());
    return event;
  }

  /**
   * Synthetic payload for the debug override: basic integrity false and CTS profile match true,
   * with no nonce or digests set.
   */
  private SafetyNetPayload createFakeResponse() {
    SafetyNetPayload.Builder b = SafetyNetPayload.builder();
    b.setBasicIntegrity(false);
    b.setCtsProfileMatch(true);
    return b.build();
  }

  /**
   * Start a Safety Net check
   *
   * @param apiKey the API key passed to the attestation request
   */
  @Override
  public void startCheck(String apiKey) {

    // Without Play Services no request is made; the NOT_SUPPORTED result carries the last saved
    // verdicts, and an ERROR analytics event is tracked as well.
    if (!playServicesChecker.isPlayServicesAvailable()) {
      logger.warn("[SafetyNet] Attestation API is NOT available on this device");
      analyticsLogger.logEvent("safety.net.play.services.disabled");
      publishResult(ResultCode.SAFETYNET_RESULT_NOT_SUPPORTED);
      reportError(AnalyticsEvent.EventSeverity.ERROR, "safety.net.play.services.disabled");
      return;
    }

    // Stored for validateResponse, which checks the response nonce and timestamp against these
    // exact values.
    nonceBytes = apkDigester.generateNonce();
    requestTimestampMs = clock.getWallClockMillis();
    Task<SafetyNetApi.AttestationResponse> sendRequest =
        clientProvider.getClient(context).attest(nonceBytes, apiKey);
    // Both listeners only start a worker thread; all the processing happens in onAttestationResult
    // or onAttestationFailure.
    sendRequest.addOnSuccessListener(successListener);
    sendRequest.addOnFailureListener(failureListener);
    logger.info("[SafetyNet] Attest API Request Sent: task = {}", sendRequest);
  }

  /**
   * Parses the payload of the JWS attestation result from SafetyNet.
   *
   * @param jwsResult The JWS Token from SafetyNet, as a String
   * @return the parsed payload, or null if the token is missing or malformed
   */
  private SafetyNetPayload parseJwsPayload(String jwsResult) {
    // A missing token yields null, which validateResponse reports as responseNull.
    if (jwsResult == null) {
      return null;
    }
    // The dot is written as a character class because split takes a regex;
    // header.payload.signature gives three parts. split drops trailing empty parts, so a token
    // that ends in a dot counts as short.
    String[] parts = jwsResult.split("[.]"); // Regular expression
    if (parts.length != 3) {
      logger.error(
          "[SafetyNet] Attestation result has illegal JWS signature format. expected parts 3,"
              + " actual {}",
          parts.length);
      return null;
    }

    // the body (payload) is the second part, first part is the header
    String jsonPayload = new String(Base64.decode(parts[1], Base64.URL_SAFE));
    logger.debug("[SafetyNet] extractJwsData jsonPayload={}", jsonPayload);

    SafetyNetPayload.Builder b = SafetyNetPayload.builder();
    // The builder fills its fields from the decoded JSON text using the injected parser.
    b.parseJwtPayload(tokenParser, jsonPayload);

    return b.build();
  }

  @Override
  public void addListener(SafetyNetCheckListener listener) {
    sink.addListener(listener);
  }

  /**
   * Takes every collaborator explicitly; the public constructor below supplies the default ones.
   */
  SafetyNetAttestation(Context ctx,
                       SafetyNetClientProvider clientProvider,
                       SafetyNetNotifier dispatcher,
                       SafetyNetEventSender safetyNetEventSender,
                       SafetyNetPrefs preferences,
                       EventLogger analyticsLogger,
                       JsonParser tokenParser,
                       AppPackageHelper signingCertDigests,
                       ApkDigester apkDigester,
                       DeviceClock clock,
                       PlayServicesChecker playServicesChecker,
                       Analytics eventPublisher,
                       ComponentSettings debugSettings) {
    this.context = ctx;
    this.clientProvider = clientProvider;
    this.sink = dispatcher;
    this.eventSender = safetyNetEventSender;
    this.preferences = preferences;
    this.analyticsLogger = analyticsLogger;
    this.tokenParser = tokenParser;
    this.signingCertDigests = signingCertDigests;
    this.apkDigester = apkDigester;
    this.clock = clock;
    this.playServicesChecker = playServicesChecker;
    this.eventPublisher = eventPublisher;
    this.debugSettings = debugSettings;
    this.prefs = new PreferencesHolder(context, "SafetyNetCore_shared_prefs").getPreferences();
  }

  /**
   * Builds the default collaborators: the event sender is the process-wide singleton, while the
   * notifier and preference wrappers are new instances.
   */
  public SafetyNetAttestation(Context ctx) {
    this(ctx,
        new SafetyNetClientProvider(),
        new SafetyNetNotifier(),
        SafetyNetEventSender.getInstance(ctx),
        new SafetyNetPrefs(ctx),
        Components.getComponent(Component.class).getEventLogger(),
        new JsonParser(),
        new AppPackageHelper(ctx),
        new ApkDigester(ctx),
        Components.getComponent(AppComponent.class).getDeviceClock(),
        new PlayServicesChecker(ctx),
        Components.getComponent(Component.class).getAnalytics(),
        Components.getComponent(AppComponent.class).getAppSettings());
  }

  /**
   * Only logs and forwards the response; dispatchSuccess moves the work to a new thread.
   */
  private final OnSuccessListener<SafetyNetApi.AttestationResponse> successListener =
      new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
        @Override
        public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
          logger.debug("[SafetyNet] onSuccess attestationResponse={}", attestationResponse);
          dispatchSuccess(attestationResponse);
        }
      };

  /**
   * The same off-thread hand-off as dispatchSuccess, used for request failures.
   */
  private void dispatchFailure(final Exception e) {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                onAttestationFailure(e);
              }
            })
        .start();
  }

  private final OnFailureListener failureListener =
      new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
          dispatchFailure(e);
        }
      };

  /**
   * The payload is parsed and validated before the debug override, so the real result is always
   * logged, and the failure set then decides between the INVALID path and publishing the verdicts.
   * For example, a response whose nonce differs and whose timestamp is 12 s after the request
   * gives {invalidNonce, invalidDuration}. An ERROR event then ends in verification.failed, and no
   * verdict from this response is published.
   */
  void onAttestationResult(SafetyNetApi.AttestationResponse attestationResponse) {

    SafetyNetPayload safetyNetResponse = parseJwsPayload(attestationResponse.getJwsResult());
    Set<FailureReason> failureReasonSet = validateResponse(safetyNetResponse);

    logResult(attestationResponse, safetyNetResponse, failureReasonSet);

    // This check comes after validation, so a faked result replaces even a response that failed
    // validation.
    if (shouldFakeBasicIntegrityFalse()) {
      // Fake the result for testing the remediation side of the
      // business logic.
      SafetyNetPayload fakeSafetyNetResponse = createFakeResponse();
      logger.debug("[SafetyNet] processSuccess faked safetyNetResponse={}", fakeSafetyNetResponse);
      handleVerifiedResponse(fakeSafetyNetResponse);
      return;
    }

    // This event is tracked only on the failure branch; the verified branch reports through
    // analyticsLogger instead.
    AnalyticsEvent.AnalyticsEventBuilder resultEvent = AnalyticsEvent.builder();

    addResponseToEvent(resultEvent, safetyNetResponse);

    // In case of a verification failure, report and exit.
    if (!failureReasonSet.isEmpty()) {
      reportVerificationFailure(failureReasonSet, resultEvent);
      eventPublisher.track(resultEvent.build());
      return;
    }

    handleVerifiedResponse(safetyNetResponse);
  }

  /**
   * Returns true only when debugSettings.isSecure() and the debug store holds true under the key;
   * in every other case the real result is used.
   */
  private boolean shouldFakeBasicIntegrityFalse() {
    if (debugSettings.isSecure()) {
      final String pref = "Debug.SafetyNetBasicIntegrityFakedFalse";
      // For testing purposes it's useful to have a way to fake
      // getBasicIntegrity to false.
      boolean retVal = prefs.getBoolean(pref, false);
      logger.info(
          "[SafetyNet] shouldFakeBasicIntegrityFalse returning {} based on getBoolean of {}",
          retVal,
          pref);
      return retVal;
    }
    return false;
  }

  /**
   * HashSet iteration order is unspecified, so the joined reason string, such as
   * "invalidNonce,invalidDuration", may list the reasons in any order. The method ends by
   * publishing INVALID with the saved verdicts.
   */
  private void reportVerificationFailure(
      Set<FailureReason> getBasicIntegrityFailureReasonSet,
      AnalyticsEvent.AnalyticsEventBuilder resultEvent) {
    String getBasicIntegrityFailures = StringUtils.join(getBasicIntegrityFailureReasonSet, ",");
    logger.warn(
        "[SafetyNet] Attestation Result: received, verification failed with: {}",
        getBasicIntegrityFailures);
    analyticsLogger.logEvent("safety.net.attestation.result.verification.failed");
    resultEvent.setName("safety.net.attestation.result.verification.failed");
    resultEvent.setSeverity(AnalyticsEvent.EventSeverity.ERROR);
    resultEvent.putString("FailureReasonSet", getBasicIntegrityFailures);
    publishResult(ResultCode.SAFETYNET_RESULT_INVALID);
  }

  /**
   * An ApiException also logs its readable status code; every failure then logs the exception
   * class and message.
   */
  void onAttestationFailure(Exception e) {
    if (e instanceof ApiException) {
      ApiException apiException = (ApiException) e;
      logger.warn(
          "[SafetyNet] Attest API Request failed: {} : {}",
          CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()),
          apiException.getMessage());
    }
    logger.warn(
        "[SafetyNet] Attest API Request failed with Exception: {} {}",
        e.getClass().getName(),
        e.getMessage());
    analyticsLogger.logEvent("safety.net.attestation.result.failed");

    // As in onAttestationResult, the override publishes a synthetic verified result in place of
    // FAILED.
    if (shouldFakeBasicIntegrityFalse()) {
      // When testing you may want to fake the result to allow
      // to remediate as if the user resolved the issue causing
      // the failure.
      SafetyNetPayload fakeSafetyNetResponse = createFakeResponse();
      logger.debug("[SafetyNet] processFailure faked safetyNetResponse={}", fakeSafetyNetResponse);
      handleVerifiedResponse(fakeSafetyNetResponse);
      return;
    }

    // The FAILED advice carries the last saved verdicts, not new ones.
    publishResult(ResultCode.SAFETYNET_RESULT_FAILED);
  }

  /**
   * Collects every failed check instead of stopping at the first, so the returned set lists all
   * mismatches and an empty set means the response passed. A null payload returns only
   * responseNull, without running the other checks.
   */
  Set<FailureReason> validateResponse(SafetyNetPayload safetyNetResponse) {

    // If there's no response, there's nothing to validate.
    if (safetyNetResponse == null) {
      logger.info("[SafetyNet] SafetyNetResponse is null.");
      return Collections.singleton(FailureReason.responseNull);
    }

    // Prepare local data to match the response data
    String localPackageName = context.getPackageName();

    // All local values are gathered before any comparison; the APK digest is computed from the
    // local package name.
    List<String> localCertificateDigest = signingCertDigests.getSignatureDigests();
    String localApkDigest = apkDigester.computeDigest(localPackageName);
    Set<FailureReason> failureReasonSet = new HashSet<FailureReason>();

    // Base64.DEFAULT appends a line break, so the encoded nonce is trimmed before comparing.
    String encodeToString = Base64.encodeToString(this.nonceBytes, Base64.DEFAULT).trim();

    // Validation steps
    if (StringUtils.compare(encodeToString, safetyNetResponse.getNonce()) != 0) {
      logger.info(
          "[SafetyNet] invalid nonce, expected = '{}', response = '{}'",
          encodeToString,
          safetyNetResponse.getNonce());
      // StringUtils.compare treats null as less than any string, so a response without a nonce
      // also ends up here.
      failureReasonSet.add(FailureReason.invalidNonce);
    }
    // A null verdict counts as a failure, while false is a valid verdict that is later published
    // as it is.
    if (safetyNetResponse.getBasicIntegrity() == null) {
      logger.info(
          "[SafetyNet] null basic_integrity, expected = 'true/false', response = 'null'");
      failureReasonSet.add(FailureReason.nullBasicIntegrity);
    }
    if (safetyNetResponse.getCtsProfileMatch() == null) {
      logger.info(
          "[SafetyNet] null cts_profile_match, expected = 'true/false', response = 'null'");
      failureReasonSet.add(FailureReason.nullCtsProfileMatch);
    }
    // Only an upper bound is checked. A request at 1,000,000 ms with a response at 1,012,000 ms
    // gives 12,000 > 10,000 and fails; a response timestamp earlier than the request gives a
    // negative duration and passes.
    final long duration = safetyNetResponse.getTimestampMs() - this.requestTimestampMs;
    if (duration > responseTimeoutMs) {
      logger.info(
          "[SafetyNet] Duration of response '{}' exceeds expectation of '{}'",
          duration,
          responseTimeoutMs);
      failureReasonSet.add(FailureReason.invalidDuration);
    }
    // The app identity checks run only when basic integrity is true; a false or null verdict skips
    // them, so such a response is judged on nonce, nulls and timing alone.
    if (safetyNetResponse.getBasicIntegrity() != null && safetyNetResponse.getBasicIntegrity()) {
      // Package names are compared case-insensitively, unlike the nonce and the APK digest.
      if (StringUtils.compareIgnoreCase(localPackageName, safetyNetResponse.getApkPackageName())
          != 0) {
        logger.info(
            "[SafetyNet] invalid packageName, expected = '{}', response = '{}'",
            localPackageName,
            safetyNetResponse.getApkPackageName());
        failureReasonSet.add(FailureReason.invalidPackageName);
      }
      // List.equals requires the same digests, in the same order and count.
      if (!localCertificateDigest.equals(safetyNetResponse.getApkCertificateDigestSha256())) {
        logger.info(
            "[SafetyNet] invalid apkCertificateDigest, local/expected = '{}', response = '{}'",
            localCertificateDigest,
            safetyNetResponse.getApkCertificateDigestSha256());
        failureReasonSet.add(FailureReason.invalidCertificateDigest);
      }
      if (StringUtils.compare(localApkDigest, safetyNetResponse.getApkDigestSha256()) != 0) {
        logger.info(
            "[SafetyNet] invalid ApkDigest, local/expected = '{}', response = '{}'",
            localApkDigest,
            safetyNetResponse.getApkDigestSha256());
        failureReasonSet.add(FailureReason.invalidApkDigest);
      }
    }

    return failureReasonSet;
  }

  /**
   * Reasons collected by validateResponse; their names are joined into the FailureReasonSet event
   * property.
   */
  enum FailureReason {
    responseNull,
    invalidNonce,
    invalidPackageName,
    invalidDuration,
    invalidCertificateDigest,
    invalidApkDigest,
    nullBasicIntegrity,
    nullCtsProfileMatch,
  }

  // Result codes reported as advice when no verified response is available.
  enum ResultCode {
    /**
     * NOT_SUPPORTED is published by startCheck, FAILED by onAttestationFailure and INVALID by
     * reportVerificationFailure.
     */
    SAFETYNET_RESULT_NOT_SUPPORTED,
    SAFETYNET_RESULT_FAILED,
    SAFETYNET_RESULT_INVALID,
    SAFETYNET_RESULT_MISSING
  }

  // Publishes the last known integrity state with the given result code as advice.
  private void publishResult(ResultCode reason) {
    // The verdicts come from the last saved state; the advice is a one-element list holding the
    // code name, e.g. ["SAFETYNET_RESULT_INVALID"].
    SafetyNet safetyNetContext = new SafetyNet.Builder().basic_integrity(preferences.isLastBasicIntegrity())
        .cts_profile_match(preferences.isLastCtsProfileMatch())
        .advice(Collections.singletonList(reason.name()))
        .build();

    eventSender.submitResult(safetyNetContext);
  }

  /**
   * Tracks an event that carries only a name and a severity, with no payload fields.
   */
  private void reportError(AnalyticsEvent.EventSeverity severity, String eventName) {
    Analytics el = eventPublisher;
    AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.builder();
    event.setSeverity(severity);
    event.setName(eventName);
    el.track(event.build());
  }

  /**
   * Diagnostic logging only; the payload may be null, so its verdict is logged only when present.
   */
  private void logResult(SafetyNetApi.AttestationResponse attestationResponse,
                         SafetyNetPayload safetyNetResponse,
                         Set<FailureReason> failureReasonSet) {
    logger.info("processSuccess attestationResponse={}", attestationResponse);
    logger.info("processSuccess safetyNetResponse={}", safetyNetResponse);

    if (safetyNetResponse != null) {
      logger.info("processSuccess getBasicIntegrity={}", safetyNetResponse.getBasicIntegrity());
    }

    logger.info("processSuccess failureReasonSet={}", failureReasonSet);
  }
}
