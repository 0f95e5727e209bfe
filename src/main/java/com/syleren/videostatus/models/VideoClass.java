/*
 * Gson model for one video record, with every value, flags included, kept as a string. The adapter
 * treats isLandscap "1" as landscape and istrending "1" as trending.
 */
package com.syleren.videostatus.models;

import com.google.gson.annotations.SerializedName;

public class VideoClass {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("duration")
    private String duration;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("isLandscap")
    private String isLandscap;
    @SerializedName("istrending")
    private String istrending;
    @SerializedName("name")
    private String name;
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Needed by VideoClass$$Parcelable.read, which builds an empty record and fills it field by
     * field.
     */
    public VideoClass() {
    }

    /**
     * The argument order differs from the field order: istrending comes first and videoUrl last.
     */
    public VideoClass(String istrending, String categoryId, String duration, String isLandscap, String imageUrl, String name, String videoUrl) {
        this.istrending = istrending;
        this.categoryId = categoryId;
        this.duration = duration;
        this.isLandscap = isLandscap;
        this.imageUrl = imageUrl;
        this.name = name;
        this.videoUrl = videoUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsLandscap() {
        return isLandscap;
    }

    public void setIsLandscap(String isLandscap) {
        this.isLandscap = isLandscap;
    }

    public String getIstrending() {
        return istrending;
    }

    public void setIstrending(String istrending) {
        this.istrending = istrending;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
