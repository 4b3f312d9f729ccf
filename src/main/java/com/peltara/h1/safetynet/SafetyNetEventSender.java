/*
 * Turns each SafetyNet result into listener notifications and, when the basic-integrity state
 * flips, into one firmware event sent through the event sink. submitResult queues results on an
 * executor, where processResult reports the basic-integrity and CTS statuses plus an overall
 * secure flag. A GUID kept in SafetyNetPrefs marks an open detection. A false verdict with no GUID
 * sends an AnomalousFirmwareEvent and stores its GUID; a true verdict with a GUID sends a
 * NormalizedFirmwareEvent carrying that GUID and clears it. Detection events take their assessment
 * id and client response from the OTA rule repository.
 */
package com.peltara.h1.safetynet;

import android.content.Context;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.app.AppComponent;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.NormalizedFirmwareEvent;
import com.peltara.bluffdale.messages.security.SafetyNet;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.OtaVersionStore;
import com.peltara.safetynet.SafetyNetCheckListener;
import com.peltara.safetynet.SafetyNetStatus;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.policy.sections.FirmwareRulesPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class SafetyNetEventSender {

  private static final Logger logger = LoggerFactory.getLogger(SafetyNetEventSender.class);
  /**
   * Names the executor's worker thread in the default wiring.
   */
  private static final String tag = SafetyNetEventSender.class.getSimpleName();

  /**
   * Single-threaded in the default wiring, so results are processed one by one in submission
   * order.
   */
  private final ExecutorService executor;

  private final SafetyNetNotifier listenerRegistry;

  private final MetronEventSender eventSink;

  /**
   * Holds the GUID of the open detection event, which processResult checks to decide which event,
   * if any, to send.
   */
  private final SafetyNetPrefs state;

  /**
   * Supplies the firmware rules used to find the assessment id, and the stored finding that sets
   * the client response.
   */
  private final OtaRepository ruleRepository;

  private final OtaVersionStore clientPolicy;

  private final ComponentSettings debugSettings;

  private static SafetyNetEventSender instance;

  /**
   * Lazily creates one shared instance; the context from the first call is used, and contexts
   * passed later are ignored.
   */
  synchronized static SafetyNetEventSender getInstance(Context ctx) {
    if (instance == null) {
      instance = new SafetyNetEventSender(ctx);
    }

    return instance;
  }

  /**
   * Takes every collaborator explicitly; the private constructor below supplies defaults,
   * including a single-thread executor.
   */
  SafetyNetEventSender(ExecutorService executor,
                       SafetyNetNotifier dispatcher,
                       SafetyNetPrefs state,
                       MetronEventSender eventSink,
                       OtaRepository ruleRepository,
                       OtaVersionStore clientPolicy,
                       ComponentSettings debugSettings) {
    this.executor = executor;
    this.listenerRegistry = dispatcher;
    this.eventSink = eventSink;
    this.state = state;
    this.ruleRepository = ruleRepository;
    this.clientPolicy = clientPolicy;
    this.debugSettings = debugSettings;
  }

  private SafetyNetEventSender(Context ctx) {
    this(Executors.newSingleThreadExecutor(new NamedThreadFactory(tag)),
        new SafetyNetNotifier(),
        new SafetyNetPrefs(ctx),
        Components.getComponent(MetronComponent.class).getRestComponent(),
        Components.getComponent(OtaModule.class).getDeviceData(),
        Components.getComponent(OtaModule.class).getVersionStore(),
        Components.getComponent(AppComponent.class).getAppSettings());
  }

  /**
   * A null verdict counts as true, so a result without basic integrity can close an open detection
   * but never opens one.
   */
  private boolean isBasicIntegrityTrue(SafetyNet safetyNet) {
    Boolean basicIntegrity = safetyNet.basic_integrity;
    return basicIntegrity == null || basicIntegrity;
  }

  /**
   * Each notification uses a fresh dispatcher from the registry. Both statuses carry the same
   * advice list, and their secure flags are the raw verdicts, which may be null; onSecure gets the
   * null-as-true value instead.
   */
  private void publishIntegrityStatus(SafetyNet safetyNet) {

    SafetyNetCheckListener dispatcher = listenerRegistry.newDispatcher();
    SafetyNetStatus.StatusBuilder basicIntegrity = SafetyNetStatus.builder();
    basicIntegrity.setCategory(SafetyNetStatus.SafetyNetCategory.SAFETYNET_BASIC_INTEGRITY);
    basicIntegrity.setResults(safetyNet.advice);
    basicIntegrity.setSecure(safetyNet.basic_integrity);
    dispatcher.onThreat(basicIntegrity.build());

    SafetyNetCheckListener ctsProfileMatch = listenerRegistry.newDispatcher();
    SafetyNetStatus.StatusBuilder ctsMatch = SafetyNetStatus.builder();
    ctsMatch.setCategory(SafetyNetStatus.SafetyNetCategory.SAFETYNET_CTS);
    ctsMatch.setResults(safetyNet.advice);
    ctsMatch.setSecure(safetyNet.cts_profile_match);
    ctsProfileMatch.onThreat(ctsMatch.build());
    // report the overall secure state, derived from basic integrity
    listenerRegistry.newDispatcher().onSecure(isBasicIntegrityTrue(safetyNet));
  }

  /**
   * Queues the result on the single-threaded executor so results are processed one at a time.
   */
  synchronized void submitResult(SafetyNet result) {
    this.executor.submit(new Runnable() {
      @Override
      public void run() {
        processResult(result);
      }
    });
  }

  /**
   * Listeners are notified on every result, but a firmware event is sent only when the state
   * changes. For example, results false, false, true send a detection, then nothing, then a
   * remediation carrying the detection's GUID.
   */
  synchronized void processResult(SafetyNet safetyNet) {
    logger.info(
        "[SafetyNet] process valid SafetyNet context, isSecure={}",
        isBasicIntegrityTrue(safetyNet));
    logger.info(
        "[SafetyNet] process valid SafetyNet context, isSafetyNetEventActive={}",
        state.hasEventGuid());
    publishIntegrityStatus(safetyNet);
    if (state.hasEventGuid() && isBasicIntegrityTrue(safetyNet)) {
      logger.info("[SafetyNet] calling sendSafetyNetRemediationEvent");
      sendRemediationEvent();
    } else if (!state.hasEventGuid() && !isBasicIntegrityTrue(safetyNet)) {
      logger.info("[SafetyNet] calling sendSafetyNetDetectionEvent");
      sendDetectionEvent(safetyNet);
    } else {
      logger.info(
          "[SafetyNet] calling neither sendSafetyNetDetectionEvent" + " nor "
              + "sendSafetyNetRemediationEvent");
    }
  }

  /**
   * Goes through the same queue, so it is processed after any result already waiting; with an open
   * detection it triggers the remediation event.
   */
  void publishRemediation() {
    logger.debug("publishSafetyNetRemediation enter");

    SafetyNet safetyNetContext = new SafetyNet.Builder()
        .basic_integrity(true)
        .cts_profile_match(true)
        .advice(Collections.<String> emptyList())
        .build();

    submitResult(safetyNetContext);
  }

  private void sendRemediationEvent() {
    NormalizedFirmwareEvent.Builder safetyNetRemediation = new NormalizedFirmwareEvent.Builder();

    safetyNetRemediation.event_id(0L);
    // Reuses the GUID stored by sendDetectionEvent, so both events carry the same identifier.
    safetyNetRemediation.event_guid(state.getEventGuid());
    safetyNetRemediation.timestamp(DateUtils.formatUtcIso8601(new Date()));

    eventSink.send(safetyNetRemediation.build());

    // Clearing the GUID after sending closes the detection; the next false basic integrity opens a
    // new one.
    state.setEventGuid(null);

    logger.info("[SafetyNet] sendSafetyNetRemediationEvent sent NormalizedFirmwareEvent");
  }

  private void sendDetectionEvent(SafetyNet safetyNet) {
    AnomalousFirmwareEvent.Builder safetyNetDetection =
        new AnomalousFirmwareEvent.Builder();

    safetyNetDetection.detected_signals(
        Collections.singletonList(AnomalousFirmwareSignal.SAFETY_NET));
    safetyNetDetection.signal_count(1L);

    AnomalousFirmwareEvent.Context.Builder context =
        new AnomalousFirmwareEvent.Context.Builder();

    // The whole SafetyNet message, including its advice list, is attached as the event context.
    context.safety_net(safetyNet);

    safetyNetDetection.context(context.build());
    safetyNetDetection.event_classification(AnomalousFirmwareClassification.JAILBREAK);

    safetyNetDetection.event_id(0L);
    safetyNetDetection.event_guid(UUID.randomUUID().toString());
    safetyNetDetection.timestamp(DateUtils.formatUtcIso8601(new Date()));

    // the client response is derived from the assessment the event is reported under
    safetyNetDetection.assessment_id(findSafetyNetRuleId());
    // Reads back the builder's assessment_id field, so that field must be set on the line before.
    safetyNetDetection.client_response(
        responseForAssessment(safetyNetDetection.assessment_id));

    safetyNetDetection.client_policy_version(clientPolicy.getVersion());

    AnomalousFirmwareEvent event = safetyNetDetection.build();

    eventSink.send(event);

    // The GUID is stored only after the send, so that a later true result can send the matching
    // remediation event.
    state.setEventGuid(event.event_guid);

    logger.info("[SafetyNet] sendSafetyNetDetectionEvent sent AnomalousFirmwareEvent");
  }

  /**
   * A missing record becomes NONE, which responseForRisk maps to NO_ACTION.
   */
  private Response responseForAssessment(long assessmentId) {
    ScanFinding record = ruleRepository.loadRecord(assessmentId);
    AssessmentResponse response = (record == null) ? AssessmentResponse.NONE : record
        .getError();

    return responseForRisk(response);
  }

  /**
   * Maps the four matching levels one to one; any other value, including NONE and null, gives
   * NO_ACTION.
   */
  private Response responseForRisk(AssessmentResponse risk) {
    if (risk == AssessmentResponse.ALERT) {
      return Response.ALERT;
    }
    if (risk == AssessmentResponse.MONITOR) {
      return Response.MONITOR;
    }
    if (risk == AssessmentResponse.REMOVE) {
      return Response.REMOVE;
    }
    if (risk == AssessmentResponse.UPDATE) {
      return Response.UPDATE;
    }
    return Response.NO_ACTION;
  }

  /**
   * Fallback assessment id used when no matching rule is found or no rule list is available; the
   * value chosen depends on debugSettings.isSecure().
   */
  private long defaultAssessmentId() {
    return debugSettings.isSecure() ? 15668L : 11142L;
  }

  /**
   * Returns the priority of the first matching rule as the assessment id. A null rule list goes
   * straight to the fallback without a warning, while a list with no match logs a warning first.
   */
  private long findSafetyNetRuleId() {
    List<FirmwareRulesPolicy.FirmwareRule> rules = ruleRepository.getSources();

    if (rules != null) {
      for (FirmwareRulesPolicy.FirmwareRule rule : rules) {
        // rule type 6 is the SafetyNet rule
        if (rule.getRuleId() == 6) {
          return rule.getPriority();
        }
      }
      logger.warn(
          "[SafetyNet] unable to find SafetyNet rule in the OTA file. Safety net should be "
              + "disabled");
    }

    return defaultAssessmentId();
  }
}
