/*
 * Turns the held context's package name into store links and starts them. shareApp sends the https
 * store address as plain text, while rateApp and openMoreApps open market: addresses for this
 * app's page and for a search by the publisher_name string. Each method starts its activity
 * through context, so that context must be able to start activities.
 */
package com.fenritec.musica.gratismp3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.RequestQueue;

/**
 * Share, rate and more-apps links, and the request queue that Home starts.
 */
public class ActionHelper {
    public Context context;
    public RequestQueue requestQueue;

    public ActionHelper(Context context) {
        this.context = context;
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(intent);
    }

    public void rateApp() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public void openMoreApps() {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + context.getString(R.string.publisher_name))));
    }
}
