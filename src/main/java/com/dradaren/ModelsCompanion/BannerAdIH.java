/*
 * Gson-mapped response pairing the "BannerDetail" JSON array, read into an ArrayList of
 * BannerDetail, with the integer "success" value; either field stays null when its key is missing.
 */
package com.dradaren.ModelsCompanion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerAdIH {

@SerializedName("BannerDetail")
private ArrayList<BannerDetail> bannerDetail = null;
@SerializedName("success")
private Integer success;

public ArrayList<BannerDetail> getBannerDetail() {
return bannerDetail;
}

public void setBannerDetail(ArrayList<BannerDetail> bannerDetail) {
this.bannerDetail = bannerDetail;
}

public Integer getSuccess() {
return success;
}

public void setSuccess(Integer success) {
this.success = success;
}

}
