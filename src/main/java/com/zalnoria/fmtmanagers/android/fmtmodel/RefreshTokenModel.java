/*
 * Carries two token strings, a JWT middleware token and a Salesforce access token, mapped by Gson
 * under keys of the same names. Both have plain getters and setters with no checks, and either
 * stays null until set or present in the input.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenModel {

    @SerializedName("jwtMiddlewareToken")
    @Expose
    private String jwtMiddlewareToken;
    @SerializedName("salesforceAccessToken")
    @Expose
    private String salesforceAccessToken;

    /**
     * 
     * @return
     *     The jwtMiddlewareToken
     */
    public String getJwtMiddlewareToken() {
        return jwtMiddlewareToken;
    }

    /**
     * 
     * @param jwtMiddlewareToken
     *     The jwtMiddlewareToken
     */
    public void setJwtMiddlewareToken(String jwtMiddlewareToken) {
        this.jwtMiddlewareToken = jwtMiddlewareToken;
    }

    /**
     * 
     * @return
     *     The salesforceAccessToken
     */
    public String getSalesforceAccessToken() {
        return salesforceAccessToken;
    }

    /**
     * 
     * @param salesforceAccessToken
     *     The salesforceAccessToken
     */
    public void setSalesforceAccessToken(String salesforceAccessToken) {
        this.salesforceAccessToken = salesforceAccessToken;
    }

}
