/*
 * Main menu screen. onCreate sets up the toolbar, starts the ad SDKs, places a native ad and a
 * banner in their containers, shows a loading dialog and prepares an interstitial whose events go
 * to InterstitialListener. It then checks storage permission and sends a Volley GET whose result
 * goes to BlobResponseListener or BlobErrorListener through actionHelper. The two cards store
 * their id in selectedId and then either hand off to the interstitial or call openSelected, which
 * reads that id, while the other entries use actionHelper. The queue built in onCreate is kept on
 * actionHelper, and onDestroy stops its threads.
 */
package com.fenritec.musica.gratismp3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import d.f.b.d.a.o;

import java.util.Objects;

public class Home extends AppCompatActivity implements View.OnClickListener{

    public CardView musicGalleryCard, musicDownloaderCard;
    public LinearLayout shareAppLayout, rateUsLayout, moreAppsLayout, policyLayout;
    /**
     * Nothing in this class dismisses this dialog; the listeners built in onCreate are given this
     * activity or actionHelper.
     */
    public ProgressDialog loadingDialog;


    public GGInterstitialAd interstitialAd;

    /**
     * Built during construction with this activity. onCreate stores the request queue on it, and
     * onDestroy reads the queue back from it.
     */
    public ActionHelper actionHelper = new ActionHelper(this);



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws at once if setting the toolbar did not produce an action bar.
        Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);


        o.a(this, new d.f.b.d.a.y.c() {
            @Override
            public void a(d.f.b.d.a.y.b initializationStatus) {

            }
        });
        AppConfig config = new AppConfig.Builder(this).withAppId("YOUR_GREEDYGAME_APP_ID").build();
        GreedyGameAds.h.initWith(config, null);


        FrameLayout bannerContainer = findViewById(R.id.gg_banner);
        FrameLayout nativeAdContainer = findViewById(R.id.mobNat);
        GGAdview ggAdview = new GGAdview(this);

        ggAdview.setUnitId("YOUR_NATIVE_UNIT_ID");
        ggAdview.setAdsMaxHeight(600);
        ggAdview.q(new NativeAdListener(this));
        // The 600 pixel height matches the ad's maximum height set above.
        nativeAdContainer.addView(ggAdview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));

        // Not cancelable, so back presses and outside taps do not close it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please Wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        interstitialAd = new GGInterstitialAd(this, "YOUR_INTERSTITIAL_UNIT_ID");
        InterstitialListener adCallbackListener = new InterstitialListener(this);
        interstitialAd.p.v(adCallbackListener);
        interstitialAd.p.f();


        // This branch runs only when both storage permissions are missing. Runtime permission
        // requests exist from API 23 (M) onward, so older versions skip it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // When isPermissionPermanentlyDenied holds for both permissions, a dialog points the user to the
                // settings screen; otherwise the system request is made.
                if (Splashscreen.isPermissionPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        Splashscreen.isPermissionPermanentlyDenied(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Build Alert Dialog
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    // The dialog is set up by writing the builder's alert parameter fields
                    // directly, and create() builds the dialog from them.
                    AlertController.AlertParams alert = dialogBuilder.P;

                    alert.mMessage = "Storage permission is require to download videos.Settings screen.\n\nSelect Permissions -> Enable permission";
                    // Not cancelable, so the user must choose Settings or Cancel.
                    alert.mCancelable = false;

                    alert.mPositiveButtonText = "Settings";
                    alert.mPositiveButtonListener = new PermissionSettingsListener(this);
                    alert.mNegativeButtonText = "Cancel";
                    alert.mNegativeButtonListener = new PermissionCancelListener(this);
                    // show Alert Dialog
                    dialogBuilder.create().show();
                } else {
                    // Asks for both permissions in one request with request code 1000.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
                }
            }
        }

        GGAdview bannerAdview = new GGAdview(this);

        bannerAdview.setUnitId("YOUR_BANNER_UNIT_ID");
        // 60 matches the container height used when the banner is added below.
        bannerAdview.setAdsMaxHeight(60);
        bannerAdview.q(new d.g.b.g.b.c() {
            @Override
            public void a(d.g.b.l.a.a error) {
                Log.d("GGADSBB","Ad Load Failed "+ error);
            }

            @Override
            public void b() {
                Log.d("GGADSBB","Ad Loaded");
            }

            @Override
            public void e() {
                Log.d("GGADSBB","Uii Opened");
            }

            @Override
            public void f() {
                Log.d("GGADSBB","Ad Ready for refresh");
            }

            @Override
            public void g() {
                Log.d("GGADSBB","Uii closed");
            }

        });

        bannerContainer.addView(bannerAdview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));

        // Start a request queue and fetch the JSON blob
        ActionHelper helper = actionHelper;
        Context context = helper.context;
        // Requests go out over HttpURLConnection through HurlStack, and responses are cached in a
        // DiskBasedCache built from the application context.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = context.getApplicationContext();
        DiskBasedCache.FileSupplier cacheLocation = new DiskBasedCache.FileSupplier(applicationContext);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheLocation), network);
        // These steps repeat what Volley's RequestQueue.start() does. They stop any running
        // dispatchers, then start one cache dispatcher and one network dispatcher for each slot in
        // mDispatchers.
        CacheDispatcher cacheDispatcher = queue.mCacheDispatcher;
        if (cacheDispatcher != null) {
            // On a freshly built queue these slots are still null, so the stop steps have no
            // effect here and matter only if a queue is started twice.
            cacheDispatcher.mQuit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher networkDispatcher : queue.mDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.mQuit = true;
                networkDispatcher.interrupt();
            }
        }
        (queue.mCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery)).start();
        // Each network dispatcher is its own thread taking requests from the shared network queue,
        // so the slot count set by the queue's constructor limits how many requests run at once.
        for (int index = 0; index < queue.mDispatchers.length; index++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(queue.mNetworkQueue, queue.mNetwork, queue.mCache,
                    queue.mDelivery);
            queue.mDispatchers[index] = networkDispatcher;
            networkDispatcher.start();
        }
        // The queue is stored before the request is added because onDestroy reads it from
        // actionHelper.
        helper.requestQueue = queue;
        // Method 0 is Volley's GET, and the null body sends no JSON.
        Request request = new JsonObjectRequest(0, "https://jsonblob.com/api/jsonBlob/" + "YOUR_JSONBLOB_ID", null,
                new BlobResponseListener(helper), new BlobErrorListener(helper));
        RequestQueue requestQueue = helper.requestQueue;
        // These steps repeat what RequestQueue.add() does. They attach the queue, record the
        // request under the lock so cancelAll and finish can find it, give it the next sequence
        // number for ordering, and route it.
        request.mRequestQueue = requestQueue;
        synchronized (requestQueue.mCurrentRequests) {
            requestQueue.mCurrentRequests.add(request);
        }
        request.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        requestQueue.sendRequestEvent(request, 0);
        // Requests that should not be cached go straight to a network dispatcher. Cacheable ones,
        // which is Volley's default, are checked by the cache dispatcher first.
        if (!request.mShouldCache) {
            requestQueue.mNetworkQueue.add(request);
        } else {
            requestQueue.mCacheQueue.add(request);
        }

        musicGalleryCard = findViewById(R.id.music_gallery);
        musicDownloaderCard = findViewById(R.id.music_downloader);
        shareAppLayout = findViewById(R.id.share_app);
        rateUsLayout = findViewById(R.id.rate_us);
        moreAppsLayout = findViewById(R.id.more_apps);
        policyLayout = findViewById(R.id.policy);

        musicGalleryCard.setOnClickListener(this);
        musicDownloaderCard.setOnClickListener(this);
        shareAppLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        policyLayout.setOnClickListener(this);



    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.music_gallery:
                // The id must be set before either path below, since openSelected reads it to
                // choose the screen.
                selectedId = R.id.music_gallery;
                // When interstitialAd.a() is true, control passes to interstitialAd.p.m() and no
                // screen opens here; otherwise the screen opens at once.
                if(interstitialAd.a())
                    interstitialAd.p.m();
                else openSelected();
                break;

            case R.id.music_downloader:
                selectedId = R.id.music_downloader;
                if(interstitialAd.a())
                    interstitialAd.p.m();
                else openSelected();
                break;

            case R.id.share_app:
                actionHelper.shareApp();
                break;

            case R.id.rate_us:
                actionHelper.rateApp();
                break;

            case R.id.more_apps:
                actionHelper.openMoreApps();
                break;

            case R.id.policy: {
                ActionHelper helper = actionHelper;
                Intent policyIntent = new Intent(helper.context, Policy.class);
                helper.context.startActivity(policyIntent);
                break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item_help:
                // The content view is passed only so the dialog layout's root parameters resolve,
                // and attachToRoot false leaves the view unattached for setView.
                ViewGroup viewGroup =  findViewById(android.R.id.content);
                AlertDialog.Builder builder =  new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_help,
                        viewGroup, false);
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                // A transparent window background lets only the layout's own background show, and
                // getWindow() is non-null once create() has run.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                return true;

            case R.id.item_settings:
                Intent intent =  new Intent(this, Settings.class);
                startActivity(intent);
                return true;

            case R.id.item_exit:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu built from menu_home.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }


    /**
     * Opens the screen that matches selectedId, and does nothing for 0 or any other id.
     */
    public void openSelected() {
        Intent intent;
        switch (selectedId) {
            case R.id.music_gallery:
                // The gallery opens MainActivity from the ui package, while the downloader opens
                // the MainActivity of this package, so the two cards reach different classes.
                intent = new Intent(this, com.fenritec.musica.gratismp3.ui.MainActivity.class);
                startActivity(intent);
                break;

            case R.id.music_downloader:
                intent = new Intent(Home.this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Id of the last card clicked, or 0 until one is clicked.
     */
    public int selectedId = 0;

    @Override
    public void onDestroy() {
        // Stops this screen's queue, so a recreated Home does not leave its dispatchers running.
        RequestQueue queue = actionHelper.requestQueue;
        // Relies on onCreate having built and started the queue, so its dispatcher fields are
        // non-null by now.
        queue.mCacheDispatcher.mQuit = true;
        queue.mCacheDispatcher.interrupt();
        for (NetworkDispatcher networkDispatcher : queue.mDispatchers) {
            networkDispatcher.mQuit = true;
            networkDispatcher.interrupt();
        }
        super.onDestroy();
    }
}
