/*
 * Root detector that looks for TCP sockets owned by the bluetooth or mediaserver uid, driven by
 * rules from an OtaRuleRepository. start() logs an event and queues an InvestigateTask. The task
 * reads the rules and collects sockets from TcpSocketReader for each enabled rule of the two TCP
 * socket types. It groups them by the rule's assessment id and hands the map to TcpResultStore.
 * stop() queues the store's shutdown on the same executor, so with the public constructor's
 * single-thread executor it runs only after any earlier investigation has finished.
 */
package com.peltara.rootdetection.tcp;

import android.content.Context;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.components.Components;
import com.peltara.os.io.FileOpener;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetection2.RootDetectionRule;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpRootDetector implements RootDetector {
	
	private static final Logger LOG = LoggerFactory.getLogger(TcpRootDetector.class);
	
	private static final String TAG = TcpRootDetector.class.getName();
	
	/**
	 * start() and stop() reach resultStore only through tasks on this executor. With a single
	 * thread, storing and stopping therefore never overlap.
	 */
	private final ExecutorService executor;
	private final TcpResultStore resultStore;
	private final OtaRuleRepository processSource;
	private final EventLogger eventLogger;
	
    /**
     * Names the worker thread after the class and looks up the event logger through Components
     * when the detector is constructed.
     */
    public TcpRootDetector(Context context, OtaRuleRepository rules) {
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG)),
                new TcpResultStore(context),
                rules,
                Components.getComponent(Component.class).getEventLogger());
    }
    
    @Override
    public void start() {
    	eventLogger.logEvent("tcp.root.detection.investigate");
        // Each call submits a fresh InvestigateTask, so sockets from one run never mix into
        // another run's map.
        executor.submit(new InvestigateTask(resultStore, processSource));
    }

    @Override
    public void stop() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                resultStore.stop();
            }
        });
    }

    /**
     * The ordering between start() and stop() depends on the executor passed here. A
     * multi-threaded executor would let the stop task run alongside an investigation.
     */
    TcpRootDetector(final ExecutorService executor,
            final TcpResultStore resultStore,
            final OtaRuleRepository fileStore,
            EventLogger eventLogger) {
        this.executor = executor;
        this.resultStore = resultStore;
        this.processSource = fileStore;
        this.eventLogger = eventLogger;
    }
    
    static class InvestigateTask implements Runnable {
        
    	/**
    	 * Keyed by the rule's assessment id as it stands. The map lives for one run only, because
    	 * every start() builds a new task.
    	 */
    	private final Map<Long, List<InetSocket>> socketsByPid = new HashMap<>();

    	/**
    	 * The uid values that sockets owned by mediaserver and bluetooth are matched against.
    	 */
    	private static final char[] MEDIASERVER_UID_CHARS = new char[]{'1','0','1','3'};
    	private static final char[] BLUETOOTH_UID_CHARS = new char[]{'1','0','0','2'};

        private final TcpResultStore resultStore;
        private final OtaRuleRepository processSource;
        private final TcpSocketReader socketReader;
        
        InvestigateTask(final TcpResultStore results, final OtaRuleRepository processSource) {
            this(results, processSource, new TcpSocketReader(new FileOpener()));
        }
        
        InvestigateTask(final TcpResultStore results,
        		final OtaRuleRepository processSource,
        		final TcpSocketReader socketReader) {
            this.resultStore = results;
            this.processSource = processSource;
            this.socketReader = socketReader;
        } 
        
        /**
         * Reads all sockets afresh for each matching rule, so two rules of the same type each
         * trigger a full read of both proc files.
         */
        void collectSockets(final RootDetectionRule rule, final String uidString) {
            addMatchingSockets(rule, socketReader.readSockets(), uidString);
        }
        
        private void addMatchingSockets(final RootDetectionRule rule, final List<InetSocket> sockets, final String uidString) {
            for (InetSocket socket : sockets) {
            	// Exact string match on the socket's uid. A socket is added under several
            	// assessment ids when several rules match it.
            	if (socket.uid.equals(uidString)) {
            		List<InetSocket> matched =
            				socketsByPid.get(rule.getAssessmentId());
            		// The first match for an assessment id creates its list. The put below stores
            		// it, and re-putting an existing list changes nothing.
            		if (matched == null) {
            			matched = new ArrayList<InetSocket>();
            		}
            		matched.add(socket);
            		
            		socketsByPid.put(rule.getAssessmentId(), matched);
            	}
            }
        }

        @Override
        public void run() {
        	final List<RootDetectionRule> tcpRules = processSource.getRules();
        	
            // Disabled rules and rules of any other detection type are skipped. If none match, an
            // empty map is still stored.
            for (RootDetectionRule rule : tcpRules) {
                if (!rule.isEnabled()) {
                    continue;
                }

	        	if (rule.getDetectionType() == RootDetectionRule.DetectionType.TCP_SOCKET_BLUETOOTH_UID) {
	        		collectSockets(rule, new String(BLUETOOTH_UID_CHARS));
	        	} else if (rule.getDetectionType() == RootDetectionRule.DetectionType.TCP_SOCKET_MEDIASERVER_UID) {
	        		collectSockets(rule, new String(MEDIASERVER_UID_CHARS));
	        	}
            }
            // Runs once after all rules, on the executor thread.
            resultStore.store(socketsByPid);
        }
    }
}
