package com.peltara.newsroom.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.androidcommons.util.Closeables;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

/**
 * Operations run one at a time: each closes the helper's shared database when it is done.
 */
public class SqliteNewsroomStore implements NewsroomStore{

  private final NewsroomDbHelper dbHelper;

  /**
   * A Matcher for matching URIs specified in the path argument to {@link com.peltara.newsroom.cache.SqliteNewsroomStore#load(URI)}
   * <p>
   * A URI matches if and only if its path segments begin with the path segments of the
   * matcher's URI.
   * </p>
   */
  private static class PathPrefixMatcher {

    /** The segments of the URI to match against */
    private final String[] segments;

    /**
     * Constructs a new PathPrefixMatcher
     *
     * @param uri the URI whose segments must prefix a matching URI
     */
    public PathPrefixMatcher(final URI uri) {
      segments = uri.toString().split("/");
    }

    /**
     * e.g. matcher "x/ab" matches "x/ab/c" but not "x/abc", which the LIKE prefix query also
     * returns.
     */
    public boolean matches(final String uri) {
      final String[] otherSegments = uri.split("/");
      if (segments.length > otherSegments.length) {
        return false;
      }
      for (int i = 0; i < segments.length; ++i) {
        if (!segments[i].equals(otherSegments[i])) {
          return false;
        }
      }
      return true;
    }
  }

  public SqliteNewsroomStore(Context c) {
    super();
    dbHelper = new NewsroomDbHelper(c);
  }

  @Override
  public synchronized void save(final UriBlobMap uriBlobMap) throws SQLiteException {
    SQLiteDatabase db = null;

    try {
      db = dbHelper.getWritableDatabase();
      // Each entry replaces any stored one for the same URI. There is no transaction, so if a
      // write fails partway, the earlier entries stay saved.
      for (final Map.Entry<URI, byte[]> entry : uriBlobMap.entrySet()) {
        final String uri = entry.getKey().toString();
        final byte[] profile = entry.getValue();
        CaseFile.insert(db, new CaseFile(null, uri, profile));
      }
    } finally {
      Closeables.closeQuietly(db);
    }

  }

  @Override public synchronized UriBlobMap load(final URI path) {
    UriBlobMap map = new UriBlobMap();
    PathPrefixMatcher matcher = new PathPrefixMatcher(path);

    SQLiteDatabase db = null;
    try {
      db = dbHelper.getReadableDatabase();

      // the LIKE query returns every entry whose URI starts with the path,
      // which may include entries that only share a partial segment
      final List<CaseFile> caseFiles = CaseFile.findByUriPrefix(db, path.toString());

      for (final CaseFile file : caseFiles) {
        // keep only entries whose path segments start with the requested ones
        if (matcher.matches(file.getUri())) {
          try {
            map.put(new URI(file.getUri()), file.getProfile());
          } catch (URISyntaxException e) {
            // entries with an invalid stored URI are skipped
          }
        }
      }
    } finally {
      Closeables.closeQuietly(db);
    }

    return map;
  }

  @Override public synchronized UriBlobMap loadUnder(final String path) {
    UriBlobMap map = new UriBlobMap();
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getReadableDatabase();
      // Only entries strictly below path with a ':' separator. path itself is not included.
      final List<CaseFile> caseFiles = CaseFile.findByUriChildren(db, path);

      for(final CaseFile file : caseFiles) {
        // URI.create throws IllegalArgumentException on an unparsable stored URI. load skips such
        // entries instead.
        map.put(URI.create(file.getUri()), file.getProfile());
      }
    } finally {
      Closeables.closeQuietly(db);
    }
    return map;
  }

  @Override
  public synchronized int countUnder(final String path) {
    SQLiteDatabase db = null;

    try {
      db = dbHelper.getReadableDatabase();
      return CaseFile.countByUriChildren(db, path);
    } finally {
      Closeables.closeQuietly(db);
    }

  }

    @Override public synchronized void delete(final URI path) {
    SQLiteDatabase db = null;
    try {
      db = dbHelper.getWritableDatabase();
      // Removes the exact URI only, and entries below it remain.
      CaseFile.deleteByUri(db, path.toString());
    } finally {
      Closeables.closeQuietly(db);
    }
  }

}
