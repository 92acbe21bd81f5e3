/*
 * Realm row pairing an integer task id with a JSON string; RealmController deletes by, saves by
 * and looks up by taskId.
 */
package com.zalnoria.fmtmanagers.offline;

import io.realm.RealmObject;

public class RealmTaskList extends RealmObject {

    private int taskId;

    private String jsonResponse;

    /**
     * Realm builds instances through this no-argument constructor when it reads rows.
     */
    public RealmTaskList() {
    }

    public RealmTaskList(int taskId, String jsonResponse) {
        super();
        this.taskId = taskId;
        this.jsonResponse = jsonResponse;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }
}
