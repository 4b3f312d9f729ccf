/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.source;

public interface ScanSource {}
