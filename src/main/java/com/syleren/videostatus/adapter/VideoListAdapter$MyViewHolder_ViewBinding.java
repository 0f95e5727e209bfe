/*
 * Builds the view references for a VideoListAdapter.MyViewHolder from an inflated row, looking
 * each view up by id and casting it to its expected class.
 */
package com.syleren.videostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.snacksvideostatushd.R;

public class VideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * ButterKnife's required lookups throw when the id is absent, so every layout bound through
     * MyViewHolder, the ad layout included, must contain bg_item, iv_theme_image and
     * tv_theme_name.
     */
    public VideoListAdapter$MyViewHolder_ViewBinding(VideoListAdapter.MyViewHolder myViewHolder, View view) {
        // The card view is looked up and cast but is not stored on the holder.
        CardView bgItem = Utils.castView(Utils.findRequiredView(view, R.id.bg_item, "field 'bgitem'"), R.id.bg_item, "field 'bgitem'", CardView.class);
        myViewHolder.effectImageView = Utils.castView(Utils.findRequiredView(view, R.id.iv_theme_image, "field 'effectImageView'"), R.id.iv_theme_image, "field 'effectImageView'", ImageView.class);
        myViewHolder.effectNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.tv_theme_name, "field 'effectNameTextView'"), R.id.tv_theme_name, "field 'effectNameTextView'", TextView.class);
    }

    /**
     * Clears nothing, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
