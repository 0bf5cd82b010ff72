package com.app.logomakerofflineclone.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of saved drawings: a thumbnail and the drawing data of each, as DbDataModel
 * holds them.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, int version) {
        // The version passed in decides whether onCreate or onUpgrade runs when the file is
        // opened.
        super(context, "drawings.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when drawings.db does not exist yet.
        db.execSQL("CREATE TABLE drawings (primaryKey INTEGER PRIMARY KEY AUTOINCREMENT, drawingthumbnail TEXT, drawingdata TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
