/*
 * Stores favourite sounds as rows of one SQLite table behind a single helper for the whole
 * process. Callers get the helper from getInstance. They add rows with addFav, read them all back
 * in insertion order with getData, count rows by name with checkIfAlready, and delete a row by its
 * id with removeFav. Each call opens the readable or writable database on demand.
 */
package com.garrolor.sounds.siren.prank.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites table in the "favourites.db" SQLite database.
 */
public class DbRepo extends SQLiteOpenHelper {
    private static DbRepo dbRepo;

    private DbRepo(Context context) {
        super(context, "favourites.db", null, 1);
    }

    public static DbRepo getInstance(Context context) {
        synchronized (DbRepo.class) {
            if (dbRepo == null) {
                // Keeps the application context, so the process-wide helper never holds on to the
                // activity or fragment that asked first.
                dbRepo = new DbRepo(context.getApplicationContext());
            }
        }
        return dbRepo;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, img_url INTEGER, song INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * How many stored favourites have this name.
     */
    public int checkIfAlready(String text) {
        // COUNT(*) always yields one row, so moveToFirst succeeds and a name never stored gives 0.
        // The table has no unique rule on text, so storing "Siren" twice makes this return 2.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM favourites WHERE text = ?", new String[]{text})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public List<EntityModel> getData() {
        List<EntityModel> list = new ArrayList<>();
        // The column indexes read below follow this SELECT order. Ordering by the autoincrement id
        // returns rows in the order they were added, and an empty table gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, text, img_url, song FROM favourites ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                EntityModel entityModel = new EntityModel();
                entityModel.setId(cursor.getInt(0));
                entityModel.setText(cursor.getString(1));
                entityModel.setImgUrl(cursor.getInt(2));
                entityModel.setSong(cursor.getInt(3));
                list.add(entityModel);
            }
        }
        return list;
    }

    /**
     * The id is not written, so SQLite assigns the next one and any id set on the model is
     * ignored.
     */
    public void addFav(EntityModel entityModel) {
        ContentValues values = new ContentValues();
        values.put("text", entityModel.getText());
        values.put("img_url", entityModel.getImgUrl());
        values.put("song", entityModel.getSong());
        getWritableDatabase().insert("favourites", null, values);
    }

    /**
     * Matches on id alone, so the model needs only its id set; an id that is not in the table
     * deletes nothing.
     */
    public void removeFav(EntityModel entityModel) {
        getWritableDatabase().delete("favourites", "id = ?", new String[]{String.valueOf(entityModel.getId())});
    }
}
