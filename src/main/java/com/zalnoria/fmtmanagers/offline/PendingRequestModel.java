/*
 * Describes one queued server request stored in Realm: its type, JSON body, state, attempt count,
 * owning username and ten free-form string parameters that OfflineWork uses for ids and labels.
 * Public getters and setters go through realmGet$ and realmSet$ accessors, which here read and
 * write the plain fields, so a subclass overriding those accessors redirects every public getter
 * and setter. Most getters turn a stored null into a default.
 */
package com.zalnoria.fmtmanagers.offline;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalnoria_fmtmanagers_offline_PendingRequestModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * OfflineWork finds rows by username prefix and state, and changes them inside Realm write
 * transactions.
 */
public class PendingRequestModel extends RealmObject implements com_zalnoria_fmtmanagers_offline_PendingRequestModelRealmProxyInterface {

    /**
     * OfflineWork keeps this key between a send and its callback and looks the row up again by it.
     */
    @PrimaryKey
    private Integer id;
    /**
     * Compared against Constant request codes to choose how the row is prepared and how a success
     * is applied; rows of type 2000 are left out of the send queue.
     */
    private Integer requestType;
    /**
     * Sent as the request body; rewritten in place when a temporary id in it is replaced by a
     * server id.
     */
    private String jsonBody;
    /**
     * Holds a State value: PENDING rows are queued, while SUCCESS and FAILED ones are skipped by
     * the queue query.
     */
    private Integer state;
    /**
     * Passed to the task constructor together with requestType.
     */
    private Integer taskId;
    private String createdDate;
    private String updateDate;
    /**
     * Number of send attempts; null means none yet.
     */
    private Integer executeCount;
    /**
     * Holds "Successful" after a success or the exception message after a failure.
     */
    private String responseMessage;
    private String headers;
    /**
     * Matched by prefix against the trimmed preference username, not by equality.
     */
    private String username;
    /**
     * Receives the server id once known, both for this row and for rows that depended on a
     * temporary id.
     */
    private String params1;
    /**
     * Temporary id that related rows share; pending rows are matched on it when the server id
     * arrives.
     */
    private String params2;
    /**
     * Free-text label tested for "Coaching", "Coaching Start" and "Visit End or Cancel" when
     * preparing a send.
     */
    private String params3;
    private String params4;
    private String params5;
    private String params6;
    private String params7;
    private String params8;
    private String params9;
    private String params10;

    /**
     * realm$injectObjectContext is called only when this object is a RealmObjectProxy instance; a
     * plain instance skips the call.
     */
    public PendingRequestModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public Integer getRequestType() {
        return realmGet$requestType();
    }

    public void setRequestType(Integer requestType) {
        realmSet$requestType(requestType);
    }

    public String getJsonBody() {
        return realmGet$jsonBody();
    }

    public void setJsonBody(String jsonBody) {
        realmSet$jsonBody(jsonBody);
    }

    public Integer getState() {
        return realmGet$state();
    }

    public void setState(Integer state) {
        realmSet$state(state);
    }

    public Integer getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(Integer taskId) {
        realmSet$taskId(taskId);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public String getUpdateDate() {
        return realmGet$updateDate();
    }

    public void setUpdateDate(String updateDate) {
        realmSet$updateDate(updateDate);
    }

    public Integer getExecuteCount() {
        // A row saved without a count reads as 0, so the first increment in OfflineWork gives 1
        // instead of failing on unboxing null.
        return realmGet$executeCount() == null ? 0 : realmGet$executeCount();
    }

    public void setExecuteCount(Integer executeCount) {
        realmSet$executeCount(executeCount);
    }

    public String getResponseMessage() {
        return realmGet$responseMessage();
    }

    public void setResponseMessage(String responseMessage) {
        realmSet$responseMessage(responseMessage);
    }

    public String getHeaders() {
        return realmGet$headers();
    }

    public void setHeaders(String headers) {
        realmSet$headers(headers);
    }

    public String getParams1() {
        // Returns "" for a stored null, so callers can call contains or equals without a null
        // check; params1 through params9 all do this.
        return (realmGet$params1() == null) ? "" : realmGet$params1();
    }

    public void setParams1(String params1) {
        realmSet$params1(params1);
    }

    public String getParams2() {
        return (realmGet$params2() == null) ? "" : realmGet$params2();
    }

    public void setParams2(String params2) {
        realmSet$params2(params2);
    }

    public String getParams3() {
        return (realmGet$params3() == null) ? "" : realmGet$params3();
    }

    public void setParams3(String params3) {
        realmSet$params3(params3);
    }

    public String getParams4() {
        return (realmGet$params4() == null) ? "" : realmGet$params4();
    }

    public void setParams4(String params4) {
        realmSet$params4(params4);
    }

    public String getParams5() {
        return (realmGet$params5() == null) ? "" : realmGet$params5();
    }

    public void setParams5(String params5) {
        realmSet$params5(params5);
    }

    public String getParams6() {
        return (realmGet$params6() == null) ? "" : realmGet$params6();
    }

    public void setParams6(String params6) {
        realmSet$params6(params6);
    }

    public String getParams7() {
        return (realmGet$params7() == null) ? "" : realmGet$params7();
    }

    public void setParams7(String params7) {
        realmSet$params7(params7);
    }

    public String getParams8() {
        return (realmGet$params8() == null) ? "" : realmGet$params8();
    }

    public void setParams8(String params8) {
        realmSet$params8(params8);
    }

    public String getParams9() {
        return (realmGet$params9() == null) ? "" : realmGet$params9();
    }

    public void setParams9(String params9) {
        realmSet$params9(params9);
    }

    public String getParams10() {
        // Unlike params1 to params9, this returns null when nothing is stored.
        return realmGet$params10();
    }

    public void setParams10(String params10) {
        realmSet$params10(params10);
    }

    public String getUsername() {
        // Trims surrounding spaces from the stored value; a null username makes this throw
        // NullPointerException.
        return realmGet$username().trim();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * The accessors below read or write the fields directly with no conversion; every public
     * getter and setter above goes through them.
     */
    public String realmGet$createdDate() {
        return this.createdDate;
    }

    /**
     * Returns the raw value, possibly null; getExecuteCount supplies the 0 default.
     */
    @Override
    public Integer realmGet$executeCount() {
        return this.executeCount;
    }

    public String realmGet$headers() {
        return this.headers;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$jsonBody() {
        return this.jsonBody;
    }

    /**
     * Raw value that may be null, unlike getParams1.
     */
    public String realmGet$params1() {
        return this.params1;
    }

    public String realmGet$params10() {
        return this.params10;
    }

    public String realmGet$params2() {
        return this.params2;
    }

    public String realmGet$params3() {
        return this.params3;
    }

    public String realmGet$params4() {
        return this.params4;
    }

    public String realmGet$params5() {
        return this.params5;
    }

    public String realmGet$params6() {
        return this.params6;
    }

    public String realmGet$params7() {
        return this.params7;
    }

    public String realmGet$params8() {
        return this.params8;
    }

    public String realmGet$params9() {
        return this.params9;
    }

    public Integer realmGet$requestType() {
        return this.requestType;
    }

    public String realmGet$responseMessage() {
        return this.responseMessage;
    }

    public Integer realmGet$state() {
        return this.state;
    }

    public Integer realmGet$taskId() {
        return this.taskId;
    }

    public String realmGet$updateDate() {
        return this.updateDate;
    }

    /**
     * Raw, untrimmed value; getUsername trims it.
     */
    public String realmGet$username() {
        return this.username;
    }

    public void realmSet$createdDate(String str) {
        this.createdDate = str;
    }

    /**
     * Stores whatever is passed, including null, which getExecuteCount later reads as 0.
     */
    @Override
    public void realmSet$executeCount(Integer num) {
        this.executeCount = num;
    }

    public void realmSet$headers(String str) {
        this.headers = str;
    }

    public void realmSet$id(Integer num) {
        this.id = num;
    }

    public void realmSet$jsonBody(String str) {
        this.jsonBody = str;
    }

    public void realmSet$params1(String str) {
        this.params1 = str;
    }

    public void realmSet$params10(String str) {
        this.params10 = str;
    }

    public void realmSet$params2(String str) {
        this.params2 = str;
    }

    public void realmSet$params3(String str) {
        this.params3 = str;
    }

    public void realmSet$params4(String str) {
        this.params4 = str;
    }

    public void realmSet$params5(String str) {
        this.params5 = str;
    }

    public void realmSet$params6(String str) {
        this.params6 = str;
    }

    public void realmSet$params7(String str) {
        this.params7 = str;
    }

    public void realmSet$params8(String str) {
        this.params8 = str;
    }

    public void realmSet$params9(String str) {
        this.params9 = str;
    }

    public void realmSet$requestType(Integer num) {
        this.requestType = num;
    }

    public void realmSet$responseMessage(String str) {
        this.responseMessage = str;
    }

    public void realmSet$state(Integer num) {
        this.state = num;
    }

    public void realmSet$taskId(Integer num) {
        this.taskId = num;
    }

    public void realmSet$updateDate(String str) {
        this.updateDate = str;
    }

    /**
     * Stored as given; trimming happens only on read, in getUsername.
     */
    public void realmSet$username(String str) {
        this.username = str;
    }
}
