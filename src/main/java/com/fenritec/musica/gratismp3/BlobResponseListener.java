package com.fenritec.musica.gratismp3;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Saves the remote config's search address, where the downloader's tabs read it.
 */
public class BlobResponseListener implements Response.Listener<JSONObject> {
    public ActionHelper helper;

    public BlobResponseListener(ActionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onResponse(JSONObject response) {
        PreferenceProvider.get().preferences.edit()
                .putString("search_url", response.optString("search_url")).apply();
    }
}
