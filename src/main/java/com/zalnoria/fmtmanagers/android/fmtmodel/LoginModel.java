package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelmenix.data.model.callcenter.CallCenterItem;
import com.zalnoria.fmtmanagers.android.model.qlikview.QlikViewAuthModel;
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthModel;

import java.util.List;

/**
 * Response of the middleware login (POST /Login): the middleware token sent later as the "Token"
 * header, the user's screen authorisations and flags, and the call centre contacts. A blank
 * instance (all null/false) stands for "not logged in".
 */
public class LoginModel {

    @SerializedName("jwtMiddlewareToken")
    @Expose
    private String jwtMiddlewareToken;
    @SerializedName("isPowerUser")
    @Expose
    private boolean isPowerUser;
    @SerializedName("isCciChief")
    @Expose
    private boolean isCciChief;
    @SerializedName("screenAuthList")
    @Expose
    private List<ScreenAuthModel> screenAuthList;
    @SerializedName("callCenterList")
    @Expose
    private List<CallCenterItem> callCenterList;
    @SerializedName("qlikViewAuth")
    @Expose
    private QlikViewAuthModel qlikViewAuth;

    public String getJwtMiddlewareToken() {
        return jwtMiddlewareToken;
    }

    public boolean getIsPowerUser() {
        return isPowerUser;
    }

    public boolean getIsCciChief() {
        return isCciChief;
    }

    public List<ScreenAuthModel> getScreenAuthList() {
        return screenAuthList;
    }

    public List<CallCenterItem> getCallCenterList() {
        return callCenterList;
    }

    public QlikViewAuthModel getQlikViewAuth() {
        return qlikViewAuth;
    }
}
