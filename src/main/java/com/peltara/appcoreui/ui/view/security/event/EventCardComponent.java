package com.peltara.appcoreui.ui.view.security.event;

import com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.app.AppInstalledEventCardModule;
import com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.scan.ScanEventCardModule;
import com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCardInjector;
import com.peltara.appcoreui.ui.view.security.event.card.scanning.ScanningProgressEventCardModule;
import com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCard;
import com.peltara.appcoreui.ui.view.security.event.card.threat.ThreatEventCardModule;
import com.peltara.component.ComponentBuilder;

/**
 * Component of one event of the security timeline (built with its {@link EventCardModule}), and the
 * maker of its cards' components.
 */
public interface EventCardComponent {

    void inject(EventItemViewHolder holder);

    ScanningProgressEventCardInjector scanningProgressCard(ScanningProgressEventCardModule module);

    CardInjector<ScanEventCard> scanCard(ScanEventCardModule module);

    CardInjector<AppInstalledEventCard> appInstalledCard(AppInstalledEventCardModule module);

    CardInjector<ThreatEventCard> threatCard(ThreatEventCardModule module);

    /** Injects one card. */
    interface CardInjector<T> {
        void inject(T card);
    }

    interface Builder extends ComponentBuilder<EventCardComponent> {
        Builder module(EventCardModule module);
    }
}
