/*
 * Empty interface with no callbacks to implement yet.
 */
package com.peltara.screens.reports;

public interface ReportListener {}
