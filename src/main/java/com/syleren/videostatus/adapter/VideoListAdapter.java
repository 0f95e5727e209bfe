/*
 * Feeds a RecyclerView grid of video cards, either from VideoClass records or from saved file
 * paths, with a native ad slot placed every seventh position. getItemCount adds the ad slots to
 * the data size, getItemViewType marks which positions are ads, and adjustPosition maps the other
 * positions back to list indexes. All three must agree on the same spacing, or a row reads the
 * wrong item or runs past the list. The showSavedFiles flag, fixed at construction, chooses which
 * list every method reads.
 */
package com.syleren.videostatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.nativead.NativeAdManager;
import app.listing.PopupMenuClickListener;
import app.listing.VideoItemClickListener;
import com.syleren.videostatus.models.VideoClass;
import com.syleren.videostatus.utils.MyUtils;
import com.snacksvideostatushd.R;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Read when showSavedFiles is false; it may be the caller's own list after setVideos.
     */
    public List<VideoClass> videoList = new ArrayList<>();
    public Context context;
    public boolean showSavedFiles = false;
    /**
     * Read only when showSavedFiles is true; nothing in this class fills it.
     */
    public List<String> savedFilePaths = new ArrayList<>();

    public BottomSheetDialog reportDialog;


    public VideoListAdapter(Context context, boolean showSavedFiles) {
        this.context = context;
        this.showSavedFiles = showSavedFiles;
    }

    /**
     * With fromCategory true, only records whose istrending is exactly "1" are kept, and they are
     * appended to the current list rather than replacing it.
     */
    public void setVideos(List<VideoClass> videoList, Boolean fromCategory) {

        if (fromCategory) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getIstrending().equals("1")) {
                    this.videoList.add(videoList.get(i));
                }
            }
        } else {
            // The caller's list object itself is kept, so later addVideos calls append into that
            // same list.
            this.videoList = videoList;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends, filtering on istrending "1" the same way setVideos does when fromCategory is true.
     */
    public void addVideos(List<VideoClass> videoList, Boolean fromCategory) {
        if (fromCategory) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getIstrending().equals("1")) {
                    this.videoList.add(videoList.get(i));
                }
            }
        } else {
            this.videoList.addAll(videoList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 7, 14, 21 and so on are ads (type 0); position 0 is never an ad.
        return (position != 0 && position % 7 == 0) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than 0 or 1, which getItemViewType never returns.
        MyViewHolder viewholder = null;
        switch (viewType) {
            case 0:
                // Ad rows also use MyViewHolder, so the ad layout has to satisfy its ButterKnife
                // bindings.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                viewholder = new MyViewHolder(v1);
                break;

            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_layout, parent, false);
                viewholder = new MyViewHolder(v2);
                break;
        }
        return viewholder;
    }

    // Maps an adapter position to a list index, skipping the ad slots
    public final int adjustPosition(int position) {
        // Subtracts one for each ad slot at or before the position: 8 gives 7, 13 gives 12, 15
        // gives 13.
        if (position > 7) {
            position = position - (position / 7);
            Log.e("return", String.valueOf(position));
        }
        return position;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        switch (getItemViewType(position)) {
            case 0:
                // Ad
                NativeAdManager adManager = new NativeAdManager(context);
                adManager.loadAds(holder.nativeAdCardView, holder.nativeAdContainer);
                break;

            case 1:

                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Half the screen width minus 16 dp, in pixels; the context must be an Activity or
                // these casts throw.
                int itemWidth = displayMetrics.widthPixels / 2 - MyUtils.dpToPx((Activity) context, 16.0F);

                ViewGroup.LayoutParams params = holder.effectImageView.getLayoutParams();

                if (showSavedFiles) {

                    // Saved files get a fixed 300-pixel height regardless of width.
                    params.height = 300;
                    holder.effectImageView.setLayoutParams(params);

                    Glide.with(context).load(savedFilePaths.get(adjustPosition(position))).centerCrop().into(holder.effectImageView);
                    holder.effectNameTextView.setVisibility(View.VISIBLE);
                    // Takes the text after the save_at string plus "/" and cuts it at ".mp4", so a
                    // path ending in that folder and "clip.mp4" shows "clip". The path must
                    // contain that folder text, or index 1 does not exist.
                    holder.effectNameTextView.setText(savedFilePaths.get(adjustPosition(position)).split(context.getResources().getString(R.string.save_at) + "/")[1].split(".mp4")[0]);
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    VideoClass effectModel = videoList.get(adjustPosition(position));
                    // A landscape flag of "1" gives a 16:9 box, anything else 9:16: a 500-pixel
                    // width gives 281 or 888 pixels, with integer division.
                    params.height = effectModel.getIsLandscap().equals("1") ? (itemWidth * 9) / 16 : (itemWidth * 16) / 9;
                    holder.effectImageView.setLayoutParams(params);
                    holder.playIcon.setVisibility(View.GONE);
                    Glide.with(context).load(effectModel.getImageUrl()).placeholder(R.drawable.ic_main_bk).into(holder.effectImageView);

                    holder.effectNameTextView.setText(effectModel.getName());
                }

                break;
        }

        // Both listeners get the raw adapter position, ad slots included, not the adjusted list
        // index.
        holder.moreButton.setOnClickListener(new PopupMenuClickListener(this, position, holder));
        holder.effectImageView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        if (showSavedFiles) {
            // Adds one ad slot before the eighth item and before each six items after it, but only
            // when there are more than seven. Ten items give 11 positions, 20 give 23, and seven
            // items give 7.
            return savedFilePaths.size() > 7 ? savedFilePaths.size() + (savedFilePaths.size() - 2) / 6 : savedFilePaths.size();
        } else {
            return videoList.size() > 7 ? videoList.size() + (videoList.size() - 2) / 6 : videoList.size();
        }
    }

    /**
     * One holder type serves both the ad and video layouts; lookups by findViewById return null
     * where a layout lacks the id.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_theme_image)
        public ImageView effectImageView;

        @BindView(R.id.tv_theme_name)
        public TextView effectNameTextView;

        public ImageView moreButton, playIcon;
        public FrameLayout adPlaceholder;
        public CardView nativeAdCardView, nativeAdContainer;

        public MyViewHolder(View view) {
            super(view);

            adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            playIcon = view.findViewById(R.id.iv_play);
            moreButton = view.findViewById(R.id.iv_more);
            nativeAdCardView = view.findViewById(R.id.native_ad_cardview);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);

            // Runs after the manual lookups and fills the two annotated fields.
            ButterKnife.bind(this, view);
        }
    }

}
