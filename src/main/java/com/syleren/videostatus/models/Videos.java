/*
 * Gson model for a video list response, holding a success code and the videostatusDetail records.
 */
package com.syleren.videostatus.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos {

    @SerializedName("videostatusDetail")
    private List<VideoClass> videostatusDetail = null;
    @SerializedName("success")
    private Integer success;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<VideoClass> getVideostatusDetail() {
        return videostatusDetail;
    }

    public void setVideostatusDetail(List<VideoClass> videostatusDetail) {
        this.videostatusDetail = videostatusDetail;
    }

}
