/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.presentation;

public interface ScanTracker {}
