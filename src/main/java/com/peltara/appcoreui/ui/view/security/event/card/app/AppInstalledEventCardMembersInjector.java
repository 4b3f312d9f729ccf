/*
 * Assigns an AppInstalledHandler to an AppInstalledEventCard by writing its handler field
 * directly; that field must stay reachable from this package.
 */
package com.peltara.appcoreui.ui.view.security.event.card.app;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled.AppInstalledHandler;

import dagger.MembersInjector;

public abstract class AppInstalledEventCardMembersInjector implements MembersInjector<AppInstalledEventCard> {
    public static void injectCardState(AppInstalledEventCard instance, AppInstalledHandler handler) {
        instance.handler = handler;
    }
}
