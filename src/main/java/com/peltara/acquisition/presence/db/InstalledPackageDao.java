package com.peltara.acquisition.presence.db;

import com.peltara.data.model.InstalledPackage;

import java.util.List;

/**
 * Access to the InstalledPackage table.
 */
public interface InstalledPackageDao {

    /** @return the row id of the stored package, or -1 if it could not be stored */
    long insert(InstalledPackage pkg);

    void deleteAll();

    List<InstalledPackage> getAll();
}
