/*
 * Builds the main search screen. It starts the ad SDK, loads an interstitial and a native ad,
 * fills a three-tab pager with the fragment instances held in fields, starts a chart request, and
 * asks for storage access. The same three fragment objects go into the static
 * MainPagerAdapter.fragments list and are the targets of performSearch, so the pager and the
 * search act on one set. The keyboard's search key runs performSearch, hides the keyboard and the
 * results flow, and shows the tabs. onDestroy releases the media player and takes the fragments
 * back out of the static list.
 */
package com.fenritec.musica.gratismp3;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import music.app.core.main.ChartsCallback;
import music.app.core.main.MainAdViewListener;
import music.app.core.main.MainInterstitialListener;
import music.app.core.main.MainPagerAdapter;
import music.app.core.main.fragments.FirstTabFragment;
import music.app.core.main.fragments.SecondTabFragment;
import music.app.core.main.fragments.ThirdTabFragment;

import java.util.ArrayList;


public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    /**
     * Released and set back to null in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Each onCreate makes the instance that performSearch checks and shows.
     */
    public GGInterstitialAd interstitialAd;
    public LayoutInflater inflater;
    /**
     * Created with the activity, before onCreate, so each screen has its own three instances.
     * Their ready flags decide which of them performSearch reaches.
     */
    public ThirdTabFragment fragmentThree = new ThirdTabFragment();
    public FirstTabFragment fragmentOne  = new FirstTabFragment();
    public SecondTabFragment fragmentTwo= new SecondTabFragment();
    public MainPagerAdapter pagerAdapter;
    /**
     * Hidden whenever a search is submitted, with the tabs shown in its place.
     */
    public FlowLayout resultsFlow;
    public EditText searchInput;
    /**
     * Shown non-cancelable in onCreate, so back presses and outside taps cannot dismiss it.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        AppConfig appConfig = new AppConfig.Builder(this)
                .withAppId("YOUR_GREEDYGAME_APP_ID")
                .build();

        GreedyGameAds.h.initWith(appConfig,null);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        //ads interstitial
        interstitialAd = new GGInterstitialAd(this, "YOUR_INTERSTITIAL_UNIT_ID");
        MainInterstitialListener listener = new MainInterstitialListener(this);
        interstitialAd.p.v(listener);
        interstitialAd.p.f();
        //ads native
        FrameLayout mobNatLayout = findViewById(R.id.mobNat);
        GGAdview ggAdview = new GGAdview(this);
        ggAdview.setUnitId("YOUR_NATIVE_UNIT_ID");
        ggAdview.setAdsMaxHeight(300);
        ggAdview.q(new MainAdViewListener(this));
        // The container is full width and 600 px tall, while the ad itself is capped at 300.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        mobNatLayout.addView(ggAdview,params);
        pagerAdapter  = new MainPagerAdapter(this, getFragmentManager());
        final ViewPager viewPager = findViewById(R.id.view_pager);
        // There are three pages, so any page has at most two neighbours. A limit of 3 therefore
        // keeps every tab created while the user switches, and each fragment keeps its state and
        // query.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        ArrayList fragmentList=new ArrayList<>();
        fragmentList.add(fragmentOne);
        fragmentList.add(fragmentTwo);
        fragmentList.add(fragmentThree);
        // Clearing first keeps the static list at exactly these three entries, even if an earlier
        // instance of this screen left its fragments there.
        MainPagerAdapter.fragments.clear();
        MainPagerAdapter.fragments.addAll(fragmentList);
        // notify the pager that the fragment list changed
        synchronized (pagerAdapter) {
            // This is the same two-step notice that PagerAdapter.notifyDataSetChanged sends: first
            // the ViewPager's own observer, registered by setAdapter above, then every other
            // registered observer. Running it after setAdapter is what makes the observer
            // non-null.
            DataSetObserver observer = pagerAdapter.mViewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        pagerAdapter.mObservable.notifyChanged();
        tabLayout = findViewById(R.id.tabs);
        // Tab titles and selection now follow the pager. The listener below has empty callbacks,
        // so selecting a tab adds no behaviour.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ImageView backIv = findViewById(R.id.btn_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        inflater = LayoutInflater.from(this);
        resultsFlow = findViewById(R.id.flow);
        searchInput = findViewById(R.id.et_search);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // any other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(searchInput.getText().toString());
                    hideKeyboard(searchInput);
                    tabLayout.setVisibility(View.VISIBLE);
                    resultsFlow.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        ImageView iv = findViewById(R.id.iv_clear);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; results from the last search stay as they are.
                searchInput.setText("");
            }
        });

        d.i.a.a.e.a billboardData = new d.i.a.a.e.a("https://www.billboard.com/charts/billboard-global-200", null, null, null, 0);
        new d.i.a.a.e.c(billboardData).a(new ChartsCallback(this));
        // The request path runs only when neither storage permission is granted. If either one is
        // held, no dialog is shown and no request is made.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            // Runtime permissions exist only from API 23 (M), so older devices skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The settings dialog is chosen only when the helper reports true for both
                // permissions. See Splashscreen.isPermissionPermanentlyDenied for how a stored
                // denial flag and the rationale state combine.
                boolean showRationale = Splashscreen.isPermissionPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) && Splashscreen.isPermissionPermanentlyDenied(this,Manifest.permission.READ_EXTERNAL_STORAGE);

                if (showRationale) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    AlertController.AlertParams alertParams = alertBuilder.P;
                    alertParams.mMessage = "Storage permission is require to download videos.Settings screen.\n\nSelect Permissions -> Enable permission";
                    alertParams.mCancelable = false;
                    alertParams.mPositiveButtonText = "Settings";
                    alertParams.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // Opens this app's system details page, built from a package URI of
                            // its own name, where the user can turn storage on by hand.
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    };
                    alertParams.mNegativeButtonText = "Cancel";
                    // The empty listener still lets the button close the dialog, because
                    // AlertDialog dismisses itself after a button click.
                    alertParams.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    alertBuilder.create().show();
                } else {

                    // Request code 1000 is the value Splashscreen.onRequestPermissionsResult
                    // checks before recording a denial.
                    ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE}, 1000);
                }
            }
        }

    }
    @SuppressLint("WrongConstant")
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was shown. The token comes from the given view, so
        // that view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled without any action, so no menu item has an effect
        // here.
        return true;
    }
    public void performSearch(final String queryString) {

        // The ad step comes before the empty-query test, so it runs even when the query is empty.
        if (interstitialAd.a())
            interstitialAd.p.m();
        // An empty query leaves the fragments untouched. A non-empty one goes to each fragment
        // whose ready flag is set, in the order third, second, first, and the query is stored
        // before search runs.
        if (!TextUtils.isEmpty(queryString)) {
            if (fragmentThree.ready) {
                fragmentThree.query = queryString;
                fragmentThree.search(queryString);
            }
            if (fragmentTwo.ready) {
                fragmentTwo.query = queryString;
                fragmentTwo.search(queryString);
            }
            if (fragmentOne.ready) {
                fragmentOne.query = queryString;
                fragmentOne.search(queryString);

            }
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The static list would otherwise keep this screen's tabs and their views.
        MainPagerAdapter.fragments.removeAll(java.util.Arrays.asList(fragmentOne, fragmentTwo, fragmentThree));
        super.onDestroy();
    }
}
