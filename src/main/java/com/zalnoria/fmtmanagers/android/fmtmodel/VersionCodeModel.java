package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The published Android version file (asapro/android_version.json): the lowest version code that
 * may still be used and the page where the update is offered.
 */
public class VersionCodeModel {

    @SerializedName("versionCode")
    @Expose
    private int versionCode;
    @SerializedName("versionURL")
    @Expose
    private String versionURL;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionURL() {
        return versionURL;
    }
}
