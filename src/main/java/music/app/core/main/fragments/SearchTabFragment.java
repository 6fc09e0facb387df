/*
 * Searches one music source through the address saved under search_url and shows the results in an
 * auto-loading list. search resets the list and requests page 1; the list's onLoad asks for the
 * page after page. fetch downloads and parses on a worker thread, then posts back through the
 * list, so page, the adapter and the status text change only on the main thread. A row tap plays
 * its url through the gallery's static play into the host MainActivity's player, and the row's
 * download button saves the file to the Music folder.
 */
package music.app.core.main.fragments;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritec.musica.gratismp3.AutoLoadListView;
import com.fenritec.musica.gratismp3.MainActivity;
import com.fenritec.musica.gratismp3.PreferenceProvider;
import com.fenritec.musica.gratismp3.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * One music source's tab: searches it page by page into an auto-loading list whose rows play on a
 * tap and save to the Music folder from their download button.
 */
public abstract class SearchTabFragment extends Fragment implements AutoLoadListView.OnLoadListener, AdapterView.OnItemClickListener {
    /**
     * Becomes true once onCreateView has built the list, status and adapter that search and fetch
     * use.
     */
    public boolean ready;
    public String query;
    /**
     * Set by each subclass constructor and sent as the source parameter of every request.
     */
    public final int source;
    /** The last page fetched, from 1. */
    public int page;
    public AutoLoadListView list;
    public TextView status;
    public ArrayAdapter<JSONObject> adapter;

    public SearchTabFragment(int source) {
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        status = view.findViewById(R.id.status);
        list = view.findViewById(R.id.list);
        // ArrayAdapter's own getView fills R.id.title with the item's toString; the override then
        // replaces it with the title field and binds the artist and download button.
        adapter = new ArrayAdapter<JSONObject>(getActivity(), R.layout.item_song, R.id.title) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                final JSONObject song = getItem(position);
                ((TextView) row.findViewById(R.id.title)).setText(song.optString("title"));
                ((TextView) row.findViewById(R.id.artist)).setText(song.optString("artist"));
                // Rows are recycled, so the listener is set again on every bind; song is the item
                // at the current position.
                row.findViewById(R.id.download).setOnClickListener(v -> download(song.optString("url")));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        list.setOnLoadListener(this);
        ready = true;
        return view;
    }

    /** Starts over with page 1 of q. */
    public void search(String q) {
        // Clearing first keeps an earlier query's rows from mixing with the new pages; page is set
        // only when page 1 arrives.
        adapter.clear();
        status.setText("");
        // Re-enables auto-loading, which fetch turns off after an empty page, so a new query can
        // page again.
        list.loadEnabled = true;
        fetch(q, 1);
    }

    @Override
    public void onLoad() {
        fetch(query, page + 1);
    }

    /** Fetches one page on a background thread and appends it on the main thread. */
    public void fetch(String q, int number) {
        new Thread(() -> {
            try {
                // Example: source 2, q "night drive" and number 1 give the saved address followed
                // by ?source=2&q=night+drive&page=1, since URLEncoder turns spaces into plus
                // signs.
                String url = PreferenceProvider.get().preferences.getString("search_url", null) + "?source=" + source
                        + "&q=" + URLEncoder.encode(q, "UTF-8") + "&page=" + number;
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(new URL(url).openStream(), body);
                // A network error, bad JSON or a missing results array all land in the catch
                // below.
                JSONArray results = new JSONObject(body.toString("UTF-8")).getJSONArray("results");
                list.post(() -> {
                    // page advances only after a successful response, so after a failure the next
                    // onLoad asks for the same page again.
                    page = number;
                    for (int index = 0; index < results.length(); index++) {
                        adapter.add(results.optJSONObject(index));
                    }
                    // An empty page stops automatic loading until search re-enables it.
                    if (results.length() == 0) list.loadEnabled = false;
                    // Checked after appending, so No results shows only when the query found
                    // nothing at all, not when a later page is empty.
                    if (adapter.isEmpty()) status.setText("No results");
                    list.finishLoad();
                });
            } catch (Exception e) {
                list.post(() -> {
                    status.setText("Search failed");
                    // finishLoad runs on failure as on success, so the list leaves its loading
                    // state either way.
                    list.finishLoad();
                });
            }
        }).start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity activity = (MainActivity) getActivity();
        // The cast requires the host to be the downloader MainActivity; play releases that
        // activity's old player and the new one replaces it.
        activity.mediaPlayer = com.fenritec.musica.gratismp3.ui.MainActivity.play(activity, activity.mediaPlayer,
                adapter.getItem(position).optString("url"));
    }

    /** Saves the file at url under its own name in the Music folder, on a background thread. */
    public void download(String url) {
        new Thread(() -> {
            String text = "Saved";
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            try {
                folder.mkdirs();
                // The file is named after the URL's last path segment, so a URL ending in
                // paper-rivers.mp3 is saved as Music/paper-rivers.mp3, overwriting any file of
                // that name.
                copy(new URL(url).openStream(), new FileOutputStream(new File(folder, Uri.parse(url).getLastPathSegment())));
            } catch (IOException e) {
                text = "Download failed";
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            String result = text;
            list.post(() -> Toast.makeText(list.getContext(), result, Toast.LENGTH_SHORT).show());
        }).start();
    }

    /** Copies in to out and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // try-with-resources closes both streams even when read or write throws, so callers pass
        // freshly opened streams and must not use them afterwards.
        try (InputStream from = in; OutputStream to = out) {
            byte[] buffer = new byte[8192];
            // read blocks until at least one byte is available or returns -1 at the end, so the
            // loop stops exactly at end of stream.
            for (int count; (count = from.read(buffer)) > 0; ) {
                to.write(buffer, 0, count);
            }
        }
    }
}
