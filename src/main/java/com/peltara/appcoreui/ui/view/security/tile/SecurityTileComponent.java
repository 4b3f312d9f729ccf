package com.peltara.appcoreui.ui.view.security.tile;

import com.peltara.component.ComponentBuilder;

/**
 * SecurityTileComponent allows for injection of a {@link SecurityTile}
 * instance.
 */
public interface SecurityTileComponent {
  /**
   * Fills in SecurityTile's fields.
   */
  void inject(SecurityTile tile);

  interface Builder extends ComponentBuilder<SecurityTileComponent> {
    /**
     * The module supplies the tile itself as SchedulerConfig.
     */
    Builder setModule(SecurityTileModule module);
  }
}
