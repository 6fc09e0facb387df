/*
 * Shows the splash screen: it starts the ad SDK, sets up an app-open ad with a SplashAdListener
 * bound to this activity, and hides the status bar. startAfterDelay posts a SplashDelayRunnable
 * one second later. onRequestPermissionsResult calls it once a storage request with code 1000
 * returns. isPermissionPermanentlyDenied and that handler share denial flags in the
 * GENERIC_PREFERENCES file, keyed by permission name. MainActivity reads those flags to choose
 * between a settings dialog and a new request.
 */
package com.fenritec.musica.gratismp3;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;

import d.g.b.h.a.i;

import music.app.core.main.SplashAdListener;
import music.app.core.main.SplashDelayRunnable;

public class Splashscreen extends AppCompatActivity {
    public static void startAfterDelay(Splashscreen splashscreen) {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread. The runnable fires after 1000 ms.
        new Handler().postDelayed(new SplashDelayRunnable(splashscreen), 1000L);
    }


    @Override
    @SuppressLint("CutPasteId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        AppConfig app_config = new AppConfig.Builder(this)
                .withAppId("YOUR_GREEDYGAME_APP_ID")
                .build();

        GreedyGameAds.h.initWith(app_config, null);
        d.g.b.h.b.a orientation = d.g.b.h.b.a.PORTRAIT;
        i appOpenAd = d.g.b.h.b.c.a;
        appOpenAd.f(orientation);
        appOpenAd.b(new SplashAdListener(this));
        appOpenAd.a("YOUR_SPLASH_UNIT_ID");


        // API 30 and up hide the status bar through the insets controller; older versions use the
        // full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            final WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        getSharedPreferences("filename", MODE_PRIVATE);

    }

    // Compares the stored denial flag with whether the system still offers a rationale
    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE);
        // Worked cases: never denied and no rationale gives false != false, so false. Denied
        // earlier and the system no longer shows a rationale gives true != false, so true. Denied
        // earlier but a rationale still shown gives true != true, so false.
        return sharedPreferences.getBoolean(permission , false) != activity.shouldShowRequestPermissionRationale(permission);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionName, int[] permissionResult) {
        super.onRequestPermissionsResult(requestCode, permissionName, permissionResult);
        if (1000 == requestCode) {
            // Only the first entry is read, which is WRITE_EXTERNAL_STORAGE in the request
            // MainActivity sends. An empty result counts as a denial.
            if (permissionResult.length > 0 && permissionResult[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("SPLASH", "Permission granted successfully");
                Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_LONG).show();
            }  else {
                SharedPreferences sharedPreferences = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(WRITE_EXTERNAL_STORAGE, true);
                // commit writes synchronously, so both flags are on disk before the delayed step
                // is scheduled.
                editor.commit();

                SharedPreferences sharedPreferences1 = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putBoolean(READ_EXTERNAL_STORAGE, true);
                editor1.commit();
            }
            // Runs after both outcomes, but only for request code 1000.
            startAfterDelay(this);
        }
    }

}
