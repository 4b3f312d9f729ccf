package com.peltara.plugin.ui.security.internal.warning.notification;

import android.app.Application;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.warning.ui.ThreatIntents;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The security warning notification: lists the threats not yet ignored or resolved and opens the
 * threat warning screen when tapped.
 */
public class SecurityWarningNotification {

    public static final String TAG = "SecurityWarningNotification";

    private final Application application;
    private final SecurityWarningNotificationBuilder builder;
    private final ThreatRepository threatRepository;
    private final ThreatStringResolver stringResolver;
    private final NotificationChannelDescription channel;
    private final ThreatIntents threatIntents;

    public SecurityWarningNotification(Application application, SecurityWarningNotificationBuilder builder,
            ThreatRepository threatRepository, ThreatStringResolver stringResolver,
            NotificationChannelDescription channel, ThreatIntents threatIntents) {
        this.application = application;
        this.builder = builder;
        this.threatRepository = threatRepository;
        this.stringResolver = stringResolver;
        this.channel = channel;
        this.threatIntents = threatIntents;
    }

    /** The threats still to act on (ignored ones left out). */
    public Observable<List<SecurityResource>> observeThreats() {
        return threatRepository.getThreats(false);
    }

    /**
     * The notification for the current threats; completes empty when there are none.
     */
    public Observable<NotificationDescription> create() {
        return observeThreats()
                .first()
                .filter(threats -> !threats.isEmpty())
                .map(threats -> builder.build(TAG, names(threats), threatIntents.getPendingIntent(), channel));
    }

    /**
     * An app threat is named by its app; otherwise by the label of its threat category.
     */
    private List<String> names(List<SecurityResource> threats) {
        List<String> names = new ArrayList<>();
        for (SecurityResource threat : threats) {
            String name = threat.getDisplayName();
            if (name == null && threat.getThreat() != null) {
                name = stringResolver.labelForCategory(threat.getThreat());
            }
            names.add(name != null ? name : threat.getUri());
        }
        return names;
    }
}
