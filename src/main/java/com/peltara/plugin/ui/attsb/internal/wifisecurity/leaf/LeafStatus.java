package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status.WiFiStatus;
import com.peltara.plugin.ui.common.carousel.CarouselPage;

import java.util.List;

/**
 * The Wi-Fi security leaf as its presenter drives it.
 */
public interface LeafStatus {

    void showStatus(WiFiStatus status);

    void showCards(List<CarouselPage> cards);
}
