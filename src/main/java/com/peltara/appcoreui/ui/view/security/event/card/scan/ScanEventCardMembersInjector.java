/*
 * Sets a ScanEventCard's presenter field to the given ScanPresenter by direct assignment, so the
 * field must remain visible here.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scan;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan.ScanPresenter;

import dagger.MembersInjector;

public abstract class ScanEventCardMembersInjector implements MembersInjector<ScanEventCard> {
    public static void injectScanState(ScanEventCard instance, ScanPresenter scanPresenter) {
        instance.presenter = scanPresenter;
    }
}
