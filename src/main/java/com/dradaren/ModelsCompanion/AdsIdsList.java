package com.dradaren.ModelsCompanion;

/**
 * One entry of AdsData's "adsIds_List".
 */
public class AdsIdsList {
}
