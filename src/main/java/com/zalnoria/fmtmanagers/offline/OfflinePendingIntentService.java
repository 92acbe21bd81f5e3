/*
 * Sends this user's queued offline requests one at a time, in the background, while no visit is
 * marked as started. onHandleIntent calls executePendingReqeust. That picks the first pending row
 * (not type 2000), raises its attempt count, copies server ids saved in preferences into it and
 * its related queued rows, and gives its JSON body to a CCiZoomTask. onSuccess marks the row done,
 * stores any new server id in preferences and later rows, deletes a matching offline cache row,
 * then loops back for the next row. onError records the message, marks the row failed on its third
 * attempt and clears the running flag, which ends the chain. Because start rows save the ids that
 * later rows need, their success has to come before those rows are sent.
 */
package com.zalnoria.fmtmanagers.offline;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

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
 * Acts both as the service and as the TaskListener of every CCiZoomTask it starts, so the same
 * instance gets the callback for the request it sent.
 */
public class OfflinePendingIntentService extends IntentService implements TaskListener {

    /**
     * Task for the row being sent now; each send replaces it.
     */
    private CCiZoomTask salesforcetask;
    /**
     * Application context captured in onHandleIntent; later sends and callbacks reuse it.
     */
    private Context context;
    /**
     * Preference store. Its trimmed default username scopes the queue queries by prefix, so "ann"
     * also matches rows saved for "anna". It also holds the visit and coaching ids that link rows
     * together.
     */
    private SessionConfigManager configManager;
    /**
     * Id of the row last sent. The callbacks look the row up again by this id, so the code keeps
     * only one request in flight at a time.
     */
    private Integer currentRequestPrimaryKey;

    public OfflinePendingIntentService() {
        super("OfflinePendingIntentService");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The base class queues the intent for onHandleIntent on its worker thread. The returned
        // value asks the system to redeliver the intent if the process is killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        context = getApplicationContext();
        // Realm has to be initialised here, before any getDefaultInstance call in this service.
        Realm.init(context);
        configManager = SessionConfigManager.getInstance(context);
        // While a visit is marked started, nothing is sent and this intent ends without touching
        // the queue.
        if (!SessionConfigManager.getInstance(context).getIsPrefVisitStarted()) {
            executePendingReqeust();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void executePendingReqeust() {
        PendingRequestModel pendingRequestModel;
        Realm defaultInstance = Realm.getDefaultInstance();
        configManager = SessionConfigManager.getInstance(context);
        // The count check comes first so that an empty queue clears the running flag instead of
        // reaching a null findFirst result.
        if (defaultInstance.where(PendingRequestModel.class)
                .beginGroup()
                .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                .equalTo("state", State.PENDING)
                .notEqualTo("requestType", 2000)
                .endGroup()
                .count() > 0) {
            pendingRequestModel = defaultInstance.where(PendingRequestModel.class)
                    .beginGroup()
                    .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                    .equalTo("state", State.PENDING)
                    .notEqualTo("requestType", 2000)
                    .endGroup()
                    .findFirst();

            // Rows of type 2000 are neither sent nor changed here. They stay at state 0 and are
            // left out of both queries, so they do not hold up the rows after them.
            if (pendingRequestModel.getRequestType() != 2000) {
                // Saved before sending so that onSuccess and onError can find this same row.
                currentRequestPrimaryKey = pendingRequestModel.getId();

                // The attempt count rises before the send, so onError's check already includes
                // this try. For example, the third send sets it to 3, and a failure then marks the
                // row FAILED.
                defaultInstance.beginTransaction();
                pendingRequestModel.setExecuteCount(pendingRequestModel.getExecuteCount() + 1);
                defaultInstance.commitTransaction();

                // Called while defaultInstance is still open, so the managed row stays readable
                // during the patching and the send.
                executeSalesforceTask(pendingRequestModel);
            }
        } else {
            // The running flag is cleared here, when nothing is left, and in onError.
            GlobalValues.isPendingIntentRunning = false;
        }
        defaultInstance.close();
    }

    /**
     * Returns null when this user has no row with the given id. Callers hold their own instance
     * open, so the returned row stays valid.
     */
    private PendingRequestModel getPendingRequestWithId(Integer id){
        Realm realm = Realm.getDefaultInstance();
        PendingRequestModel pendingRequestModel = realm.where(PendingRequestModel.class)
                .beginGroup()
                .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                .equalTo("id", id)
                .endGroup()
                .findFirst();
        realm.close();
        return pendingRequestModel;
    }

    /**
     * Before sending, patches ids that were temporary when the row was queued, using ids that
     * earlier successes stored in preferences. The chosen branch depends on the request type and
     * on the text in params3. Then it sends the row's body.
     */
    private void executeSalesforceTask(PendingRequestModel pendingRequestModel) {
        if (pendingRequestModel.getRequestType() == Constant.CUSTOM_UPDATE_OUTLET_TASK) {
            // remember the id of the task being updated
            GlobalValues.updatedTaskID = pendingRequestModel.getParams1();

        } else if ((pendingRequestModel.getRequestType() == Constant.CUSTOM_POST_COACHING_STEPS || pendingRequestModel.getRequestType() == Constant.CUSTOM_UPDATE_VISIT)
                && pendingRequestModel.getParams3().contains("Coaching") && !pendingRequestModel.getParams3().contains("Coaching Start")) {
            // replace the temporary coaching id in the queued requests
            Realm defaultInstance = Realm.getDefaultInstance();
            // params2 holds the temporary coaching id shared by one coaching session's rows. The
            // current row also matches this query, so its own body is patched before it is sent
            // below. Example: with params2 "T1" and a stored coaching id "C9", every "T1"
            // substring in each body becomes "C9".
            String cocahingId = pendingRequestModel.getParams2();
            RealmResults<PendingRequestModel> pendingRequestModelRealmResults = defaultInstance.where(PendingRequestModel.class)
                    .beginGroup()
                    .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                    .equalTo("params2", cocahingId)
                    .equalTo("state", State.PENDING)
                    .endGroup()
                    .findAll();
            for (PendingRequestModel pendingItem : pendingRequestModelRealmResults) {
                // Each matched row is written in its own transaction.
                defaultInstance.beginTransaction();
                pendingItem.setParams1(configManager.getPrefTempCoachingId());
                if (pendingItem.getJsonBody().contains(cocahingId)) {
                    pendingItem.setJsonBody(pendingItem.getJsonBody().replace(cocahingId, configManager.getPrefTempCoachingId()));
                }
                defaultInstance.commitTransaction();
            }
            defaultInstance.close();

        } else if (pendingRequestModel.getRequestType() == Constant.CUSTOM_UPDATE_VISIT && pendingRequestModel.getParams3().contains("Visit End or Cancel")) {
            // put the stored visit id into the queued requests of this visit
            Realm defaultInstance = Realm.getDefaultInstance();
            // This query has no state filter, so rows of this visit that were already sent are
            // rewritten as well.
            String visitId = pendingRequestModel.getParams2();
            RealmResults<PendingRequestModel> pendingRequestModelRealmResults = defaultInstance.where(PendingRequestModel.class)
                    .beginGroup()
                    .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                    .equalTo("params2", visitId)
                    .endGroup()
                    .findAll();
            for (PendingRequestModel pendingItem : pendingRequestModelRealmResults) {
                defaultInstance.beginTransaction();
                pendingItem.setParams1(configManager.getPrefVisitId());
                try {
                    // If the body is not valid JSON, the exception is only logged: params1 is
                    // still changed and committed, but the body is left as it was.
                    JSONObject pendingroot = new JSONObject(pendingItem.getJsonBody());
                    pendingroot.put("Id", configManager.getPrefVisitId());
                    pendingItem.setJsonBody(pendingroot.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                defaultInstance.commitTransaction();
            }
            defaultInstance.close();
        }

        // The body read here includes any patch just made. The outcome comes back through
        // onSuccess or onError with a request id.
        salesforcetask = new CCiZoomTask(context, this, pendingRequestModel.getTaskId(), false, pendingRequestModel.getRequestType());
        salesforcetask.execute(pendingRequestModel.getJsonBody());

    }

    @Override
    public void onSuccess(RestRequest request, RestResponse response, int requestId) {
        Timber.d("TL:oS %s", "OfflinePendingIntentService.java");
        Log.d("TL:oS:request:path %s", request.getPath());
        // The response text is used only for logging, and a failure to read it is ignored.
        String responseString = "";
        try {
            responseString = response.asString();
            Log.d("TL:oS:response:body %s", responseString);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Opening an instance before the lookup keeps the row from getPendingRequestWithId valid
        // while this method changes it.
        Realm defaultInstance = Realm.getDefaultInstance();
        PendingRequestModel pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
        // If the row can't be found, for example because it was removed or belongs to another
        // username, this result is dropped and the next row is tried.
        if (pendingTask == null) {
            defaultInstance.close();
            executePendingReqeust();
            return;
        }

        // One transaction covers the row update and any cache deletion for every case. It is
        // committed once after the switch.
        defaultInstance.beginTransaction();
        switch (requestId) {
            case Constant.POST_START_VISIT:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }

                try {
                    // A missing "id" or an unparsable body leaves the row pending, and the catches
                    // below only log. The commit and the next pass still run, and this row is
                    // still eligible for them.
                    JSONObject rootObj = response.asJSONObject();
                    String visitId = rootObj.getString("id");
                    pendingTask.setState(State.SUCCESS);
                    pendingTask.setResponseMessage("Successful");
                    pendingTask.setParams1(visitId);

                    // Saved so that executeSalesforceTask can copy it into the queued "Visit End
                    // or Cancel" rows of this visit.
                    configManager.setPrefVisitId(visitId);
                    // The in-memory visit whose id equals params2, the temporary id, takes the
                    // server id. Only the first match is changed.
                    for (VisitHistory visitHistory : GlobalValues.sfUserData.getVisitHistory()) {
                        if (visitHistory.getId().equalsIgnoreCase(pendingTask.getParams2())) {
                            visitHistory.setId(visitId);
                            break;
                        }
                    }
                    // findFirst removes a single offline visit history row for this user.
                    if (defaultInstance.where(VisitHistoryOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                            .endGroup()
                            .findFirst() != null) {
                        VisitHistoryOffline visitHistoryOffline = defaultInstance.where(VisitHistoryOffline.class)
                                .beginGroup()
                                .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                                .endGroup()
                                .findFirst();
                        visitHistoryOffline.deleteFromRealm();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case Constant.POST_START_COACHING:

                try {
                    if (pendingTask == null) {
                        pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                    }
                    JSONObject rootObj = response.asJSONObject();
                    String coachingId = rootObj.getString("id");
                    pendingTask.setState(State.SUCCESS);
                    pendingTask.setResponseMessage("Successful");
                    pendingTask.setParams1(coachingId);
                    // Saved so that later coaching rows get this server id in
                    // executeSalesforceTask before they are sent.
                    configManager.setPrefTempCoachingId(coachingId);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // This case, POST_COACHING_STEPS and POST_COACHING_NOTE only mark the row done. No
            // offline cache row is removed.
            case Constant.POST_VERIFICATE_COOLER:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                break;
            case Constant.POST_COACHING_STEPS:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                break;
            case Constant.POST_END_VISIT:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }

                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                // As after a visit start, one offline visit history row for this user is deleted.
                if (defaultInstance.where(VisitHistoryOffline.class)
                        .beginGroup()
                        .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                        .endGroup()
                        .findFirst() != null) {
                    VisitHistoryOffline visitHistoryOffline = defaultInstance.where(VisitHistoryOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                            .endGroup()
                            .findFirst();
                    visitHistoryOffline.deleteFromRealm();
                }

                break;
            case Constant.UPDATE_OUTLET_TASK:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                // One offline outlet task row for this user is deleted.
                if (defaultInstance.where(OutletTaskOffline.class)
                        .beginGroup()
                        .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                        .endGroup()
                        .findFirst() != null) {
                    OutletTaskOffline outletTaskOffline = defaultInstance.where(OutletTaskOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                            .endGroup()
                            .findFirst();
                    outletTaskOffline.deleteFromRealm();
                }
                break;
            case Constant.POST_UPDATE_COOLER:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                // One offline cooler row for this user is deleted.
                if (defaultInstance.where(CoolerOffline.class)
                        .beginGroup()
                        .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                        .endGroup()
                        .findFirst() != null) {
                    CoolerOffline coolerOffline = defaultInstance.where(CoolerOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                            .endGroup()
                            .findFirst();
                    coolerOffline.deleteFromRealm();
                }
                break;
            case Constant.POST_COACHING_NOTE:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");
                break;
            case Constant.POST_OUTLET_TASK:
                try {
                    if (pendingTask == null) {
                        pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                    }
                    JSONObject rootObj = response.asJSONObject();
                    String newId = rootObj.getString("id");
                    pendingTask.setParams1(newId);
                    // The state is set before the query below, so that query's PENDING filter
                    // leaves this row out.
                    pendingTask.setState(State.SUCCESS);
                    pendingTask.setResponseMessage("Successful");

                    // point the still pending requests to the id returned by the server
                    RealmResults<PendingRequestModel> pendingRequestModelRealmResults = defaultInstance.where(PendingRequestModel.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsernameDefault().trim())
                            .equalTo("params2", pendingTask.getParams2())
                            .equalTo("state", State.PENDING)
                            .endGroup()
                            .findAll();
                    // Later rows queued under the old params2 get the new id in both params1 and
                    // params2, but their JSON bodies are not changed.
                    for (PendingRequestModel pendingRequestModel : pendingRequestModelRealmResults) {
                        pendingRequestModel.setParams1(newId);
                        pendingRequestModel.setParams2(newId);
                    }

                    // This lookup matches on getPrefUsername, not on the default username used by
                    // the queue queries.
                    if (defaultInstance.where(OutletTaskOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsername().trim())
                            .endGroup()
                            .findFirst() != null) {
                        OutletTaskOffline outletTaskOffline = defaultInstance.where(OutletTaskOffline.class)
                                .beginGroup()
                                .beginsWith("username", configManager.getPrefUsername().trim())
                                .endGroup()
                                .findFirst();
                        outletTaskOffline.deleteFromRealm();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case Constant.POST_OUTLET_NOTE:
                if (pendingTask == null) {
                    pendingTask = getPendingRequestWithId(currentRequestPrimaryKey);
                }
                pendingTask.setState(State.SUCCESS);
                pendingTask.setResponseMessage("Successful");

                // One offline note row is deleted, matched on getPrefUsername.
                if (defaultInstance.where(NoteOffline.class)
                        .beginGroup()
                        .beginsWith("username", configManager.getPrefUsername().trim())
                        .endGroup()
                        .findFirst() != null) {
                    NoteOffline noteOffline = defaultInstance.where(NoteOffline.class)
                            .beginGroup()
                            .beginsWith("username", configManager.getPrefUsername().trim())
                            .endGroup()
                            .findFirst();
                    noteOffline.deleteFromRealm();
                }

                break;
            default:
                // Other request ids leave the row pending. The commit is then empty, and the next
                // pass can pick the same row again.
                break;
        }
        defaultInstance.commitTransaction();
        defaultInstance.close();
        // Starts the next row, which continues the chain until the queue is empty or an error
        // occurs.
        executePendingReqeust();
    }

    @Override
    public void onError(Exception error, int requestId) {
        try {
            // onError does not start another row, so the chain stops here. Rows that are still
            // pending wait until the service runs again.
            GlobalValues.isPendingIntentRunning = false;
            Realm defaultInstance = Realm.getDefaultInstance();
            PendingRequestModel pendingRequestModel = getPendingRequestWithId(currentRequestPrimaryKey);

            // The isInTransaction guard keeps this from opening a second write on the same
            // thread's instance.
            if (pendingRequestModel != null && pendingRequestModel.isValid() && !defaultInstance.isInTransaction()) {
                defaultInstance.beginTransaction();
                pendingRequestModel.setResponseMessage(error.getMessage());

                // The count was raised before each send, so a row gets three tries. After failures
                // at counts 1 and 2 it stays pending; a failure at 3 marks it FAILED, which leaves
                // it out of later queries.
                if (pendingRequestModel.getExecuteCount() >= 3)
                    pendingRequestModel.setState(State.FAILED);

                defaultInstance.commitTransaction();
            }
            defaultInstance.close();
        } catch (Exception e) {
            // Any exception here is only logged, and the running flag has already been cleared.
            e.printStackTrace();
        }
    }

}
