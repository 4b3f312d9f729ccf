/*
 * Two-value enum; no behaviour is attached to either constant.
 */
package com.peltara.targeting.mode

enum class TargetingMode {
    LOOKOUT,

    TARGETED
}
