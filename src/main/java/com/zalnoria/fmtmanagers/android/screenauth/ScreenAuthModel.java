package com.zalnoria.fmtmanagers.android.screenauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One screen or component the user may open, by its component name (e.g. "frm_outlet").
 */
public class ScreenAuthModel {

    @SerializedName("componentName")
    @Expose
    private String componentName;

    public String getComponentName() {
        return componentName;
    }
}
