package com.peltara.appcoreui.ui.view.security.event.card.scanning;

import com.peltara.plugin.ui.common.security.event.list.item.threatevent.scanresult.ScanningProgressPresenter;

import dagger.MembersInjector;

public abstract class ScanningProgressEventCardMembersInjector implements MembersInjector<ScanningProgressEventCard> {
    public static void injectScanningState(ScanningProgressEventCard instance, ScanningProgressPresenter scanningProgressState) {
        // Stores the presenter in the card's field, which must stay accessible from this package.
        instance.presenter = scanningProgressState;
    }}
