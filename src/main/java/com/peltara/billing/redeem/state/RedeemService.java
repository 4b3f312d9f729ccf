/*
 * Starts redeeming a code, given the RedeemStatus.Source flow it came from.
 */
package com.peltara.billing.redeem.state;

public interface RedeemService {

    void redeem(String code, RedeemStatus.Source initialSource);

}
