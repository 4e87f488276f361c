package com.ixlador.audioconverter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: loads the app font into Helper.txtface and offers the select-audio and My Audio
 * Converter screens.
 */
public class StartActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Sets the shared font that later screens style with; a missing asset makes
        // createFromAsset throw.
        Helper.txtface = Typeface.createFromAsset(getAssets(), Helper.FontStyle);
    }

    /**
     * Both buttons of the layout land here.
     */
    public void onClick(View view) {
        // Any id other than start_selectaudio opens My Audio Converter.
        startActivity(new Intent(getApplicationContext(), view.getId() == R.id.start_selectaudio ? ListMusicActivity.class : MyAudioConverterActivity.class));
    }
}
