/*
 * Lists the .mp3 files in the shared Music folder and plays the tapped one. onCreate fills songs
 * and a names array in the same order, so a list position indexes both. onItemClick passes the
 * file's path to play, which the search tabs also call, and keeps the returned player so the next
 * tap or onDestroy can release it.
 */
package com.fenritec.musica.gratismp3.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenritec.musica.gratismp3.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The gallery: the songs saved in the Music folder, by name; a tapped one plays.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public MediaPlayer mediaPlayer;
    public File[] songs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                .listFiles((folder, name) -> name.endsWith(".mp3"));
        // listFiles returns null when the folder is missing or unreadable; an empty array keeps
        // the sort and loop working and lets the empty view show.
        songs = found == null ? new File[0] : found;
        // File sorts by path, and every file shares one folder, so this is name order.
        Arrays.sort(songs);
        String[] names = new String[songs.length];
        for (int index = 0; index < songs.length; index++) {
            names[index] = songs[index].getName();
        }
        ListView list = findViewById(R.id.list);
        list.setEmptyView(findViewById(R.id.empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mediaPlayer = play(this, mediaPlayer, songs[position].getPath());
    }

    /**
     * Releases the player before and returns a new one that starts the source once prepared.
     */
    public static MediaPlayer play(Context context, MediaPlayer before, String source) {
        if (before != null) before.release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(source);
            // Playback starts in the prepared callback because prepareAsync returns before the
            // player is ready.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(context, "Cannot play " + source, Toast.LENGTH_SHORT).show();
        }
        // The player is returned even when setDataSource throws, so the caller still holds it and
        // releases it on the next call.
        return player;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
