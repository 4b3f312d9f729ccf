package com.peltara.threatinfo.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.peltara.apk.ScannableResource;
import com.peltara.app.core.device.PackageInspector;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ThreatEvent;
import com.peltara.events3.ThreatRepository;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.scan.util.PackageHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dagger.Lazy;
import rx.Observable;

/**
 * Loads the stored threats and builds what the threat screens display for each: the app's label,
 * version and icon when the threat is an installed app, else the stored name and the default icon.
 */
public class ThreatDisplayInfoPresenter implements com.peltara.threat.ui.security.details.ThreatRepository {
    private static final Logger LOG = LoggerFactory.getLogger(ThreatDisplayInfoPresenter.class);

    private final ThreatRepository threatRepository;
    private final AppIconLoader iconLoader;
    private final RelativeTimeFormatter timeFormatter;
    private final Lazy<PackageHelper> packageHelper;
    private final Observable<ThreatEvent> threatEvents;

    /**
     * The security controller and the package inspector are accepted but not kept.
     */
    public ThreatDisplayInfoPresenter(ThreatRepository threatRepository, AppSecurityController securityController,
                                      PackageInspector packageInspector, AppIconLoader iconLoader,
                                      RelativeTimeFormatter timeFormatter, Lazy<PackageHelper> packageHelper,
                                      Observable<ThreatEvent> threatEvents) {
        this.threatRepository = threatRepository;
        this.iconLoader = iconLoader;
        this.timeFormatter = timeFormatter;
        this.packageHelper = packageHelper;
        this.threatEvents = threatEvents;
    }

    @Override
    public Observable<List<SecurityResource>> getThreats(final boolean showIgnored) {
        return threatEvents.map(event -> (Void) null)
                .startWith((Void) null)
                .map(ignored -> loadThreats(showIgnored));
    }

    private List<SecurityResource> loadThreats(boolean showIgnored) {
        List<SecurityResource> threats = new ArrayList<>();
        // The store also keeps scanned resources that are not threats.
        for (SecurityResource threat : threatRepository.findAllThreats()) {
            if (threat.isThreat() && showIgnored == threat.isIgnored()) {
                threats.add(threat);
            }
        }
        return threats;
    }

    @Override
    public Observable<ThreatDisplayInfo> getThreatInfo(final SecurityResource threat) {
        return Observable.fromCallable(() -> buildInfo(threat));
    }

    private ThreatDisplayInfo buildInfo(SecurityResource threat) {
        Date detectedAt = threat.getDetectedAt();
        String detectedTimeAgo = detectedAt == null ? null : timeFormatter.formatRelativeToNow(detectedAt.getTime());
        ScannableResource app = null;
        String packageName = threat.getPackageName();
        if (packageName != null) {
            try {
                app = packageHelper.get().getAppModel(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                LOG.debug("Threat app {} is not installed", packageName);
            }
        }
        if (app == null) {
            return ThreatDisplayInfo.create(threat, threat.getName(), null, detectedTimeAgo,
                    iconLoader.getDefaultIcon(), null, null);
        }
        FileResource apkFile = null;
        try {
            apkFile = new FileResource(app.getApkPaths().get(0));
        } catch (IOException | IndexOutOfBoundsException e) {
            LOG.warn("Unable to open the apk of {}", packageName, e);
        }
        Drawable icon = iconLoader.getIconOrDefault(threat.getUri());
        return ThreatDisplayInfo.create(threat, app.getLabel(), app.getVersion(), detectedTimeAgo, icon, app, apkFile);
    }
}
