/*
 * Typed no-argument action that finishes authentication.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import rx.functions.Action0;

public interface AuthenticationFinisher extends Action0 {
}
