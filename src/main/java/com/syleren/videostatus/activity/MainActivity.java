/*
 * Runs the home screen: after an access and install check, it sets up a navigation drawer, a
 * horizontal category strip and a two-column video grid, each filled from a network request. Ad
 * lifecycle callbacks drive the loading: onAdReady loads the categories, onAdOpened resets the
 * views and loads categories plus the first page of videos, and onAdClosed swaps in the
 * no-internet view. Responses go to CategoryResponseHandler and VideoListResponseHandler, which
 * receive this activity and so can reach its public fields. The back key and the Downloads menu
 * item both pass their work to runWithAd as a Callable.
 */
package com.syleren.videostatus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.syleren.videostatus.adapter.VideoListAdapter;
import com.syleren.videostatus.models.CategoryDetail;
import com.syleren.videostatus.models.VideoClass;
import com.syleren.videostatus.utils.GsonUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.snacksvideostatushd.R;

import app.ads.callback.AdLifecycleListener;
import app.ads.AdHostActivity;
import app.listing.CategoryAdapter;
import ui.spacing.SpacingItemDecoration;
import app.video.ui.CategoryResponseHandler;
import app.video.ui.DismissClickListener;
import app.video.ui.HomeExitClickListener;
import app.video.ui.MainActivityHolder;
import app.video.ui.OpenDownloadsCallable;
import app.video.status.ui.RateAppClickListener;
import app.video.ui.VideoListResponseHandler;
import app.video.ui.VideoShareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MainActivity extends VideoShareActivity implements AdLifecycleListener, NavigationView.OnNavigationItemSelectedListener {
    public List<VideoClass> videoClasses = new ArrayList<>();
    @BindView(R.id.rv_frame_list)
    public RecyclerView frameListRecyclerView;

    @BindView(R.id.rv_magic_cat)
    public RecyclerView categoryRecyclerView;

    @BindView(R.id.rv_no_internet)
    public RelativeLayout noInternetLayout;
    @BindView(R.id.fl_popular)
    public FrameLayout popularFrameLayout;
    @BindView(R.id.tv_popular)
    public TextView popularTextView;

    public VideoListAdapter videoListAdapter;
    public SharedPreferences ratePreferences;
    public ProgressDialog progressDialog;
    public ArrayList<CategoryDetail> categoryList;

    public GsonUtils gsonUtils;

    public LinearLayout progressContainer;
    public CategoryAdapter categoryAdapter;
    public FrameLayout videoStatusFrame;
    public ImageView addVideoButton;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public ImageView menuButton;
    /**
     * Read by the grid's scroll listener when the list reaches its bottom.
     */
    public boolean canLoadMore = true;
    public boolean isLoading;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // Access denied plus an install not flagged valid sends the user to WarningActivity and
        // finishes this screen. finish does not end this method, so the setup below still runs in
        // the same call.
        if (!adConfig.allowAccess()) {
            Log.e("validation", "allowAccess false");
            if (!AdHostActivity.isValidInstall) {
                Log.e("validation", "isvalidInstall false");
                try {
                    startActivity(new Intent(this, WarningActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        menuButton = (ImageView) findViewById(R.id.iv_menu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets it follow open and close events;
        // syncState then matches the toggle to the drawer's current state.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        String key = AppInfo.getKey();
        // The license check needs a network connection and ads enabled, plus either allowed access
        // or a valid install. Both branches pass the same key and "1.1".
        if (adConfig.allowAccess()) {
            if (AdHostActivity.isOnline(MainActivity.this) && AdHostActivity.adsEnabled) {
                checkLicense(key, "1.1");
            }
        } else if (AdHostActivity.isValidInstall && AdHostActivity.isOnline(MainActivity.this) && AdHostActivity.adsEnabled) {
            checkLicense(key, "1.1");
        }
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });


        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf");
        progressContainer = (LinearLayout) findViewById(R.id.lv_progress_container);
        addVideoButton = (ImageView) this.findViewById(R.id.iv_add_video);
        addVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, UploadActivity.class));
            }
        });
        videoStatusFrame = (FrameLayout) this.findViewById(R.id.frame_videostatus);

        // Reads the "rateshown" flag from the private "ratepref" store; the value returned here is
        // not kept.
        ratePreferences = getApplicationContext().getSharedPreferences("ratepref", MODE_PRIVATE);
        ratePreferences.getBoolean("rateshown", false);
        gsonUtils = GsonUtils.getInstance();

        // The @BindView fields are null until this line, so the views used earlier in this method
        // are looked up with findViewById instead.
        ButterKnife.bind(this, getWindow().getDecorView());


        // Asks only when both storage permissions are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Requests both storage permissions together under request code 1.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * The drawer's menu: Downloads opens through runWithAd, DMCA directly; either closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_downloads) {
            runWithAd(new OpenDownloadsCallable(this));
        } else if (item.getItemId() == R.id.nav_dmca) {
            startActivity(new Intent(this, DmcaActivity.class));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onAdReady() {
        // Only the categories load here; videos load in onAdOpened.
        loadCategories();
    }

    /**
     * Resets the list views and starts both the category and video loads.
     */
    @Override
    public void onAdOpened() {
        // Undoes onAdClosed's swap before both loads start.
        noInternetLayout.setVisibility(View.GONE);
        frameListRecyclerView.setVisibility(View.VISIBLE);
        loadCategories();
        loadVideos(0);
    }

    /**
     * Asks for the categories; the adapter is attached afterwards, over the list the response
     * handler fills.
     */
    public void loadCategories() {
        // Each call replaces categoryList, the progress dialog and the adapter with new objects.
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        categoryList = new ArrayList<>();
        // The dialog is only built and configured in this method; nothing here shows it.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Loading... Please wait");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        AsyncHttpClient client = new AsyncHttpClient();
        gsonUtils = GsonUtils.getInstance();
        RequestParams params = new RequestParams();
        params.put("start", 1);
        params.put("end", 10);
        try {
            // 50000 ms gives the category request a 50-second connect timeout, against 10 seconds
            // for the video request.
            client.setConnectTimeout(50000);
            // The post is asynchronous, so the lines below attach the adapter before any response
            // arrives. The empty catch only covers exceptions thrown while starting the request.
            client.post("http://videos.example/iapi/get_category.php", new CategoryResponseHandler(this));
        } catch (Exception e) {

        }

        categoryAdapter = new CategoryAdapter(MainActivity.this, categoryList, new MainActivityHolder(this));
        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void onAdClosed() {
        // Hides the grid behind the no-internet view; onAdOpened reverses this.
        noInternetLayout.setVisibility(View.VISIBLE);
        frameListRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The exit dialog is only built inside the Callable, so it appears after runWithAd runs
        // it; null is returned because the Callable's type is Void.
        runWithAd(new Callable<Void>() {
            @Override
            public Void call() {
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.BounceDialogAnim;
                // Not cancelable, so the back key and outside taps leave it open; only its buttons
                // act on it.
                dialog.setCancelable(false);

                TextView headingTextView = (TextView) dialog.findViewById(R.id.txt_heading);
                TextView yesTextView = (TextView) dialog.findViewById(R.id.btn_yes);
                TextView noTextView = (TextView) dialog.findViewById(R.id.btn_no);
                TextView rateTextView = (TextView) dialog.findViewById(R.id.btn_rateApp);

                // Yes, no and rate each get their own listener; yes and no also receive the
                // dialog.
                yesTextView.setOnClickListener(new HomeExitClickListener(MainActivity.this, dialog));

                noTextView.setOnClickListener(new DismissClickListener(MainActivity.this, dialog));

                rateTextView.setOnClickListener(new RateAppClickListener(MainActivity.this));

                dialog.show();
                return null;
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing again after restore keeps the toggle in step with a drawer that was open before
        // a configuration change.
        drawerToggle.syncState();
    }


    /**
     * Each call creates a new adapter, and it adds another spacing decoration and another scroll
     * listener to the same RecyclerView, because add methods append rather than replace.
     */
    public void loadVideos(final int categoryId) {
        frameListRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter = new VideoListAdapter(MainActivity.this, false);
        frameListRecyclerView.addItemDecoration(new SpacingItemDecoration(MainActivity.this, 0));
        frameListRecyclerView.setAdapter(videoListAdapter);


        // With no item animator, new or changed items appear without animation.
        frameListRecyclerView.setItemAnimator(null);
        frameListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot scroll further down, that
                // is, when its bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    if (canLoadMore) {
                    }
                }
            }
        });

        // Shows the loading indicator; nothing in this method hides it again.
        progressContainer.setVisibility(View.VISIBLE);

        try {
            // skip 0 with limit 10 asks for the first page of ten videos.
            Integer skip = 0;

            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("skip", skip);
            params.put("limit", Integer.valueOf(10));
            // Ids 1 and 2 are both sent as 0. For example, 2 becomes category_id 0 and 5 stays 5,
            // while the response handler still gets the original id.
            if (categoryId == 2 || categoryId == 1) {
                params.put("category_id", 0);
            } else {
                params.put("category_id", categoryId);
            }
            client.setConnectTimeout(10000);
            client.get("http://videos.example/iapi/get_videostatus.php", params, new VideoListResponseHandler(this, categoryId));

        } catch (Exception e) {

        }
    }
}
