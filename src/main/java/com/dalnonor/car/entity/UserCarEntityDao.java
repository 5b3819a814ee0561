/*
 * Maps UserCarEntity to the USER_CAR_ENTITY SQLite table for greenDAO. It handles table creation
 * and removal, binding fields into statements, and building entities from cursors. The seven
 * columns keep one order across the Properties ordinals, the CREATE TABLE text, the bind indexes
 * and the cursor offsets, so a new column must go in the same place in each. Dates sit in INTEGER
 * columns and pass through DaoMaster helpers.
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
 * greenDAO DAO of UserCarEntity, table USER_CAR_ENTITY.
 */
public class UserCarEntityDao extends AbstractDao<UserCarEntity, Long> {

    public static final String TABLENAME = "USER_CAR_ENTITY";

    public static class Properties {
        /**
         * Ordinal plus one gives the bind index, since SQLite parameters are 1-based. Ordinal plus
         * the start offset gives the cursor column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Color = new Property(1, String.class, "color", false, "COLOR");
        public final static Property Plate_num = new Property(2, String.class, "plate_num", false, "PLATE_NUM");
        public final static Property Plate_area = new Property(3, String.class, "plate_area", false, "PLATE_AREA");
        public final static Property Models = new Property(4, String.class, "models", false, "MODELS");
        public final static Property Create_time = new Property(5, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(6, java.util.Date.class, "update_time", false, "UPDATE_TIME");
    }

    public UserCarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db, boolean ifNotExists) {
        // _id INTEGER PRIMARY KEY lets SQLite pick the row id when the key is null, and IF NOT
        // EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,\"COLOR\" TEXT,\"PLATE_NUM\" TEXT,\"PLATE_AREA\" TEXT,"
                + "\"MODELS\" TEXT,\"CREATE_TIME\" INTEGER,\"UPDATE_TIME\" INTEGER);");
    }

    static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserCarEntity e) {
        // Statements are reused, so old bindings are cleared before this entity's values go in.
        stmt.clearBindings();
        DaoMaster.bind(stmt, 1, e.id);
        DaoMaster.bind(stmt, 2, e.color);
        DaoMaster.bind(stmt, 3, e.plate_num);
        DaoMaster.bind(stmt, 4, e.plate_area);
        DaoMaster.bind(stmt, 5, e.models);
        DaoMaster.bind(stmt, 6, e.create_time);
        DaoMaster.bind(stmt, 7, e.update_time);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserCarEntity e) {
        // Routes the platform statement through the wrapper so one binding order serves both.
        bindValues(new StandardDatabaseStatement(stmt), e);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null key, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected UserCarEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor, whose argument order equals the column
        // order. offset is where this entity's columns start in the cursor.
        return new UserCarEntity(readKey(cursor, offset), cursor.getString(offset + 1),
                cursor.getString(offset + 2), cursor.getString(offset + 3), cursor.getString(offset + 4),
                DaoMaster.readDate(cursor, offset + 5), DaoMaster.readDate(cursor, offset + 6));
    }

    @Override
    protected void readEntity(Cursor cursor, UserCarEntity e, int offset) {
        // Refills an existing instance in place with the same column positions as the constructor
        // path, so both must change together.
        e.id = readKey(cursor, offset);
        e.color = cursor.getString(offset + 1);
        e.plate_num = cursor.getString(offset + 2);
        e.plate_area = cursor.getString(offset + 3);
        e.models = cursor.getString(offset + 4);
        e.create_time = DaoMaster.readDate(cursor, offset + 5);
        e.update_time = DaoMaster.readDate(cursor, offset + 6);
    }

    @Override
    protected Long updateKeyAfterInsert(UserCarEntity e, long rowId) {
        // greenDAO calls this after insert to copy the SQLite row id onto the entity and return it
        // as the key.
        e.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(UserCarEntity e) {
        return e == null ? null : e.id;
    }

    @Override
    protected boolean hasKey(UserCarEntity e) {
        // True once the entity has an id, either from the constructor or from an earlier insert.
        return e.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
