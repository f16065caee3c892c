/*
 * Maps WallpaperInfo to the wallpaperinfo SQLite table for greenDAO, with _id as the Long key.
 * Properties gives each column an ordinal. bindValues writes parameter ordinal + 1, because SQLite
 * parameters start at 1, and readEntity reads cursor column offset + ordinal, so all three must
 * keep the same column order. After an insert, updateKeyAfterInsert copies the generated row id
 * back into the entity.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import com.brarefen.basics.entitys.WallpaperInfo;

public class WallpaperInfoDao extends AbstractDao<WallpaperInfo, Long> {

    public static final String TABLENAME = "wallpaperinfo";

    /**
     * Column metadata used to build queries. The first argument is the ordinal that bindValues and
     * readEntity rely on, and only _id is flagged as the primary key.
     */
    public static class Properties{
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property kind = new Property(1, String.class, "kind", false, "kind");
        public final static Property url = new Property(2, String.class, "url", false, "url");
        public final static Property name = new Property(3, String.class, "name", false, "name");
        public final static Property classes = new Property(4, String.class, "classes", false, "classes");
        public final static Property iscollection = new Property(5, boolean.class, "iscollection", false, "iscollection");
    }



    public WallpaperInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"wallpaperinfo\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"kind\" TEXT," + // 1: kind
                "\"url\" TEXT," + // 2: url
                "\"name\" TEXT," + // 3: name
                "\"classes\" TEXT," + // 4: classes
                "\"iscollection\" INTEGER NOT NULL );"); // 5: iscollection
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wallpaperinfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperInfo entity) {
        // Clearing first keeps values from any earlier bind out of this row. A null field is
        // simply left unbound and goes in as NULL, and a null _id lets AUTOINCREMENT assign the
        // key.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        // Always bound, unlike the nullable text columns, because the column is INTEGER NOT NULL;
        // true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.isCollection() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, WallpaperInfo entity) {
        // Same binding as the SQLiteStatement overload, but against greenDAO's own statement type;
        // keep the two in step when columns change.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        stmt.bindLong(6, entity.isCollection() ? 1L: 0L);
    }

    @Override
    public Long getKey(WallpaperInfo entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public WallpaperInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity through the six-argument constructor. SQL NULL becomes Java null for
        // every column except iscollection, where any nonzero value reads as true.
        WallpaperInfo entity = new WallpaperInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classes
                cursor.getShort(offset + 5) != 0 // iscollection
        );
        return entity;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperInfo entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it back lets later updates and deletes
        // find this entity by its key.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperInfo entity, int offset) {
        // Refills an existing entity in place, with the same column order and NULL handling as the
        // readEntity that constructs one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClasses(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollection(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public boolean hasKey(WallpaperInfo entity) {
        // A null _id marks an entity that has not been inserted yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
