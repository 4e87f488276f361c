// Stand-in for the device's media store (authority "media"): one SQLite table per volume (external,
// internal), query and insert only. The start and the tests register it in place of Robolectric's
// own fake, which keeps both volumes in one table.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    public boolean onCreate() {
        // In-memory database, so it starts empty each run.
        db = SQLiteDatabase.create(null);
        for (String volume : new String[]{"external", "internal"}) {
            db.execSQL("CREATE TABLE " + volume + " (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, title_key TEXT, artist TEXT, album TEXT, _size INTEGER, duration INTEGER,"
                    + " is_ringtone INTEGER, is_alarm INTEGER, is_notification INTEGER, is_music INTEGER)");
        }
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
    }

    public Uri insert(Uri uri, ContentValues values) {
        values.put("title_key", MediaStore.Audio.keyFor(values.getAsString("title")));
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
    }

    public String getType(Uri uri) {
        return null;
    }

    /**
     * Update and delete change no row here, unlike the real media store.
     */
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
