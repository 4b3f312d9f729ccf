package com.peltara.plugin.network.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * DAO for table "NETWORK_CONNECTION_ENTITY".
 */
public class NetworkConnectionEntityDao extends AbstractDao<NetworkConnectionEntity, Long> {

	public static final String TABLENAME = "NETWORK_CONNECTION_ENTITY";

	/**
	 * Ordinals 0 to 3 match the column order in createTable, the bind positions (ordinal + 1) and
	 * the cursor offsets in readEntity. Dates are stored as epoch milliseconds.
	 */
	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property ConnectedDate = new Property(1, Date.class, "connectedDate", false, "CONNECTED_DATE");
		public final static Property DisconnectedDate = new Property(2, Date.class, "disconnectedDate", false, "DISCONNECTED_DATE");
		public final static Property Network_id = new Property(3, long.class, "network_id", false, "NETWORK_ID");
	};

	public NetworkConnectionEntityDao(de.greenrobot.dao.internal.DaoConfig config) {
		super(config);
	}

	public NetworkConnectionEntityDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NETWORK_CONNECTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONNECTED_DATE\" INTEGER NOT NULL ," + // 1: connectedDate
                "\"DISCONNECTED_DATE\" INTEGER," + // 2: disconnectedDate
                "\"NETWORK_ID\" INTEGER NOT NULL );"); // 3: network_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NETWORK_CONNECTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NetworkConnectionEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConnectedDate().getTime());

        // An open connection has no disconnected date and stores NULL.
        Date disconnectedDate = entity.getDisconnectedDate();
        if (disconnectedDate != null) {
            stmt.bindLong(3, disconnectedDate.getTime());
        }
        stmt.bindLong(4, entity.getNetwork_id());
    }

    @Override
    public Long getKey(NetworkConnectionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public NetworkConnectionEntity readEntity(Cursor cursor, int offset) {
        NetworkConnectionEntity entity = new NetworkConnectionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            new Date(cursor.getLong(offset + 1)), // connectedDate
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)), // disconnectedDate
            cursor.getLong(offset + 3) // network_id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NetworkConnectionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConnectedDate(new Date(cursor.getLong(offset + 1)));
        entity.setDisconnectedDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setNetwork_id(cursor.getLong(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NetworkConnectionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
