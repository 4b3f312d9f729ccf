/*
 * Storage contract for a redeem code and two display flags, one of which has only a getter.
 */
package com.peltara.billing.redeem.state;

public interface RedeemStore {

    void clearRedeemCode();

    void setRedeemCode(String redeemCode);

    void setShowOnDashboard(boolean showOnDashboard);

    boolean isShowBlpDialog();

    boolean isShowOnDashboard();

    String getRedeemCode();
}
