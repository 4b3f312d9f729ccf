/*
 * Two-valued choice between finishing and not finishing, as returned by FinishPolicyResolver.
 */
package com.peltara.attsn.ui.policy;

public enum FinishPolicy {
    MUST_FINISH,
    MUST_NOT_FINISH
}
