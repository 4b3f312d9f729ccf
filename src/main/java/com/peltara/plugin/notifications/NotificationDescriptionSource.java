package com.peltara.plugin.notifications;

import java.util.List;

/**
 * Consumers treat each emitted list as the whole set to show.
 */
public interface NotificationDescriptionSource {

  /**
   * Emits a snapshot of notifications to show.
   *
   * @return notifications to show
   */
  rx.Observable<List<NotificationDescription>> descriptions();
}
