/*
 * Response wrapper with a value string, an error object, a success flag and a message, each mapped
 * by Gson from the JSON key of the same name. Only value has a setter; the other three fields have
 * getters only.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnoria.fmtmanagers.android.model.SalesForceErrorResponseModel;

public class PowerBiUrlModel {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("error")
    @Expose
    private SalesForceErrorResponseModel error;
    @SerializedName("isSuccessful")
    @Expose
    private boolean isSuccessful;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * 
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @param value
     *     The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * @return
     *     The error
     */
    public SalesForceErrorResponseModel getError() {
        return error;
    }

    /**
     * 
     * @return
     *     The isSuccessful
     */
    public boolean getIsSuccessful() {
        // This is a primitive field, so an absent or null isSuccessful key leaves it false, which
        // reads the same as a reported failure.
        return isSuccessful;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

}
