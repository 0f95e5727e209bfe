package com.syleren.videostatus.activity;

/**
 * The key that the licence check sends. No key ships with this build, so the check is refused.
 */
public class AppInfo {
    public static String getKey() {
        return "";
    }
}
