/*
 * Expects MoreAppActivity to show every entry of Helper.getAllItemList by name in list order, to
 * open the last entry's link with a VIEW intent, and to toast when no activity can take the link.
 */
package com.ixlador.audioconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    @Test
    public void listsEveryEntryInOrderAndOpensItsLink() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        ListView list = activity.getListView();
        List<StartMoreAppItemObject> entries = Helper.getAllItemList();
        // The list is expected to hold 49 entries, so position 48 is the last.
        assertEquals(49, list.getCount());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(entries.get(i).name, MyAudioConverterActivityTest.rowText(list, i, R.id.moreapp_name));
        }
        shadowOf(list).performItemClick(48);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(entries.get(48).link), view.getData());

        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, which drives the toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(list).performItemClick(0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
