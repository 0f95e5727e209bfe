/*
 * Plays one video in a full-screen ExoPlayer view and lets the user save, share, report or delete
 * it. onCreate reads the path, name, category and optional VideoClass from the launching intent
 * and wires the save, share and report buttons. onResume picks the playback source and calls
 * initPlayer, and onPause releases the player, so a new player is built on every resume. Saving
 * and sharing both run DownloadTask, which copies the URL into the savePathLabel folder on
 * external storage. The pendingShare flag carries a share request across that download so
 * onPostExecute can share the finished file, while ad callbacks and the back paths hand off to
 * runPendingAction and runCallable.
 */
package com.syleren.videostatus.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syleren.videostatus.models.VideoClass;
import com.snacksvideostatushd.R;

import app.ads.callback.AdLifecycleListener;
import app.ads.nativead.NativeAdManager;
import app.video.ui.CloseDownloadDialogClickListener;
import app.video.ui.FinishActivityCallable;
import app.video.ui.OpenLinkClickListener;
import app.video.ui.ReportClickListener;
import app.video.ui.common.ScanCompletedListener;
import app.video.ui.VideoPlayerListener;
import app.video.ui.VideoShareActivity;

import org.parceler.Parcels;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoPlayActivity extends VideoShareActivity implements AdLifecycleListener {

    private static final String TAG = "videoActivity";
    public LinearLayout downloadLayout, extraLayout;
    public ProgressDialog progressDialog;
    @BindView(R.id.fm_video_frame)
    public FrameLayout playerFrame;
    public TrackSelector trackSelector;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public BottomSheetDialog reportDialog;
    public String categoryId;
    public String videoName;
    public MediaSource mediaSource;
    public ExtractorsFactory extractorsFactory;
    public Dialog downloadDialog, deleteDialog;
    /**
     * Neither handler is posted to in this class; onDestroy clears any queued callbacks on both.
     */
    public Handler handler = new Handler();
    public Handler delayHandler = new Handler();
    /**
     * Direction of the full-player toggle in the binding, which flips it after each tap; it starts
     * true because initPlayer starts playback at once.
     */
    public boolean isPlaying = true;
    public boolean isPrepared = false;
    public ImageView shareBtn, saveBtn, reportBtn;
    /**
     * Starts empty, is set in onCreate from the "saved_file_path" extra and may be replaced in
     * onResume; it serves as the playback source, download URL, report URL, share path and delete
     * target.
     */
    public String videoPath = "";

    /**
     * Set by the share button before any download so onPostExecute knows to share the result;
     * onPostExecute clears it after each download, whether it succeeds or fails.
     */
    public boolean pendingShare;
    public VideoClass videoClass;

    @BindView(R.id.pv_video_player)
    public PlayerView playerView;

    @BindView(R.id.ll_video_action)
    public LinearLayout videoActionLayout;

    @BindView(R.id.pb_loader)
    public ProgressBar loaderView;

    @BindView(R.id.iv_pause)
    public ImageView pauseBtn;

    @BindView(R.id.iv_play)
    public ImageView playBtn;

    /**
     * Null until initPlayer builds it and again after onPause releases it; pausePlayback and the
     * play toggle in the binding check for null before using it.
     */
    public SimpleExoPlayer player;


    /**
     * Builds the player only when autoPlayEnabled is set and no player exists, so a second call
     * while a player is alive does nothing. It sets an adaptive track selector and a bandwidth
     * meter with no transfer listener and a zero estimate, picks the data source by whether
     * videoPath names an existing file, prepares it, loops and starts playing as soon as it is
     * ready.
     */
    public void initPlayer() {
        if (autoPlayEnabled) {
            if (this.player == null) {
                try {
                    // Bandwidth meter that reports nothing
                    BandwidthMeter bandwidthMeter = new BandwidthMeter() {
                                @Override
                                public void addEventListener(Handler eventHandler, EventListener eventListener) {

                                }

                                @Override
                                public void removeEventListener(EventListener eventListener) {

                                }

                                @Override
                                public TransferListener getTransferListener() {
                                    return null;
                                }

                                @Override
                                public long getBitrateEstimate() {
                                    return 0;
                                }
                            };
                    trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
                    player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
                } catch (Exception e) {
                    Log.e(TAG, "exp_player" + e.toString());
                }
                dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                extractorsFactory = new DefaultExtractorsFactory();
                // For a plain path such as /storage/emulated/0/a.mp4, Uri.toString gives the same
                // text back and the File check finds the file; for an http URL no such file
                // exists, so the HTTP factory is chosen.
                Uri uri = Uri.parse(videoPath);
                File file = new File(uri.toString());
                // Local files are read through the default data source, remote ones over HTTP
                if (file.exists()) {
                    mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "ua"), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
                } else {
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
                }
                playerView.setPlayer(player);
                // prepare(source, true, false) starts from the beginning of the media but keeps
                // the player state.
                player.prepare(mediaSource, true, false);
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                player.setPlayWhenReady(true);
                player.addListener(new VideoPlayerListener(this));
            }
        }
    }

    /**
     * Pauses first, then hands finishing to runCallable with a FinishActivityCallable instead of
     * calling super, the same sequence as the back button wired in the binding.
     */
    @Override
    public void onBackPressed() {
        pausePlayback();
        runCallable(new FinishActivityCallable(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, since Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Created once here and reused; the delete card in the binding sets its layout and buttons
        // on each tap.
        deleteDialog = new Dialog(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        // Binding must follow setContentView so the views it looks up already exist; ButterKnife
        // fills the @BindView fields and attaches the click handlers from
        // VideoPlayActivity_ViewBinding.
        ButterKnife.bind(
                this, getWindow().getDecorView()
        );
        downloadLayout = findViewById(R.id.lay_download);
        extraLayout = findViewById(R.id.lay_extra);
        downloadLayout.setVisibility(View.INVISIBLE);
        saveBtn = (ImageView) findViewById(R.id.iv_save);
        shareBtn = (ImageView) findViewById(R.id.iv_share);
        reportBtn = (ImageView) findViewById(R.id.iv_report);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/appfont.ttf");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When present, videoClass supplies the playback URL in onResume and makes DownloadTask
        // show its progress dialog.
        videoClass = (VideoClass) Parcels.unwrap(getIntent().getParcelableExtra("effect"));
        videoPath = getIntent().getStringExtra("saved_file_path");
        videoName = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("catId");
        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog(categoryId, videoName, videoPath);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The save target is <external storage>/<savePathLabel>/<videoName>.mp4; the share
                // click, DownloadTask and onPostExecute rebuild the same path, so all of them must
                // stay in step.
                File mediaFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + videoName + ".mp4");
                if (mediaFile.exists()) {
                    Toast.makeText(VideoPlayActivity.this, "Already Downloaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The two arguments are the source URL and the file name, read by doInBackground
                // as urlAndName[0] and urlAndName[1].
                new DownloadTask().execute(videoPath, videoName + ".mp4");
                Log.e("videovideourl", videoPath);
                Log.e("videovideoname", videoName);
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Set before the existence check so that, when a download is needed, onPostExecute
                // shares the file once it is complete.
                pendingShare = true;
                File mediaFileSave = new File(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + videoName + ".mp4");

                if (mediaFileSave.exists()) {

                    String file = Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + videoName + ".mp4";
                    shareVideo(file);

                } else {

                    new DownloadTask().execute(videoPath, videoName + ".mp4");

                }
            }
        });


    }

    /**
     * Builds a new bottom sheet on every call and passes its radio buttons, group and description
     * field, along with the category, name and URL, to ReportClickListener, which handles the send
     * tap.
     */
    public void reportDialog(String catId, String name, String url) {
        reportDialog = new BottomSheetDialog(this);
        reportDialog.setContentView(R.layout.dialog_report);
        RadioGroup radioGroup = (RadioGroup) reportDialog.findViewById(R.id.rg);
        RadioButton copyrightButton = (RadioButton) reportDialog.findViewById(R.id.rb_copyright);
        RadioButton sexualButton = (RadioButton) reportDialog.findViewById(R.id.rb_sexual);
        RadioButton otherButton = (RadioButton) reportDialog.findViewById(R.id.rb_other);
        TextView sendText = (TextView) reportDialog.findViewById(R.id.tv_send);
        EditText descText = (EditText) reportDialog.findViewById(R.id.et_desc);
        sendText.setOnClickListener(new ReportClickListener(this, copyrightButton, sexualButton, otherButton, radioGroup, descText, catId, name, url));
        reportDialog.show();
    }


    /**
     * Downloads one URL into the save folder off the main thread and returns null on success or
     * the exception text on failure; onPostExecute uses that result to choose between sharing and
     * a failure toast.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {


        DownloadTask() {

        }

        /**
         * Shows the download dialog only when videoClass is set; otherwise the download runs with
         * no dialog. The dialog ignores outside touches and back, so it closes only through the
         * cancel text's listener or dismissDownloadDialog.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (videoClass != null) {
                downloadDialog = new Dialog(VideoPlayActivity.this);
                downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.setCancelable(false);
                // Starts from the dialog's current window attributes and widens them to full width
                // with content height, centred vertically.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(downloadDialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                downloadDialog.getWindow().setAttributes(layoutParams);
                TextView nameText = (TextView) downloadDialog.findViewById(R.id.tv_effect_name);
                nameText.setText(videoClass.getName());
                ImageView imageView = (ImageView) downloadDialog.findViewById(R.id.iv_scrapbook_ad);
                TextView textView = (TextView) downloadDialog.findViewById(R.id.bt_cancel);


                textView.setOnClickListener(new CloseDownloadDialogClickListener(VideoPlayActivity.this));
                imageView.setOnClickListener(new OpenLinkClickListener(VideoPlayActivity.this));

                CardView adCard = (CardView) downloadDialog.findViewById(R.id.native_ad_cardview);
                CardView adContainer = (CardView) downloadDialog.findViewById(R.id.native_ad_container);
                // Loads native ads into the dialog's two cards, using the activity as context.
                NativeAdManager nativeAdManager = new NativeAdManager(VideoPlayActivity.this);
                nativeAdManager.loadAds(adCard, adContainer);

                if (downloadDialog != null && !downloadDialog.isShowing()) {
                    downloadDialog.show();
                }
            }

        }

        @Override
        public String doInBackground(String... urlAndName) {
            int count;
            InputStream bufferedInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // Creates the save folder and any missing parents; if that fails, opening the
                // output stream below throws and the catch reports it.
                File file = new File(Environment.getExternalStorageDirectory(), savePathLabel);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File target = new File(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + urlAndName[1]);
                // Rejects a name that would escape the save folder once resolved. urlAndName[1] is
                // built from videoName, which comes straight from the launching intent.
                if (!isInsideFolder(file, target)) {
                    throw new IOException("Invalid file name: " + urlAndName[1]);
                }
                // A value without a URL scheme, such as a plain file path, makes new URL throw,
                // which ends in the catch and a "Download Failed" toast.
                URL url = new URL(urlAndName[0]);
                // This connection only supplies the content length; url.openStream below opens a
                // separate connection to read the data.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + urlAndName[1]);
                // Copies in 1024-byte chunks through an 8192-byte buffered stream, adding each
                // chunk to total for the progress value.
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    count = bufferedInputStream.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    // Percentage of bytes read so far against the reported length. For example,
                    // 512000 of 2048000 bytes gives 25. getContentLength() returns -1 when the
                    // length is unknown, which makes the values negative. A length of 0 with data
                    // still arriving divides by zero, which fails the download.
                    publishProgress("" + (int) ((100 * total) / contentLength));
                    fileOutputStream.write(buffer, 0, count);
                }
                // Asks the media scanner to index the new file; onPostExecute later also scans the
                // storage root.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + urlAndName[1]))));
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
                // A null result tells onPostExecute that the download succeeded.
                return null;
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e));
                // Closes what was opened and drops the partial file, so it is neither shared nor
                // taken for a finished download later.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                        new File(Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + urlAndName[1]).delete();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                } catch (IOException ignored) {
                }
                return String.valueOf(e);
            }
        }

        /**
         * Percentages published during the copy arrive here and are not shown anywhere.
         */
        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPostExecute(String error) {
            dismissDownloadDialog();
            // doInBackground returns an error text only when the download failed.
            if (error != null) {
                VideoPlayActivity.this.pendingShare = false;
                Toast.makeText(VideoPlayActivity.this, "Download Failed", Toast.LENGTH_LONG).show();
                return;
            }
            // Shares the path built from videoName, which matches the file name passed to execute.
            if (VideoPlayActivity.this.pendingShare) {
                String file = Environment.getExternalStorageDirectory().getPath() + "/" + savePathLabel + "/" + VideoPlayActivity.this.videoName + ".mp4";
                shareVideo(file);
            }
            VideoPlayActivity.this.pendingShare = false;
            Toast.makeText(VideoPlayActivity.this, "Download Completed", Toast.LENGTH_LONG).show();
            // Scans the external storage root; ScanCompletedListener receives the task instance
            // rather than the activity.
            MediaScannerConnection.scanFile(VideoPlayActivity.this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new ScanCompletedListener(this));
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first, and
     * getCanonicalPath may throw, which doInBackground catches. A separator is appended to the
     * base so a sibling folder sharing its prefix does not match: with base /sdcard/Videos,
     * /sdcard/Videos/a.mp4 passes, /sdcard/Videos2/a.mp4 fails, and ../a.mp4 resolves to
     * /sdcard/a.mp4 and fails.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * Dismissal and failure both run runPendingAction, so the pending step goes ahead whether or
     * not an ad was actually shown.
     */
    @Override
    public void onAdDismissed() {
        runPendingAction();
    }

    @Override
    public void onAdFailed() {
        runPendingAction();
    }

    /**
     * Loading alone triggers nothing; the pending step waits for dismissal or failure.
     */
    @Override
    public void onAdLoaded() {
    }

    /**
     * Does nothing when no dialog was created, as happens when videoClass is null, or when it is
     * already closed.
     */
    public void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Only acts when a player exists. It swaps the pause icon for the play icon, stops playback
     * without releasing the player, and hides the play icon again after 1000 ms, so the icon shows
     * only briefly. isPlaying is left unchanged; the binding's toggle flips it itself.
     */
    public void pausePlayback() {
        if (player != null) {
            pauseBtn.setVisibility(View.GONE);
            playBtn.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoPlayActivity.this.playBtn.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    /**
     * Handles only dialog id 0 and returns null for any other id; for 0 it builds a cancellable
     * horizontal progress dialog with a range of 0 to 100 and shows it before returning it.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        if (id != 0) {
            return null;
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Downloading file. Please wait...");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
        return this.progressDialog;
    }

    /**
     * Drops any queued callbacks on both field handlers so none of them runs after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        this.delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Releases and nulls the player on every pause, so the next onResume makes initPlayer build a
     * new one; stop(false) halts playback without resetting before release.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        if (this.player != null) {
            this.player.stop(false);
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a VideoClass the action row is shown and the extra row hidden; with one, the
        // reverse.
        if (videoClass == null) {
            videoActionLayout.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.INVISIBLE);
        } else {
            // When a VideoClass is present, its URL replaces the "saved_file_path" extra before
            // initPlayer reads videoPath.
            videoPath = videoClass.getVideoUrl();
            videoActionLayout.setVisibility(View.GONE);
            extraLayout.setVisibility(View.VISIBLE);
        }
        initPlayer();
    }
}
