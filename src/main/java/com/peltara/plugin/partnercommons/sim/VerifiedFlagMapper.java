/*
 * Stateless singleton mapping function that calls HeManager.asBoolean on the flag and returns the
 * same flag unchanged.
 */
package com.peltara.plugin.partnercommons.sim;

import rx.functions.Func1;

public final class VerifiedFlagMapper implements Func1<Boolean, Boolean> {
  public static final VerifiedFlagMapper INSTANCE = new VerifiedFlagMapper();

  private VerifiedFlagMapper() {}

  @Override
  public final Boolean call(Boolean flag) {
    HeManager.asBoolean(flag);
    return flag;
  }
}
