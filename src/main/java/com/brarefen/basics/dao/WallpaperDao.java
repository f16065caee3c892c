/*
 * Gives one access point to the greenDAO wallpaper table. getInstance opens the database for the
 * current application context, saveWallpapers inserts fetched lists, and the query methods filter
 * by kind, by classes or by the collected flag. toggleCollect writes a changed collect flag back.
 * Every query sorts by _id ascending, so results follow insertion order. With no identity scope,
 * each list holds its own entity objects, and other holders see a toggled flag only after they
 * query again.
 */
package com.brarefen.basics.dao;

import android.content.Context;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.DaoMaster;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;
import java.util.Map;

/**
 * The wallpaper table, one instance over one database file. Every query keeps insertion order and
 * returns a new list the caller may add to.
 */
public class WallpaperDao {
    /**
     * Replaced whenever a call arrives with a different application context.
     */
    private static WallpaperDao instance;

    private final Context context;
    private final WallpaperInfoDao wallpaperInfoDao;

    private WallpaperDao(Context context) {
        this.context = context;
        // DevOpenHelper is greenDAO's development helper: when the schema version changes, it
        // drops and recreates the tables, so the stored rows are lost.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "wallpaper.db");
        // No identity scope: each query reads fresh entities, so they show what is stored and one
        // screen's checked marks never reach another screen's items.
        wallpaperInfoDao = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None)
                .getWallpaperInfoDao();
    }

    /**
     * The instance for the application context; a new application (as in each Robolectric test)
     * opens its own database.
     */
    public static synchronized WallpaperDao getInstance(Context context) {
        // The key is the application context, never the caller's activity, so the singleton does
        // not keep an activity alive.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WallpaperDao(appContext);
        }
        return instance;
    }

    /** Inserts every list of the map in one transaction; a null list is skipped. */
    public void saveWallpapers(Map<String, List<WallpaperInfo>> data) {
        // All lists go in one transaction, so if any insert throws, none of the rows stay.
        wallpaperInfoDao.getSession().runInTx(() -> {
            for (List<WallpaperInfo> list : data.values()) {
                if (list != null) {
                    wallpaperInfoDao.insertInTx(list);
                }
            }
        });
    }

    /** The rows of this kind. */
    public List<WallpaperInfo> queryByClass(String kind) {
        // A kind with no rows yields an empty list.
        return wallpaperInfoDao.queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind))
                .orderAsc(WallpaperInfoDao.Properties._id)
                .list();
    }

    /** The first limit rows of this kind. */
    public List<WallpaperInfo> queryByClassLimit(String kind, int limit) {
        // The limit applies after the _id ordering, so the oldest rows come back. Example: limit 6
        // over 20 rows of the kind returns the six rows with the lowest ids.
        return wallpaperInfoDao.queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind))
                .orderAsc(WallpaperInfoDao.Properties._id)
                .limit(limit)
                .list();
    }

    /** The rows of this kind and these classes. */
    public List<WallpaperInfo> queryByTypes(String kind, String classes) {
        return wallpaperInfoDao.queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind),
                        WallpaperInfoDao.Properties.classes.eq(classes))
                .orderAsc(WallpaperInfoDao.Properties._id)
                .list();
    }

    /** The rows of this kind whose classes contain part (a tab title cut at "系列"). */
    public List<WallpaperInfo> queryWallpapers(String kind, String part) {
        // part is wrapped in % on both sides for SQL LIKE, so any % or _ inside part also acts as
        // a wildcard.
        return wallpaperInfoDao.queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind),
                        WallpaperInfoDao.Properties.classes.like("%" + part + "%"))
                .orderAsc(WallpaperInfoDao.Properties._id)
                .list();
    }

    /** Same as {@link #queryByClass(String)}. */
    public List<WallpaperInfo> findByClasses(String kind) {
        return queryByClass(kind);
    }

    /** Same as {@link #queryByTypes(String, String)}. */
    public List<WallpaperInfo> findByStyleAndClasses(String kind, String classes) {
        return queryByTypes(kind, classes);
    }

    /** The collected rows. */
    public List<WallpaperInfo> findAll() {
        // Only rows whose iscollection column is true appear, whether set by toggleCollect or
        // stored that way.
        return wallpaperInfoDao.queryBuilder()
                .where(WallpaperInfoDao.Properties.iscollection.eq(true))
                .orderAsc(WallpaperInfoDao.Properties._id)
                .list();
    }

    /** The row with this id, or null. */
    public WallpaperInfo findById(Long id) {
        // Reads straight from the table on each call, since no identity scope caches entities.
        return wallpaperInfoDao.load(id);
    }

    /** Flips the entity's collected flag and stores it. */
    public void toggleCollect(WallpaperInfo wallpaperInfo) {
        // The flag flips in memory first, then update rewrites the row that matches the entity's
        // _id, so the entity must already have been stored.
        wallpaperInfo.setCollection(!wallpaperInfo.isCollection());
        wallpaperInfoDao.update(wallpaperInfo);
    }
}
