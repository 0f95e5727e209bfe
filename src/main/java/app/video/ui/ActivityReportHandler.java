/*
 * Handles the JSON reply to a report posted from the video player screen. A "success" field of 1
 * shows a confirmation toast and dismisses the activity's report dialog. Any other reply changes
 * nothing.
 */
package app.video.ui;

import android.widget.Toast;

import com.syleren.videostatus.activity.VideoPlayActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ActivityReportHandler extends JsonHttpResponseHandler {
    public final VideoPlayActivity activity;
    /**
     * A failed request shows no message and leaves the report dialog open.
     */
    @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            if(Integer.parseInt(response.optString("success")) == 1) {
                Toast.makeText(activity, "Reported Successfully", Toast.LENGTH_SHORT).show();
                activity.reportDialog.dismiss();
            }
        }

    public ActivityReportHandler(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
