/*
 * Opens the player for a tapped video row, with the target screen chosen by the adapter's
 * showSavedFiles flag. For saved files, the context must be a DownloadedVideoActivity, which gets
 * the file path and a null video. Otherwise, the context must be a MainActivity, which gets the
 * video entry and its URL. Both branches look up the item at adjustPosition(position).
 */
package app.listing;

import android.view.View;

import com.syleren.videostatus.activity.DownloadedVideoActivity;
import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.adapter.VideoListAdapter;

public class VideoItemClickListener implements View.OnClickListener{
     public final VideoListAdapter adapter;
     public final int position;
    @Override
            public void onClick(View view) {
                if (adapter.showSavedFiles) {
                     DownloadedVideoActivity downloadedVideoActivity = (DownloadedVideoActivity) adapter.context;
                    downloadedVideoActivity.video = null;
                    downloadedVideoActivity.savedFilePath = adapter.savedFilePaths.get(adapter.adjustPosition(position));
                    // The saved-file branch passes "na" where the online branch passes the video's
                    // category id.
                    downloadedVideoActivity.openPlayer("na");
                } else {
                     MainActivity mainActivity = (MainActivity) adapter.context;
                    mainActivity.video = adapter.videoList.get(adapter.adjustPosition(position));
                    mainActivity.savedFilePath = adapter.videoList.get(adapter.adjustPosition(position)).getVideoUrl();
                    mainActivity.openPlayer(adapter.videoList.get(adapter.adjustPosition(position)).getCategoryId());
                }

            }

            public VideoItemClickListener(VideoListAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;
            }
        }
