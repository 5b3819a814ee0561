/*
 * Builds the greenDAO session for one database and hands out its two DAOs, one for user cars and
 * one for user addresses. The constructor gives each DAO its own copy of the prepared config with
 * the requested identity scope. It then registers each DAO under its entity class.
 */
package com.dalnonor.car.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session giving the DAOs of one per-user database.
 */
public class DaoSession extends AbstractDaoSession {
    private final UserCarEntityDao userCarEntityDao;
    private final UserAddressEntityDao userAddressEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so the identity scope set next belongs to this session and the shared map entry
        // stays as it was; a missing map entry throws here.
        DaoConfig carConfig = daoConfigMap.get(UserCarEntityDao.class).clone();
        carConfig.initIdentityScope(type);
        DaoConfig addressConfig = daoConfigMap.get(UserAddressEntityDao.class).clone();
        addressConfig.initIdentityScope(type);
        userCarEntityDao = new UserCarEntityDao(carConfig, this);
        userAddressEntityDao = new UserAddressEntityDao(addressConfig, this);
        // Registration maps entity class to DAO, which greenDAO's generic session calls such as
        // insert(entity) use to route the work.
        registerDao(UserCarEntity.class, userCarEntityDao);
        registerDao(UserAddressEntity.class, userAddressEntityDao);
    }

    public UserCarEntityDao getUserCarEntityDao() {
        return userCarEntityDao;
    }

    public UserAddressEntityDao getUserAddressEntityDao() {
        return userAddressEntityDao;
    }
}
