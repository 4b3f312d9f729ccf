/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.sources;

public interface ReportSource {}
