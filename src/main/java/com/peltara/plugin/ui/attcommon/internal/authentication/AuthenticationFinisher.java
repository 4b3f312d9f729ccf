package com.peltara.plugin.ui.attcommon.internal.authentication;

import k.p.a_2;

/**
 * Action used to close the authentication screen after a successful result.
 */
public interface AuthenticationFinisher extends a_2 {
}
