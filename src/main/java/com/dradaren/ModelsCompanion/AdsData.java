/*
 * Gson-mapped response holding an integer "success" value and the list of AdsIdsList entries under
 * "adsIds_List"; the accessors read and replace the fields directly, and the list stays null until
 * set or deserialized.
 */
package com.dradaren.ModelsCompanion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsData {

    @SerializedName("success")
    private Integer success;
    @SerializedName("adsIds_List")
    private List<AdsIdsList> adsIdsList = null;

    public List<AdsIdsList> getAdsIdsList() {
        return adsIdsList;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setAdsIdsList(List<AdsIdsList> adsIdsList) {
        this.adsIdsList = adsIdsList;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
