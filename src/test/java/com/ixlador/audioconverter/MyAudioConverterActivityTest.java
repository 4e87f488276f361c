/*
 * Drives MyAudioConverterActivity through its list, storage alerts, drawer, options menu, back
 * key, activity results, ad banner and fonts, and holds insert and rowText, which the other tests
 * import. Before each test a media provider is registered, storage is mounted and the shared font
 * cleared, so every launch starts from the same state. click routes one id to the drawer or the
 * options menu, letting one body check both routes. Started screens are read from the activity's
 * shadow, whose getNextStartedActivity removes each intent it returns.
 */
package com.ixlador.audioconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyAudioConverterActivityTest {
    @Before
    public void setUp() {
        // The list screen is filled from this provider, so it must be registered before any
        // launch.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Helper.txtface = null;
    }

    /**
     * Fills the columns the list screens read; size 4096 and duration 125000 ms are the same for
     * every row, so checks can expect "4096" and "Length : 02:05".
     */
    static void insert(Uri volume, String path, String title) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("title", title);
        values.put("artist", "Artist of " + title);
        values.put("_size", 4096);
        values.put("duration", 125000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(volume, values);
    }

    static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row, so the text is read without
        // laying out the list.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static MyAudioConverterActivity launch() {
        return Robolectric.buildActivity(MyAudioConverterActivity.class).setup().get();
    }

    private static void clickDrawerItem(Activity activity, int id) {
        // The drawer's rows are the stub NavigationView's flattened menu items, so the item is
        // found by id and clicked by position.
        ListView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getCount(); i++) {
            if (((MenuItem) nav.getItemAtPosition(i)).getItemId() == id) {
                shadowOf(nav).performItemClick(i);
            }
        }
    }

    private static void clickOptionsItem(Activity activity, int id) {
        // A PopupMenu's menu is only a blank Menu to inflate the options into; the found item goes
        // straight to onOptionsItemSelected, skipping any toolbar view.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    private static void click(Activity activity, int id, boolean inDrawer) {
        if (inDrawer) {
            clickDrawerItem(activity, id);
        } else {
            clickOptionsItem(activity, id);
        }
    }

    @Test
    public void listsConvertedAudioExternalThenInternalEachByTitle() {
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/AudioConverter/b.mp3", "Beta");
        // /sdcard/Music/c.mp3 and /system/media/y.mp3 lie outside an AudioConverter folder and are
        // expected to be left out.
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/c.mp3", "Aaa");
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/AudioConverter/a.m4a", "Alpha");
        insert(Media.INTERNAL_CONTENT_URI, "/system/media/y.mp3", "Yes");
        insert(Media.INTERNAL_CONTENT_URI, "/system/AudioConverter/z.mp3", "Aardvark");
        ListView list = launch().findViewById(R.id.listmusic);
        assertEquals(3, list.getCount());
        assertEquals("Alpha", rowText(list, 0, R.id.row_title));
        assertEquals("Beta", rowText(list, 1, R.id.row_title));
        // Aardvark sorts first by title yet comes last, so external rows are expected before
        // internal ones, each volume sorted by title.
        assertEquals("Aardvark", rowText(list, 2, R.id.row_title));
        assertEquals("Artist of Alpha", rowText(list, 0, R.id.row_artist));
        // Size is shown as the raw column value.
        assertEquals("4096", rowText(list, 0, R.id.row_Size));
        assertEquals("Length : 02:05", rowText(list, 0, R.id.row_Duration));
    }

    @Test
    public void tapOpensPreviewOfThatFileAndFinishes() {
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/AudioConverter/a.mp3", "Alpha");
        insert(Media.EXTERNAL_CONTENT_URI, "/sdcard/AudioConverter/b.mp3", "Beta");
        MyAudioConverterActivity activity = launch();
        ListView list = activity.findViewById(R.id.listmusic);
        assertEquals("Beta", rowText(list, 1, R.id.row_title));
        // A tap on row 0 is expected to store that row's path in Helper.AudioConverterpath, start
        // the preview and finish this screen.
        shadowOf(list).performItemClick(0);
        assertEquals(AudioConverterPreViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/sdcard/AudioConverter/a.mp3", Helper.AudioConverterpath);
        assertTrue(activity.isFinishing());

        // Registers a 125000 ms duration and zero preparation delay for that path with
        // Robolectric's player, so the preview's prepare and start go through.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Helper.AudioConverterpath), new ShadowMediaPlayer.MediaInfo(125000, 0));
        AudioConverterPreViewActivity preview = Robolectric.buildActivity(AudioConverterPreViewActivity.class).setup().get();
        assertEquals("a.mp3", ((TextView) preview.findViewById(R.id.preview_name)).getText().toString());
        // player is package-private, so the test reads it directly.
        assertTrue(preview.player.isPlaying());
    }

    @Test
    public void unusableStorageShowsItsAlertAndOkFinishes() {
        String[] states = {Environment.MEDIA_REMOVED, Environment.MEDIA_MOUNTED_READ_ONLY, Environment.MEDIA_SHARED};
        // Pairs by index with states: each storage state and the message its alert is expected to
        // show.
        int[] messages = {R.string.no_sdcard, R.string.sdcard_readonly, R.string.sdcard_shared};
        for (int i = 0; i < states.length; i++) {
            ShadowEnvironment.setExternalStorageState(states[i]);
            MyAudioConverterActivity activity = launch();
            AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(messages[i]), shadowOf(alert).getMessage().toString());
            assertFalse(activity.isFinishing());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The button's click posts its work to the main looper, so the looper is idled before
            // finishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreenFinishAndCloseTheDrawer() {
        int[] ids = {R.id.home, R.id.selectvideo, R.id.myvideo, R.id.moreapp1};
        // Pairs by index with ids; home leads to StartActivity.
        Class<?>[] screens = {StartActivity.class, ListMusicActivity.class, MyAudioConverterActivity.class, MoreAppActivity.class};
        for (int i = 0; i < ids.length; i++) {
            MyAudioConverterActivity activity = launch();
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // The stub drawer starts shut, so it is opened first to show that the click closes it.
            drawer.openDrawer(GravityCompat.START);
            clickDrawerItem(activity, ids[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // assertEquals on the flags demands CLEAR_TOP and no other flag.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
            assertTrue(activity.isFinishing());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void shareMoreAppsAndRateFromDrawerAndOptionsMenu() {
        // Runs share, more-apps and rate once from the drawer and once from the options menu.
        for (boolean inDrawer : new boolean[]{true, false}) {
            MyAudioConverterActivity activity = launch();
            click(activity, R.id.shareapp, inDrawer);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(Helper.share_string + Helper.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
            click(activity, R.id.moreapp, inDrawer);
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, more.getAction());
            assertEquals(Uri.parse(Helper.account_string), more.getData());
            click(activity, R.id.rateus, inDrawer);
            // Rate is expected to open a URI parsed from Helper.package_name, the same value the
            // share text ends with.
            assertEquals(Uri.parse(Helper.package_name), shadowOf(activity).getNextStartedActivity().getData());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void storeLinksToastWhenNoAppHandlesThem() {
        // With activity checking on, an intent no activity resolves makes startActivity throw
        // ActivityNotFoundException, so each store link falls to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (boolean inDrawer : new boolean[]{true, false}) {
            for (int id : new int[]{R.id.moreapp, R.id.rateus}) {
                // Cleared each round so the latest toast comes from this click alone.
                ShadowToast.reset();
                click(launch(), id, inDrawer);
                assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void backOpensTheStartScreen() {
        MyAudioConverterActivity activity = launch();
        activity.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorResultOkIsHandedBackOthersKeepTheScreen() {
        Intent data = new Intent();
        MyAudioConverterActivity activity = launch();
        // A cancelled result for request 1 and an OK for request 2 are both expected to leave the
        // screen open.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, data);
        activity.onActivityResult(2, Activity.RESULT_OK, data);
        assertFalse(activity.isFinishing());
        // Only request 1 with RESULT_OK is expected to pass the same Intent back as this screen's
        // result and finish it.
        activity.onActivityResult(1, Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertSame(data, shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndHidesOffline() {
        assertEquals(View.VISIBLE, launch().findViewById(R.id.banner_AdView).getVisibility());
        // A null active network reads as offline, so the next launch is expected to hide the
        // banner.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.banner_AdView).getVisibility());
    }

    @Test
    public void drawerItemsAndSubmenuItemsCarryTheAppFontAtOnePointTwo() {
        // Loaded before launch, as StartActivity does, so the drawer titles built at launch can
        // carry it.
        Helper.txtface = Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), Helper.FontStyle);
        ListView nav = launch().findViewById(R.id.nav_view);
        // 8 rows: top items and submenu items, flattened by the stub NavigationView.
        assertEquals(8, nav.getCount());
        for (int i = 0; i < nav.getCount(); i++) {
            Spanned title = (Spanned) ((MenuItem) nav.getItemAtPosition(i)).getTitle();
            TextPaint paint = new TextPaint();
            // Applying the span to a fresh paint reveals which typeface it holds.
            title.getSpans(0, title.length(), CustomTypefaceSpan.class)[0].updateDrawState(paint);
            assertSame(Helper.txtface, paint.getTypeface());
            assertEquals(1.2f, title.getSpans(0, title.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        }

        // With no font loaded the span is still present but leaves the paint's typeface untouched.
        Helper.txtface = null;
        Spanned title = (Spanned) ((MenuItem) ((ListView) launch().findViewById(R.id.nav_view)).getItemAtPosition(0)).getTitle();
        TextPaint paint = new TextPaint();
        Typeface before = paint.getTypeface();
        title.getSpans(0, title.length(), CustomTypefaceSpan.class)[0].updateDrawState(paint);
        assertSame(before, paint.getTypeface());
    }

    @Test
    public void formatsMillisecondsAsMinutesAndSeconds() {
        // 125000 ms is 125 s, or 2 min 5 s.
        assertEquals("02:05", MyAudioConverterActivity.formatTimeUnit(125000));
        // 3725000 ms is 3725 s, or 62 min 5 s; minutes go past 59 with no hour field.
        assertEquals("62:05", MyAudioConverterActivity.formatTimeUnit(3725000));
    }
}
