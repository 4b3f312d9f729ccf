/*
 * Rendering surface that StatusPresenter drives. The presenter sets image resource ids and
 * visibility flags and then calls refresh(), calls the show methods for result animations and
 * reads getAnimationTicks() as a timing source.
 */
package com.peltara.plugin.ui.common.home.status.presenter;

import rx.Observable;

public interface StatusView {

    Observable<Void> getAnimationTicks();

    void setForegroundImage(int imageId);

    void setPhoneContentImage(int imageId);

    void setPulseImage(int imageId);

    void setScanningDotsVisible(boolean visible);

    void setPulseVisible(boolean visible);

    void setPhoneContentVisible(boolean visible);

    void refresh();

    void showNoThreats();

    void showScanning();

    void showAdvisory();

    void showMalware();

    void hidePhoneContent();

    void showPhoneContent();

}
