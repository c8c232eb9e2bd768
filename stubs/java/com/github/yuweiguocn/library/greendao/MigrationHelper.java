// Stands in for GreenDaoUpgradeHelper's MigrationHelper (not served): keeps the rows of the given
// DAOs' tables while all tables are dropped and created anew on a schema upgrade.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> dao : daoClasses) {
            String table;
            try {
                table = (String) dao.getField("TABLENAME").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(dao.getName() + " has no TABLENAME", e);
            }
            try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
                if (!c.moveToFirst()) {
                    continue;
                }
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            kept.add(table);
        }
        Database database = new StandardDatabase(db);
        // The listener must not be null, since this stub always calls it to drop and create the
        // tables. GreenDaoUpgradeHelper's MigrationHelper instead drops and creates the given
        // DAOs' tables itself when no listener is passed.
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (String table : kept) {
            List<String> columns = columns(db, table);
            columns.retainAll(columns(db, table + "_TEMP"));
            String list = "\"" + TextUtils.join("\", \"", columns) + "\"";
            db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(c.getColumnNames()));
        }
    }
}
