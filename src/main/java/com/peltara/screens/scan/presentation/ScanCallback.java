/*
 * Empty interface with no callbacks to implement yet.
 */
package com.peltara.screens.scan.presentation;

public interface ScanCallback {}
