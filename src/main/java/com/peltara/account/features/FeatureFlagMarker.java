/*
 * Declares an empty marker interface with nothing to implement.
 */
package com.peltara.account.features;

public interface FeatureFlagMarker {}
