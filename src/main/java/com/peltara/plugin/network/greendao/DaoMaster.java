package com.peltara.plugin.network.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the network database: knows its schema version and its DAOs, and creates sessions.
 * Version 2 rebuilt NETWORK_ENTITY (see GreenDaoOpenHelper).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        NetworkEntityDao.createTable(db, ifNotExists);
        TrustEntityDao.createTable(db, ifNotExists);
        NetworkConnectionEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        NetworkEntityDao.dropTable(db, ifExists);
        TrustEntityDao.dropTable(db, ifExists);
        NetworkConnectionEntityDao.dropTable(db, ifExists);
    }

    /** Creates the tables of a new database; upgrades are left to subclasses. */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NetworkEntityDao.class);
        registerDaoClass(TrustEntityDao.class);
        registerDaoClass(NetworkConnectionEntityDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
