/*
 * Realm row holding the list of saved task entries, plus a date string; RealmController keeps and
 * reuses one such row.
 */
package com.zalnoria.fmtmanagers.offline;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmOfflineModel extends RealmObject {

    private RealmList<RealmTaskList> realmTaskLists;
    private String date;


    public RealmOfflineModel() {
        super();
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * When the field is null, the getter returns a new unmanaged empty list, so adding to that
     * list does not persist anything.
     */
    public RealmList<RealmTaskList> getRealmTaskLists() {
        if (realmTaskLists == null) {
            return new RealmList<>();
        } else {
            return realmTaskLists;
        }
    }

    public void setRealmTaskLists(RealmList<RealmTaskList> realmTaskLists) {
        this.realmTaskLists = realmTaskLists;
    }
}
