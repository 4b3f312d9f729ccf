/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.options;

public interface ScanOption {}
