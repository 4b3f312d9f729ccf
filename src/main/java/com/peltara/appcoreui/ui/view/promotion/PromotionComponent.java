/*
 * Fills a PromotionActivity's injected fields via inject. Its builder takes the
 * PromotionActivityModule that supplies that activity's bindings.
 */
package com.peltara.appcoreui.ui.view.promotion;

import com.peltara.component.ComponentBuilder;

public interface PromotionComponent {

    void inject(PromotionActivity activity);

    interface PromotionComponentBuilder extends ComponentBuilder<PromotionComponent>
    {
        PromotionComponentBuilder module(PromotionActivityModule module);
    }
}
