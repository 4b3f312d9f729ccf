/*
 * Maps each threat classification to the fixed integer Wire encodes for it. Declaration order does
 * not follow the numbers, so ordinal and getValue differ; for example ROOT_ENABLER has ordinal 2
 * but value 1.
 */
package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

public enum Classification implements ProtoEnum {
    UNKNOWN_RISKWARE(8999),
    RISKWARE(9000),
    ROOT_ENABLER(1),
    ADWARE(2003),
    CHARGEWARE(1008),
    DATA_LEAK(4),
    TROJAN(1001),
    WORM(1002),
    VIRUS(1003),
    EXPLOIT(1005),
    BACKDOOR(1006),
    BOT(1009),
    TOLL_FRAUD(1010),
    APP_DROPPER(1011),
    CLICK_FRAUD(1012),
    SPAM(1013),
    SPY(2001),
    SURVEILLANCE(2002),
    VULNERABILITY(3001),
    BLACKLISTED_APP(4001);

    private final int value;

    private Classification(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }
}
