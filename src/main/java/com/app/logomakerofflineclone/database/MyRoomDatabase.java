package com.app.logomakerofflineclone.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.app.logomakerofflineclone.dao.MyDaoInterfece;
import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.entity.ToDoTable;
import com.app.logomakerofflineclone.relationutils.DateConverter;

/**
 * The downloaded packs and their items. The pickers query it on the main thread.
 */
@Database(entities = {ToDoTable.class, SubItems.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class MyRoomDatabase extends RoomDatabase {
    // Built on the first getInstance call and reused from then on.
    private static MyRoomDatabase instance;

    public abstract MyDaoInterfece myDaoInterface();

    // Synchronized so that two threads making the first call at once cannot build two databases.
    public static synchronized MyRoomDatabase getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton holds no activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyRoomDatabase.class, "logo_maker_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
