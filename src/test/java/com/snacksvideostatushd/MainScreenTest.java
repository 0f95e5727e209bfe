/*
 * Robolectric checks of the main screen: it fills the category and video lists from the server
 * reached through AppDriver, marks exactly one category as pressed, shows an offline view when
 * there is no network, and answers bad or failed replies with toasts while keeping the lists it
 * already has. The static helpers openMain, row, text and names are also called by PlayerTest and
 * UploadAndGridReportTest. Of these, row scrolls a RecyclerView until a holder exists, so that a
 * row's views can be read.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.models.VideoClass;
import com.syleren.videostatus.models.Videos;

import app.video.ui.CategoryResponseHandler;
import app.video.ui.VideoListResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static MainActivity openMain() {
        // The server is started before the activity is built, because the lists are expected to
        // fill after setup() with no further calls.
        AppDriver.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both adapters must be loaded before any row is looked up. The condition asks for exactly
        // 4 category items and at least one video item.
        AppDriver.waitFor("categories and videos", () -> main.categoryAdapter.getItemCount() == 4
                && main.videoListAdapter.getItemCount() > 0);
        return main;
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView only keeps holders for positions it has laid out, so
        // findViewHolderForAdapterPosition gives null until the scroll has been applied. The wait
        // covers that gap.
        list.scrollToPosition(position);
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        // The view must be a TextView. A wrong id gives a ClassCastException, or a
        // NullPointerException if the id is not in the row.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> names(MainActivity main) {
        List<String> names = new ArrayList<>();
        // videoList holds only the video data, so ad slots in the adapter never show up among
        // these names.
        for (VideoClass video : main.videoListAdapter.videoList) {
            names.add(video.getName());
        }
        return names;
    }

    @Test
    public void onlineShowsServerCategoriesAndVideosWithAdSlots() {
        MainActivity main = openMain();
        // The first category starts out pressed: its border is visible and its "new" label is
        // hidden. The second category is unpressed and shows the label.
        View popular = row(main.categoryRecyclerView, 0);
        assertEquals("Popular", text(popular, R.id.tv_magic_cat));
        assertEquals(View.VISIBLE, popular.findViewById(R.id.iv_cat_border).getVisibility());
        assertEquals(View.GONE, popular.findViewById(R.id.tv_new).getVisibility());
        View trending = row(main.categoryRecyclerView, 1);
        assertEquals("Trending", text(trending, R.id.tv_magic_cat));
        assertEquals(View.INVISIBLE, trending.findViewById(R.id.iv_cat_border).getVisibility());
        assertEquals(View.VISIBLE, trending.findViewById(R.id.tv_new).getVisibility());

        // 10 videos but 11 adapter items: the extra item is the ad slot found at position 7. Row 6
        // before it and row 8 after it are ordinary rows.
        assertEquals(10, main.videoListAdapter.videoList.size());
        assertEquals(11, main.videoListAdapter.getItemCount());
        assertEquals("Sunset Love", text(row(main.frameListRecyclerView, 0), R.id.tv_theme_name));
        assertNull(row(main.frameListRecyclerView, 6).findViewById(R.id.fl_adplaceholder));
        assertNotNull(row(main.frameListRecyclerView, 7).findViewById(R.id.fl_adplaceholder));
        assertEquals("Dog Jump", text(row(main.frameListRecyclerView, 8), R.id.tv_theme_name));
        assertEquals(View.GONE, main.noInternetLayout.getVisibility());
    }

    @Test
    public void offlineShowsNoInternetView() {
        // openMain is not used here, because its wait needs loaded lists. Clearing the active
        // network before the activity is built means the activity sees no connection during setup.
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.noInternetLayout.getVisibility());
        assertEquals(View.GONE, main.frameListRecyclerView.getVisibility());
    }

    @Test
    public void tappedCategoryLoadsItsVideosAndIsTheOnlyOnePressed() {
        MainActivity main = openMain();
        // Row 3 is the "Funny" category. The size of 5 it is waited on is that category's share of
        // the server's videos.
        row(main.categoryRecyclerView, 3).performClick();
        AppDriver.waitFor("Funny's videos", () -> main.videoListAdapter.videoList.size() == 5);
        assertEquals(List.of("Cat Dance", "Office Prank", "Tea Time", "Dog Jump", "Bike Fail"), names(main));
        assertEquals("Funny", main.popularTextView.getText().toString());
        View funny = row(main.categoryRecyclerView, 3);
        assertEquals(View.VISIBLE, funny.findViewById(R.id.iv_cat_border).getVisibility());
        assertEquals(View.GONE, funny.findViewById(R.id.tv_new).getVisibility());
        // Pressing a category clears the border of the one pressed before it. The other categories
        // keep their "new" labels.
        assertEquals(View.INVISIBLE, row(main.categoryRecyclerView, 0).findViewById(R.id.iv_cat_border).getVisibility());
        assertEquals(View.VISIBLE, row(main.categoryRecyclerView, 1).findViewById(R.id.tv_new).getVisibility());

        // Category 1 is asked for as 0: every video.
        row(main.categoryRecyclerView, 0).performClick();
        AppDriver.waitFor("all videos", () -> main.videoListAdapter.videoList.size() == 10);
        // The pressed flag moves with each tap, so only one category holds it at a time.
        assertFalse(main.categoryAdapter.categories.get(3).getIspressed());
        assertTrue(main.categoryAdapter.categories.get(0).getIspressed());
    }

    @Test
    public void badOrFailedRepliesAreToldAndKeepTheLists() {
        MainActivity main = openMain();
        Videos failed = new Videos();
        failed.setSuccess(0);
        // The handlers are called directly with made-up replies, so no request is made and the
        // loaded lists can be checked for changes.
        VideoListResponseHandler videos = new VideoListResponseHandler(main, 0);
        videos.onSuccess(200, null, "{\"success\":0}", failed);
        assertEquals("No Videos Available", ShadowToast.getTextOfLatestToast());
        // The toast shadow is reset so the next assertion sees a fresh toast rather than the
        // identical earlier text.
        ShadowToast.reset();
        // An empty body goes through parseResponse. It gets the same toast as a reply with success
        // 0, and the 10 loaded videos stay.
        videos.onSuccess(200, null, "", videos.parseResponse("", false));
        assertEquals("No Videos Available", ShadowToast.getTextOfLatestToast());
        assertEquals(10, main.videoListAdapter.videoList.size());

        // The progress view is shown first, so that onFailure can be seen hiding it.
        main.progressContainer.setVisibility(View.VISIBLE);
        videos.onFailure(0, null, new IOException("refused"), null, null);
        assertEquals(View.INVISIBLE, main.progressContainer.getVisibility());
        assertEquals("Something Wrong", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        CategoryResponseHandler categories = new CategoryResponseHandler(main);
        // A non-JSON body for the category list gives "Something Wrong", and the 4 categories
        // already shown are kept.
        categories.onSuccess(200, null, "<html>", categories.parseResponse("<html>", false));
        assertEquals("Something Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(4, main.categoryAdapter.getItemCount());
    }
}
