/*
 * Stores security resources in the SQLite table scannable_resource, one row per uri, and builds
 * its schema and migrations. Static methods create the table and run the upgrade steps, in an
 * order in which each step expects the columns left by the steps before it. Instance methods reach
 * the database through SecurityStore.getInstance().getDatabase(). They turn filter arguments into
 * SQL, wrap the raw Cursor in a ResourceCursor and read it into SecurityResource lists before
 * closing it. Reads log failures and return null, an empty list or NONE rather than throwing.
 */
package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ResourceDataTable {
  private static final Logger logger = LoggerFactory.getLogger(ResourceDataTable.class);

  /**
   * Nothing runs unless newVersion is greater than oldVersion. Cases have no break, so a start
   * version runs its own step and every later one: from 3 it runs the created_at rebuild, the
   * display_name, assessment, guid and install-intent column steps, and the final check; from 9
   * only the check runs. An oldVersion with no case label runs no step.
   */
  public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    if (newVersion > oldVersion) {
      // each upgrade step falls through to the following ones
      switch (oldVersion) {
        case 1:
        case 2:
          rebuildTable(db);
        case 3:
          rebuildTableWithCreatedAt(db);
        case 4:
          addDisplayNameColumn(db);
        case 5:
          addAssessmentColumns(db);
        case 6:
          addGuidColumn(db);
        case 7:
          addInstallIntentTimestampColumn(db);
        case 9:
          ensureInstallIntentTimestampColumn(db);
          break;
      }
    }
  }

  /**
   * The DROP has no IF EXISTS, so the table must already exist. Every stored row is lost, and
   * createTable then builds the current schema from scratch.
   */
  static void recreateTable(SQLiteDatabase db) {
    String sql;
    sql = "DROP TABLE scannable_resource;";
    db.execSQL(sql);
    createTable(db);
  }

  /**
   * Returns null after logging if the query fails. The caller owns the cursor and must close it.
   */
  private static ResourceCursor selectAll(SQLiteDatabase db) {

    try {
      String sql;
      sql = "SELECT * FROM scannable_resource";
      return new ResourceCursor(db.rawQuery(sql, null));
    } catch (Exception e) {
      logger.warn("ResourceDataTable error", e);
    }
    return null;
  }

  /**
   * Builds the current schema by creating the first-version table and then running each upgrade
   * step in order, skipping only the final column check. A failed CREATE is logged and the steps
   * still run on whatever table exists.
   */
  public static void createTable(SQLiteDatabase database) {
    try {
      createResourceTable(database);
    } catch (SQLException e) {
      logger.error("Couldn't create Table", e);
    }
    rebuildTable(database);
    rebuildTableWithCreatedAt(database);
    addDisplayNameColumn(database);
    addAssessmentColumns(database);
    addGuidColumn(database);
    addInstallIntentTimestampColumn(database);
  }

  /**
   * The copy uses SELECT *, so the old table must have exactly the five columns uri, hash, data,
   * ignored and ota_version in that order. Copied rows get fresh _id values from AUTOINCREMENT.
   * The UNIQUE constraint on uri makes the insert fail if two rows share a uri.
   */
  private static void rebuildTable(SQLiteDatabase database) {
    String tempTableName = "tempResourceDataTable";
    // Drops any temp table left by an earlier run, so the CREATE below does not fail.
    String dropSql = "DROP TABLE IF EXISTS " + tempTableName + ";";
    database.execSQL(dropSql);
    String createTempTableSql = "CREATE TABLE " + tempTableName + " (uri"
      + " TEXT UNIQUE NOT NULL   , hash TEXT NOT NULL, data"
      + " TEXT NOT NULL ,ignored INTEGER DEFAULT 0,"
      + "ota_version INTEGER NOT NULL, _id"
      + " INTEGER PRIMARY KEY AUTOINCREMENT);";
    database.execSQL(createTempTableSql);
    String insertSql = "INSERT INTO " + tempTableName
      + " (uri, hash, data, ignored, ota_version) SELECT * FROM scannable_resource"
      + ";";
    database.execSQL(insertSql);
    String dropOldSql = "DROP TABLE scannable_resource;";
    database.execSQL(dropOldSql);
    String alterSql = "ALTER TABLE " + tempTableName + " RENAME TO "
      + "scannable_resource;";
    database.execSQL(alterSql);
  }

  /**
   * Expects six columns ending in _id, the layout rebuildTable leaves. Copied rows keep their _id,
   * and created_at takes its default, the UTC time of the migration as ISO-8601 text, not the time
   * the row was first stored.
   */
  private static void rebuildTableWithCreatedAt(SQLiteDatabase database) {
    String tempTableName = "tempResourceDataTable2";
    String dropSql = "DROP TABLE IF EXISTS " + tempTableName + ";";
    database.execSQL(dropSql);
    String createTempTableSql = "CREATE TABLE " + tempTableName + " (uri"
      + " TEXT UNIQUE NOT NULL   , hash TEXT NOT NULL, data"
      + " TEXT NOT NULL ,ignored INTEGER DEFAULT 0,"
      + "ota_version INTEGER NOT NULL, _id"
      + " INTEGER PRIMARY KEY AUTOINCREMENT, created_at"
      + " TEXT DEFAULT (strftime('%Y-%m-%dT%H:%M:%SZ', 'now')));";
    database.execSQL(createTempTableSql);
    String insertSql = "INSERT INTO " + tempTableName
      + " (uri, hash, data, ignored, ota_version, _id) SELECT * FROM "
      + "scannable_resource;";
    database.execSQL(insertSql);
    String dropOldSql = "DROP TABLE scannable_resource;";
    database.execSQL(dropOldSql);
    String alterSql = "ALTER TABLE " + tempTableName + " RENAME TO "
      + "scannable_resource;";
    database.execSQL(alterSql);
  }

  /**
   * Throws if display_name already exists, because this step has no catch.
   */
  private static void addDisplayNameColumn(SQLiteDatabase database) {
    String sql = "ALTER TABLE scannable_resource ADD COLUMN "
      + "display_name TEXT;";
    database.execSQL(sql);
  }

  /**
   * After adding the two columns, it rewrites each stored resource through
   * replaceResourceInDatabase, which writes all the values ResourceCursor.toContentValues builds
   * for it. Null entries from the read are skipped.
   */
  private static void addAssessmentColumns(SQLiteDatabase database) {
    String sql = "ALTER TABLE scannable_resource ADD COLUMN "
      + "assessment_type INTEGER;";
    database.execSQL(sql);
    sql = "ALTER TABLE scannable_resource ADD COLUMN "
      + "severity INTEGER;";
    database.execSQL(sql);
    for (SecurityResource securityResource : getAllResources(database)) {
      if (securityResource == null) {
        continue;
      }
      replaceResourceInDatabase(securityResource, database);
    }
  }

  /**
   * The catch turns a failed ALTER, for example on a column that already exists, into a log entry,
   * so later steps still run.
   */
  private static void addGuidColumn(SQLiteDatabase database) {
    try {
      String sql = "ALTER TABLE scannable_resource ADD COLUMN "
        + "guid TEXT;";
      database.execSQL(sql);
    } catch (Exception e) {
      logger.error("ResourceDataTable could not add column", e);
    }
  }

  static void addInstallIntentTimestampColumn(SQLiteDatabase database) {
    try {
      String sql = "ALTER TABLE scannable_resource ADD COLUMN "
        + "install_intent_observed_timestamp TEXT;";
      database.execSQL(sql);
    } catch (Exception e) {
      logger.error("ResourceDataTable could not add column", e);
    }
  }

  static void ensureInstallIntentTimestampColumn(SQLiteDatabase database) {
    String column = "install_intent_observed_timestamp";
    if (!columnExists(database, column)) {
      logger.info("Column {} is missing to ResourceDataTable. Altering table.", column);
      addInstallIntentTimestampColumn(database);
    }
  }

  SecurityResource getResourceByUri(String uri) {
    SQLiteDatabase securityDatabase = SecurityStore.getInstance().getDatabase();
    return queryResourceByUri(uri, securityDatabase);
  }

  /**
   * If more than one row matches, the count is logged and readFirst still returns a single
   * resource. Any exception yields null, and the finally block closes the cursor on every path.
   */
  private SecurityResource queryResourceByUri(String uri, SQLiteDatabase readableDatabase) {
    ResourceCursor resourceCursor = null;
    try {
      String sql;
      sql = "select * from scannable_resource where uri=?";
      resourceCursor = new ResourceCursor(readableDatabase.rawQuery(sql, new String[] {uri}));
      if (resourceCursor.getCount() > 1) {
        logger.error("{} entries found in resource data table for a given Uri", resourceCursor.getCount());
      }
      return resourceCursor.readFirst();
    } catch (Exception e) {
      logger.error("ResourceDataTable error", e);

    } finally {
      closeCursor(resourceCursor);
    }

    return null;
  }

  /**
   * Gives an empty list rather than null when the query fails. The cursor is closed even if
   * readAll throws.
   */
  static List<SecurityResource> getAllResources(SQLiteDatabase database) {
    ResourceCursor cursor = null;
    try {
      cursor = selectAll(database);
      if (cursor != null) {
        return cursor.readAll();
      }
      return new ArrayList<SecurityResource>();
    } finally {
      closeCursor(cursor);
    }
  }

  /**
   * DatabaseUtils.sqlEscapeString wraps the hash in single quotes and doubles any quote inside it.
   * The caller must close the returned cursor, and null means the query failed.
   */
  private ResourceCursor queryByHash(String hash) {
    try {
      SQLiteDatabase readableDatabase = SecurityStore.getInstance().getDatabase();
      String sql = "SELECT * FROM scannable_resource WHERE hash="
        + DatabaseUtils.sqlEscapeString(hash);
      return new ResourceCursor(readableDatabase.rawQuery(sql, null));
    } catch (Exception e) {
      logger.warn("ResourceDataTable error", e);
    }
    return null;
  }

  /**
   * Schema of the first version, keyed on uri and without an _id column. The upgrade steps then
   * bring it to the current layout.
   */
  private static void createResourceTable(SQLiteDatabase database) {
    String sql = "CREATE TABLE scannable_resource ("
      + "uri TEXT NOT NULL   , hash TEXT NOT NULL, "
      + "data TEXT NOT NULL ,ignored"
      + " INTEGER DEFAULT 0,ota_version INTEGER NOT NULL, PRIMARY KEY ("
      + "uri));";
    database.execSQL(sql);
  }

  static boolean columnExists(SQLiteDatabase database, String columnName) {
    Cursor cursor = database.rawQuery("PRAGMA table_info(scannable_resource)", null);
    cursor.moveToFirst();
    String privateColumnName;
    do {
      privateColumnName = cursor.getString(1);
      if (columnName.equals(privateColumnName)) {
        cursor.close();
        return true;
      }
    } while (cursor.moveToNext());
    cursor.close();
    return false;
  }

  /**
   * Returns null when the query failed but an empty list when it ran and found nothing, so callers
   * must handle both.
   */
  List<SecurityResource> getResourcesByHash(String hash) {
    AbstractCursorReader cursor = queryByHash(hash);
    if (cursor != null) {
      List<SecurityResource> resource = cursor.readAll();
      cursor.close();
      return resource;
    }
    return null;
  }

  /**
   * Each non-null filter adds one condition. The flag tells appendWhere whether a WHERE already
   * exists. With all three set it gives "SELECT * FROM scannable_resource WHERE assessment_type =
   * <code> AND severity >= <level> AND ignored = 1". The severity filter keeps rows at or above
   * the given level.
   */
  private ResourceCursor queryFiltered(SQLiteDatabase readableDatabase, RiskCategory riskCategory,
                                       ScanFinding.Severity severity, Boolean ignoredState) {
    try {
      String fullQuery = "SELECT * FROM scannable_resource";
      boolean isWhereSet = false;
      if (riskCategory != null) {
        final String category = "assessment_type = " + riskCategory.getCode();
        fullQuery = appendWhere(fullQuery, category, isWhereSet);
        isWhereSet = true;
      }

      if (severity != null) {
        String maxSeverity = "severity >= " + severity.getLevel();
        fullQuery = appendWhere(fullQuery, maxSeverity, isWhereSet);
        isWhereSet = true;
      }

      // This is the last condition, so the flag is not updated after it.
      if (ignoredState != null) {
        String whereIgnored = "ignored = " + (ignoredState ? 1 : 0);
        fullQuery = appendWhere(fullQuery, whereIgnored, isWhereSet);
      }

      return new ResourceCursor(readableDatabase.rawQuery(fullQuery, null));
    } catch (Exception e) {
      logger.warn("ResourceDataTable error", e);
    }
    return null;
  }

  /**
   * A false flag adds " WHERE " and a true flag adds " AND ", so callers pass true once any
   * condition is in place.
   */
  private String appendWhere(String fullSelect, String condition, boolean isFirstCondition) {
    String query = fullSelect;
    if(!isFirstCondition) {
      query += " WHERE ";
    }else{
      query += " AND ";
    }

    query += condition;
    return query;
  }

  /**
   * The subquery finds the highest severity among rows with this category and ignored state, and
   * the outer query returns one such row. If no row matches, max() is NULL, the equality matches
   * nothing and the cursor is empty. A null riskCategory throws inside the try, which leads to a
   * log entry and a null return.
   */
  private ResourceCursor queryTopResource(SQLiteDatabase readableDatabase, RiskCategory riskCategory, boolean ignored) {
    try {
      String fullWhereCondition = " WHERE assessment_type = " + riskCategory.getCode()
              + " AND ignored = " + (ignored ? 1 : 0);
      String maxSeverity = "SELECT max(severity) FROM "
              + "scannable_resource" + fullWhereCondition;
      String fullSql = "SELECT * FROM scannable_resource" + fullWhereCondition +
              " AND severity = (" + maxSeverity + ") LIMIT 1;";
      return new ResourceCursor(readableDatabase.rawQuery(fullSql, null));
    } catch (Exception e) {
      logger.warn("ResourceDataTable error", e);
    }
    return null;
  }

  /**
   * Read the resources matching the given filters from the db
   *
   * @return a list of resources
   */
  List<SecurityResource> getResources(RiskCategory riskCategory, ScanFinding.Severity severity, Boolean ignoredState) {
    SQLiteDatabase securityDatabase = SecurityStore.getInstance().getDatabase();
    return queryResources(riskCategory, severity, ignoredState, securityDatabase);
  }

  /**
   * Starts from an empty list, so a failed query gives an empty result, not null.
   */
  private List<SecurityResource> queryResources(RiskCategory riskCategory, ScanFinding.Severity severity,
                                                Boolean ignoredState, SQLiteDatabase readableDatabase) {
    List<SecurityResource> resources = new ArrayList<>();
    ResourceCursor resourceCursor = null;
    try {
      resourceCursor = queryFiltered(readableDatabase, riskCategory, severity, ignoredState);
      if (resourceCursor != null) {
        resources = resourceCursor.readAll();
      }
    } catch (Exception e) {
      logger.error("ResourceDataTable error", e);
    } finally {
      closeCursor(resourceCursor);
    }
    return resources;
  }

  /**
   * Read the matching resources from the db, and count the number that match the given criteria
   *
   * @param ignoredState the state of the resource count (resources cannot be added to the count if the ignored state of the resource and the given ignored state differ)
   * @param threatType   - the threat type to filer by; may be null
   * @param severity     - the minimum severity to filer by; may be null
   * @return the number of resources that match the given criteria
   */
  int countResources(boolean ignoredState, RiskCategory riskCategory, ThreatType threatType, ScanFinding.Severity severity) {
    int count = 0;
    List<SecurityResource> resources = getResources(riskCategory, severity, ignoredState);
    for (SecurityResource resource : resources) {
      final ScanFinding scanFinding = resource.getScanFinding();
      if (scanFinding == null) {
        continue;
      }
      if ((severity == null) || resource.getSeverity(riskCategory).isAtLeast(severity)) {
        if (threatType != null) {
          ThreatType findingThreatType = scanFinding.getThreatType();
          if (findingThreatType == null || (threatType.isCanonical()
              ? !StringUtils.equals(threatType.getName(), findingThreatType.getName())
              : !threatType.equals(findingThreatType))) {
            continue;
          }
        }
        count++;
      }
    }

    return count;
  }

  /**
   * Saves or updates the resource into the database
   *
   * @param resource object to be updated to the database
   * @return true if the update was successful
   */
  boolean replaceResource(SecurityResource resource) {
    try {
      SQLiteDatabase securityDatabase = SecurityStore.getInstance().getDatabase();
      return replaceResourceInDatabase(resource, securityDatabase);
    } catch (Exception e) {
      logger.error("Couldn't replace resource", e);
    }
    return false;
  }

  /**
   * updateWithOnConflict returns the number of rows changed. Zero means no row has this uri, so
   * replace inserts one and returns its row id, or -1 on failure. More than one returns false
   * before setTransactionSuccessful, so endTransaction rolls the update back. An exception thrown
   * by the update leaves resultId at -1, giving false.
   */
  static boolean replaceResourceInDatabase(SecurityResource resource, SQLiteDatabase database) {
    ContentValues resourceContent = ResourceCursor.toContentValues(resource);
    long resultId = -1L;
    database.beginTransaction();
    try {
      resultId = database.updateWithOnConflict("scannable_resource",
        resourceContent,
        "uri=?",
        new String[]{resource.getUri()},
        SQLiteDatabase.CONFLICT_ABORT);
      if (resultId == 0) {
        resultId = database.replace("scannable_resource", null, resourceContent);
        logger.debug("Insert or Replace ResourceData for:" + resource.getUri() + " row id: " + resultId);
      } else if (resultId != 1) {
        logger.error("Tried to update ResourceData for:" + resource.getUri() + ", for multiple rows");
        return false;
      } else {
        logger.debug("Updated ResourceData for:" + resource.getUri());
      }
      database.setTransactionSuccessful();
    } catch (Exception e) {
      logger.warn("Couldn't save resource to DB", e);
    } finally {
      database.endTransaction();
    }
    return resultId != -1;
  }

  /**
   * Delete the resource from the db
   *
   * @param uri perform the delete on the matching uri
   * @return true if the resource was deleted
   */
  boolean deleteResource(String uri) {
    SQLiteDatabase securityDatabase = SecurityStore.getInstance().getDatabase();
    return deleteResourceFromDatabase(uri, securityDatabase);
  }

  /**
   * The uri is escaped inline instead of bound as an argument. BooleanUtils.toBoolean is true for
   * any non-zero count, and a failed delete leaves the count at 0 and gives false.
   */
  private boolean deleteResourceFromDatabase(String uri, SQLiteDatabase database) {
    int affectedRows = 0;
    try {
      String sql = "uri=" + DatabaseUtils.sqlEscapeString(uri);
      affectedRows = database.delete("scannable_resource", sql, null);
    } catch (Exception e) {
      logger.warn("Couldn't delete resource from DB", e);
    }
    return BooleanUtils.toBoolean(affectedRows);
  }

  ScanFinding.Severity getMaxSeverity(RiskCategory riskCategory) {
    SQLiteDatabase securityDatabase = SecurityStore.getInstance().getDatabase();
    return queryMaxSeverity(riskCategory, securityDatabase);
  }

  /**
   * Looks only at rows not marked ignored. It stays NONE when the query fails or no row matches,
   * and otherwise takes the severity of the single top row for this category.
   */
  private ScanFinding.Severity queryMaxSeverity(RiskCategory riskCategory, SQLiteDatabase readableDatabase) {
    AbstractCursorReader cursor = queryTopResource(readableDatabase, riskCategory, false /* not ignored */);
    ScanFinding.Severity maxSeverity = ScanFinding.Severity.NONE;
    if (cursor != null) {
      List<SecurityResource> resources = cursor.readAll();
      if (resources != null && resources.size() > 0) {
        maxSeverity = resources.get(0).getSeverity(riskCategory);
      }
      cursor.close();
    }
    return maxSeverity;
  }

  /**
   * Null-safe, because query helpers return null on failure and finally blocks call this on every
   * path.
   */
  private static void closeCursor(ResourceCursor resourceCursor) {
    if (resourceCursor != null) {
      resourceCursor.close();
    }
  }
}
