/*
 * Reads records saved in the default Realm while offline and keeps those whose stored username
 * equals the session username, trimmed and ignoring case. Each kept record is copied into the
 * app's online model type and merged with existing data by equals, replacing an equal entry or
 * appending. Notes, outlet tasks and visits are written back to the shared GlobalValues.sfUserData
 * lists, while assigned tasks go to two lists held by the singleton. Each method opens and closes
 * its own Realm, and all use the context stored by the latest getInstance call.
 */
package com.zalnoria.fmtmanagers.offline;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.commonmodels.CreatedBy;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Note;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.Outlet__r;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.offline.model.Account;
import com.zalnoria.fmtmanagers.offline.model.NoteOffline;
import com.zalnoria.fmtmanagers.offline.model.OutletTaskOffline;
import com.zalnoria.fmtmanagers.offline.model.OutletTasks;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OfflineDataRetriever {
    private static OfflineDataRetriever instance;
    /**
     * The context is static and used only to read the session username through
     * SessionConfigManager.
     */
    private static Context ctx;

    private OfflineDataRetriever() {
    }

    public static OfflineDataRetriever getInstance(Context context) {
        if (instance == null)
        {

            synchronized (OfflineDataRetriever.class) {
                instance = new OfflineDataRetriever();
            }
        }
        // Every call, not only the first, replaces the stored context.
        ctx = context;
        return instance;
    }

    /**
     * These lists live as long as the singleton and are only filled or updated by
     * getOfflinePendingAssignedTasks, so entries from earlier calls remain.
     */
    private final List<Task> allAssignedTasks = new ArrayList<>();
    private final List<Task> allCreatedTasks = new ArrayList<>();


    /**
     * Cloning is refused, so the singleton cannot be copied through clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public void getOfflinePendingNotes() {

        List<Note> list = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<NoteOffline> noteResults = realm.where(NoteOffline.class).findAll();
        for (NoteOffline note2 : noteResults) {

              // The username and the session username are both trimmed, so "Ana " matches "ana".
              if (note2.getUsername().trim().equalsIgnoreCase(SessionConfigManager.getInstance(ctx).getPrefUsername().trim()))
              {
                  Note note = new Note();
                  note.setId(note2.getNoteId());
                  note.setTitle(note2.getTitle());
                  note.setBody(note2.getBody());
                  note.setParentId(note2.getParentId());
                  note.setCreatedDate(note2.getCreatedDate());
                  list.add(note);
              }

        }

        // The Realm is closed before merging; the Note objects are fresh instances filled from
        // getters, so they remain usable afterwards.
        realm.close();
        // The merge works on a copy, and the copy replaces the global list at the end of the
        // method.
        final List<Note> allNotes = new ArrayList<>(GlobalValues.sfUserData.getOutletNotes());

        for (int i = 0; i < list.size(); i++) {
            Note note = list.get(i);
            // Matching uses Note.equals; with existing [A, B] and offline [B2, C], where B2 equals
            // B, the result is [A, B2, C].
            if (allNotes.contains(note)) {
                allNotes.set(allNotes.indexOf(note), note);
            } else {
                allNotes.add(note);
            }

        }
        GlobalValues.sfUserData.setOutletNotes(allNotes);
    }

    /**
     * Same filter and merge as notes, but it builds OutletTasks from OutletTaskOffline records,
     * with copied Account and CreatedBy objects.
     */
    public void getOfflinePendingOutletTasks() {

        List<OutletTasks> list = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<OutletTaskOffline> results = realm.where(OutletTaskOffline.class).findAll();
        for (OutletTaskOffline offlineOutletTask : results) {

            if (offlineOutletTask.getUsername().trim().equalsIgnoreCase(SessionConfigManager.getInstance(ctx).getPrefUsername().trim())) {
                OutletTasks task = new OutletTasks();


                Account account = new Account();
                // Account and creator are read without null checks, so each matching offline
                // record must have both.
                account.setId(offlineOutletTask.getAccount().getId());
                account.setAccountNumber(offlineOutletTask.getAccount().getAccountNumber());
                account.setName(offlineOutletTask.getAccount().getName());
                task.setAccount(account);

                CreatedBy createdBy = new CreatedBy();
                createdBy.setId(offlineOutletTask.getCreatedBy().getId());
                createdBy.setName(offlineOutletTask.getCreatedBy().getName());
                task.setCreatedBy(createdBy);


                task.setId(offlineOutletTask.getTaskId());
                task.setSubject(offlineOutletTask.getSubject());
                task.setOwnerId(offlineOutletTask.getOwnerId());
                task.setTaskGroupValue(offlineOutletTask.getTaskGroup());
                task.setTaskTypeValue(offlineOutletTask.getTaskType());
                // Both the text values and the integer codes of task group and type are copied.
                task.setTaskGroup(offlineOutletTask.getTaskGroupIntValue());
                task.setTaskType(offlineOutletTask.getTaskTypeIntValue());
                task.setActivityDate(offlineOutletTask.getActivityDate());
                task.setDescription(offlineOutletTask.getDescription());
                task.setStartDate(offlineOutletTask.getStartDate());
                task.setAction(offlineOutletTask.getAction());
                task.setStatus(offlineOutletTask.getStatus());
                task.setPriority(offlineOutletTask.getPriority());
                task.setAccountId(offlineOutletTask.getAccountId());
                list.add(task);
            }

        }


        realm.close();
        // As with notes, an equal task is replaced in place and a new one is appended to a copy
        // that then replaces the global list.
        final List<OutletTasks> allTasks = new ArrayList<>(GlobalValues.sfUserData.getOutletTaskList());

        for (int i = 0; i < list.size(); i++) {
            OutletTasks task = list.get(i);
            if (allTasks.contains(task)) {
                allTasks.set(allTasks.indexOf(task), task);
            } else {
                allTasks.add(task);
            }

        }
        GlobalValues.sfUserData.setOutletTaskList(allTasks);
    }

    /**
     * It reads the same OutletTaskOffline table as the outlet-task method but builds Task objects
     * and splits them between the singleton's created and assigned lists.
     */
    public void getOfflinePendingAssignedTasks() {

        List<Task> list = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<OutletTaskOffline> results = realm.where(OutletTaskOffline.class).findAll();
        for (OutletTaskOffline offlineOutletTask : results) {

            if (offlineOutletTask.getUsername().trim().equalsIgnoreCase(SessionConfigManager.getInstance(ctx).getPrefUsername().trim())) {
                Task task = new Task();

                Account account = new Account();
                account.setId(offlineOutletTask.getAccount().getId());
                account.setAccountNumber(offlineOutletTask.getAccount().getAccountNumber());
                account.setName(offlineOutletTask.getAccount().getName());

                CreatedBy createdBy = new CreatedBy();
                createdBy.setId(offlineOutletTask.getCreatedBy().getId());
                createdBy.setName(offlineOutletTask.getCreatedBy().getName());

                task.setCreatedBy(createdBy);
                task.setAccount(account);
                task.setId(offlineOutletTask.getTaskId());
                task.setSubject(offlineOutletTask.getSubject());
                task.setOwnerId(offlineOutletTask.getOwnerId());
                task.setTaskGroupValue(offlineOutletTask.getTaskGroup());
                task.setTaskTypeValue(offlineOutletTask.getTaskType());
                task.setTaskGroup(offlineOutletTask.getTaskGroupIntValue());
                task.setTaskType(offlineOutletTask.getTaskTypeIntValue());
                task.setActivityDate(offlineOutletTask.getActivityDate());
                task.setDescription(offlineOutletTask.getDescription());

                // The offline start date is stored as the task's created date, and the action is
                // always "Task".
                task.setCreatedDate(offlineOutletTask.getStartDate());
                task.setStatus(offlineOutletTask.getStatus());
                task.setPriority(offlineOutletTask.getPriority());
                task.setAction("Task");
                list.add(task);
            }

        }


        // The Realm is closed before the split, since only the new Task copies are used
        // afterwards.
        realm.close();
        for (int i = 0; i < list.size(); i++) {
            Task task = list.get(i);

            // Every task here gets a CreatedBy, so the split depends on its id matching the stored
            // user id, ignoring case; a match goes to created, anything else to assigned.
            if (task.getCreatedBy() == null ||
                    task.getCreatedBy().getId().equalsIgnoreCase(UserAccountManager.getInstance().getStoredUserId())) {

                // Because these lists persist, a repeated call replaces equal tasks instead of
                // adding them twice.
                if (allCreatedTasks.contains(task)) {
                    allCreatedTasks.set(allCreatedTasks.indexOf(task), task);
                } else {
                    allCreatedTasks.add(task);
                }
            } else {
                if (allAssignedTasks.contains(task)) {
                    allAssignedTasks.set(allAssignedTasks.indexOf(task), task);
                } else {
                    allAssignedTasks.add(task);
                }
            }
        }
    }

    /**
     * Same filter as the other methods; matching offline visits become VisitHistory objects merged
     * into the global visit list.
     */
    public void getOfflinePendingVisits() {

        List<VisitHistory> list = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<VisitHistoryOffline> results = realm.where(VisitHistoryOffline.class).findAll();
        for (VisitHistoryOffline visitHistoryOffline : results) {

            if (visitHistoryOffline.getUsername().trim().equalsIgnoreCase(SessionConfigManager.getInstance(ctx).getPrefUsername().trim())) {
                VisitHistory visit = new VisitHistory();

                Outlet__r outlet__r = new Outlet__r();
                outlet__r.setId(visitHistoryOffline.getOutlet__r().getId());
                outlet__r.setName(visitHistoryOffline.getOutlet__r().getName());
                outlet__r.setAccountNumber(visitHistoryOffline.getOutlet__r().getAccountNumber());
                visit.setOutlet__r(outlet__r);

                visit.setRelatedTo__c(visitHistoryOffline.getRelatedTo__c());
                visit.setName(visitHistoryOffline.getName());
                visit.setStartDate__c(visitHistoryOffline.getStartDate__c());
                // The flags are stored as text; only "true", in any case, gives true.
                visit.setIsPlanned__c(visitHistoryOffline.getIsPlanned__c().equalsIgnoreCase("true"));
                visit.setIsCancelled__c(visitHistoryOffline.getIsCancelled__c().equalsIgnoreCase("true"));
                visit.setId(visitHistoryOffline.getVisitId());
                visit.setEndDate__c(visitHistoryOffline.getEndDate__c());
                visit.setCancelDate__c(visitHistoryOffline.getCancelDate__c());
                visit.setId(visitHistoryOffline.getVisitId());
                // Both offline markers are set on every copy, but the merge below copies only the
                // one that applies to each case.
                visit.setStartOffline(true);
                visit.setEndOffline(true);

                visit.setGpsStatus__c(visitHistoryOffline.getGpsStatus__c());
                list.add(visit);
            }

        }


        realm.close();
        final List<VisitHistory> allVisites = new ArrayList<>(GlobalValues.sfUserData.getVisitHistory());
        for (int i = 0; i < list.size(); i++) {
            VisitHistory visitHistory = list.get(i);

            // Visits without an id are dropped from the merge.
            if (visitHistory.getId() != null) {

                // An existing visit is updated in place rather than replaced: its cancelled flag
                // and end-offline marker always change, then either its end date and GPS status,
                // if not cancelled, or its cancel date, if cancelled; its start fields are kept.
                if (allVisites.contains(visitHistory)) {
                    allVisites.get(allVisites.indexOf(visitHistory)).setIsCancelled__c(visitHistory.getIsCancelled__c());
                    allVisites.get(allVisites.indexOf(visitHistory)).setEndOffline(visitHistory.isEndOffline());
                    if (!visitHistory.getIsCancelled__c()) {
                        allVisites.get(allVisites.indexOf(visitHistory)).setEndDate__c(visitHistory.getEndDate__c());
                                         allVisites.get(allVisites.indexOf(visitHistory)).setGpsStatus__c(visitHistory.getGpsStatus__c());
                    } else
                        allVisites.get(allVisites.indexOf(visitHistory)).setCancelDate__c(visitHistory.getCancelDate__c());
                } else {
                    // A new visit is appended, and its start-offline marker stays true.
                    allVisites.add(visitHistory);
                    allVisites.get(allVisites.indexOf(visitHistory)).setStartOffline(visitHistory.isStartOffline());

                }
            }
        }
        // The merged copy replaces the global visit list.
        GlobalValues.sfUserData.setVisitHistory(allVisites);
    }

}
