/*
 * Empty interface with no members to implement.
 */
package com.peltara.screens.feature;

public interface FeatureCallback {}
