package com.fenritec.musica.gratismp3;

import android.util.Log;

import d.d.c.q;
import d.d.c.t;

public class BlobErrorListener implements q.a {
    public ActionHelper helper;

    public BlobErrorListener(ActionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(t error) {
        Log.e("Home", "Remote config fetch failed", error);
    }
}
