/*
 * Opens the "car_models" SQLite database at schema version 2 through a lazily created singleton
 * built on the application context. Creating or upgrading the database runs the statements in the
 * "car_models.sql" asset against it. A statement ends at a line whose trimmed text ends with ";".
 */
package com.dalnonor.car.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalnonor.car.application.CarApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CarDatabaseHelper extends SQLiteOpenHelper {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built helper to
     * other threads.
     */
    private static volatile CarDatabaseHelper instance;

    public CarDatabaseHelper(Context context) {
        super(context, "car_models", null, 2);
    }

    /**
     * Only the first caller to pass both null checks, while holding the class lock, creates the
     * helper.
     */
    public static final CarDatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (CarDatabaseHelper.class) {
                if (instance == null) {
                    instance = new CarDatabaseHelper(CarApplication.getInstance());
                }
            }

        }
        return instance;
    }


    /**
     * Read errors are logged and swallowed, so a failure partway leaves the statements already
     * executed in place. Text after the last semicolon is never executed.
     */
    private static void executeSqlFile(SQLiteDatabase db, Context context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("car_models.sql")));
            // do reading, usually loop until end of file reading
            String sql = "";
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // Lines are joined with no separator, so a statement split over several lines
                // needs whitespace at the line ends or starts to keep its words apart.
                sql = sql + mLine;
                // 当行字符串以分号结尾时，认为SQL语句已经结束，开始执行SQL
                if (mLine.trim().endsWith(";")) {
                    // 去掉;号
                    sql = sql.replace(";", "");
                    // By this point every semicolon in the statement has been removed, including
                    // any inside string literals.
                    db.execSQL(sql);
                    sql = "";
                }
            }
        } catch (IOException e) {
            Log.e("db-error", e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("db-error", e.toString());
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        executeSqlFile(db, CarApplication.getInstance());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both version numbers are ignored; the full script runs again against the existing
        // database.
        executeSqlFile(db, CarApplication.getInstance());
    }
}
