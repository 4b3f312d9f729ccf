package com.peltara.plugin.notifications.internal.sticky;

import com.peltara.plugin.notifications.NotificationService;

/**
 * Holds the {@link NotificationService} handed out by {@link NotificationServiceFactory}.
 */
public class NotificationServiceHolder {

    private final NotificationService service;

    public NotificationServiceHolder(NotificationService service) {
        this.service = service;
    }

    /**
     * Package-private, so only this package reads it; NotificationServiceFactory rejects a null
     * service.
     */
    NotificationService getService() {
        return service;
    }
}
