package music.app.core.main;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenritec.musica.gratismp3.Splashscreen;

import d.g.b.g.b.c;

/**
 * Once the app-open ad is gone (closed or failed), asks for storage when neither permission is
 * granted, else goes on to Home after the delay.
 */
public class SplashAdListener implements c {
    public Splashscreen splashscreen;

    public SplashAdListener(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }

    public void next() {
        if (ContextCompat.checkSelfPermission(splashscreen, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(splashscreen, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Code 1000 is the request whose result Splashscreen.onRequestPermissionsResult records.
            ActivityCompat.requestPermissions(splashscreen, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1000);
        } else {
            Splashscreen.startAfterDelay(splashscreen);
        }
    }

    @Override
    public void a(d.g.b.l.a.a error) {
        next();
    }

    @Override
    public void g() {
        next();
    }
}
