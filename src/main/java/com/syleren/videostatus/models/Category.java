/*
 * Gson model for a category response, holding a success code and the list of category entries.
 */
package com.syleren.videostatus.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("categoryDetail")
    private List<CategoryDetail> categoryDetail = null;
    @SerializedName("success")
    private Integer success;

    public List<CategoryDetail> getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(List<CategoryDetail> categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
