/*
 * Sets up the WallpaperInfo data access object on one database. The constructor copies the shared
 * WallpaperInfoDao config, gives the copy an identity scope of the requested type, builds the DAO
 * on it, and registers it for WallpaperInfo so the session's generic entity calls reach it.
 */
package com.brarefen.basics.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.brarefen.basics.entitys.WallpaperInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig wallpaperInfoDaoConfig;

    private final WallpaperInfoDao wallpaperInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays its own; a map with no
        // WallpaperInfoDao entry fails here.
        wallpaperInfoDaoConfig = daoConfigMap.get(WallpaperInfoDao.class).clone();
        wallpaperInfoDaoConfig.initIdentityScope(type);

        wallpaperInfoDao = new WallpaperInfoDao(wallpaperInfoDaoConfig, this);

        registerDao(WallpaperInfo.class, wallpaperInfoDao);
    }

    public WallpaperInfoDao getWallpaperInfoDao() {
        return wallpaperInfoDao;
    }

}
