/*
 * Wraps one SQLite table of to-do rows behind an open helper. Every public method reaches the
 * database through db(), which opens or reuses the writable connection, so the only order the
 * calls need is to construct the object first. Queries return live cursors that the caller must
 * close, and writes address rows by their _id.
 */
package com.renlevo.todo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;

/**
 * The to-do items: itemstate 0 is open and 1 done; reminder is in epoch milliseconds, NULL when
 * there is none. Queries list the newest item first.
 */
public class ToDoDatabase {
    private static final String TABLE = "items";

    private final Context context;
    private final SQLiteOpenHelper helper;

    public ToDoDatabase(Context context) {
        this.context = context;
        // AUTOINCREMENT keeps ids rising and never reuses them, which is what makes the "_id DESC"
        // order list the newest item first. The _id name is also the column that CursorAdapter
        // requires.
        helper = new SQLiteOpenHelper(context, "todo.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " itemtext TEXT, itemstate INTEGER, color TEXT, reminder INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        // Called only for its side effect: it creates the table on first use and leaves the
        // connection open.
        helper.getWritableDatabase();
    }

    /** A later call opens the database again, so a write that lands after close is still kept. */
    public void close() {
        helper.close();
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public Cursor queryItems() {
        return db().query(TABLE, null, null, null, null, null, "_id DESC");
    }

    public Cursor searchItems(String text) {
        // instr is a case-sensitive substring test, and the text is bound as an argument, so % and
        // _ are not wildcards. For example, searching for "ilk" matches "Milk", where instr
        // returns 2. Rows whose itemtext is NULL never match.
        return db().query(TABLE, null, "instr(itemtext, ?) > 0", new String[]{text}, null, null, "_id DESC");
    }

    public long insertItem(int state, String text, String color) {
        ContentValues values = new ContentValues();
        values.put("itemstate", state);
        values.put("itemtext", text);
        values.put("color", color);
        // Returns the new row id, or -1 if the insert fails.
        return db().insert(TABLE, null, values);
    }

    /** Inserted last to first, so that the first intro item is on top. */
    public void insertIntroItems() {
        String[] items = context.getResources().getStringArray(R.array.intro_items);
        // For items A, B, C this inserts C, then B, then A, so A gets the highest _id.
        for (int i = items.length - 1; i >= 0; i--) {
            insertItem(0, items[i], "Blue");
        }
    }

    public void updateState(long id, int state) {
        ContentValues values = new ContentValues();
        values.put("itemstate", state);
        update(id, values);
    }

    public void updateText(long id, String text) {
        ContentValues values = new ContentValues();
        values.put("itemtext", text);
        update(id, values);
    }

    /** A null date clears the reminder. */
    public void setReminder(long id, Date date) {
        ContentValues values = new ContentValues();
        if (date == null) {
            values.putNull("reminder");
        } else {
            values.put("reminder", date.getTime());
        }
        update(id, values);
    }

    private void update(long id, ContentValues values) {
        // An unknown id updates no row and raises no error.
        db().update(TABLE, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteRow(long id) {
        db().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteChecked() {
        // Only rows whose itemstate is exactly 1 are removed.
        db().delete(TABLE, "itemstate = 1", null);
    }

    /** Every item in list order, one a line, marked "[x] " when done and "[ ] " when open. */
    public String buildListText() {
        StringBuilder text = new StringBuilder();
        try (Cursor c = queryItems()) {
            while (c.moveToNext()) {
                // A separator goes before every line but the first, so there is no trailing
                // newline, and an empty table yields an empty string.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(c.getInt(c.getColumnIndexOrThrow("itemstate")) == 1 ? "[x] " : "[ ] ")
                        .append(c.getString(c.getColumnIndexOrThrow("itemtext")));
            }
        }
        return text.toString();
    }
}
