package com.zalnoria.fmtmanagers.android.model.qlikview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A QlikView document the user may open: its path on the server and the URL that shows it.
 */
public class QlikViewDocument {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("url")
    @Expose
    private String uRL;

    public String getPath() {
        return path;
    }

    public String getURL() {
        return uRL;
    }
}
