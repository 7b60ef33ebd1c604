/*
 * Keeps sensor readings in a local SQLite table, data_list, inside DataDao.db, one row per
 * SensorTemp. insertData writes a reading. getData, getLast and getCount each filter by the same
 * device_name and date pair, returning all matching rows, the newest match, or the number of
 * matches. getDeleteTable empties the table. The table is created by onCreate on the first open
 * and is dropped and rebuilt by onUpgrade.
 */
package com.raltania.remote.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltania.remote.model.SensorTemp;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    private static final String path = "/data/data/com.raltania.remote/databases/DataDao.db";
    private static final String DB_NAME = "DataDao.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which discards
     * every stored row.
     */
    private static final int VERSION = 1;//版本号

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order fixes the cursor indexes the readers use: _id 0, type 1, date 2, date_time
        // 3, status 4, data 5, device_name 6, online 7.
        String sql_create_data_list = "create table data_list(_id integer primary key autoincrement,type integer,date nvarchar(50),date_time nvarchar(50),status integer,data decimal(18, 2),device_name nvarchar(50),online integer)";
        sqLiteDatabase.execSQL(sql_create_data_list);
        Utils.E("创建表------");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading keeps no data: the old table is dropped whole before onCreate builds an empty
        // one.
        String sql_delete_data_list = "DROP TABLE IF EXISTS data_list";
        db.execSQL(sql_delete_data_list);
        onCreate(db);
    }

    public long insertData(SensorTemp data) {
        // Stays 0 when data is null; otherwise it holds the new row id, or -1 if
        // SQLiteDatabase.insert fails.
        long data_id = 0;
        if (data != null) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Every row is written with type 5, and no reader here copies type back onto a
            // SensorTemp.
            values.put("type", 5);
            // The modify time goes into date, the column the readers match against their date
            // argument.
            values.put("date", data.getModifytime());
            values.put("date_time", data.getDateTime());
            values.put("status", data.getStatus());
            values.put("data", data.getData());
            // The iotid goes into device_name, the column the readers match against their iotid
            // argument.
            values.put("device_name", data.getIotid());
            values.put("online", data.getOnline());
            data_id = db.insert("data_list", null, values);
        }
        return data_id;
    }

    public List<SensorTemp> getData(String iotid,String date){
        List<SensorTemp> types = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Null columns selects every column in table order, which is why index 2 is date and index
        // 5 is data below; a row matches only when both bound strings are equal.
        Cursor cursor = db.query("data_list", null, "device_name =? and date =?", new String[]{iotid,date}, null, null, null);
        while (cursor.moveToNext()) {
            SensorTemp data = new SensorTemp();
            data.setModifytime(cursor.getString(2));
            data.setDateTime(cursor.getString(3));
            data.setStatus(cursor.getInt(4));
            data.setData(cursor.getFloat(5));
            data.setIotid(cursor.getString(6));
            data.setOnline(cursor.getInt(7));
            types.add(data);
        }
        cursor.close();
        return types;
    }

    public SensorTemp getLast(String iotid,String date){
        SensorTemp data = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Ordering by _id desc with limit "0,1" (offset 0, one row) keeps only the latest insert
        // for the pair, so the loop runs at most once and null comes back when nothing matches.
        Cursor cursor = db.query("data_list", null, "device_name =? and date =?", new String[]{iotid,date}, null, null, "_id desc", "0,1");
        while (cursor.moveToNext()) {
            data = new SensorTemp();
            data.setModifytime(cursor.getString(2));
            data.setDateTime(cursor.getString(3));
            data.setStatus(cursor.getInt(4));
            data.setData(cursor.getFloat(5));
            data.setIotid(cursor.getString(6));
            data.setOnline(cursor.getInt(7));
        }
        cursor.close();
        return data;
    }

    public int getCount(String iotid,String date){
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts by fetching every matching row and reading the cursor size; the result is 0 when
        // nothing matches.
        Cursor cursor = db.query("data_list", null, "device_name =? and date =?", new String[]{iotid,date}, null, null, null);
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void getDeleteTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table; with AUTOINCREMENT, new _id values continue after
        // the old highest one instead of restarting at 1.
        db.execSQL("delete from data_list");
        Utils.E("清空表中数据");
    }
}
