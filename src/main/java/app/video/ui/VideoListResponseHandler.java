/*
 * Handles one page of the main activity's video list. The reply is parsed with the activity's Gson
 * into a Videos object and the progress container is hidden. A page whose success value is 1 goes
 * into the list adapter and updates the activity's paging flags, while failures and unusable
 * replies only show a toast.
 */
package app.video.ui;

import android.view.View;
import android.widget.Toast;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.models.Videos;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Custom AsyncHttpResponseHandler to check if server gives "success" response or not
 *
 */
public class VideoListResponseHandler extends BaseJsonHttpResponseHandler<Videos> {
    public final MainActivity activity;
    public final int mode;

    public VideoListResponseHandler(MainActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(final int i, final Header[] headers, String response, Videos videos) {

        activity.progressContainer.setVisibility(View.INVISIBLE);
        // A missing reply or a success value other than 1 shows a toast and leaves the list as it
        // is.
        if (videos != null && videos.getSuccess() == 1) {

            // If the list was hidden, it is shown again and the no-internet layout is hidden, so a
            // good reply always ends with the list visible.
            if (activity.frameListRecyclerView.getVisibility() == View.GONE) {
                activity.frameListRecyclerView.setVisibility(View.VISIBLE);
                activity.noInternetLayout.setVisibility(View.GONE);
            }
            boolean hasVideos = !videos.getVideostatusDetail().isEmpty();
            // canLoadMore follows whether this page had items: a page of 10 videos sets it true,
            // and an empty page sets it false.
            activity.canLoadMore = hasVideos;
            // Only mode 2 sets isLoading, and that flag is handed to the adapter for this page.
            activity.isLoading = mode == 2;
            activity.videoClasses = videos.getVideostatusDetail();
            if (hasVideos) {
                activity.videoListAdapter.addVideos(activity.videoClasses, activity.isLoading);
            } else {
                activity.videoListAdapter.setVideos(activity.videoClasses, activity.isLoading);
                // The empty-page branch notifies the adapter once more straight after updating.
                activity.videoListAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "No Videos Available", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable th, String str, Videos videos) {
        activity.progressContainer.setVisibility(View.INVISIBLE);
        Toast.makeText(activity.getApplicationContext(), "Something Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Videos parseResponse(String str, final boolean isFailure) {

        try {
            if (!isFailure && !str.isEmpty()) {
                return activity.gsonUtils.getGson().fromJson(str,
                        Videos.class);
            }
        } catch (Exception e) {
            // A parse exception shows its own toast and returns null, so onSuccess then also shows
            // "No Videos Available".
            Toast.makeText(activity.getApplicationContext(), "Not converted", Toast.LENGTH_SHORT).show();
            return null;
        }

        return null;
    }
}
