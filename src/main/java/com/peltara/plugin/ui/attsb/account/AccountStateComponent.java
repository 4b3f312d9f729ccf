/*
 * Extends ApplicationProvider and adds access to an EntitlerAccountStateChecker.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.components.ApplicationProvider;

public abstract interface AccountStateComponent
  extends ApplicationProvider
{
  public abstract EntitlerAccountStateChecker getAccountStateChecker();
}
