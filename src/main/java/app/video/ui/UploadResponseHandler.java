/*
 * Handles the JSON reply to an upload for the upload activity. Both the success and failure paths
 * dismiss the upload progress dialog first, then show a toast saying whether the server reported
 * success.
 */
package app.video.ui;

import android.widget.Toast;

import com.syleren.videostatus.activity.UploadActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Custom AsyncHttpResponseHandler to check if server gives "success" response or not
 *
 */
public class UploadResponseHandler extends JsonHttpResponseHandler {

    public final UploadActivity activity;

    public UploadResponseHandler(UploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        // optBoolean gives false when "success" is missing or cannot be read as a boolean, so such
        // a reply counts as a failed upload.
        boolean isSuccess = response.optBoolean("success");
        activity.uploadProgressDialog.dismiss();
        if(isSuccess){
            Toast.makeText(activity, "Upload Successfully", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(activity.getApplicationContext(), " Upload Fail ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable arg2, JSONObject response) {
        // The dialog is dismissed on this path too, so a failed request does not leave it on
        // screen.
        activity.uploadProgressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "  Something Wrong ", Toast.LENGTH_SHORT).show();
    }
}
