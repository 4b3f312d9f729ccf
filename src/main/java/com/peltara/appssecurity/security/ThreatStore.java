/*
 * Reads and clears rows of the "threatstore" table in an SQLite file named by the caller. The
 * nested open helper creates the table at version 1 and reports any downgrade through the
 * EventReporter component. loadThreats turns each row into a ThreatEntry using the column order in
 * the columns array. Failures while clearing or loading are logged rather than thrown, so callers
 * get either nothing cleared or a possibly partial list. close2 opens the writable database in
 * order to close it, and finalize calls it.
 */
package com.peltara.appssecurity.security;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.components.Components;
import com.peltara.newsroom.EventReporter;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

/**
* The ThreatStore class loads and clears known security threats
* kept in the threatstore database.
*/
public class ThreatStore {
   private static final Logger log = LoggerFactory.getLogger(ThreatStore.class);

   private final ThreatStoreOpenHelper helper;
   /**
    * readRow reads these by position, so the order here must match its indexes 0 to 5.
    */
   private static final String[] columns = new String[] {
       "uri", "signer_hash", "ignore", "assessments", "assessment_type",
       "severity",
   };

   @Deprecated
   public ThreatStore(Context context, String fileName) {
       helper = new ThreatStoreOpenHelper(context, fileName);
   }

   static class ThreatStoreOpenHelper extends SQLiteOpenHelper {
       public ThreatStoreOpenHelper(Context context, String fileName) {
           super(context, fileName, null, 1);
       }

       @Override
       public void onCreate(SQLiteDatabase db) {
           // The ignore, assessment_type and severity columns are NOT NULL. uri is the primary
           // key, so each URI has at most one row.
           db.execSQL("CREATE TABLE threatstore (uri TEXT PRIMARY KEY NOT NULL, signer_hash TEXT, ignore INTEGER NOT NULL, assessments TEXT, assessment_type TEXT NOT NULL, severity TEXT NOT NULL);");
       }

       @Override
       public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       }

       @Override
       public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
           EventReporter component = Components.getComponent(EventReporter.class);
           // A downgrade only sends a report. The table is left as it is.
           component.getDatabaseReporter().report("IdentifiedThreatStoreDB", oldVersion, newVersion);
       }
   }

   public void clearThreats() {
       try {
           SQLiteDatabase db = openDatabase(true);
           // A null where clause deletes every row. Errors, including failing to open the
           // database, are only logged.
           db.delete("threatstore", null, null);
       } catch (Exception e) {
           log.error("Error clearing db", e);
       }
   }

   public void close2() {
       openDatabase(true).close();
   }

   public ArrayList<ThreatEntry> loadThreats() {
       ArrayList<ThreatEntry> result = new ArrayList<ThreatEntry>();
       Cursor cursor = null;
       try {
           SQLiteDatabase db = openDatabase(false);
           // The first argument asks for distinct rows, and the null selection returns the whole
           // table.
           cursor = db.query(true, "threatstore", columns, null, null, null, null, null, null);
           if (cursor != null) {
               while (cursor.moveToNext()) {
                   result.add(readRow(cursor));
               }
           }
       } catch (Exception e) {
           // A failure partway through keeps the entries already added. For example, a row whose
           // assessments text is empty fails in Long.parseLong, so the list holds only the rows
           // before it.
           log.error("Failed to load threat entries", e);
       } finally {
           closeCursor(cursor);
       }
       return result;
   }

   @Override
   protected void finalize() {
       // The writable database is opened here only to be closed.
       close2();
   }

   private ThreatEntry readRow(Cursor cursor) {
       // The uri column, index 0, is passed on as the entry's guid.
       String guid = cursor.getString(0);
       String signerHash = cursor.getString(1);
       boolean ignore = cursor.getInt(2) != 0;
       // Stored as comma-joined ids, so "12,7" parses to {12, 7}.
       String[] assessments = cursor.getString(3).split(",");
       long[] assessmentarr = new long[assessments.length];
       for (int i = 0; i < assessments.length; i++) {
           assessmentarr[i] = Long.parseLong(assessments[i]);
       }
       RiskCategory checkType = parseAssessmentType(cursor.getString(4));
       int severityLevel = cursor.getInt(5);
       // A category prefix that is neither S nor P gives a null category and NONE severity,
       // whatever the stored level.
       ScanFinding.Severity severity = checkType == null ? ScanFinding.Severity.NONE : new ScanFinding.Severity(severityLevel);
       return new ThreatEntry(guid, ignore, assessmentarr, signerHash, checkType, severity);
   }

   private SQLiteDatabase openDatabase(boolean forwrite) {
       if (forwrite) {
           return helper.getWritableDatabase();
       } else {
           return helper.getReadableDatabase();
       }
   }

   private void closeCursor(Cursor cursor) {
       if (cursor != null) {
           cursor.close();
       }
   }

   // Assessment type string starts with P=privacy, S=Security
   private static RiskCategory parseAssessmentType(String type) {
       if (type == null) return null;
       if (type.startsWith("S")) {
           return RiskCategory.SECURITY;
       } else if (type.startsWith("P")) {
           return RiskCategory.PRIVACY;
       } else {
           // A null type and any other first letter both give null.
           return null;
       }
   }
}
