/*
 * Exercises the downloader screen through its own views and fragments against the server on port
 * 8089. Search results and downloads finish on worker threads, so each test waits for them with
 * await instead of a single idle.
 */
package com.fenritec.musica.gratismp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;

import music.app.core.main.fragments.SearchTabFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class DownloaderTest extends AppTest {
    MainActivity activity;

    @Before
    public void open() {
        // Saved before the activity is set up, so every tab builds its request URLs from the port
        // 8089 address.
        GoApp.prefs.preferences.edit().putString("search_url", "http://127.0.0.1:8089/search").commit();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    static String titles(SearchTabFragment tab) {
        StringBuilder out = new StringBuilder();
        // Each title is followed by a semicolon, so two results read "Night Drive;Night Train;".
        for (int i = 0; i < tab.adapter.getCount(); i++) out.append(tab.adapter.getItem(i).optString("title")).append(';');
        return out.toString();
    }

    @Test
    public void chartChipSearchesItsTitle() throws Exception {
        // The charts load asynchronously; four chips are expected, and the third one, at index 2,
        // should read Night Drive.
        await(() -> activity.resultsFlow.getChildCount() == 4);
        TextView chip = (TextView) activity.resultsFlow.getChildAt(2);
        assertEquals("Night Drive", chip.getText().toString());
        assertFalse(activity.progressDialog.isShowing());
        // The click runs ChartsCallback.onClick: the title fills the search box, the tabs appear
        // and the chips hide.
        chip.performClick();
        assertEquals("Night Drive", activity.searchInput.getText().toString());
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
        assertEquals(View.GONE, activity.resultsFlow.getVisibility());
        // Only tab two is checked here, and for this title it is expected to hold just Night
        // Drive.
        await(() -> titles(activity.fragmentTwo).equals("Night Drive;"));
    }

    @Test
    public void searchKeySearchesAllThreeTabsAndOffersTheAd() throws Exception {
        idle();
        // a() is expected true before the search, false right after the search key, true again
        // once every tab has results, and false after the empty performSearch.
        assertTrue(activity.interstitialAd.a());
        activity.searchInput.setText("night");
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(activity.interstitialAd.a());
        // Expected counts for night: ten rows in tab one and two each in tabs two and three.
        await(() -> activity.fragmentOne.adapter.getCount() == 10 && activity.fragmentTwo.adapter.getCount() == 2
                && activity.fragmentThree.adapter.getCount() == 2);
        assertEquals("Night Drive;Night Train;", titles(activity.fragmentTwo));
        assertEquals("Midnight Rain;Quiet Field;", titles(activity.fragmentThree));
        assertTrue(activity.interstitialAd.a());
        activity.performSearch("");
        assertFalse(activity.interstitialAd.a());
        // Checked straight after the empty search, tab one still holds its ten rows.
        assertEquals(10, activity.fragmentOne.adapter.getCount());
    }

    void search(String query) throws Exception {
        activity.searchInput.setText(query);
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.fragmentOne.adapter.getCount() > 0);
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilOneIsEmpty() throws Exception {
        search("night");
        AutoLoadListView list = activity.fragmentOne.list;
        // onScroll with first visible 3, visible count 8 and total 11 puts the last row in view (3
        // + 8 = 11), which should load page 2 and bring tab one to 12 rows.
        list.onScroll(list, 3, 8, 11);
        await(() -> activity.fragmentOne.adapter.getCount() == 12 && !list.loading);
        // Again first plus visible meets the total (5 + 8 = 13); the next page is expected empty,
        // so fetch turns loadEnabled off and the count stays 12.
        list.onScroll(list, 5, 8, 13);
        await(() -> !list.loadEnabled && !list.loading);
        assertEquals(12, activity.fragmentOne.adapter.getCount());
        activity.searchInput.setText("zzz");
        // Calls the fragment directly, so only tab one searches; its empty first page should set
        // the No results status.
        activity.fragmentOne.search("zzz");
        await(() -> activity.fragmentOne.status.getText().toString().equals("No results"));
    }

    @Test
    public void aResultPlaysAndItsDownloadIsListedInTheGalleryAndPlays() throws Exception {
        search("paper");
        String url = activity.fragmentOne.adapter.getItem(0).optString("url");
        // ShadowMediaPlayer only prepares sources that have registered media info; here 1000 is
        // the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.fragmentOne.list.performItemClick(null, 0, 0);
        // Idling runs the prepared callback, which starts playback.
        idle();
        assertTrue(activity.mediaPlayer.isPlaying());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "paper-rivers.mp3");
        // The download button only exists on a row the adapter builds, so getView is called here
        // to get one.
        activity.fragmentOne.adapter.getView(0, null, activity.fragmentOne.list).findViewById(R.id.download).performClick();
        // The download runs on a worker thread, and the saved name comes from the URL's last path
        // segment.
        await(saved::exists);
        com.fenritec.musica.gratismp3.ui.MainActivity gallery = Robolectric.setupActivity(com.fenritec.musica.gratismp3.ui.MainActivity.class);
        android.widget.ListView list = gallery.findViewById(R.id.list);
        // The gallery lists bare file names, and the downloaded file is expected first in its
        // sorted list.
        assertEquals("paper-rivers.mp3", list.getAdapter().getItem(0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        list.performItemClick(null, 0, 0);
        idle();
        assertTrue(gallery.mediaPlayer.isPlaying());
    }

    @Test
    public void clearEmptiesTheBoxAndBackLeaves() {
        activity.searchInput.setText("night");
        // iv_clear should empty the search box and btn_back should finish the activity.
        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals("", activity.searchInput.getText().toString());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
