/*
 * Supplies the GroupMembership used by SettingsFactory, built by InvariantGroup.of with false.
 */
package com.peltara.provider.settings;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;

public class SettingsModule {
  GroupMembership provideSettings() {
      return InvariantGroup.of(false);
  }
}
