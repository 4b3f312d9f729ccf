/*
 * Single-method contract for anything that reports a title string.
 */
package com.peltara.forcedupdate;

public interface Titled {
  String getTitle();
}
