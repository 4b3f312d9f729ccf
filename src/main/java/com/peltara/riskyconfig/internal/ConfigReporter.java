package com.peltara.riskyconfig.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.threat.ThreatRepository;
import com.peltara.threat.ThreatRepositoryProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports the device's security settings to the current listener: once on start, then every
 * period of the params (a period of 0 reports once). With local detection enabled, a report also
 * opens and resolves the config threats.
 */
class ConfigReporter {
    private static final Logger LOG = LoggerFactory.getLogger(ConfigReporter.class);

    private final Context context;
    private final ConfigStore store;
    private final ListenerHolder listenerHolder;
    private final Handler handler;
    private Runnable periodicReport;

    ConfigReporter(Context context) {
        this(context, new ConfigStore(context), new ListenerHolder(), new Handler(Looper.getMainLooper()));
    }

    ConfigReporter(Context context, ConfigStore store, ListenerHolder listenerHolder, Handler handler) {
        this.context = context;
        this.store = store;
        this.listenerHolder = listenerHolder;
        this.handler = handler;
    }

    /**
     * Reports now and, for a period above 0, again every period. A previous schedule is replaced.
     */
    synchronized void start(final RiskyConfigParams params) {
        if (periodicReport != null) {
            handler.removeCallbacks(periodicReport);
            periodicReport = null;
        }
        report(params);
        if (params.getPeriodInMs() > 0) {
            periodicReport = new Runnable() {
                @Override
                public void run() {
                    report(params);
                    handler.postDelayed(this, params.getPeriodInMs());
                }
            };
            handler.postDelayed(periodicReport, params.getPeriodInMs());
        }
    }

    void report(RiskyConfigParams params) {
        RiskyConfigStatus status;
        try {
            status = store.getStatus();
        } catch (RuntimeException e) {
            LOG.error("[RiskyConfig] Unable to read the device settings", e);
            return;
        }
        RiskyConfigListener listener = listenerHolder.getListener();
        listener.onStatusChanged(status);
        if (params.isEnableLocalDetection()) {
            ThreatRepository threats = new ThreatRepositoryProvider(context).getThreatRepository();
            new RiskyConfigThreatDetector(threats, threats, listener).checkStatus(status);
        }
    }
}
