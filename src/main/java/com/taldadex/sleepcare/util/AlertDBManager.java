/*
 * Keeps a per-account SQLite record of alert ids and whether each one has been read, so the app
 * can count and list unread alerts. Each public method opens the database through the inner
 * helper, runs its statements and closes it again. The shared database field therefore holds a
 * connection only during one call.
 */
package com.taldadex.sleepcare.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taldadex.sleepcareIII.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class AlertDBManager {
    private Context mContext;
    private AlertDBHelper helper;
    private SQLiteDatabase database;
    private static final int NEW = 0;
    private static final int OLD = 1;

    /**
     * mtr_id becomes the database file name, so each account gets its own alert table.
     */
    public AlertDBManager(Context context, String mtr_id) {
        helper = new AlertDBHelper(context, mtr_id);
        mContext = context;
    }

    public void addAlerts(List<String> ids) {
        SharedPreferences spAlert = mContext.getSharedPreferences("load_alerts", mContext.MODE_PRIVATE);
        // The first-load flag is stored per account under a key built from
        // MyApplication.getMtrId(), not from the mtr_id passed to the constructor.
        boolean isFirstTime = spAlert.getBoolean("isFirstTime"+MyApplication.getMtrId(), true);
        //因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);
        //所以要确保context已初始化,我们可以把实例化AlertDB的步骤放在Activity的onCreate里
        database = helper.getWritableDatabase();
        database.beginTransaction();
        // Every id in the batch is inserted as a new row. Because id is the primary key, an id
        // that is already stored makes this plain INSERT fail.
        for (int i = 0; i < ids.size(); i++) {
            // 首次加载时所有提醒都记为已读
            database.execSQL("INSERT INTO alert VALUES(?, ?)",
                    new Object[]{""+ids.get(i), isFirstTime?Integer.valueOf(OLD):"0"});
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
        // The flag is cleared only after the batch has been inserted, so later batches for this
        // account are stored as unread. For example, a first batch of ids 3 and 5 gets is_new 1,
        // and a later id 7 gets 0.
        if (isFirstTime) {
            SharedPreferences.Editor editor = spAlert.edit();
            editor.putBoolean("isFirstTime"+MyApplication.getMtrId(), false);
            editor.commit();
        }
    }

    /**
     * 返回提醒列表中，提醒id的最大值
     * @return
     */
    public int getNewest() {
        //因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);
        //所以要确保context已初始化,我们可以把实例化AlertDB的步骤放在Activity的onCreate里
        database = helper.getReadableDatabase();
        // An aggregate without GROUP BY always returns exactly one row, so moveToNext needs no
        // check. On an empty table that row holds NULL.
        Cursor cursor = database.rawQuery("select max(id) as maxid from alert", null);
        cursor.moveToNext();
        int maxID = cursor.getInt(cursor.getColumnIndex("maxid"));
        cursor.close();
        database.close();
        return maxID;
    }

    /**
     * 当打开提醒列表后,调用此方法,返回本地未读的提醒id
     * @return
     */
    public List<String> getUnRead() {
        database = helper.getWritableDatabase();
        List<String> ids = new ArrayList<>();
        // Ids come back from the INTEGER column as ints and are turned into strings; a stored 42
        // is returned as "42".
        Cursor cursor = database.rawQuery("select id from alert where is_new=?", new String[]{""+NEW});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            ids.add(""+id);
        }
        cursor.close();
        database.close();
        return ids;
    }

    public int getUnReadCount() {
        database = helper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select count(id) as total_new from alert where is_new=?", new String[]{""+NEW});
        cursor.moveToNext();
        int count = cursor.getInt(cursor.getColumnIndex("total_new"));
        cursor.close();
        database.close();
        return count;
    }

    public void read(String id) {
        database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Marks the alert as read. An id that is not in the table updates no rows.
        values.put("is_new", OLD);
        database.update("alert", values, "id = ?",
                new String[]{id});
        database.close();
    }

    public void deleteAlerts(List<String> ids) {
        database = helper.getWritableDatabase();
        // All deletions run in one transaction. An id that is not present deletes nothing.
        database.beginTransaction();
        for (int i = 0; i < ids.size(); i++) {
            database.delete("alert", "id=?", new String[]{ids.get(i)});
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        database.close();
    }

    /**
     * Opens or creates the database file named by mtr_id at schema version 1, and creates the
     * alert table on first open.
     */
    class AlertDBHelper extends SQLiteOpenHelper {

        public AlertDBHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // INTEGER PRIMARY KEY makes id the row key, so a text id such as "42" is stored as the
            // integer 42.
            db.execSQL("CREATE TABLE IF NOT EXISTS alert" +
                    "(id INTEGER PRIMARY KEY,  is_new INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
