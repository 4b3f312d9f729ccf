package com.peltara.app.threat.info.ui;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.events3.ThreatRepository;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;

import rx.Observable;

/**
 * Looks up stored resources by URI and what the threat cards display for them. The resources come
 * from the threat store; the display info (label, version, icon, apk) is built by the threat
 * details repository.
 */
public class ThreatInfoRepository {
    private final ThreatRepository threatRepository;
    private final com.peltara.threat.ui.security.details.ThreatRepository displayInfoRepository;

    public ThreatInfoRepository(ThreatRepository threatRepository,
            com.peltara.threat.ui.security.details.ThreatRepository displayInfoRepository) {
        this.threatRepository = threatRepository;
        this.displayInfoRepository = displayInfoRepository;
    }

    /**
     * The stored resource with the given URI, or null when the store has none.
     */
    public SecurityResource getSecurityResource(String resourceUri) {
        return threatRepository.findThreatByPackage(resourceUri);
    }

    /**
     * Emits the display info of the resource with the given URI, or a single null when the store
     * has no such resource.
     */
    public Observable<ThreatDisplayInfo> getThreatInfo(final String uri) {
        return Observable.fromCallable(() -> getSecurityResource(uri))
                .flatMap(resource -> resource == null
                        ? Observable.<ThreatDisplayInfo>just(null)
                        : displayInfoRepository.getThreatInfo(resource));
    }

    /**
     * Emits the display info of each stored app without findings, one after the other, built
     * only as far as the subscriber takes them.
     */
    public Observable<ThreatDisplayInfo> getSafeApps() {
        return Observable.defer(() -> Observable.from(threatRepository.findAllThreats()))
                .filter(resource -> resource != null && resource.getPackageName() != null
                        && resource.getFinding() == null)
                .concatMap(displayInfoRepository::getThreatInfo);
    }
}
