/*
 * Sends requests queued offline as PendingRequestModel rows in Realm, one at a time, for the user
 * in the session preferences. doWork starts only when no visit is in progress.
 * executePendingReqeust picks the first pending row, bumps its attempt count and passes it to
 * executeSalesforceTask, which rewrites temporary ids in related rows and starts a CCiZoomTask
 * with this worker as listener. onSuccess marks the row done, keeps returned server ids and calls
 * executePendingReqeust again, so the queue drains row by row; onError records the failure and
 * ends the chain. currentRequestPrimaryKey links each send to its callback.
 */
package com.zalnoria.fmtmanagers.offline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.CoolerOffline;
import com.zalnoria.fmtmanagers.offline.model.NoteOffline;
import com.zalnoria.fmtmanagers.offline.model.OutletTaskOffline;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts both as the WorkManager worker and as the TaskListener for every task it starts, so the
 * callbacks below run against the same instance fields that executePendingReqeust set.
 */
public class OfflineWork extends Worker implements TaskListener {

    private final Context context;
    private final WorkerParameters workerParameters;
    /**
     * Holds the task for the request in flight; it is replaced on each send.
     */
    private CCiZoomTask salesforcetask;
    /**
     * Primary key of the row most recently handed to executeSalesforceTask; onSuccess and onError
     * look the row up again by this key instead of holding the object.
     */
    private Integer currentRequestPrimaryKey;
    /**
     * Set in doWork and again in executePendingReqeust; getPendingRequestWithId reads it without
     * setting it, so one of those must have run first.
     */
    private SessionConfigManager configManager;

    public OfflineWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        this.workerParameters = params;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Realm must be initialised with the context before any getDefaultInstance call below.
        Realm.init(context);
        configManager = SessionConfigManager.getInstance(context);

        // pending requests are only sent while no visit is in progress
        if (!SessionConfigManager.getInstance(context).getIsPrefVisitStarted()) {
            executePendingReqeust();
        }
        // Success is reported whether or not a request was picked; outcomes of sends are recorded
        // on the rows rather than in the worker result.
        return Result.success();
    }


    /**
     * Sends the next queued request of the current user, or clears the running flag when none is
     * left. The filter matches username by prefix of the trimmed preference, state PENDING and any
     * request type except 2000, so rows of type 2000 are never sent from here. Called from doWork
     * and after every success, which is what walks the queue.
     */
    private void executePendingReqeust() {
        Realm defaultInstance = Realm.getDefaultInstance();
        configManager = SessionConfigManager.getInstance(context);
        // refresh moves this instance to the latest committed data before the queue is queried.
        defaultInstance.refresh();
        final long count = defaultInstance.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("state", State.PENDING).notEqualTo("requestType", 2000).endGroup().count();
        if (count > 0) {
            // Uses the same filter as the count, so with a count above zero this finds a row;
            // findFirst takes the first match in Realm's result order, with no explicit sort.
            PendingRequestModel request = defaultInstance.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("state", State.PENDING).notEqualTo("requestType", 2000).endGroup().findFirst();
            int requestType = request.getRequestType();

            if (requestType != 2000) {
                currentRequestPrimaryKey = request.getId();
                //increase count for when any specific pending intent request is getting executed
                //do not save image pending intent request execution count
                defaultInstance.beginTransaction();
                // getExecuteCount reads a null count as 0, so a new row goes from 0 to 1 on its
                // first send, and the third send stores 3, the value onError checks before marking
                // it FAILED.
                request.setExecuteCount(request.getExecuteCount() + 1);
                defaultInstance.commitTransaction();
                // The increment is committed before the send, so an attempt counts even if the
                // task fails straight away.
                executeSalesforceTask(request);
            }
        } else {
            // Only reached when no request of this user is left to send. onError also clears this flag.
            GlobalValues.isPendingIntentRunning = false;
        }
        defaultInstance.close();
    }

    /**
     * Returns null if the row was deleted or its username no longer matches the current
     * preference. Callers hold their own instance open, so the returned row stays valid.
     */
    private PendingRequestModel getPendingRequestWithId(Integer currentRequestPrimaryKey) {
        Realm defaultInstance = Realm.getDefaultInstance();
        PendingRequestModel reqModel = defaultInstance.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("id", currentRequestPrimaryKey).endGroup().findFirst();
        defaultInstance.close();
        return reqModel;

    }

    /**
     * Prepares and sends one request. For some request types it first copies server ids, saved in
     * preferences by earlier successes, into other pending rows that still carry a temporary id in
     * params2, so those rows are sent with the real record id.
     */
    private void executeSalesforceTask(PendingRequestModel request) {

        if (request.getRequestType() == Constant.CUSTOM_UPDATE_OUTLET_TASK) {
            // An outlet task update only publishes params1 to GlobalValues.updatedTaskID before
            // sending.
            GlobalValues.updatedTaskID = request.getParams1();
        } else if ((request.getRequestType() == Constant.CUSTOM_POST_COACHING_STEPS || request.getRequestType() == Constant.CUSTOM_UPDATE_VISIT)
                && request.getParams3().contains("Coaching") && !request.getParams3().contains("Coaching Start")) {
            //Update all pending request with record id for newly created coaching id
            Realm defaultInstance = Realm.getDefaultInstance();
            // Example: if this row has params2 "T1" and the preference holds "S9", every pending
            // row of the user with params2 "T1" gets params1 "S9", and any "T1" text in its JSON
            // body becomes "S9". The current row matches the query too, so it is rewritten before
            // being sent.
            String tempCoachId = request.getParams2();
            RealmResults<PendingRequestModel> updateRequestCoachingId = defaultInstance.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("params2", tempCoachId).equalTo("state", State.PENDING).endGroup().findAll();
            for (PendingRequestModel r : updateRequestCoachingId) {
                // Each row is written in its own transaction, so rows handled before a failure
                // stay changed.
                defaultInstance.beginTransaction();
                r.setParams1(configManager.getPrefTempCoachingId());
                if (r.getJsonBody().contains(tempCoachId)) {
                    r.setJsonBody(r.getJsonBody().replace(tempCoachId, configManager.getPrefTempCoachingId()));
                }
                defaultInstance.commitTransaction();

            }
            defaultInstance.close();
        } else if (request.getRequestType() == Constant.CUSTOM_UPDATE_VISIT) {
            // Reached only for visit updates whose params3 lacks "Coaching" or contains "Coaching
            // Start", since the branch above takes the rest.
            if (request.getParams3().contains("Visit End or Cancel")) {
                //Update all pending request with record id for newly created visit id
                Realm defaultInstance = Realm.getDefaultInstance();
                String tempVisitId = request.getParams2();
                // Unlike the coaching query this one has no state filter, so rows with the same
                // params2 are rewritten whatever their state.
                RealmResults<PendingRequestModel> updateRequestCoachingId = defaultInstance.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("params2", tempVisitId).endGroup().findAll();
                for (PendingRequestModel r : updateRequestCoachingId) {
                    defaultInstance.beginTransaction();
                    r.setParams1(configManager.getPrefVisitId());
                    try {
                        // The body's "Id" key is set to the saved visit id; a body that is not a
                        // JSON object is left as it was while params1 is still updated and the
                        // transaction still commits.
                        JSONObject object = new JSONObject(r.getJsonBody());
                        object.put("Id", configManager.getPrefVisitId());
                        r.setJsonBody(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    defaultInstance.commitTransaction();
                }
                defaultInstance.close();
            }
        }
        // A new task is made per request; taskId and requestType come from the row, and this
        // worker receives the callback.
        salesforcetask = new CCiZoomTask(context, this, request.getTaskId(), false, request.getRequestType());
        salesforcetask.execute(request.getJsonBody());
    }

    @Override
    public void onSuccess(RestRequest restRequest, RestResponse result, int RESTCall) {

        Timber.d("TL:oS %s", "OfflinePendingIntentService.java");
        Timber.d("TL:oS:request:path %s", restRequest.getPath());
        try {
            Timber.d("TL:oS:response:body %s", result.asString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Realm realm2 = Realm.getDefaultInstance();
        // If the row is gone or now has another username, nothing is written and the queue
        // continues.
        PendingRequestModel currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
        if (currentRequest == null) {
            realm2.close();
            executePendingReqeust();
            return;
        }

        String id;
        realm2.beginTransaction();
        String tempCoachId;
        switch (RESTCall) {
            case Constant.POST_START_VISIT:


                try {
                    if (currentRequest == null) {
                        currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                    }
                    // The new record's id is read before the state is set, so a response without
                    // "id" leaves the row unchanged in this case.
                    id = result.asJSONObject().getString("id");
                    currentRequest.setState(State.SUCCESS);
                    currentRequest.setResponseMessage("Successful");
                    currentRequest.setParams1(id);
                    // This preference is what executeSalesforceTask later writes into rows
                    // labelled "Visit End or Cancel".
                    configManager.setPrefVisitId(id);
                    // Replaces the temporary id in the in-memory visit history; only the first
                    // entry whose id matches params2, ignoring case, is changed.
                    for (int i = 0; i < GlobalValues.sfUserData.getVisitHistory().size(); i++) {
                        VisitHistory visit = GlobalValues.sfUserData.getVisitHistory().get(i);
                        if (visit.getId().equalsIgnoreCase(currentRequest.getParams2())) {
                            visit.setId(id);
                            break;
                        }
                    }

                    // Only the first offline visit-history row of the user is deleted, once per
                    // success.
                    if (realm2.where(VisitHistoryOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst() != null) {
                        realm2.where(VisitHistoryOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst().deleteFromRealm();
                    }

                } catch (JSONException e1) {

                    e1.printStackTrace();
                } catch (IOException e) {

                    e.printStackTrace();
                }
                break;
            case Constant.POST_END_VISIT:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                if (realm2.where(VisitHistoryOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst() != null) {
                    realm2.where(VisitHistoryOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst().deleteFromRealm();
                }
                break;
            case Constant.POST_UPDATE_COOLER:


                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                if (realm2.where(CoolerOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst() != null) {
                    realm2.where(CoolerOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst().deleteFromRealm();
                }
                break;
            case Constant.POST_VERIFICATE_COOLER:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                break;
            case Constant.POST_START_COACHING:

                try {
                    if (currentRequest == null) {
                        currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                    }
                    id = result.asJSONObject().getString("id");
                    currentRequest.setState(State.SUCCESS);
                    currentRequest.setResponseMessage("Successful");
                    currentRequest.setParams1(id);
                    // Saved so that queued coaching steps and coaching visit updates can be moved
                    // from the temporary coaching id in executeSalesforceTask.
                    configManager.setPrefTempCoachingId(id);


                } catch (JSONException e1) {

                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            case Constant.POST_COACHING_STEPS:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                break;
            case Constant.POST_COACHING_NOTE:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                break;

            //*********************************************OUTLET*****************************************************************************************************
            case Constant.POST_OUTLET_TASK:
                try {
                    if (currentRequest == null) {
                        currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                    }
                    id = result.asJSONObject().getString("id");
                    currentRequest.setParams1(id);
                    currentRequest.setState(State.SUCCESS);
                    currentRequest.setResponseMessage("Successful");
                    tempCoachId = currentRequest.getParams2();
                    // Every pending row of this user that references the temporary outlet id gets
                    // the server id in both params1 and params2.
                    RealmResults<PendingRequestModel> updateRequestCoachingId = realm2.where(PendingRequestModel.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).equalTo("params2", tempCoachId).equalTo("state", State.PENDING).endGroup().findAll();
                    for (PendingRequestModel r : updateRequestCoachingId) {
                        // Setting params2 as well means these rows no longer match the temporary
                        // id in later lookups.
                        r.setParams1(id);
                        r.setParams2(id);

                    }
                    // This lookup and delete match the username from getPrefUsername, not
                    // getPrefUsernameDefault as used elsewhere.
                    if (realm2.where(OutletTaskOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsername().trim()).endGroup().findFirst() != null) {
                        realm2.where(OutletTaskOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsername().trim()).endGroup().findFirst().deleteFromRealm();
                    }
                } catch (JSONException e1) {

                    e1.printStackTrace();
                } catch (IOException e) {

                    e.printStackTrace();
                }
                break;
            case Constant.UPDATE_OUTLET_TASK:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                if (realm2.where(OutletTaskOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst() != null) {
                    realm2.where(OutletTaskOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsernameDefault().trim()).endGroup().findFirst().deleteFromRealm();
                }
                break;

            case Constant.POST_OUTLET_NOTE:
                if (currentRequest == null) {
                    currentRequest = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                currentRequest.setState(State.SUCCESS);
                currentRequest.setResponseMessage("Successful");
                if (realm2.where(NoteOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsername().trim()).endGroup().findFirst() != null) {
                    realm2.where(NoteOffline.class).beginGroup().beginsWith("username", configManager.getPrefUsername().trim()).endGroup().findFirst().deleteFromRealm();
                }

                break;
        }
        // Commit and close come before the next send, so the next query sees this row as no longer
        // pending.
        realm2.commitTransaction();
        realm2.close();
        executePendingReqeust();
    }

    @Override
    public void onError(Exception exception, int request) {
        try {
            // Clearing the flag first means it is cleared even if the lookup below throws.
            GlobalValues.isPendingIntentRunning = false;
            Realm realm2 = Realm.getDefaultInstance();
            PendingRequestModel req = getPendingRequestWithId(currentRequestPrimaryKey);
            // The write is skipped when the row is missing or invalid, or when a transaction is
            // already open on this instance.
            if (req != null && req.isValid() && !realm2.isInTransaction()) {
                realm2.beginTransaction();
                // After the first or second failure the row stays PENDING with this message, so
                // the next run picks it up again; at the third it becomes FAILED and leaves the
                // queue.
                req.setResponseMessage(exception.getMessage());

                // give up on the request after three failed attempts
                if (req.getExecuteCount() >= 3) {
                    req.setState(State.FAILED);
                }
                realm2.commitTransaction();
            }
            realm2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
