package com.fenritec.musica.gratismp3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's details page in system settings, where storage can be allowed.
 */
public class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public Home home;

    public PermissionSettingsListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", home.getPackageName(), null));
        home.startActivity(intent);
    }
}
