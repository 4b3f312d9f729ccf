/*
 * Empty interface; implementers need provide no members.
 */
package com.peltara.screens.scan.details.model;

public interface ScanDetail {}
