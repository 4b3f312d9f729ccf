/*
 * Empty marker interface; ReportFeature, ReportScreen and ScanFeature extend it.
 */
package com.peltara.screens.feature;

public interface Feature {}
