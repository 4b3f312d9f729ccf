/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.results.model;

public interface ScanResult {}
