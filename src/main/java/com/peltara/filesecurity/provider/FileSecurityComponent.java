/*
 * Component that hands out the StatusCheck, besides whatever ApplicationProvider declares.
 */
package com.peltara.filesecurity.provider;

import com.peltara.components.ApplicationProvider;

public interface FileSecurityComponent extends ApplicationProvider {

  StatusCheck getStatusCheck();
}
