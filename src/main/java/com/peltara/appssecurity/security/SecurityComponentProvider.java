/*
 * Contract, extending ApplicationProvider, through which callers obtain seven security
 * collaborators: a rule set, scan listener, network settings, result handler, warning filter, scan
 * notifier and security status.
 */
package com.peltara.appssecurity.security;

import com.peltara.appssecurity.security.status.SecurityStatus;
import com.peltara.appssecurity.security.warning.WarningFilter;
import com.peltara.components.ApplicationProvider;
import com.peltara.scan.callback.NetworkSettings;
import com.peltara.scan.callback.RuleSet;
import com.peltara.scan.callback.ScanListener;
import com.peltara.scan.callback.ScanNotifier;
import com.peltara.scan.callback.ScanResultHandler;

public interface SecurityComponentProvider extends ApplicationProvider {

    RuleSet getRuleSet();

    /**
     * Accessor names here do not follow their return types; for example, getAppInfo returns a
     * ScanListener.
     */
    ScanListener getAppInfo();

    NetworkSettings getNetworkSettings();

    ScanResultHandler getProcessInfo();

    WarningFilter getWarnings();

    ScanNotifier getFileSystemInfo();

    SecurityStatus getSecurityStatus();

}
