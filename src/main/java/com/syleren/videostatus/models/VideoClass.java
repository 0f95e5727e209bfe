package com.syleren.videostatus.models;

import d.d.e.y.b_2;

/**
 * Every field, including the flags, is kept as a String. isLandscap and istrending are treated as
 * true only when they equal "1".
 */
public class VideoClass {

    @b_2("category_id")
    private String categoryId;
    @b_2("duration")
    private String duration;
    @b_2("image_url")
    private String imageUrl;
    @b_2("isLandscap")
    private String isLandscap;
    @b_2("istrending")
    private String istrending;
    @b_2("name")
    private String name;
    @b_2("video_url")
    private String videoUrl;

    /**
     * The no-argument constructor lets the parcel reader create an empty instance and fill its
     * fields afterwards.
     */
    public VideoClass() {
    }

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
