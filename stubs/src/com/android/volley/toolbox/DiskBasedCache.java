// Stand-in for Volley's DiskBasedCache: response bodies on disk by URL, each with its expiry time,
// in the folder that its FileSupplier names.
package com.android.volley.toolbox;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DiskBasedCache {
    private final File folder;

    public DiskBasedCache(FileSupplier location) {
        folder = location.folder;
    }

    public static class FileSupplier {
        final File folder;

        public FileSupplier(Context context) {
            folder = new File(context.getCacheDir(), "volley");
        }
    }

    /** A cached body and when it expires, in epoch milliseconds. */
    public static class Entry {
        public final byte[] data;
        final long expires;

        Entry(byte[] data, long expires) {
            this.data = data;
            this.expires = expires;
        }
    }

    private File file(String url) {
        return new File(folder, Integer.toHexString(url.hashCode()));
    }

    /** The body stored for url, or null when there is none or it has expired. */
    public synchronized Entry get(String url) {
        File file = file(url);
        long expires = file.lastModified();
        try {
            return expires > System.currentTimeMillis() ? new Entry(Files.readAllBytes(file.toPath()), expires) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the body, with its expiry as the file's modification time. */
    public synchronized void put(String url, Entry entry) {
        folder.mkdirs();
        File file = file(url);
        try {
            Files.write(file.toPath(), entry.data);
        } catch (IOException e) {
            Log.w("Cache", "could not store " + url, e);
        }
        file.setLastModified(entry.expires);
    }
}
