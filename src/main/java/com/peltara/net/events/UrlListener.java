/*
 * Callback given a URL event that answers with a string.
 */
package com.peltara.net.events;

import com.peltara.net.UrlEvent;

public abstract interface UrlListener {
  public abstract String onUrl(UrlEvent event);
}
