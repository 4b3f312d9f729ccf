package com.peltara.plugin.network.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of the network database, each with its own copy of the DAO configuration.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig networkEntityDaoConfig;
    private final DaoConfig trustEntityDaoConfig;
    private final DaoConfig networkConnectionEntityDaoConfig;

    private final NetworkEntityDao networkEntityDao;
    private final TrustEntityDao trustEntityDao;
    private final NetworkConnectionEntityDao networkConnectionEntityDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        networkEntityDaoConfig = daoConfigMap.get(NetworkEntityDao.class).clone();
        networkEntityDaoConfig.initIdentityScope(type);

        trustEntityDaoConfig = daoConfigMap.get(TrustEntityDao.class).clone();
        trustEntityDaoConfig.initIdentityScope(type);

        networkConnectionEntityDaoConfig = daoConfigMap.get(NetworkConnectionEntityDao.class).clone();
        networkConnectionEntityDaoConfig.initIdentityScope(type);

        networkEntityDao = new NetworkEntityDao(networkEntityDaoConfig, this);
        trustEntityDao = new TrustEntityDao(trustEntityDaoConfig, this);
        networkConnectionEntityDao = new NetworkConnectionEntityDao(networkConnectionEntityDaoConfig, this);

        registerDao(NetworkEntity.class, networkEntityDao);
        registerDao(TrustEntity.class, trustEntityDao);
        registerDao(NetworkConnectionEntity.class, networkConnectionEntityDao);
    }

    public NetworkEntityDao getNetworkEntityDao() {
        return networkEntityDao;
    }

    public TrustEntityDao getTrustEntityDao() {
        return trustEntityDao;
    }

    public NetworkConnectionEntityDao getNetworkConnectionEntityDao() {
        return networkConnectionEntityDao;
    }
}
