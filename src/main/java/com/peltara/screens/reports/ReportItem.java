/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.reports;

public interface ReportItem {}
