/*
 * Sends a video report from the list screen once a report type is chosen. It reads the chosen
 * type's label and the typed description. It posts them as form fields, together with a fixed app
 * name and the category id, video name and URL captured when the dialog was built.
 * AdapterReportHandler receives the reply and closes the adapter's report dialog on success.
 */
package app.listing;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.syleren.videostatus.adapter.VideoListAdapter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class ReportSubmitClickListener implements View.OnClickListener{
     public final String categoryId;
     public final String videoName, videoUrl;
     public final RadioButton copyrightButton, sexualButton, otherButton;
     public final RadioGroup reportGroup;
     public final EditText descriptionText;
    public final VideoListAdapter adapter;

    @Override
        public void onClick(View view) {

            // With none of the three buttons checked, a toast asks for a type and nothing is sent.
            // This also means the lookup below always starts from a checked id.
            if (!copyrightButton.isChecked() && !sexualButton.isChecked() && !otherButton.isChecked()) {
                Toast.makeText(adapter.context, "Please select any report type", Toast.LENGTH_SHORT).show();
                return;
            }

            // The type sent is the checked button's visible label, found by id, then by index
            // among the group's children. Example: if the second child is checked, idx is 1 and
            // that child's text becomes report_type.
            int selectedId = reportGroup.getCheckedRadioButtonId();
            RadioButton radioButton = reportGroup.findViewById(selectedId);
            int idx = reportGroup.indexOfChild(radioButton);
            String type = ((RadioButton) reportGroup.getChildAt(idx)).getText().toString();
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
                // The timeout is in milliseconds, so 50000 allows fifty seconds to connect.
                client.setConnectTimeout(50000);
                // The post returns at once and the handler runs when the reply arrives, so the
                // dialog stays open until then.
                client.post("http://reports.example/iapi/send_report.php", params, new AdapterReportHandler(adapter));
            } catch (Exception e) {
                // a report that cannot be sent is dropped silently
            }
        }

        public ReportSubmitClickListener(VideoListAdapter adapter, RadioButton copyrightButton, RadioButton sexualButton, RadioButton otherButton, RadioGroup reportGroup, EditText descriptionText, String categoryId, String videoName, String videoUrl) {
            this.adapter = adapter;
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
