package com.peltara.scan.callback;

/**
 * Whether app scanning is enabled for this device, and the membership groups it depends on.
 */
public interface ScanSettings {

    boolean isEligible();

    boolean isSecondAndFourthMember();

    boolean isFourthMember();

    boolean isFirstAndSecondMember();

    boolean isEnabled();
}
