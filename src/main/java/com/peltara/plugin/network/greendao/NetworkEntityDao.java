/*
 * Maps NetworkEntity objects to rows of the NETWORK_ENTITY table for greenDAO. Properties fixes
 * each field's column index, and createTable, bindValues and readEntity all rely on it: a
 * statement parameter is that index plus one, and a cursor column is offset plus that index.
 * Safety and type values pass through converters to and from text. Nullable columns are bound or
 * read only when they are non-null. Entities that are attached receive the DaoSession given to the
 * constructor.
 */
package com.peltara.plugin.network.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.peltara.networksecurity.factory.converter.NetworkSafetyStateConverter;
import com.peltara.networksecurity.factory.converter.NetworkTypeConverter;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

public class NetworkEntityDao extends AbstractDao<NetworkEntity, Long> {

	public static final String TABLENAME = "NETWORK_ENTITY";

	/**
	 * Per-DAO converters that turn the entity's safety and type values into the TEXT stored in
	 * NETWORK_SAFETY and NETWORK_TYPE, and back again.
	 */
	private final NetworkSafetyStateConverter NetworkSafetyConverter = new NetworkSafetyStateConverter();
	private final NetworkTypeConverter NetworkTypeConverter = new NetworkTypeConverter();

	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property NetworkGuid = new Property(1, String.class, "NetworkGuid", false, "NETWORK_GUID");
		public final static Property NetworkName = new Property(2, String.class, "NetworkName", false, "NETWORK_NAME");
		public final static Property NetworkSafety = new Property(3, String.class, "NetworkSafety", false, "NETWORK_SAFETY");
		public final static Property NetworkType = new Property(4, String.class, "NetworkType", false, "NETWORK_TYPE");
		public final static Property CertificateHashes = new Property(5, String.class, "CertificateHashes", false, "CERTIFICATE_HASHES");
		public final static Property Anomalies = new Property(6, Integer.class, "Anomalies", false, "ANOMALIES");
	};

	/**
	 * Handed to each entity in attachEntity; it stays null when the single-argument constructor is
	 * used.
	 */
	private DaoSession daoSession;


	public NetworkEntityDao(de.greenrobot.dao.internal.DaoConfig config) {
		super(config);
	}
	
	public NetworkEntityDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
        this.daoSession = daoSession;
	}

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, both the table and the unique index get IF NOT EXISTS, so a
        // repeat call leaves existing objects alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index covers name, safety, type, certificate hashes and anomalies but not
        // NETWORK_GUID, so a second row with all five equal fails to insert. SQLite treats NULLs
        // as distinct in unique indexes, so rows whose name or hashes are null never collide on
        // them.
        db.execSQL("CREATE TABLE " + constraint + "\"NETWORK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NETWORK_GUID\" TEXT NOT NULL ," + // 1: NetworkGuid
                "\"NETWORK_NAME\" TEXT," + // 2: NetworkName
                "\"NETWORK_SAFETY\" TEXT NOT NULL ," + // 3: NetworkSafety
                "\"NETWORK_TYPE\" TEXT NOT NULL ," + // 4: NetworkType
                "\"CERTIFICATE_HASHES\" TEXT," + // 5: CertificateHashes
                "\"ANOMALIES\" INTEGER);"); // 6: Anomalies
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_NETWORK_ENTITY_NETWORK_NAME_NETWORK_SAFETY_NETWORK_TYPE_CERTIFICATE_HASHES_ANOMALIES ON NETWORK_ENTITY" +
                " (\"NETWORK_NAME\",\"NETWORK_SAFETY\",\"NETWORK_TYPE\",\"CERTIFICATE_HASHES\",\"ANOMALIES\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NETWORK_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(NetworkEntity entity) {
        super.attachEntity(entity);
        // The base class registers the entity first, and then the session is stored on the entity
        // itself.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected void bindValues(SQLiteStatement stmt, NetworkEntity entity) {
        // Clearing first stops values from an earlier entity lingering in the slots skipped below.
        // A null id leaves slot 1 NULL, so SQLite assigns the AUTOINCREMENT key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // GUID, safety and type are bound without a null check, matching their NOT NULL columns. A
        // null GUID makes bindString throw.
        stmt.bindString(2, entity.getNetworkGuid());
 
        String NetworkName = entity.getNetworkName();
        if (NetworkName != null) {
            stmt.bindString(3, NetworkName);
        }
        stmt.bindString(4, NetworkSafetyConverter.convertToDatabaseValue(entity.getNetworkSafety()));
        stmt.bindString(5, NetworkTypeConverter.convertToDatabaseValue(entity.getNetworkType()));
 
        String CertificateHashes = entity.getCertificateHashes();
        if (CertificateHashes != null) {
            stmt.bindString(6, CertificateHashes);
        }
 
        Integer Anomalies = entity.getAnomalies();
        if (Anomalies != null) {
            stmt.bindLong(7, Anomalies);
        }
    }

    @Override
    public Long getKey(NetworkEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public NetworkEntity readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same mapping works when this entity's
        // columns start partway into a wider cursor. For example, with offset 3, NetworkGuid comes
        // from column 4 and Anomalies from column 9.
        NetworkEntity entity = new NetworkEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // NetworkGuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NetworkName
            NetworkSafetyConverter.convertToEntityProperty(cursor.getString(offset + 3)), // NetworkSafety
            NetworkTypeConverter.convertToEntityProperty(cursor.getString(offset + 4)), // NetworkType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CertificateHashes
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // Anomalies
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NetworkEntity entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNetworkGuid(cursor.getString(offset + 1));
        entity.setNetworkName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNetworkSafety(NetworkSafetyConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setNetworkType(NetworkTypeConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setCertificateHashes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnomalies(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NetworkEntity entity, long rowId) {
        // Copies the row id SQLite assigned on insert back into the entity, so later updates and
        // deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id, matching index 0 of Properties.Id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
