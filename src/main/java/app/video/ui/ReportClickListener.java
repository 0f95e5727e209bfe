/*
 * Sends a video report from the player screen after checking that a report type is chosen. It
 * takes the checked button's label and the description text. It adds the category id, video name
 * and URL given at construction, plus a fixed app name, and posts them all as form fields.
 * ActivityReportHandler receives the reply and dismisses the activity's report dialog when it
 * reports success.
 */
package app.video.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.syleren.videostatus.activity.VideoPlayActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class ReportClickListener implements View.OnClickListener{
     public final  String categoryId;
     public final  String videoName, videoUrl;
     public final  RadioButton copyrightButton, sexualButton, otherButton;
     public final  RadioGroup reportGroup;
     public final  EditText descriptionText;
    public final VideoPlayActivity activity;

    @Override
        public void onClick(View view) {

            // If no button is checked, a toast asks for a type and the method returns before any
            // request is built.
            if (!copyrightButton.isChecked() && !sexualButton.isChecked() && !otherButton.isChecked()) {
                Toast.makeText(activity, "Please select any report type", Toast.LENGTH_SHORT).show();
                return;
            }

            // The label is reached through the group: the checked id, then the view with that id,
            // then its child index. Example: with the third child checked, checkedIndex is 2 and
            // that child's text is sent as report_type.
            int radioId = reportGroup.getCheckedRadioButtonId();
            RadioButton selectedRadioButton = reportGroup.findViewById(radioId);
            int checkedIndex = reportGroup.indexOfChild(selectedRadioButton);
            String type = ((RadioButton) reportGroup.getChildAt(checkedIndex)).getText().toString();
            String description = descriptionText.getText().toString();
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("app_name", "SnacksVideoStatus");
            params.put("report_type", type);
            params.put("report_desc", description);
            params.put("cat_id", categoryId);
            params.put("video_name", videoName);
            params.put("video_url", videoUrl);
            try {
                // The value is in milliseconds, so fifty seconds are allowed to open the
                // connection.
                client.setConnectTimeout(50000);
                // The call returns at once and ActivityReportHandler runs when the reply arrives,
                // so the dialog stays open meanwhile.
                client.post("http://reports.example/iapi/send_report.php", params, new ActivityReportHandler(activity));
            } catch (Exception e) {
                // a report that cannot be sent is dropped silently
            }
        }

        public ReportClickListener(VideoPlayActivity activity, RadioButton copyrightButton, RadioButton sexualButton, RadioButton otherButton, RadioGroup reportGroup, EditText descriptionText, String categoryId, String videoName, String videoUrl) {
            this.activity = activity;
            this.copyrightButton = copyrightButton;
            this.sexualButton = sexualButton;
            this.otherButton = otherButton;
            this.reportGroup = reportGroup;
            this.descriptionText = descriptionText;
            this.categoryId = categoryId;
            this.videoName = videoName;
            this.videoUrl = videoUrl;
        }
    }
