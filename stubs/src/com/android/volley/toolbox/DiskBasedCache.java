// Stand-in for Volley's DiskBasedCache: response bodies on disk by URL, each with its expiry time,
// in the folder that its FileSupplier names.
package com.android.volley.toolbox;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskBasedCache {
    private final File folder;

    public DiskBasedCache(FileSupplier location) {
        folder = location.folder;
    }

    /** The app's cache folder for Volley. */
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
        try (DataInputStream in = new DataInputStream(new FileInputStream(file(url)))) {
            long expires = in.readLong();
            return expires > System.currentTimeMillis() ? new Entry(in.readAllBytes(), expires) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String url, Entry entry) {
        folder.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(url)))) {
            out.writeLong(entry.expires);
            out.write(entry.data);
        } catch (IOException e) {
            Log.w("Cache", "could not store " + url, e);
        }
    }
}
