/*
 * Stores music ids in a single SQLite table, musics, which has an autoincrement id and a musicID
 * column. Callers check membership with hasMusic, add and remove single ids, and read all ids as a
 * sorted list. Each call opens the writable database itself, and addMusic and removeMusic close it
 * before returning.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

import text.SqlUtil;
import model.Music;

import androidx.appcompat.app.AppCompatActivity;

public final class MusicDatabase extends SQLiteOpenHelper {

    public MusicDatabase(AppCompatActivity context) {
        super(context, "MusicDatabase", (SQLiteDatabase.CursorFactory) null, 1);
    }

    /**
     * Returns true when at least one row has this musicID, so a duplicated id counts the same as a
     * single one.
     */
    public final boolean hasMusic(int musicId) {
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT * FROM  musics  WHERE musicID =" + musicId, null);
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        rawQuery.close();
        return true;
    }

    /**
     * Inserts a row even if the id is already present. insert returns the new row id, or -1 on
     * failure, so only a positive id counts as success.
     */
    public final boolean addMusic(Music music) {
        boolean z;
        ContentValues contentValues = new ContentValues();
        contentValues.put("musicID", Integer.valueOf(music.musicId));
        SQLiteDatabase writableDatabase = getWritableDatabase();
        if (writableDatabase.insert("musics", null, contentValues) > 0) {
            z = true;
        } else {
            z = false;
        }
        writableDatabase.close();
        return z;
    }

    /**
     * Deletes every row with this musicID and returns true when at least one was removed. Removing
     * an absent id returns false.
     */
    public final boolean removeMusic(int musicId) {
        boolean z;
        String[] strArr = null;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        String whereClause = SqlUtil.buildEquals("musicID ='", musicId, "'");
        if (writableDatabase.delete("musics", whereClause, strArr) > 0) {
            z = true;
        } else {
            z = false;
        }
        writableDatabase.close();
        return z;
    }

    public final ArrayList getMusicIds() {
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT  * FROM musics", null);
        if (rawQuery.moveToFirst()) {
            do {
                // Column 1 holds musicID
                arrayList.add(Integer.valueOf(rawQuery.getInt(1)));
                // Sorting after each add keeps the list ascending; for example, rows holding 30, 4
                // and 17 come back as 4, 17, 30.
                Collections.sort(arrayList);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE musics ( id INTEGER PRIMARY KEY AUTOINCREMENT, musicID INTEGER ) ");
    }

    /**
     * Any version change drops the table, so all stored ids are lost on upgrade.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS musics");
        sQLiteDatabase.execSQL("CREATE TABLE musics ( id INTEGER PRIMARY KEY AUTOINCREMENT, musicID INTEGER ) ");
    }
}
