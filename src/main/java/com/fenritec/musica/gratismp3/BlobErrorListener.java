/*
 * Only logs a failed remote config request under the Home tag; nothing is saved, so search_url
 * keeps any value stored earlier.
 */
package com.fenritec.musica.gratismp3;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BlobErrorListener implements Response.ErrorListener {
    public ActionHelper helper;

    public BlobErrorListener(ActionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Home", "Remote config fetch failed", error);
    }
}
