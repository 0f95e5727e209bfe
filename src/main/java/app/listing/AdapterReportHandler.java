/*
 * Handles the JSON reply to a video report posted from the list screen. When the reply's "success"
 * field reads 1, it shows a short confirmation toast and closes the adapter's report dialog. Any
 * other reply leaves the dialog as it is.
 */
package app.listing;

import android.widget.Toast;

import com.syleren.videostatus.adapter.VideoListAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AdapterReportHandler extends JsonHttpResponseHandler {
    public final VideoListAdapter adapter;
    /**
     * A failed request gives no message and leaves the report dialog open.
     */
    @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            if(Integer.parseInt(response.optString("success")) == 1) {
                Toast.makeText(adapter.context, "Reported Successfully", Toast.LENGTH_SHORT).show();
                adapter.reportDialog.dismiss();
            }
        }

    public AdapterReportHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }
}
