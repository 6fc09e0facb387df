/*
 * Cancel handler for a permission dialog: it only dismisses the dialog and changes no permission
 * or preference.
 */
package com.fenritec.musica.gratismp3;

import android.content.DialogInterface;

public class PermissionCancelListener implements DialogInterface.OnClickListener {
    public Home home;

    public PermissionCancelListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
