/*
 * Opens the greenDAO database and, when the schema version changes, rebuilds the tables through
 * MigrationHelper while carrying over existing rows for the DAO it lists.
 */
package com.belvelix.wsmh.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.belvelix.wsmh.entity.db.DaoMaster;
import com.belvelix.wsmh.entity.db.SearchHistoryEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * Description: 数据库更新
 */
public class DBOpenHelper extends DaoMaster.OpenHelper{

    public DBOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Only SearchHistoryEntityDao is passed, so its rows are the ones copied aside and
        // restored around the drop and recreate; the two callbacks let the helper rebuild every
        // DaoMaster table.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SearchHistoryEntityDao.class);
    }
}
