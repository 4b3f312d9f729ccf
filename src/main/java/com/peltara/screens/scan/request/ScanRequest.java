/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.request;

public interface ScanRequest {}
