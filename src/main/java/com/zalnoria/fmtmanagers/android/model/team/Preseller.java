package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The preseller of a team payload: code, name and planned routes.
 */
public class Preseller {

    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SellerRoute")
    @Expose
    private List<SellerRoute> sellerRoute = null;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<SellerRoute> getSellerRoute() {
        return sellerRoute;
    }
}
