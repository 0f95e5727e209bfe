package com.dradaren.ModelsCompanion;

import d.d.e.y.JsonName;

import java.util.ArrayList;

public class BannerAdIH {

/**
 * Stays null when the response lacks "BannerDetail", so callers must check before iterating.
 */
@JsonName("BannerDetail")
private ArrayList<BannerDetail> bannerDetail = null;
/**
 * Integer rather than int, so an absent key reads as null.
 */
@JsonName("success")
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
