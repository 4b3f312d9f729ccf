/*
 * Maps TrustEntity objects to the TRUST_ENTITY table. Each row holds _id, a TYPE stored as text
 * through a converter, and a required NETWORK_ID. Binding and reading follow the column indexes in
 * Properties. _queryNetworkEntity_TrustEntityList serves NetworkEntity's to-many trust list: it
 * builds one shared query for rows whose NETWORK_ID equals a parameter, then runs a per-thread
 * copy of it for each lookup.
 */
package com.peltara.plugin.network.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.peltara.networksecurity.factory.converter.TrustTypeConverter;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class TrustEntityDao extends AbstractDao<TrustEntity, Long> {

	public static final String TABLENAME = "TRUST_ENTITY";

	private final TrustTypeConverter TypeConverter = new TrustTypeConverter();

	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Type = new Property(1, String.class, "Type", false, "TYPE");
		/**
		 * Declared with primitive long, so NETWORK_ID is always bound and read as a number and
		 * never as NULL.
		 */
		public final static Property Network_id = new Property(2, long.class, "network_id", false, "NETWORK_ID");
	};

	/**
	 * Built lazily on first use and reused afterwards. Its creation is guarded by synchronizing on
	 * this DAO.
	 */
	private Query<TrustEntity> networkEntity_TrustEntityListQuery;

	public TrustEntityDao(de.greenrobot.dao.internal.DaoConfig config) {
		super(config);
	}
	
	public TrustEntityDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NETWORK_ID holds the _id of a NETWORK_ENTITY row, since the relationship query below
        // matches on it. The schema declares no foreign key.
        db.execSQL("CREATE TABLE " + constraint + "\"TRUST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT NOT NULL ," + // 1: Type
                "\"NETWORK_ID\" INTEGER NOT NULL );"); // 2: network_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRUST_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected void bindValues(SQLiteStatement stmt, TrustEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The converter's text goes into the NOT NULL TYPE column. network_id is a primitive, so
        // it needs no null check.
        stmt.bindString(2, TypeConverter.convertToDatabaseValue(entity.getType()));
        stmt.bindLong(3, entity.getNetwork_id());
    }

    @Override
    public Long getKey(TrustEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public TrustEntity readEntity(Cursor cursor, int offset) {
        // Column offset+2 is read with getLong and no isNull check; a NULL there would read as 0,
        // which the NOT NULL column rules out.
        TrustEntity entity = new TrustEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            TypeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // Type
            cursor.getLong(offset + 2) // network_id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrustEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(TypeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setNetwork_id(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TrustEntity entity, long rowId) {
        // Writes the SQLite-assigned row id back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Internal query to resolve the "trustEntityList" to-many relationship of NetworkEntity. */
    public List<TrustEntity> _queryNetworkEntity_TrustEntityList(long network_id) {
        // Only the lazy build runs under the lock; setting the parameter and listing happen
        // outside it.
        synchronized (this) {
            if (networkEntity_TrustEntityListQuery == null) {
                QueryBuilder<TrustEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real network id is set on each call
                // below.
                queryBuilder.where(Properties.Network_id.eq(null));
                networkEntity_TrustEntityListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot disturb another thread using the same cached query. For example, network_id 5
        // returns every trust row whose NETWORK_ID is 5.
        Query<TrustEntity> query = networkEntity_TrustEntityListQuery.forCurrentThread();
        query.setParameter(0, network_id);
        return query.list();
    }

}
