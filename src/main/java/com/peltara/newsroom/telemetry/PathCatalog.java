/*
 * Supplies a list of filesystem paths, taken from the device data's file list when that list has
 * entries and from a built-in table otherwise. The list is filled on the first getPaths call and
 * cached in the paths field. Every later call returns the same contents, so later changes to the
 * policy's files are not seen. Callers get an unmodifiable view of that cache.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Provider for paths to fingerprint. Paths come from one of two sources: a
 * policy-supplied list, or a fallback list that is simply hard-coded
 *
 */
public class PathCatalog {

  private static final Logger logger = LoggerFactory.getLogger(PathCatalog.class);

  /**
   * Equals 600,000 milliseconds.
   */
  public static final long TEN_MINUTES_MS = TimeUnit.MILLISECONDS.convert
    (10, TimeUnit.MINUTES);
  /**
   * Default set of paths, used when the policy supplies none.
   */
  private static final char[][] FALLBACK_PATHS = {
          {'/', 's', 'y', 's', 't', 'e', 'm'},
          {'/', 'd', 'a', 't', 'a', '/', 'l', 'o', 'c', 'a', 'l', '/',
                  't', 'm', 'p'},
          {'/', 's', 'b', 'i', 'n'},
          {'/', 's', 'b', 'i', 'n', '/', '.', 'c', 'o', 'r', 'e', '/', 'i', 'm',
                  'g'},
          {'/', 's', 'b', 'i', 'n', '/', '.', 'c', 'o', 'r', 'e', '/', 'i', 'm',
                  'g', '/', '.', 'c', 'o', 'r', 'e'},
          {'/', 's', 'b', 'i', 'n',
                  '/', 'm', 'a', 'g', 'i', 's', 'k'},
          {'/', 's', 'y', 's', 't', 'e', 'm',
                  '/', 'b', 'i', 'n', '/', 'm', 'a', 'g', 'i', 's', 'k'},
          {'/', 's', 'u'},
          {'/', 'r', 'o', 'o', 't'},
          {'/', 'v', 'e', 'n', 'd', 'o', 'r'},
          {'/', 'm', 'a', 'g', 'i', 's', 'k'},
          {'/', 'd', 'a', 't', 'a', '/', 'l', 'o', 'c', 'a', 'l', '/', 'x',
                  'b', 'i', 'n'},
          {'/', 'd', 'a', 't', 'a', '/', 'l', 'o', 'c', 'a', 'l', '/', 'b',
                  'i', 'n'},
          {'/', 'd', 'a', 't', 'a', '/', 'x', 'p', 'o', 's', 'e', 'd'},
          {'/', 't', 'e', 'g', 'r', 'a', 'k', '/', 'b', 'i', 'n'},
          {'/', 'b', 'i', 'n'},
          {'/', 'd', 'a', 't', 'a', '/', 'b', 'i', 'n'},
          {'/', 'd', 'a', 't', 'a', '/', 'l', 'p'},
          {'/', 'm', 'a', '/', 's', 'u'},
          {'/', 'd', 'e', 'v', '/', '.', 'f', 'l', 'a', 's', 'h', 'f', 'i', 'r',
                  'e'}
  };

  /**
   * Source of the policy file list, read only while the cache is empty.
   */
  private OtaRepository policy;
  /**
   * Starts empty and is filled once by getPaths.
   */
  private List<String> paths;

  /**
   * Fetches the device data from the OtaModule component, so that component must be available when
   * this constructor runs.
   */
  public PathCatalog () {
    this(Components.getComponent(OtaModule.class).getDeviceData());
  }

  /**
   * Returns a list of paths.  With preference, returns the list supplied by
   * the policy.  If there is no policy, a fallback list is returned.
   */
  public List<String> getPaths() {
    // The fallback table is non-empty, and a policy list is used only when it is non-empty. Either
    // way the fill leaves entries behind, so this branch runs at most once per instance.
    if (paths.isEmpty()) {
      List<File> files = policy.getFiles();
      // A null list and an empty list both select the built-in table.
      if (files == null || files.isEmpty()) {
        logger.info("[newsroom] reading from hard-coded values");
        // Each char array becomes one path string, added in table order.
        for (char[] e : FALLBACK_PATHS) {
          paths.add(new String(e));
        }
      }
      else {
        logger.info("[newsroom] reading from policy");
        for (File file : files) {
          // getPath returns the path as the File was built, without resolving it to an absolute or
          // canonical form.
          paths.add(file.getPath());
        }
      }
    }
    // The view reflects the cached list but rejects changes from callers.
    return Collections.unmodifiableList(paths);
  }

  /**
   * Takes the repository directly instead of looking it up through Components.
   */
  PathCatalog(OtaRepository policy) {
    this.policy = policy;
    paths = new ArrayList<String>();
  }
}
