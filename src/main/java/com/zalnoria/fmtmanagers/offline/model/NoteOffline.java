package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored note written while its request is pending, keyed by primaryKeyId. The username
 * ties it to the user who wrote it; noteId is the temporary id of the note.
 */
public class NoteOffline extends RealmObject {

    @PrimaryKey
    private Integer primaryKeyId;
    private String username;
    private String noteId;
    private String title;
    private String body;
    private String parentId;
    private String createdDate;
    private CreatedByOffline createdBy;

    public NoteOffline() {
        super();
    }

    public void setPrimaryKeyId(Integer primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedBy(CreatedByOffline createdBy) {
        this.createdBy = createdBy;
    }
}
