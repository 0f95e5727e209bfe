package com.dradaren.ModelsCompanion;

/**
 * One entry of BannerAdIH's "BannerDetail".
 */
public class BannerDetail {
}
