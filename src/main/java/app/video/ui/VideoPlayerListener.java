/*
 * Player event listener for the video play activity that logs each event under one tag and drives
 * the activity's loader view from the playback state. State changes act only while playWhenReady
 * is true. Buffering shows the loader. Ready hides it and marks the activity prepared once a video
 * is set. The end of playback seeks back to the start and plays again, so the video loops.
 */
package app.video.ui;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.syleren.videostatus.activity.VideoPlayActivity;

public class VideoPlayerListener implements Player.EventListener {
    public final VideoPlayActivity activity;

    public VideoPlayerListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d("PlayerABC", "onPlaybackParametersChanged");
    }

    @Override
    public void onSeekProcessed() {
        Log.d("PlayerABC", "onSeekProcessed");
    }

    /**
     * Each state branch returns early, and only the buffering state falls through to the code that
     * shows the loader.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("PlayerABC", "onPlayerStateChanged");
        // With playWhenReady false, as while paused, no state change here touches the loader or
        // the player.
        if (playWhenReady) {
            if (playbackState != Player.STATE_BUFFERING) {
                if (playbackState == Player.STATE_READY) {
                    try {
                        // isPrepared is set once, and only when a video is present; a later ready
                        // state leaves it as it is.
                        if (!this.activity.isPrepared && this.activity.videoClass != null) {
                            this.activity.isPrepared = true;
                        }
                        // The loader is hidden on every ready state, whether or not isPrepared
                        // changed.
                        this.activity.loaderView.setVisibility(View.GONE);
                        return;
                    } catch (Exception e) {
                        Log.e("ERROR", e.getMessage());
                        return;
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    // Ended: restart from the beginning
                    try {
                        if (this.activity.player != null) {
                            // The seek to window 0 at 0 ms can pass through buffering, which shows
                            // the loader until the next ready state hides it again.
                            this.activity.player.seekTo(0, 0L);
                            this.activity.player.setPlayWhenReady(true);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Log.e("ERROR", e.getMessage());
                        return;
                    }
                } else {
                    // Any other state, such as idle, is ignored.
                    return;
                }
            }
            try {
                // As in the other branches, an exception here is logged and does not leave the
                // callback.
                this.activity.loaderView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage());
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean z) {
        Log.d("PlayerABC", "onLoadingChanged");
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Log.d("PlayerABC", "onPositionDiscontinuity");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Log.d("PlayerABC", "onShuffleModeEnabledChanged");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int i) {
        Log.d("PlayerABC", "onTimelineChanged");
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Log.d("PlayerABC", "onRepeatModeChanged");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d("PlayerABC", "onTracksChanged");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d("PlayerABC", "onPlayerError: " + error.toString());
    }
}
