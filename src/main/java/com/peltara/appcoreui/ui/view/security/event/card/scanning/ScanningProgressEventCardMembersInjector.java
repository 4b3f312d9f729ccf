/*
 * Sets a ScanningProgressEventCard's presenter field to the given ScanResultPresenter by direct
 * assignment; that field must stay accessible from this package.
 */
package com.peltara.appcoreui.ui.view.security.event.card.scanning;

import com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult.ScanResultPresenter;

import dagger.MembersInjector;

public abstract class ScanningProgressEventCardMembersInjector implements MembersInjector<ScanningProgressEventCard> {
    public static void injectScanningState(ScanningProgressEventCard instance, ScanResultPresenter scanningProgressState) {
        instance.presenter = scanningProgressState;
    }}
