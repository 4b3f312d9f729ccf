/*
 * Stores installed-package records in an encrypted presence database, turning a uri and
 * PackageProfile into an InstalledPackage row. Each public method is synchronized on the store and
 * gets the DAO afresh through database.getInstance().
 */
package com.peltara.acquisition.presence.db;

import android.content.Context;

import com.peltara.app.device.DeviceClock;
import com.peltara.data.model.InstalledPackage;
import com.peltara.newsroom.fingerprint.model.PackageProfile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

public class InstalledPackageStore {

  private final Logger logger = LoggerFactory.getLogger(InstalledPackageStore.class);
  private final PresenceDatabase database;

  public InstalledPackageStore(Context context, String dbPassword) {
    this(new PresenceDatabase(context, dbPassword, false), new DeviceClock());
  }

  InstalledPackageStore(PresenceDatabase database, DeviceClock deviceClock) {
    this.database = database;
  }

  public synchronized void addPackage(String uri, PackageProfile pkgInfo) {
    InstalledPackage pkg = toInstalledPackage(uri, pkgInfo);
    long rowId = database.getInstance().getInstalledPackageDao().insert(pkg);
    // The DAO returns the new row id, and -1 means the insert failed; that failure is only logged
    // and never thrown to the caller.
    if (rowId == -1) {
      logger.error("Failed to add installed package to database");
    }
  }

  private InstalledPackage toInstalledPackage(String uri, PackageProfile pkg) {
    String sha1 = pkg.getSha1();
    // A profile without a SHA-1 is stored with an empty string, so sha1 is never null in rows
    // written by this store.
    if (sha1 == null) {
      sha1 = "";
    }
    return new InstalledPackage(uri, sha1);
  }

  public synchronized void clear() {
    database.getInstance().getInstalledPackageDao().deleteAll();
  }

  public synchronized List<InstalledPackage> getPackages() {
    return database.getInstance().getInstalledPackageDao().getAll();
  }

}
