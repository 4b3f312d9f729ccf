/*
 * Drives a StatusView from a ScanStatusRelay. start() subscribes to the relay's streams and then
 * paints the current state, and stop() drops those subscriptions. A state change swaps the
 * foreground, phone-content and pulse images and the scanning-dots and pulse visibility through
 * applyState. The scan-enabled and advisory-visible streams toggle phone-content visibility on
 * their own. A last-scan-time stream waits for an animation tick, delays it and then plays the
 * result animation for whatever state is current. state and phoneContentVisible are shared by all
 * these callbacks.
 */
package com.peltara.plugin.ui.common.home.status.presenter;

import com.peltara.plugin.ui.common.scan.ScanStatusRelay;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class StatusPresenter {

    private final StatusView view;
    private final StatusImages content;
    private final ScanStatusRelay stateSource;
    private final Scheduler scheduler;

    private final CompositeSubscription subscriptions;

    /**
     * Starts as WELCOME, so start() paints the welcome images unless a subscription callback has
     * already replaced the state.
     */
    private ScanStatusRelay.ScanState state = ScanStatusRelay.ScanState.WELCOME;
    /**
     * Written by applyState, setPhoneContentVisible and the advisory callback, and the last writer
     * wins. applyState overwrites it for every state except WELCOME.
     */
    private boolean phoneContentVisible = true;

    public StatusPresenter(StatusView view, StatusImages content,
                           ScanStatusRelay stateSource, Scheduler scheduler) {
        this.view = view;
        this.content = content;
        this.stateSource = stateSource;
        this.scheduler = scheduler;
        this.subscriptions = new CompositeSubscription();
    }

    /**
     * Subscribes first, then paints the current state once. Calling start twice without stop adds
     * a second set of subscriptions to the same composite.
     */
    public void start() {
        subscribe();
        applyState();
    }

    /**
     * State and scan-enabled updates run on whatever thread the relay's observables emit on. Only
     * the last-scan chain is moved onto scheduler.
     */
    void subscribe() {
        subscriptions.add(stateSource.getState().subscribe(
                newState -> setState(newState)));

        subscriptions.add(stateSource.getScanEnabled().subscribe(
                scanEnabled -> setPhoneContentVisible(scanEnabled.booleanValue())));

        // With flatMap, each lastScanTime value starts its own inner stream that takes one
        // animation tick and delays it by lastScanTime milliseconds on scheduler; a value of 1500
        // fires 1.5 s after the next tick. Earlier inner streams keep running, so two quick values
        // produce two result animations.
        subscriptions.add(stateSource.getLastScanTime()
                .flatMap(lastScanTime ->
                        view.getAnimationTicks()
                                .take(1)
                                .delay(lastScanTime, TimeUnit.MILLISECONDS, scheduler))
                .observeOn(scheduler)
                .subscribe(consumed -> {
                    // state is read when the delayed tick arrives, not when lastScanTime was
                    // emitted. WELCOME and OFF match no case and show nothing.
                    switch (state) {
                        case NO_THREATS:
                            view.showNoThreats();
                            break;
                        case MALWARE_FOUND:
                            view.showMalware();
                            break;
                        case HAS_ADVISORY:
                            view.showAdvisory();
                            break;
                        case SCANNING:
                            view.showScanning();
                            break;
                    }
                }));



        // Updates the view and the flag without calling refresh, unlike setPhoneContentVisible.
        subscriptions.add(stateSource.getAdvisoryVisible().subscribe(
                visible -> {
                    if (visible) {
                        view.showPhoneContent();
                        phoneContentVisible = true;
                    } else {
                        view.hidePhoneContent();
                        phoneContentVisible = false;
                    }
                }));
    }

    /**
     * clear() unsubscribes every contained subscription and leaves the composite usable, so
     * start() can run again after stop().
     */
    public void stop() {
        subscriptions.clear();
    }

    /**
     * Every case sets the foreground and phone-content images and the dots and pulse flags. Only
     * the three result states set a pulse image, so WELCOME, OFF and SCANNING keep the previous
     * pulse image behind a hidden pulse. The visibility push and refresh at the end run for every
     * state.
     */
    private void applyState() {
        final int foregroundImage;
        final int phoneContentImage;

        switch (state) {
            case WELCOME:
                foregroundImage = content.getDefaultForegroundImage();
                phoneContentImage = content.getDefaultPhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                view.setScanningDotsVisible(false);
                view.setPulseVisible(false);
                break;
            case HAS_ADVISORY:
                foregroundImage = content.getAdvisoryForegroundImage();
                phoneContentImage = content.getAdvisoryPhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                view.setPulseImage(content.getAdvisoryPulseImage());
                phoneContentVisible = true;
                view.setScanningDotsVisible(false);
                view.setPulseVisible(true);
                break;
            case MALWARE_FOUND:
                foregroundImage = content.getMalwareForegroundImage();
                phoneContentImage = content.getMalwarePhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                view.setPulseImage(content.getMalwarePulseImage());
                phoneContentVisible = true;
                view.setScanningDotsVisible(false);
                view.setPulseVisible(true);
                break;
            case NO_THREATS:
                foregroundImage = content.getNoThreatsForegroundImage();
                phoneContentImage = content.getNoThreatsPhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                view.setPulseImage(content.getNoThreatsPulseImage());
                phoneContentVisible = true;
                view.setScanningDotsVisible(false);
                view.setPulseVisible(true);
                break;
            case OFF:
                foregroundImage = content.getOffForegroundImage();
                phoneContentImage = content.getOffPhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                phoneContentVisible = true;
                view.setScanningDotsVisible(false);
                view.setPulseVisible(false);
                break;
            // SCANNING reuses the default images, hides phone content and shows only the scanning
            // dots.
            case SCANNING:
                foregroundImage = content.getDefaultForegroundImage();
                phoneContentImage = content.getDefaultPhoneContentImage();
                view.setForegroundImage(foregroundImage);
                view.setPhoneContentImage(phoneContentImage);
                phoneContentVisible = false;
                view.setScanningDotsVisible(true);
                view.setPulseVisible(false);
                break;
        }

        view.setPhoneContentVisible(phoneContentVisible);
        view.refresh();
    }

    /**
     * A null state makes the switch in applyState throw NullPointerException, because a Java
     * switch on an enum dereferences the value.
     */
    public void setState(ScanStatusRelay.ScanState state) {
        this.state = state;
        applyState();
    }

    /**
     * Only pushes visibility and refreshes. The next setState may overwrite the flag.
     */
    public void setPhoneContentVisible(boolean visible) {
        phoneContentVisible = visible;
        view.setPhoneContentVisible(phoneContentVisible);
        view.refresh();
    }

}
