/*
 * View contract for VpnToggleController: six setters are driven by applyState and four by bind and
 * its membership streams.
 */
package com.peltara.vpn.ui;

public interface VpnView {

    void setEnabled(boolean enabled);

    void showIcon(int state);

    void setChecked(boolean enabled);

    void showMessage(int state);

    void setPermissionVisible(boolean enabled);

    void setVisible(boolean enabled);

    void setLoading(boolean enabled);

    void setError(boolean enabled);

    void setNotified(boolean enabled);

    void setConnected(boolean enabled);
}
