/*
 * Runs one root detection check through a bound service and hands its results to an
 * IsolatedProcessResultHandler. start queues a ConnectTask that binds the service when the
 * ISOLATED_PROCESS_MOUNT_POINT_MAGISK rule is enabled. onServiceConnected then registers a logger
 * callback, so the service's log lines reach this class's slf4j logger, and queues a DetectionTask
 * that calls detect, reports the result and unbinds. stop unregisters the logger and queues a
 * DisconnectTask that unbinds and signals onStopped. All tasks go through one executor, so with
 * the default single-thread executor they run one at a time in submission order.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.components.Components;
import com.peltara.os.FeatureFlag;
import com.peltara.os.OsComponent;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetection2.RootDetectionRule;
import com.peltara.rootdetection2.RootDetectionRule.DetectionType;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IsolatedProcessRootDetector implements RootDetector, ServiceConnection {
   private static final String TAG = IsolatedProcessRootDetector.class.getName();
   private final Context context;
   private final ExecutorService executor;
   private final EventLogger eventLogger;
   private final IsolatedProcessResultHandler callback;
   private final OtaRuleRepository otaRuleRepository;
   private final Logger logger;
   private final FeatureFlag featureFlags;
   /**
    * Set in onServiceConnected and cleared in onServiceDisconnected; it stays null until a
    * connection is delivered.
    */
   private IIsolatedProcessRootDetectionService remoteService = null;
   /**
    * A Stub living in this process. Passed to register, it lets the remote side call log here; the
    * same instance is later passed to unregister.
    */
   private IIsolatedProcessRootDetectionLogger remoteLogger = new IIsolatedProcessRootDetectionLogger.Stub() {
      @Override
      public void log(int level, String message) throws RemoteException {
         // Levels follow the android.util.Log priorities (3 = DEBUG, 4 = INFO, 5 = WARN)
         switch(level) {
         case 3:
            IsolatedProcessRootDetector.this.logger.debug(message);
            break;
         case 4:
            IsolatedProcessRootDetector.this.logger.info(message);
            break;
         case 5:
            IsolatedProcessRootDetector.this.logger.warn(message);
            break;
         // Any level outside 3 to 5, for example 2 or 6, is logged as an error.
         default:
            IsolatedProcessRootDetector.this.logger.error(message);
         }

      }
   };

   public IsolatedProcessRootDetector(Context context, OtaRuleRepository otaRuleRepository) {
      // Wires up a single-thread executor whose threads are named after TAG, plus the event logger
      // and feature flag taken from Components. The package-private constructor below takes each
      // of these directly.
      this(context, Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG)), otaRuleRepository, Components.getComponent(Component.class).getEventLogger(), new IsolatedProcessResultHandler(context), LoggerFactory.getLogger(IsolatedProcessRootDetector.class), Components.getComponent(OsComponent.class).featureFlag());
   }

   IsolatedProcessRootDetector(Context context, ExecutorService executor, OtaRuleRepository otaRuleRepository, EventLogger eventLogger, IsolatedProcessResultHandler callback, Logger logger, FeatureFlag featureFlags) {
      this.context = context;
      this.executor = executor;
      this.eventLogger = eventLogger;
      this.callback = callback;
      this.otaRuleRepository = otaRuleRepository;
      this.logger = logger;
      this.featureFlags = featureFlags;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      this.eventLogger.logEvent("isolated.process.service.connected");
      this.logger.debug("[root-detection] connected to remote process");
      // When the service runs in another process, this yields a Proxy around the binder.
      this.remoteService = IIsolatedProcessRootDetectionService.Stub.asInterface(binder);

      try {
         // A failed registration is ignored, so detection still runs but remote log lines are not
         // received.
         this.remoteService.register(this.remoteLogger);
      } catch (RemoteException e) {
         ;
      }

      // Queues detection on the executor rather than running it inside this callback.
      this.runDetection(this.remoteService);
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      this.eventLogger.logEvent("isolated.process.service.disconnected");
      this.logger.info("[root-detection] disconnected from remote process");
      // Only the field is cleared here; nothing unbinds the service or notifies the handler.
      this.remoteService = null;
   }

   @Override
   public void stop() {
      // Reads the field once, so the null check and the unregister call see the same reference
      // even if onServiceDisconnected clears the field in between.
      IIsolatedProcessRootDetectionService remoteService = this.remoteService;
      if(remoteService != null) {
         try {
            remoteService.unregister(this.remoteLogger);
         } catch (RemoteException e) {
            ;
         }
      }

      // Queued behind any pending connect or detection task, so with a single-thread executor the
      // unbind runs after them.
      this.executor.submit(new IsolatedProcessRootDetector.DisconnectTask(this.context, this, this.callback, this.logger));
   }

   @Override
   public void start() {
      // Binding happens on the executor, not on the caller's thread, and the rule check there
      // decides whether binding happens at all.
      this.executor.submit(new IsolatedProcessRootDetector.ConnectTask(this.context, this, this.otaRuleRepository, this.logger, this.callback));
   }

   private void runDetection(IIsolatedProcessRootDetectionService service) {
      this.executor.submit(new IsolatedProcessRootDetector.DetectionTask(this.context, service, this.callback, this, this.otaRuleRepository, this.eventLogger, this.logger, this.featureFlags));
   }

   /**
    * Binds with serviceConnection, which is the detector itself, so the detector's connection
    * callbacks drive the rest of the run.
    */
   static class ConnectTask implements Runnable {
      private Context context;
      private ServiceConnection serviceConnection;
      private OtaRuleRepository ruleRepository;
      private Logger logger;
      private final IsolatedProcessResultHandler callback;

      ConnectTask(Context context, ServiceConnection serviceConnection, OtaRuleRepository ruleRepository, Logger logger, IsolatedProcessResultHandler callback) {
         this.context = context;
         this.serviceConnection = serviceConnection;
         this.ruleRepository = ruleRepository;
         this.logger = logger;
         this.callback = callback;
      }

      /**
       * A false return from bindService is only logged, and in that case no result reaches the
       * handler.
       */
      void connect() {
         this.logger.debug("[root-detection] connecting to remote process");
         // flag 1 is Context.BIND_AUTO_CREATE
         if(!this.context.bindService(new Intent(this.context, IsolatedProcessRootDetectionService.class), this.serviceConnection, 1)) {
            this.logger.error("[root-detection] failed to bind to remote process");
         }

      }

      @Override
      public void run() {
         // A missing or disabled rule skips binding entirely and reports an empty map instead of a
         // result.
         RootDetectionRule rule = this.ruleRepository.getRule(DetectionType.ISOLATED_PROCESS_MOUNT_POINT_MAGISK);
         if(rule != null && rule.isEnabled()) {
            this.connect();
         } else {
            this.callback.handleResults(Collections.emptyMap());
         }

      }
   }

   /**
    * Keeps the service reference captured when the connection arrived, so it goes on using it even
    * if the detector's field is cleared later.
    */
   static class DetectionTask implements Runnable {
      private final Context context;
      private final IIsolatedProcessRootDetectionService service;
      private final IsolatedProcessResultHandler callback;
      private final ServiceConnection serviceConnection;
      private final OtaRuleRepository ruleRepository;
      private final EventLogger eventLogger;
      private final Logger logger;
      private final FeatureFlag featureFlag;

      DetectionTask(Context context, IIsolatedProcessRootDetectionService service, IsolatedProcessResultHandler callback, ServiceConnection serviceConnection, OtaRuleRepository ruleRepository, EventLogger eventLogger, Logger logger, FeatureFlag featureFlag) {
         this.context = context;
         this.service = service;
         this.callback = callback;
         this.serviceConnection = serviceConnection;
         this.ruleRepository = ruleRepository;
         this.eventLogger = eventLogger;
         this.logger = logger;
         this.featureFlag = featureFlag;
      }

      private void disconnect() {
         this.logger.debug("[root-detection] disconnecting from remote process");
         this.context.unbindService(this.serviceConnection);
      }

      @Override
      public void run() {
         try {
            // Reads the rule again, so a rule disabled between connecting and detecting yields an
            // empty map rather than a remote call.
            RootDetectionRule rule = this.ruleRepository.getRule(DetectionType.ISOLATED_PROCESS_MOUNT_POINT_MAGISK);
            if(rule != null && rule.isEnabled()) {
               // The feature flag's current state becomes the enabled argument the service
               // receives.
               String result = this.service.detect(this.featureFlag.isEnabled());
               HashMap<Long, String> results = new HashMap<>();
               // A null or empty result leaves the map empty. For example, a result "found" with
               // assessment id 42 becomes {42="found"}.
               if(result != null && !result.isEmpty()) {
                  results.put(rule.getAssessmentId(), result);
               }

               this.callback.handleResults(results);
            } else {
               this.callback.handleResults(Collections.emptyMap());
            }
         } catch (RemoteException e) {
            // On a RemoteException the handler receives no results; the failure is only logged and
            // recorded as an event.
            this.eventLogger.logEvent("isolated.process.communication.failed");
            this.logger.error("[root-detection] communication with remote process failed :", e);
         } finally {
            // Unbinds after every attempt, whether results were reported or the call failed.
            this.disconnect();
         }
      }
   }

   /**
    * The final step of stop(): it unbinds and then tells the handler that stopping has finished.
    */
   static class DisconnectTask implements Runnable {
      private Context context;
      private ServiceConnection serviceConnection;
      private IsolatedProcessResultHandler callback;
      private Logger logger;

      DisconnectTask(Context context, ServiceConnection serviceConnection, IsolatedProcessResultHandler callback, Logger logger) {
         this.context = context;
         this.serviceConnection = serviceConnection;
         this.callback = callback;
         this.logger = logger;
      }

      @Override
      public void run() {
         this.logger.debug("[root-detection] disconnecting from remote process");
         // Unlike DetectionTask.disconnect, this step tolerates a connection that is already
         // unbound.
         try {
            this.context.unbindService(this.serviceConnection);
         } catch (IllegalArgumentException e) {
            // Nothing is bound, for example after a detection already unbound.
            this.logger.debug("[root-detection] remote process was not bound");
         }
         // Runs only after the unbind attempt, on the executor thread.
         this.callback.onStopped();
      }
   }
}
