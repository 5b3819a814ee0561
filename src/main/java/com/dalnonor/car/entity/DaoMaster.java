/*
 * greenDAO schema master for the car and address tables. It registers both DAO classes, creates or
 * drops their tables together, and builds DaoSessions from the registered configs. Two static
 * helpers bind values to statements and read dates back. SCHEMA_VERSION goes to the open helpers,
 * and raising it triggers onUpgrade.
 */
package com.dalnonor.car.entity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Date;

/**
 * greenDAO master of the per-user database: the car and common address tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Both tables are always created together; ifNotExists true leaves existing tables as they
     * are.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserCarEntityDao.createTable(db, ifNotExists);
        UserAddressEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserCarEntityDao.dropTable(db, ifExists);
        UserAddressEntityDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the platform database in greenDAO's Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which newSession hands to the
        // session; an unregistered DAO gets no config.
        registerDaoClass(UserCarEntityDao.class);
        registerDaoClass(UserAddressEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so the same row read twice in one session yields
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Null becomes NULL, Long binds as an integer, and Date binds as its epoch milliseconds;
     * anything else binds as toString text, so Integer 5 is stored as "5". The null check must
     * come first.
     */
    static void bind(DatabaseStatement stmt, int index, Object value) {
        if (value == null) {
            stmt.bindNull(index);
        } else if (value instanceof Long) {
            stmt.bindLong(index, (Long) value);
        } else if (value instanceof Date) {
            stmt.bindLong(index, ((Date) value).getTime());
        } else {
            stmt.bindString(index, value.toString());
        }
    }

    /**
     * Inverse of the Date case in bind: NULL gives null, and otherwise the stored milliseconds
     * become a Date.
     */
    static Date readDate(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    /**
     * Creates the tables on first open.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists true makes this harmless when called again from onUpgrade after the
            // drop.
            createAllTables(db, true);
        }
    }

    /**
     * Drops and recreates all tables on a schema upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every stored car and address row is lost on upgrade; ifExists true keeps a missing
            // table from failing the drop.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
