package com.zalnoria.fmtmanagers.offline;

import android.content.Context;
import android.content.Intent;

import com.zalnoria.fmtmanagers.android.task.Constant;

import io.realm.Realm;

/**
 * Singleton. The Context from the first getInstance call is kept for all later calls and
 * broadcasts.
 */
public class RealmOfflineExecutionSave {
    private static volatile RealmOfflineExecutionSave instance;
    private final Context context;

    private RealmOfflineExecutionSave(Context context) {
        this.context = context;
    }

    public static RealmOfflineExecutionSave getInstance(Context context) {
        if (instance == null) {
            synchronized (RealmOfflineExecutionSave.class) {
                if (instance == null) {
                    instance = new RealmOfflineExecutionSave(context);
                }
            }
        }
        return instance;
    }

    /**
     * Blocks copying of the singleton.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * 1. Save the pending request model into the Realm
     * 2. If the taskId == 41 then load the pending visits
     * 3. If the taskId == 22 then load the pending notes
     * 4. If the taskId == 75 or 76 then load the pending assigned and outlet tasks
     * 5. Start the broadcast unless the taskId is 42 or 78
     * @param model
     */
    public void saveModel(PendingRequestModel model) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The request is inserted and committed before the task-specific reloads below, so
                // those reloads see it.
                realm.copyToRealm(model);
            }
        });
        realm.close();
        if (model.getTaskId() == Constant.POST_END_VISIT) {
            OfflineDataRetriever.getInstance(context).getOfflinePendingVisits();
        } else if (model.getTaskId() == Constant.POST_OUTLET_NOTE) {
            OfflineDataRetriever.getInstance(context).getOfflinePendingNotes();
        } else if (model.getTaskId() == Constant.POST_OUTLET_TASK || model.getTaskId() == Constant.UPDATE_OUTLET_TASK) {

            OfflineDataRetriever.getInstance(context).getOfflinePendingAssignedTasks();
            OfflineDataRetriever.getInstance(context).getOfflinePendingOutletTasks();
        }
        // Task ids 42 and 78 are stored without triggering OfflineBroadcastReceiver. Every other
        // id sends exactly one broadcast.
        if (model.getTaskId() != Constant.POST_START_VISIT && model.getTaskId() != Constant.POST_UPDATE_COOLER) {
            startBroadcast();
        }
    }

    /**
     * Method to send Broadcast to perform offline Task retrieval
     */
    private void startBroadcast() {
        // An explicit intent, so only OfflineBroadcastReceiver receives it.
        Intent intent = new Intent(context, OfflineBroadcastReceiver.class);
        context.sendBroadcast(intent);
    }

}
