/*
 * Inserts three external files out of title order and expects ListMusicActivity to show only the
 * mp3 and m4a rows, sorted by title, with the duration label formatted.
 */
package com.ixlador.audioconverter;

import static com.ixlador.audioconverter.MyAudioConverterActivityTest.insert;
import static com.ixlador.audioconverter.MyAudioConverterActivityTest.rowText;
import static org.junit.Assert.assertEquals;

import android.provider.MediaStore.Audio.Media;
import android.widget.ListView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListMusicActivityTest {
    @Test
    public void listsOnlyMp3AndM4aAudio() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/b.m4a", "Beta");
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/c.wav", "Gamma");
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/a.mp3", "Alpha");
        ListView list = Robolectric.buildActivity(ListMusicActivity.class).setup().get().getListView();
        // c.wav fails the extension filter, leaving 2 of the 3 rows.
        assertEquals(2, list.getCount());
        // Alpha was inserted last yet must come first, so the order comes from title_key, not from
        // insertion.
        assertEquals("Alpha", rowText(list, 0, R.id.row_title));
        assertEquals("Beta", rowText(list, 1, R.id.row_title));
        // insert gives every row 125000 ms, which formats as 02:05.
        assertEquals("Length : 02:05", rowText(list, 1, R.id.row_Duration));
    }
}
