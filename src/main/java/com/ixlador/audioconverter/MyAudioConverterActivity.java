/*
 * Lists audio files from the device media store whose paths contain "AudioConverter" and passes
 * the one the user taps on to the preview screen, with a navigation drawer and ads around the
 * list. onCreate first checks the external storage state: only when it is mounted does it build
 * the list, drawer and ads, and every other state shows a failure dialog whose OK button finishes
 * the activity. The list is fed by queryAudioFiles, and a view binder turns the duration column
 * into a minutes:seconds label. A row click stores the file path in Helper.AudioConverterpath,
 * then either shows a loaded interstitial or opens AudioConverterPreViewActivity directly; closing
 * the interstitial also opens it, so both paths reach the preview.
 */
package com.ixlador.audioconverter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Audio.Media;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The activity is also the navigation drawer's item listener; onCreate registers it only when
 * storage is mounted.
 */
public class MyAudioConverterActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Both projections have twelve entries in the same order and differ only in the last entry,
     * the content URI wrapped in double quotes; the shared order keeps duration at index 6, which
     * the view binder in onCreate relies on.
     */
    private static final String[] INTERNAL_COLUMNS, EXTERNAL_COLUMNS;
    private static final int REQUEST_CODE_EDIT = 1;
    /**
     * Shared scratch value for the view binder: it is reset and refilled for each duration cell
     * bound, so it only holds the most recently bound row's value.
     */
    public static int mills = 0;

    static {
        EXTERNAL_COLUMNS = new String[]{"_id", "_data", "title", "artist", "album", "_size", "duration", "is_ringtone", "is_alarm", "is_notification", "is_music", "\"" + Media.EXTERNAL_CONTENT_URI + "\""};
        INTERNAL_COLUMNS = new String[]{"_id", "_data", "title", "artist", "album", "_size", "duration", "is_ringtone", "is_alarm", "is_notification", "is_music", "\"" + Media.INTERNAL_CONTENT_URI + "\""};
    }

    ListView listView;
    Toolbar toolbar;
    ArrayList<String> supportedExtensions = new ArrayList<String>();
    private AdView mBannerAd;
    private InterstitialAd mInterstitialAd;
    private SimpleCursorAdapter mAdapter;
    private boolean mShowAll;
    /**
     * Ignores position and id and delegates to startRingdroidEditor; every exception is caught and
     * printed, so a failed click leaves the screen unchanged.
     */
    private android.widget.AdapterView.OnItemClickListener Audiogridlistener = new android.widget.AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            try {
                MyAudioConverterActivity.this.startRingdroidEditor();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Requests a new interstitial only when none is loading or loaded, so repeated calls do not
     * start duplicate requests.
     */
    private void LoadInterstitial() {
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Opens the preview with CLEAR_TOP and finishes this activity, so back from the preview does
     * not return here.
     */
    private void PassIntent() {
        Intent i = new Intent(getApplicationContext(), AudioConverterPreViewActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Replaces the item title with a copy spanning its whole length in Helper.txtface and at 1.2
     * times the normal size.
     */
    private void applyFontToMenuItem(MenuItem item) {
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        CustomTypefaceSpan span = new CustomTypefaceSpan("", Helper.txtface);
        mNewTitle.setSpan(span, 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        mNewTitle.setSpan(sizeSpan, 0, mNewTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        item.setTitle(mNewTitle);
    }

    /**
     * Takes a long, while the view binder passes the int stored in mills.
     */
    public static String formatTimeUnit(long millis) {
        // For 125000 it gives "02:05". Minutes are not wrapped at 60, so 3725000 gives "62:05".
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * managedQuery ties the cursor to this activity's lifecycle; rows are ordered by title_key.
     */
    private Cursor getExternalAudioCursor(String where, String[] whereArgs) {
        return managedQuery(Media.EXTERNAL_CONTENT_URI, EXTERNAL_COLUMNS, where, whereArgs, "title_key");
    }

    private Cursor getInternalAudioCursor(String where, String[] whereArgs) {
        return managedQuery(Media.INTERNAL_CONTENT_URI, INTERNAL_COLUMNS, where, whereArgs, "title_key");
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    private void showFinalAlert(CharSequence message) {
        new AlertDialog.Builder(this).setTitle(getResources().getText(R.string.alert_title_failure)).setMessage(message).setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                MyAudioConverterActivity.this.finish();
            }
        }).setCancelable(false).show();
    }

    /**
     * Falls back to PassIntent when the ad is missing or not yet loaded, so a tap always leads to
     * the preview; when the ad is shown, its onAdClosed listener calls PassIntent instead.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            PassIntent();
        }
    }

    /**
     * Reads _data from the adapter cursor's current row rather than moving to the tapped position.
     */
    private void startRingdroidEditor() {
        String cFile = mAdapter.getCursor().getString(mAdapter.getCursor().getColumnIndexOrThrow("_data"));
        try {
            Helper.AudioConverterpath = cFile;
            showInterstitial();
        } catch (Exception e) {
        }
    }

    /**
     * The rows returned are the external media rows followed by the internal ones, each half
     * sorted by title_key and limited to paths matching "%AudioConverter%".
     */
    Cursor queryAudioFiles(String filter) {
        List<String> whereArgs = new ArrayList<String>();
        String where = null;
        if (this.mShowAll) {
            try {
                where = "(_DATA LIKE ?)";
                whereArgs.add("%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            where = "(";
            try {
                for (String addSuffix : getSupportedExtensions()) {
                    try {
                        whereArgs.add("%." + addSuffix);
                        if (where.length() > 1) {
                            where = where + " OR ";
                        }
                        where = where + "(_DATA LIKE ?)";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                where = "(" + where + ")";
                where = where + ") AND (_DATA NOT LIKE ?)";
                whereArgs.add("%espeak-data/scratch%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (filter != null) {
            if (filter.length() > 0) {
                try {
                    filter = "%" + filter + "%";
                    where = "(" + where + " AND ((TITLE LIKE ?) OR (ARTIST LIKE ?) OR (ALBUM LIKE ?)))";
                    whereArgs.add(filter);
                    whereArgs.add(filter);
                    whereArgs.add(filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String[] selectArgs = whereArgs.toArray(new String[whereArgs.size()]);
        String selection = "_data like?";
        String[] selectionArgsid1 = new String[]{"%AudioConverter%"};
        // MergeCursor concatenates the two results, so external rows come first; the adapter reads
        // column names from this merged cursor.
        MergeCursor c = new MergeCursor(new Cursor[]{getExternalAudioCursor(selection, selectionArgsid1), getInternalAudioCursor(selection, selectionArgsid1)});
        // Managed cursors are deactivated when the activity stops and requeried when it restarts.
        startManagingCursor(c);
        return c;
    }

    /**
     * Rebuilds the field on each call and returns a new array, currently "mp3" and "m4a".
     */
    public String[] getSupportedExtensions() {
        this.supportedExtensions = new ArrayList<String>();
        this.supportedExtensions.add("mp3");
        this.supportedExtensions.add("m4a");
        return this.supportedExtensions.toArray(new String[this.supportedExtensions.size()]);
    }

    /**
     * A null active network means no connection, so the method returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Only request code 1 is handled; on RESULT_OK the incoming data is passed up to this
     * activity's caller before finishing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_EDIT:
                // A result other than RESULT_OK keeps this screen open.
                if (resultCode != RESULT_OK) {
                    return;
                }
                setResult(RESULT_OK, data);
                finish();
                return;
            default:
        }
    }

    /**
     * Back does not return to the previous activity: it restarts StartActivity with CLEAR_TOP and
     * finishes this one.
     */
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), StartActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * mShowAll is set false before any query runs, so queryAudioFiles takes its extension branch.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mShowAll = false;
        // The compared strings are the platform's storage state values; read-only and shared
        // storage get their own messages, and any state other than mounted ends in showFinalAlert.
        String status = Environment.getExternalStorageState();
        if (status.equals("mounted_ro")) {
            try {
                showFinalAlert(getResources().getText(R.string.sdcard_readonly));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (status.equals("shared")) {
            try {
                showFinalAlert(getResources().getText(R.string.sdcard_shared));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (status.equals("mounted")) {
            try {
                // The layout is only inflated in the mounted branch, which is why the drawer and
                // ad setup below is skipped for the other states.
                setContentView(R.layout.mymp3compressoractivity);
                this.toolbar = findViewById(R.id.toolbar);
                TextView mTitle = this.toolbar.findViewById(R.id.toolbar_title);
                mTitle.setText("My Audio Converter");
                setSupportActionBar(this.toolbar);
                // The action bar's own title is cleared because the toolbar_title TextView shows
                // the heading.
                getSupportActionBar().setTitle(null);
                ActionBar ab = getSupportActionBar();
                assert ab != null;
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowTitleEnabled(false);
                this.listView = findViewById(R.id.listmusic);
                try {
                    // The four columns map to the four row views in order; _size is shown as
                    // stored, while duration is reformatted by the binder.
                    this.mAdapter = new SimpleCursorAdapter(this, R.layout.row_music_select, queryAudioFiles(""), new String[]{"artist", "title", "_size", "duration"}, new int[]{R.id.row_artist, R.id.row_title, R.id.row_Size, R.id.row_Duration});
                    this.mAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                            // Index 6 is duration in the projection; returning false lets the
                            // adapter bind every other column as plain text. For "245000", mills
                            // becomes 245000 and the cell reads "Length : 04:05".
                            if (columnIndex != 6) {
                                return false;
                            }
                            // A null duration, or a value that fails to parse, shows as zero.
                            MyAudioConverterActivity.mills = 0;
                            if (cursor.getString(columnIndex) != null) {
                                try {
                                    MyAudioConverterActivity.mills = Integer.parseInt(cursor.getString(columnIndex));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            ((TextView) view).setText("Length : " + MyAudioConverterActivity.formatTimeUnit(MyAudioConverterActivity.mills));
                            return true;
                        }
                    });
                    this.listView.setAdapter(this.mAdapter);
                    // The click listener is attached only after the adapter, so
                    // startRingdroidEditor always finds a cursor.
                    this.listView.setOnItemClickListener(this.Audiogridlistener);
                } catch (SecurityException e) {
                    // Query permission or argument errors are shown in the failure dialog, which
                    // finishes the activity.
                    showFinalAlert(e.toString());
                } catch (IllegalArgumentException e) {
                    showFinalAlert(e.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                showFinalAlert(getResources().getText(R.string.no_sdcard));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        // Returns early when storage is not mounted, since no layout was inflated and the drawer
        // lookups below would find nothing.
        if (!status.equals("mounted")) return;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu m = navigationView.getMenu();
        // Fonts are applied to each top-level item and to every item of its submenu, if it has
        // one.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    applyFontToMenuItem(subMenu.getItem(j));
                }
            }
            applyFontToMenuItem(mi);
        }
        navigationView.setNavigationItemSelectedListener(this);
        this.mBannerAd = findViewById(R.id.banner_AdView);
        // The banner is always requested; connectivity at creation time only decides whether it is
        // visible.
        this.mBannerAd.loadAd(new AdRequest.Builder().build());
        if (isOnline()) {
            this.mBannerAd.setVisibility(View.VISIBLE);
        } else {
            this.mBannerAd.setVisibility(View.GONE);
        }
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
        // The listener is set before the first load, so closing any shown interstitial leads to
        // the preview.
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                MyAudioConverterActivity.this.PassIntent();
            }
        });
        // Starts loading early, so an ad may be ready by the time a row is tapped; otherwise
        // showInterstitial skips straight to the preview.
        LoadInterstitial();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    protected void onDestroy() {
        // Clears the keep-screen-on flag before the window is torn down.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Navigation targets restart their activity with CLEAR_TOP and finish this one, while share,
     * more apps and rate open external handlers and keep this screen.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent i;
        Uri uri;
        Intent viewIntent;
        int id = item.getItemId();
        if (id == R.id.home) {
            i = new Intent(getApplicationContext(), StartActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else if (id == R.id.selectvideo) {
            i = new Intent(getApplicationContext(), ListMusicActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else if (id == R.id.myvideo) {
            // Restarting this same activity runs onCreate again, which re-queries the list.
            i = new Intent(getApplicationContext(), MyAudioConverterActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else if (id == R.id.shareapp) {
            // The shared text is Helper.share_string followed by Helper.package_name.
            String share_content = Helper.share_string + Helper.package_name;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction("android.intent.action.SEND");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra("android.intent.extra.TEXT", share_content);
            startActivity(sharingIntent);
        } else if (id == R.id.moreapp) {
            uri = Uri.parse(Helper.account_string);
            viewIntent = new Intent("android.intent.action.VIEW", uri);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                // The toast is shown when no installed app can handle the view intent.
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.rateus) {
            // Helper.package_name is parsed directly as the URI to view.
            uri = Uri.parse(Helper.package_name);
            viewIntent = new Intent("android.intent.action.VIEW", uri);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.moreapp1) {
            i = new Intent(getApplicationContext(), MoreAppActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Handles the same share, more apps and rate actions as the drawer, without closing anything.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Uri uri;
        Intent viewIntent;
        int id = item.getItemId();
        if (id == R.id.shareapp) {
            String share_content = Helper.share_string + Helper.package_name;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction("android.intent.action.SEND");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra("android.intent.extra.TEXT", share_content);
            startActivity(sharingIntent);
        } else if (id == R.id.moreapp) {
            uri = Uri.parse(Helper.account_string);
            viewIntent = new Intent("android.intent.action.VIEW", uri);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.rateus) {
            uri = Uri.parse(Helper.package_name);
            viewIntent = new Intent("android.intent.action.VIEW", uri);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates; the query, adapter and ad setup happen once, in onCreate.
     */
    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }
}
