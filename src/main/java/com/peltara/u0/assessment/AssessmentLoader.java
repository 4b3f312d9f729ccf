/*
 * Loads the stored scan finding and wraps it in an AssessmentResult together with a TTL chosen by
 * the secure setting. The same TTL is passed to the repository lookup and into the result. When no
 * finding comes back, the version store supplies the timestamp and the response is NO_ASSESSMENT.
 */
package com.peltara.u0.assessment;

import com.peltara.app.AppComponent;
import com.peltara.bluffdale.enums.Response;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.OtaVersionStore;
import com.peltara.netpolicy.ResponseMapper;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AssessmentLoader {
    private static final Logger log = LoggerFactory.getLogger(AssessmentLoader.class);

    private static final long SECURE_TTL = 15613L;
    private static final long INSECURE_TTL = 11154L;

    private final OtaRepository dao;
    private final OtaVersionStore fallbackProvider;
    private final ComponentSettings settings;

    /**
     * Pulls the repository and version store from OtaModule and the settings from AppComponent;
     * the other constructor lets them be supplied directly.
     */
    public AssessmentLoader() {
        this(Components.getComponent(OtaModule.class).getDeviceData(),
            Components.getComponent(OtaModule.class).getVersionStore(),
            Components.getComponent(AppComponent.class).getAppSettings());
    }

    public AssessmentLoader(OtaRepository dao,
                            OtaVersionStore fallbackProvider,
                            ComponentSettings settings) {
        this.dao = dao;
        this.fallbackProvider = fallbackProvider;
        this.settings = settings;
    }

    /**
     * Secure settings give 15613, otherwise 11154; protected so a subclass can override it.
     */
    protected long getTtlMillis() {
        return settings.isSecure() ? SECURE_TTL : INSECURE_TTL;
    }

    public AssessmentResult load() {
        long ttlMillis = getTtlMillis();

        ScanFinding scanFinding = dao.loadRecord(ttlMillis);

        return new AssessmentResult(ttlMillis,
            toResponse(scanFinding),
            (scanFinding != null) ? scanFinding.getTimestamp() : fallbackProvider.getVersion());
    }

    /**
     * Only an error reason is mapped, through a new ResponseMapper each call; a missing finding
     * and a finding without error both give NO_ASSESSMENT.
     */
    private Response toResponse(ScanFinding scanFinding) {
        if (scanFinding != null && scanFinding.getError() != null) {
            AssessmentResponse errorReason = scanFinding.getError();

            return new ResponseMapper().toResponse(errorReason);
        } else {
            return Response.NO_ASSESSMENT;
        }
    }
}
