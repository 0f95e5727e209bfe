/*
 * Lets the user pick a video from the device's media store, enter a song name and upload both in
 * one POST. Picking starts an activity for result with request code 1; onActivityResult turns the
 * returned content URI into a file path through a DATA-column query and sets selectedFile and
 * fileSelected. Submitting checks the name first and then fileSelected, shows a non-cancelable
 * progress dialog and posts the file and name, with the reply going to UploadResponseHandler. The
 * ad callbacks are empty.
 */
package com.syleren.videostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.snacksvideostatushd.R;

import app.ads.callback.AdLifecycleListener;
import app.video.ui.UploadResponseHandler;
import app.video.ui.VideoShareActivity;

import java.io.File;
import java.io.FileNotFoundException;

public class UploadActivity extends VideoShareActivity implements AdLifecycleListener {
    /**
     * Stays null when the media query returns no cursor.
     */
    public String selectedVideoPath;
    public File selectedFile;
    public EditText songNameEditText;
    /**
     * 1 once a file is picked on this screen.
     */
    public int fileSelected;
    public ProgressDialog uploadProgressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload);
        // Both views are CardViews held as FrameLayout, which works because CardView extends
        // FrameLayout.
        final FrameLayout chooseFrame = (CardView) findViewById(R.id.choosevideo);
        final FrameLayout submitFrame = (CardView) findViewById(R.id.submitvideo);
        songNameEditText = (EditText) findViewById(R.id.edtSongName);
        ImageButton backButton = (ImageButton) findViewById(R.id.iv_backw);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadActivity.this.finish();
            }
        });

        chooseFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens a picker over external video media; the chosen item comes back to
                // onActivityResult under request code 1.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);

            }
        });

        submitFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String songName = songNameEditText.getText().toString();
                // Only an empty string is rejected, so a name of only spaces, such as "  ",
                // passes.
                if (songName.equals(null) || songName.equals("")) {
                    Toast.makeText(UploadActivity.this, "Enter Song Name", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a successful pick earlier on this screen, this shows a toast instead
                    // of uploading.
                    if (fileSelected == 1) {

                        uploadProgressDialog = new ProgressDialog(UploadActivity.this);
                        uploadProgressDialog.setMessage("Please wait... Uploading Song ");
                        uploadProgressDialog.setIndeterminate(false);
                        uploadProgressDialog.setCancelable(false);
                        // The dialog cannot be cancelled; this class dismisses it only on the two
                        // failure paths below.
                        uploadProgressDialog.show();
                        AsyncHttpClient uploadClient = new AsyncHttpClient();
                        RequestParams uploadParams = new RequestParams();
                        try {
                            // RequestParams.put with a File throws FileNotFoundException when the
                            // file does not exist. In that case the dialog is closed and the
                            // method returns before any request is sent.
                            uploadParams.put("song", selectedFile);
                            uploadParams.put("song_name", songName);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            uploadProgressDialog.dismiss();
                            Toast.makeText(UploadActivity.this, "Choose code_Video First", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 15000 ms gives the upload a 15-second connect timeout.
                        uploadClient.setConnectTimeout(15000);
                        try {
                            // The post is asynchronous, so this catch only covers exceptions
                            // thrown while starting the request, not a failed upload.
                            uploadClient.post("http://videos.example/iapi/upload_song.php", uploadParams, new UploadResponseHandler(UploadActivity.this));
                        } catch (Exception e) {
                            uploadProgressDialog.dismiss();
                            Toast.makeText(UploadActivity.this, "  Something Wrong ", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        Toast.makeText(UploadActivity.this, "Choose code_Video First", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = data.getData();
                // Images.Media.DATA is the shared MediaColumns data column, so it also reads the
                // file path of a video row.
                String[] projection = {MediaStore.Images.Media.DATA};
                // managedQuery ties the cursor's lifecycle to this activity, so it is not closed
                // here.
                Cursor cursor = managedQuery(uri, projection, null, null, null);
                if (cursor != null) {
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Only the first row is read, which for a single picked item is its path.
                    cursor.moveToFirst();
                    selectedVideoPath = cursor.getString(column_index);
                } else {
                    selectedVideoPath = null;
                }
                Toast.makeText(UploadActivity.this, selectedVideoPath, Toast.LENGTH_SHORT).show();
                try {
                    // A pick that yields no path closes the whole upload screen rather than
                    // leaving it open for another try.
                    if (selectedVideoPath == null) {
                        UploadActivity.this.finish();
                    } else {
                        selectedFile = new File(selectedVideoPath);
                        // Once set, fileSelected stays 1 for the life of this screen; a later pick
                        // only replaces selectedFile.
                        fileSelected = 1;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }
}
