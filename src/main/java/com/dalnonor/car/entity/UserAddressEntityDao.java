/*
 * Maps UserAddressEntity to the USER_ADDRESS_ENTITY SQLite table for greenDAO. It creates and
 * drops the table, binds an entity's fields into statements, and fills entities from query
 * cursors. Columns keep one order across the Properties ordinals, the CREATE TABLE text, the bind
 * indexes and the cursor offsets, so a new column must go in the same place in all four. Dates sit
 * in INTEGER columns and pass through DaoMaster helpers.
 */
package com.dalnonor.car.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO DAO of UserAddressEntity, table USER_ADDRESS_ENTITY.
 */
public class UserAddressEntityDao extends AbstractDao<UserAddressEntity, Long> {

    public static final String TABLENAME = "USER_ADDRESS_ENTITY";

    public static class Properties {
        /**
         * Ordinals are column positions. Bind indexes are one higher because SQLite parameters
         * start at 1, and cursor reads add the ordinal to the start offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Coordinate = new Property(1, String.class, "coordinate", false, "COORDINATE");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Address_title = new Property(3, String.class, "address_title", false, "ADDRESS_TITLE");
        public final static Property Classify = new Property(4, String.class, "classify", false, "CLASSIFY");
        public final static Property City_code = new Property(5, String.class, "city_code", false, "CITY_CODE");
        public final static Property Create_time = new Property(6, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(7, java.util.Date.class, "update_time", false, "UPDATE_TIME");
    }

    public UserAddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db, boolean ifNotExists) {
        // Because _id is INTEGER PRIMARY KEY, SQLite assigns a row id when the key is null on
        // insert. ifNotExists lets the call run again on an existing database without failing.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,\"COORDINATE\" TEXT,\"ADDRESS\" TEXT,\"ADDRESS_TITLE\" TEXT,"
                + "\"CLASSIFY\" TEXT,\"CITY_CODE\" TEXT,\"CREATE_TIME\" INTEGER,\"UPDATE_TIME\" INTEGER);");
    }

    static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserAddressEntity e) {
        // greenDAO reuses compiled statements, so earlier bindings are cleared first and values
        // from a previous entity cannot linger.
        stmt.clearBindings();
        DaoMaster.bind(stmt, 1, e.id);
        DaoMaster.bind(stmt, 2, e.coordinate);
        DaoMaster.bind(stmt, 3, e.address);
        DaoMaster.bind(stmt, 4, e.address_title);
        DaoMaster.bind(stmt, 5, e.classify);
        DaoMaster.bind(stmt, 6, e.city_code);
        DaoMaster.bind(stmt, 7, e.create_time);
        DaoMaster.bind(stmt, 8, e.update_time);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserAddressEntity e) {
        // Wraps the platform statement so both statement types share the one binding order above.
        bindValues(new StandardDatabaseStatement(stmt), e);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected UserAddressEntity readEntity(Cursor cursor, int offset) {
        UserAddressEntity e = new UserAddressEntity();
        readEntity(cursor, e, offset);
        return e;
    }

    @Override
    protected void readEntity(Cursor cursor, UserAddressEntity e, int offset) {
        e.id = readKey(cursor, offset);
        e.coordinate = cursor.getString(offset + 1);
        e.address = cursor.getString(offset + 2);
        e.address_title = cursor.getString(offset + 3);
        e.classify = cursor.getString(offset + 4);
        e.city_code = cursor.getString(offset + 5);
        e.create_time = DaoMaster.readDate(cursor, offset + 6);
        e.update_time = DaoMaster.readDate(cursor, offset + 7);
    }

    @Override
    protected Long updateKeyAfterInsert(UserAddressEntity e, long rowId) {
        // greenDAO calls this after an insert so the entity carries the row id SQLite chose; the
        // same value is returned as the key.
        e.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(UserAddressEntity e) {
        return e == null ? null : e.id;
    }

    @Override
    protected boolean hasKey(UserAddressEntity e) {
        return e.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
