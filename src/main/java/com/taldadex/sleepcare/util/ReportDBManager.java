/*
 * Keeps a per-account SQLite record of report ids and their read state, like the alert store but
 * with text ids. Reports are added as unread, listed while unread and marked read one at a time.
 * Each method opens and closes its own connection.
 */
package com.taldadex.sleepcare.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportDBManager {
    private Context mContext;
    private ReportDBHelper helper;
    private SQLiteDatabase database;
    private static final int NEW = 0;
    private static final int OLD = 1;

    public ReportDBManager(Context context, String mtr_id) {
        helper = new ReportDBHelper(context, mtr_id);
        mContext = context;
    }

    public void addReports(List<String> ids) {
        //因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);
        //所以要确保context已初始化,我们可以把实例化ReportDB的步骤放在Activity的onCreate里
        database = helper.getWritableDatabase();
        database.beginTransaction();
        for (int i = 0; i < ids.size(); i++) {
            // Each id is looked up first, so an id that is already stored is skipped with a log
            // line instead of being inserted again.
            Cursor cursor=database.rawQuery("select id from Report where id=?",new String[]{ids.get(i)});
            int count = cursor.getCount();
            cursor.close();
            if(count!=0) {
                System.out.println("重复id"+ids.get(i));
            }else{
                // New reports always start with is_new set to NEW; there is no first-load case
                // here.
                database.execSQL("INSERT INTO Report VALUES(?, ?)",
                        new Object[]{""+ids.get(i), NEW});
                System.out.println("插入id"+ids.get(i));
            }

        }
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
    }



    /**
     * 返回报告列表中，报告id的最大值
     * @return
     */
    public String getNewest() {
        database = helper.getReadableDatabase();
        // Because id is TEXT, max compares strings: with ids "9" and "10" stored, the result is
        // "9". An empty table gives a NULL max.
        Cursor cursor = database.rawQuery("select max(id) as maxid from Report", null);
        cursor.moveToNext();
        String maxID = cursor.getString(cursor.getColumnIndex("maxid"));
        cursor.close();
        database.close();
        return maxID;
    }

    /**
     * 当打开报告列表后,调用此方法,返回本地未读的报告id
     * @return
     */
    public List<String> getUnRead() {
        database = helper.getWritableDatabase();
        List<String> ids = new ArrayList<>();
        Cursor cursor = database.rawQuery("select id from Report where is_new=?", new String[]{""+NEW});
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            ids.add(id);
        }
        cursor.close();
        database.close();
        return ids;
    }




    public void read(String id) {
        database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Marks the report as read. An id that is not in the table updates no rows.
        values.put("is_new", OLD);
        database.update("Report", values, "id = ?",
                new String[]{id});
        database.close();
    }



    /**
     * Opens or creates the database file named by mtr_id at schema version 1, and creates the
     * Report table on first open.
     */
    class ReportDBHelper extends SQLiteOpenHelper {

        public ReportDBHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A TEXT primary key keeps ids exactly as given, with no numeric conversion.
            db.execSQL("CREATE TABLE IF NOT EXISTS Report" +
                    "(id TEXT PRIMARY KEY,  is_new INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
