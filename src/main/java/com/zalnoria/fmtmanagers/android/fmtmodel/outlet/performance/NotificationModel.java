/*
 * Holds one notification message that Gson reads from the "Message" key; getMessage returns ""
 * instead of null. The class is Serializable so it can travel inside OutletPerformanceModel.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
