/*
 * Runs one filtered query on each media store volume, joins the two cursors with a MergeCursor and
 * binds four columns of each row to row_music_select; a view binder formats only the duration,
 * leaving the rest to the adapter's plain text binding.
 */
package com.ixlador.audioconverter;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.view.View;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * Lists the media store's mp3 and m4a audio, external then internal, each by title.
 */
public class ListMusicActivity extends ListActivity {
    private static final String[] COLUMNS = new String[]{"_id", "_data", "title", "artist", "_size", "duration"};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extensions of MyAudioConverterActivity.getSupportedExtensions.
        String where = "_data LIKE ? OR _data LIKE ?";
        // A leading % matches any folder and name, so only the ending counts: a.mp3 passes, c.wav
        // does not.
        String[] whereArgs = new String[]{"%.mp3", "%.m4a"};
        // MergeCursor yields every external row before any internal one, so title order holds
        // within each volume, not across them.
        Cursor c = new MergeCursor(new Cursor[]{managedQuery(Media.EXTERNAL_CONTENT_URI, COLUMNS, where, whereArgs, "title_key"), managedQuery(Media.INTERNAL_CONTENT_URI, COLUMNS, where, whereArgs, "title_key")});
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.row_music_select, c, new String[]{"artist", "title", "_size", "duration"}, new int[]{R.id.row_artist, R.id.row_title, R.id.row_Size, R.id.row_Duration});
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                if (!"duration".equals(cursor.getColumnName(columnIndex))) {
                    return false;
                }
                ((TextView) view).setText("Length : " + MyAudioConverterActivity.formatTimeUnit(cursor.getLong(columnIndex)));
                return true;
            }
        });
        setListAdapter(adapter);
    }
}
