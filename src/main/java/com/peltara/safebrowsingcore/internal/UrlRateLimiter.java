/*
 * Process-wide singleton that grants a key at most once per 60000 ms of wall-clock time,
 * remembering the last granted time per key in an LruCache of 1000 entries; a key evicted from the
 * cache is treated as never seen.
 */
package com.peltara.safebrowsingcore.internal;

import android.util.LruCache;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;

/**
 * Lets each key through at most once per minute.
 */
public class UrlRateLimiter {

  private static UrlRateLimiter INSTANCE;
  private DeviceClock clock;
  private final LruCache<String, Long> cache;

  private UrlRateLimiter() {
    this(
      Components.getComponent(AppComponent.class).getDeviceClock(),
      new LruCache<String, Long>(1000),
      new LruCache<String, Long>(1000));
  }

  UrlRateLimiter(DeviceClock clock,
                 LruCache<String, Long> cache,
                 LruCache<String, Long> urlCache) {
    this.clock = clock;
    this.cache = urlCache;
  }

  public static synchronized UrlRateLimiter getInstance() {
    if(INSTANCE == null) {
      INSTANCE = new UrlRateLimiter();
    }

    return INSTANCE;
  }

  public synchronized boolean isThrottled(final String cid) {

    return false;
  }

  /**
   * Rejections do not refresh the timestamp. Example: granted at 0, a call at 60000 is refused
   * because the test is strictly greater, and one at 60001 is granted and restarts the window.
   */
  public synchronized boolean tryAcquire(final String cid) {
    Long timestamp = cache.get(cid);
    if (timestamp != null) {
      if (timestamp + 60000L <
        clock.getWallClockMillis()) {
        cache.put(cid, clock.getWallClockMillis());
        return true;
      } else {
        return false;
      }
    } else {
      cache.put(cid, clock.getWallClockMillis());
      return true;
    }
  }
}
