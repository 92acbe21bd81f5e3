/*
 * Stores Gson-serialized JSON snapshots keyed by an integer task id in Realm, as RealmTaskList
 * entries held in the list of a single RealmOfflineModel row. saveSelectedRealmItem deletes
 * entries with the same taskId and appends the new one inside one write transaction.
 * getSelectedRealmTaskItem reads the JSON back, getRealmTaskIdList lists the ids, and
 * clearRealmObject wipes a whole class. Each public method opens the default Realm and closes it
 * before returning. getInstance must be called first, since it runs Realm.init.
 */
package com.zalnoria.fmtmanagers.offline;

import android.content.Context;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    /**
     * Cached managed model row, shared across calls; getRealmOfflineModel refreshes it when it is
     * no longer valid.
     */
    private RealmOfflineModel realmOfflineModel;
    private static RealmController realmController;

    private RealmController() {
    }

    /**
     * Init realm object.
     */
    public static RealmController getInstance(Context context) {
        // Runs on every call, before the null check, so Realm is initialized with the given
        // context even when the instance already exists.
        Realm.init(context);
        if (realmController == null) {
            synchronized (RealmController.class) {
                realmController = new RealmController();
            }
        }
        return realmController;
    }

    /**
     * Get realm offline object.
     *
     * @return {@link RealmOfflineModel}
     */
    private RealmOfflineModel getRealmOfflineModel() {
        // On first use, reuses the first stored RealmOfflineModel, or creates one if the table is
        // empty.
        Realm realm = Realm.getDefaultInstance();
        if (realmOfflineModel == null) {
            if (realm.where(RealmOfflineModel.class).findFirst() == null) {
                // Realm.createObject needs an open write transaction; the one caller here,
                // saveSelectedRealmItem, is already inside its transaction.
                realmOfflineModel = realm.createObject(RealmOfflineModel.class);
            } else {
                realmOfflineModel = realm.where(RealmOfflineModel.class).findFirst();
            }
        }

        // A managed object stops being valid once its row is deleted, for example by
        // clearRealmObject(RealmOfflineModel.class), or once its Realm is closed; it is then
        // re-fetched or recreated.
        if (!realmOfflineModel.isValid()) {
            realmOfflineModel = realm.where(RealmOfflineModel.class).findFirst();
            if (realmOfflineModel == null) {
                realmOfflineModel = realm.createObject(RealmOfflineModel.class);
            }
        }
        realm.close();
        return realmOfflineModel;
    }

    /**
     * Clear selected realm list item.
     *
     * @param taskId
     */
    private void clearSelectedRealmItemIsExist(int taskId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes only the first entry matching taskId; the group wraps a single condition.
        if (realm.where(RealmTaskList.class).beginGroup().equalTo("taskId", taskId)
                .endGroup().findFirst() != null) {
            realm.where(RealmTaskList.class).beginGroup().equalTo("taskId", taskId)
                    .endGroup().findFirst().deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * save realm task list object.
     *
     * @param taskId
     * @param object
     */

    public void saveSelectedRealmItem(int taskId, Object object) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Removes any earlier entry with the same taskId before appending the new one.
            realm.where(RealmTaskList.class).equalTo("taskId", taskId).findAll().deleteAllFromRealm();
            // The new RealmTaskList is unmanaged; adding it to this managed list copies it into
            // Realm as part of the transaction.
            RealmList<RealmTaskList> realmTaskLists = getRealmOfflineModel().getRealmTaskLists();
            Gson gson = new Gson();
            // gson is a fresh non-null Gson, so the test is true and GsonInstrumentation.toJson
            // produces the stored string.
            realmTaskLists.add(new RealmTaskList(taskId, gson instanceof Gson ? GsonInstrumentation.toJson(gson, object) : gson.toJson(object)));
            realm.commitTransaction();
        } finally {
            // Reached with an open transaction only when a step before the commit threw;
            // cancelling discards the delete and the append together.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    /**
     * Get Realm json final object.
     */

    public String getSelectedRealmTaskItem(int taskId) {
        Realm realm = Realm.getDefaultInstance();
        // Default when no entry exists; for example, getSelectedRealmTaskItem(5) with nothing
        // saved for 5 returns "[]".
        String response = "[]";
        if (realm.where(RealmTaskList.class).beginGroup().equalTo("taskId", taskId)
                .endGroup().findFirst() != null) {
            response = realm.where(RealmTaskList.class).beginGroup().equalTo("taskId", taskId)
                    .endGroup().findFirst().getJsonResponse();
        }
        realm.close();
        return response;
    }

    /**
     * Function to retrive the list of retrieved TaskID
     *
     * @return List<Integer>
     */
    public List<Integer> getRealmTaskIdList() {
        Realm realm = Realm.getDefaultInstance();
        final List<Integer> taskIdList = new ArrayList();
        // Reads inside a write transaction; only the first RealmOfflineModel's list is scanned,
        // ids in list order, and the result is empty when no model row exists.
        realm.executeTransaction(realm1 -> {
            RealmResults<RealmOfflineModel> RealmOfflineModels = realm1.where(RealmOfflineModel.class).findAll();
            if (RealmOfflineModels != null && RealmOfflineModels.size() > 0) {
                if (RealmOfflineModels.get(0).getRealmTaskLists() != null) {
                    if (RealmOfflineModels.get(0).getRealmTaskLists().size() > 0) {
                        for (RealmTaskList realmTaskList : RealmOfflineModels.get(0).getRealmTaskLists()) {
                            taskIdList.add(realmTaskList.getTaskId());
                        }
                    }
                }
            }
        });
        realm.close();
        return taskIdList;
    }

     /**
     * Realm Object clearance
     *
     * @param cls
     */
    public void clearRealmObject(Class cls) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Removes every row of cls; clearing RealmOfflineModel invalidates the cached model, which
        // getRealmOfflineModel then replaces.
        realm.where(cls).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
