package com.zalnoria.fmtmanagers.android.model.qlikview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * QlikView access of the signed-in user (legacy performance dashboard): the session values the
 * dashboard page needs and the documents the user may open.
 */
public class QlikViewAuthModel {

    @SerializedName("hasDocument")
    @Expose
    private boolean hasDocument;
    @SerializedName("authorization")
    @Expose
    private String authorization;
    @SerializedName("accessPointSessionKey")
    @Expose
    private String accessPointSessionKey;
    @SerializedName("documents")
    @Expose
    private List<QlikViewDocument> documents;

    public boolean getHasDocument() {
        return hasDocument;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getAccessPointSessionKey() {
        return accessPointSessionKey;
    }

    public List<QlikViewDocument> getDocuments() {
        return documents;
    }
}
