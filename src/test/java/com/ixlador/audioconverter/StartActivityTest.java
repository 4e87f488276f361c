/*
 * Checks that the manifest's launcher is StartActivity, that creating it loads Helper.txtface, and
 * that each of its two buttons starts its screen.
 */
package com.ixlador.audioconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launcherLoadsTheFontAndOpensBothScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        // The font is cleared first so a value left by another test cannot make the check pass.
        Helper.txtface = null;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        assertNotNull(Helper.txtface);
        activity.findViewById(R.id.start_selectaudio).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // second click's.
        assertEquals(ListMusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.start_myaudio).performClick();
        assertEquals(MyAudioConverterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
