/*
 * Gson model for one category entry, carrying its id, name, image URL, a pressed flag and a
 * new-content marker mapped from snake_case JSON keys.
 */
package com.syleren.videostatus.models;

import com.google.gson.annotations.SerializedName;

public class CategoryDetail {

    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_imageurl")
    private String categoryImageurl;
    /**
     * A boxed Boolean, so it can be null when the key is missing and must be checked before
     * unboxing.
     */
    @SerializedName("category_ispressed")
    private Boolean ispressed;
    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("category_hasnewcontent")
    private int hasnewcontent;

    /**
     * There is no no-argument constructor, so any code that builds entries by hand must supply all
     * five values.
     */
    public CategoryDetail(int categoryId, String categoryName, String categoryImageurl, Boolean ispressed, int hasnewcontent) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryImageurl = categoryImageurl;
        this.ispressed = ispressed;
        this.hasnewcontent = hasnewcontent;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImageurl() {
        return categoryImageurl;
    }

    public void setCategoryImageurl(String categoryImageurl) {
        this.categoryImageurl = categoryImageurl;
    }

    public Boolean getIspressed() {
        return ispressed;
    }

    public void setIspressed(Boolean ispressed) {
        this.ispressed = ispressed;
    }

    public int getHasnewcontent() {
        return hasnewcontent;
    }

    public void setHasnewcontent(int hasnewcontent) {
        this.hasnewcontent = hasnewcontent;
    }
}
