package com.peltara.securityevents.ui;

import com.peltara.plugin.ui.common.carousel.CarouselPage;

import java.util.List;

import k.p.a_2;

public interface SecurityEventsView {

    void showEmptyMessage(String message);

    /**
     * Two-part form of showEmptyMessage, taking the title and body separately as a_2 values
     * instead of one String.
     */
    void showEmptyMessage(a_2 title, a_2 body);

    void showMessage(String message);

    void showError(String message);

    void showCarousel(List<CarouselPage> pages);

    void showTitle(a_2 title);

    void showTitle(a_2 title, a_2 description);

    void showCount(int count);

    void setRetryAction(Runnable action);

    void setEmpty(boolean empty);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void hideCarousel();

    void hideError();


}
