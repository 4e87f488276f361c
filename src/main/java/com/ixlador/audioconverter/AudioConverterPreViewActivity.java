/*
 * Reads the shared path once, in onCreate, so it must be set before this screen starts; the player
 * prepared and started there plays until onDestroy releases it.
 */
package com.ixlador.audioconverter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

/**
 * Shows and plays the file whose path My Audio Converter left in Helper.AudioConverterpath.
 */
public class AudioConverterPreViewActivity extends Activity {
    MediaPlayer player;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);
        ((TextView) findViewById(R.id.preview_name)).setText(new File(Helper.AudioConverterpath).getName());
        player = new MediaPlayer();
        try {
            player.setDataSource(Helper.AudioConverterpath);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A path that fails to open or prepare only prints a stack trace; the file name still
            // shows.
            e.printStackTrace();
        }
    }

    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
