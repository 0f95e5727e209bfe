/*
 * Binds VideoPlayActivity's views and click handlers. The constructor looks up each required view
 * in the given root, checks its type, stores it in the activity or keeps it in a field here, and
 * attaches debounced listeners for delete, share, play/pause and back. These listeners read and
 * change the activity's public state, such as videoPath, isPlaying, player and deleteDialog, so
 * deleteDialog must already exist before a delete tap.
 */
package com.syleren.videostatus.activity;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.snacksvideostatushd.R;

import app.video.ui.DeleteFileClickListener;
import app.video.ui.DismissDialogClickListener;
import app.video.ui.FinishActivityCallable;
import app.video.ui.HidePauseButtonRunnable;

import java.io.File;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * References to the views that received click listeners.
     */
    public View deleteView;
    public View shareView;
    public View fullPlayerView;
    public View backView;

    /**
     * findRequiredView throws when an id is missing from the view passed in, and the description
     * strings appear only in that error message.
     */
    public VideoPlayActivity_ViewBinding(final VideoPlayActivity videoPlayActivity, View view) {
        View deleteCard = Utils.findRequiredView(view, R.id.cv_delete, "field 'deleteVideoCardView' and method 'onDeleteButtonClicked'");
        // The cast result is not kept; the call only checks that the view is a CardView.
        Utils.castView(deleteCard, R.id.cv_delete, "field 'deleteVideoCardView'", CardView.class);
        this.deleteView = deleteCard;
        deleteCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                VideoPlayActivity activity = videoPlayActivity;
                // Deletes whatever videoPath holds when confirmed. In onResume this can be a
                // remote URL taken from VideoClass rather than a local file.
                File file = new File(activity.videoPath);
                // The layout is set again on each tap, so the two buttons are looked up anew each
                // time.
                activity.deleteDialog.setContentView(R.layout.dialog_delete);
                TextView textView = activity.deleteDialog.findViewById(R.id.btnn_cancel);
                TextView textView2 = activity.deleteDialog.findViewById(R.id.btnn_yes);
                activity.deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                textView.setOnClickListener(new DismissDialogClickListener(activity));
                // The File is built when the card is tapped, so a later change to videoPath does
                // not change the file an open dialog deletes.
                textView2.setOnClickListener(new DeleteFileClickListener(activity, file));
                activity.deleteDialog.show();
            }
        });
        // These assignments use the same ids as the activity's @BindView fields.
        videoPlayActivity.loaderView = Utils.castView(Utils.findRequiredView(view, R.id.pb_loader, "field 'loaderView'"), R.id.pb_loader, "field 'loaderView'", ProgressBar.class);
        videoPlayActivity.pauseBtn = Utils.castView(Utils.findRequiredView(view, R.id.iv_pause, "field 'pauseBtn'"), R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        videoPlayActivity.playBtn = Utils.castView(Utils.findRequiredView(view, R.id.iv_play, "field 'playBtn'"), R.id.iv_play, "field 'playBtn'", ImageView.class);
        videoPlayActivity.playerFrame = Utils.castView(Utils.findRequiredView(view, R.id.fm_video_frame, "field 'playerFrame'"), R.id.fm_video_frame, "field 'playerFrame'", FrameLayout.class);
        videoPlayActivity.playerView = Utils.castView(Utils.findRequiredView(view, R.id.pv_video_player, "field 'playerView'"), R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        View shareCard = Utils.findRequiredView(view, R.id.cv_share, "field 'shareVideoCardView' and method 'onShareButtonClicked'");
        Utils.castView(shareCard, R.id.cv_share, "field 'shareVideoCardView'", CardView.class);
        this.shareView = shareCard;
        shareCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This shares videoPath directly. The share button in onCreate instead shares
                // the downloaded copy under savePathLabel.
                videoPlayActivity.shareVideo(videoPlayActivity.videoPath);
            }
        });
        videoPlayActivity.videoActionLayout = Utils.castView(Utils.findRequiredView(view, R.id.ll_video_action, "field 'videoActionLayout'"), R.id.ll_video_action, "field 'videoActionLayout'", LinearLayout.class);
        View fullPlayerButton = Utils.findRequiredView(view, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        this.fullPlayerView = fullPlayerButton;
        fullPlayerButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                VideoPlayActivity activity = videoPlayActivity;
                // isPlaying alone decides the direction; it flips even when player is null, so the
                // next tap takes the other branch.
                if (activity.isPlaying) {
                    activity.pausePlayback();
                } else if (activity.player != null) {
                    activity.playBtn.setVisibility(View.GONE);
                    activity.pauseBtn.setVisibility(View.VISIBLE);
                    activity.player.setPlayWhenReady(true);
                    // The reverse of pausePlayback: the pause icon shows, playback resumes, and
                    // HidePauseButtonRunnable is posted to run after 1000 ms.
                    new Handler().postDelayed(new HidePauseButtonRunnable(activity), 1000);
                }
                activity.isPlaying = !activity.isPlaying;
            }
        });
        View backButton = Utils.findRequiredView(view, R.id.ib_icon_back, "method 'onBackButtonPressed'");
        this.backView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The same sequence as onBackPressed: pause, then finish through runCallable.
                videoPlayActivity.pausePlayback();
                videoPlayActivity.runCallable(new FinishActivityCallable(videoPlayActivity));
            }
        });
    }

    /**
     * Empty, so the views and listeners bound above stay attached after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
