/*
 * Shows one outlet's activity feed by merging its tasks, notes, ratings, photos and cases into a
 * single list of Task rows. Tapping a row opens a task for editing, shows a note, downloads a
 * photo or opens a case for resolution. bindEvents sends three requests (notes, tasks and
 * ratings), keyed either by user identifiers or by the device's latitude and longitude. Each
 * response is stored in GlobalValues.sfUserData and rebuilds the list through getOfflineTasks, but
 * only once the tasks response has arrived. A rebuild runs tasks, notes and ratings, then, when
 * online, the photo query and the cases request, whose response installs a fresh adapter sorted
 * newest first.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.data.model.GenericErrorModel;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.extension.FragmentExtKt;
import com.pelmenix.feature.core.utils.DeviceUtils;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.outlet.ActionListAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel;
import com.zalnoria.fmtmanagers.android.model.commonmodels.CreatedBy;
import com.zalnoria.fmtmanagers.android.model.commonmodels.ModelTaskList;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Note;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task;
import com.zalnoria.fmtmanagers.android.model.commonmodels.What;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.OfflineDataRetriever;
import com.zalnoria.fmtmanagers.offline.model.OutletRating;
import com.zalnoria.fmtmanagers.offline.model.OutletTasks;
import com.zalnoria.fmtmanagers.ui.dialog.DialogAssignTask;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Receives every result through onSuccess, onError, onResponse, onFailure and
 * onFailureWithGenericError, branching on the request code given to each client. It also handles
 * clicks on the three sort headers.
 */
public class ActionListFragment extends BaseFragment implements TaskListener, ClientListener, View.OnClickListener {

    private ListView listView;
    /**
     * Rows shown by the adapter. Each new ActionListAdapter is given this same list object, so
     * sorting or removing in place and then calling notifyDataSetChanged updates the screen. It is
     * cleared and refilled on each getOfflineTasks pass, and photo and case rows are added later
     * in the chain.
     */
    private ArrayList<Task> list;
    private ActionListAdapter actionListAdapter;
    /**
     * Last parsed photo query result; only its records are used.
     */
    private ModelTaskList modelTaskList;
    private SessionConfigManager configManager;
    private GPSTrackerService gpsTrackerService;
    /**
     * Id of the case sent in the latest update request. The POST_UPDATE_CASE response uses it to
     * find the row to drop.
     */
    private String updatedCaseID = null;
    /**
     * Reused for the cases request and for the case update request; each assignment replaces the
     * previous client.
     */
    private CCiServiceClient serviceClient;
    /**
     * Note field of the case dialog that is currently open. The Solved and Not Belong To Me
     * handlers read it at click time, after showDialogCaseNotes has assigned it.
     */
    private EditText edittextCase;
    /**
     * Action picked in the case dialog, either SOLVED or NOT_BELONG_TO_ME, and sent with the
     * update. It is null until a case button is first pressed.
     */
    private String ACTION = null;
    /**
     * SOLVED is both the action label and the status value sent for a solved case.
     */
    private final String SOLVED = "Solved";
    private final String NOT_BELONG_TO_ME = "Not Belong To Me";
    /**
     * Values handed to DialogAssignTask for the last tapped task row, kept in insertion order.
     */
    private LinkedHashMap<String, String> params;
    /**
     * Direction toggles for the three sort headers. Each click flips its own flag, and true means
     * ascending. All start false, so the first click on any header sorts ascending.
     */
    private Boolean actionSort = false, creatorSort = false, dateSort = false;

    // always use isInitialDataLoaded flag in offline mode
    // (otherwise server-related tasks may be run before pulling data from server)
    private boolean isInitialDataLoaded = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_list;
    }

    /**
     * Wires the three sort headers to onClick, which tells them apart by view id.
     */
    @Override
    public void initViews() {
        listView = findViewById(R.id.list_view_action_list);

        LinearLayout sortByAction = findViewById(R.id.sortByAction);
        LinearLayout sortByCreator = findViewById(R.id.sortByCreator);
        LinearLayout sortByCreateDate = findViewById(R.id.sortByCreateDate);

        sortByAction.setOnClickListener(this);
        sortByCreator.setOnClickListener(this);
        sortByCreateDate.setOnClickListener(this);
    }

    @Override
    public void defineObjects() {

    }

    /**
     * Gets the singletons that loadInitialData reads before the requests start. If configManager
     * is null, all three request blocks are skipped.
     */
    @Override
    public void bindEvents() {

        configManager = SessionConfigManager.getInstance(getContext());
        checkNetwork = CheckNetwork.getInstance(getContext());
        gpsTrackerService = GPSTrackerService.getInstance(getActivity());

        // pulling data from server
        loadInitialData();
    }

    /**
     * Sends three independent requests, for notes, tasks and ratings. All three use the same
     * getPrefNearSelected choice between the user-based query and the nearest-outlet query.
     * Results come back in onResponse, and this code does not fix their order of arrival. A
     * request that fails to start is only logged, and the progress shown here is hidden only on
     * the tasks response path.
     */
    private void loadInitialData() {
        // Throws NullPointerException if no progress controller is found. The spinner stays up
        // until getOfflineTasks(true) runs for the tasks response.
        Objects.requireNonNull(FragmentExtKt.findProgressController(this)).showProgress();

        //OUTLET NOTES
        if (configManager != null) {
            // Outside nearby mode, notes are queried by the sales developer code; nearby mode
            // sends the current position instead.
            if (!configManager.getPrefNearSelected()) {
                JsonArray jsonArray = new JsonArray();
                jsonArray.add(GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c());

                JsonObject json = new JsonObject();
                json.add("codes", jsonArray);

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_OUTLET_NOTES, false);
                    String[] params = {String.valueOf(json)};
                    // Runs the client through the instrumentation wrapper when it is an AsyncTask,
                    // otherwise through its own execute. Every request in this class is started
                    // with this same pattern.
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else {
                JsonObject jsonObject = new JsonObject();
                // Latitude and longitude are read from the tracker at the moment the request is
                // built.
                jsonObject.addProperty("latitude", gpsTrackerService.getLatitude());
                jsonObject.addProperty("longitude", gpsTrackerService.getLongitude());

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_NEAREST_OUTLET_NOTES, false);
                    String[] params = {jsonObject.toString()};
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }

        //OUTLET TASKS
        if (configManager != null) {
            if (!configManager.getPrefNearSelected()) {
                JsonArray jsonArray = new JsonArray();
                // Tasks are requested by the sales developer's record id, not by the code used for
                // notes.
                jsonArray.add(GlobalValues.sfUserData.getSalesDeveloperInfo().getId());

                JsonObject json = new JsonObject();
                json.add("contactIds", jsonArray);

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_OUTLET_TASKS, false);
                    String[] params = {String.valueOf(json)};
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("latitude", gpsTrackerService.getLatitude());
                jsonObject.addProperty("longitude", gpsTrackerService.getLongitude());

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_NEAREST_OUTLET_TASKS, false);
                    String[] params = {jsonObject.toString()};
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }

        //OUTLET RATING
        if (configManager != null) {
            if (!configManager.getPrefNearSelected()) {
                JsonArray jsonArray = new JsonArray();
                // Ratings are keyed by the logged-in user id from the account manager.
                jsonArray.add(accountManager.getStoredUserId());

                JsonObject json = new JsonObject();
                json.add("userIds", jsonArray);

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_OUTLET_RATINGS, false);
                    String[] params = {String.valueOf(json)};
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("latitude", gpsTrackerService.getLatitude());
                jsonObject.addProperty("longitude", gpsTrackerService.getLongitude());

                try {

                    CCiServiceClient client = new CCiServiceClient(mContext, ActionListFragment.this, Constant.GET_NEAREST_OUTLET_RATINGS, false);
                    String[] params = {jsonObject.toString()};
                    if (!(client instanceof AsyncTask)) {
                        client.execute(params);
                    } else {
                        AsyncTaskInstrumentation.execute((AsyncTask) client, params);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }
    }

    /**
     * Rebuilds the list from the stored tasks, notes and ratings, keeping only those for
     * GlobalValues.outletId, then continues through getOfflineNotes and getOfflineRatings. It
     * returns at once until isInitialDataLoaded is set, so earlier calls from onResume or from the
     * notes and ratings responses do nothing. hideProgress is true only on the tasks response
     * path.
     */
    private void getOfflineTasks(Boolean hideProgress) {
        if (!isInitialDataLoaded)
            return;

        // disable progress
        if (hideProgress) {
            Objects.requireNonNull(FragmentExtKt.findProgressController(this)).hideProgress();
        }

        OfflineDataRetriever.getInstance(getContext()).getOfflinePendingOutletTasks();

        // Reuses the same list object so an adapter already holding it sees the rebuild. Clearing
        // first means every pass starts empty, so notes and ratings are not appended twice.
        if (list == null) list = new ArrayList<>();
        else list.clear();
        for (OutletTasks tasks : GlobalValues.sfUserData.getOutletTaskList()) {
            // Account ids are compared ignoring case, and tasks without an account id are skipped.
            if (tasks.getAccountId() != null && tasks.getAccountId().equalsIgnoreCase(GlobalValues.outletId)) {
                Task task = new Task();
                // Rows are labelled with the Task string, which the item click matches to open the
                // assign dialog.
                task.setAction(getStringById(R.string.Task));
                task.setTaskOrNote(true);
                task.setCreatedDate(tasks.getStartDate());
                task.setDescription(tasks.getDescription());
                task.setCreatedBy(tasks.getCreatedBy());
                task.setId(tasks.getId());
                task.setStatus(tasks.getStatus());
                task.setPreseller(tasks.getPreseller());
                task.setAccount(tasks.getAccount());
                task.setActivityDate(tasks.getActivityDate());
                task.setTaskGroup(tasks.getTaskGroup());
                task.setTaskGroupValue(tasks.getTaskGroupValue());
                task.setTaskType(tasks.getTaskType());
                task.setTaskTypeValue(tasks.getTaskTypeValue());
                task.setPriority(tasks.getPriority());
                task.setAccountId(tasks.getAccountId());
                // The what id is copied from the account id; the item click trims it and sends it
                // as WHAT_ID.
                task.setWhatId(tasks.getAccountId());
                addOfflineTask(task);
            }
        }

        getOfflineNotes();
    }


    /**
     * Skips a task whose id matches, ignoring case, one already listed. At this point the list
     * holds only tasks from the current pass, so this drops duplicate task ids from the store.
     */
    private synchronized void addOfflineTask(Task task) {
        // check if item is not already added to list
        for (Task t : list) {
            if (t.getId().equalsIgnoreCase(task.getId()))
                return;
        }
        list.add(task);
    }

    /**
     * Appends the stored notes whose parent id matches the outlet, with no duplicate check, then
     * moves on to ratings.
     */
    private void getOfflineNotes() {
        OfflineDataRetriever.getInstance(getContext()).getOfflinePendingNotes();

        for (Note note : GlobalValues.sfUserData.getOutletNotes()) {
            if (note.getParentId().equalsIgnoreCase(GlobalValues.outletId)) {
                Task updateRecord = new Task();
                updateRecord.setDescription(note.getBody());
                updateRecord.setAction(getStringById(R.string.Notes));
                updateRecord.setCreatedBy(note.getCreatedBy());
                updateRecord.setCreatedDate(note.getCreatedDate());
                // Notes carry no id, and their created date doubles as the activity date used by
                // date sorting.
                updateRecord.setTaskOrNote(false);
                updateRecord.setActivityDate(note.getCreatedDate());
                list.add(updateRecord);
            }
        }

        getOfflineRatings();
    }

    /**
     * Appends the ratings whose what id matches the outlet and refreshes any current adapter. It
     * then either shows the list directly when offline or starts the photo request.
     */
    private void getOfflineRatings() {
        for (OutletRating rating : GlobalValues.sfUserData.getOutletRatings()) {
            if (rating.getWhatId().equalsIgnoreCase(GlobalValues.outletId)) {
                Task d = new Task();
                // Rating rows carry no id, so the later id checks for photos and cases never match
                // them.
                d.setAction(getStringById(R.string.rating));
                d.setRating__c(rating.getRating__c());
                d.setCreatedBy(rating.getCreatedBy());
                d.setCreatedDate(rating.getCreatedDate());
                if (rating.getCreatedDate() != null) {
                    d.setActivityDate(rating.getCreatedDate());
                } else {
                    d.setActivityDate(rating.getCreatedDate());
                }
                list.add(d);
            }
        }
        if (actionListAdapter != null) actionListAdapter.notifyDataSetChanged();
        if (BooleanExtKt.isFalse(DeviceUtils.INSTANCE.isInternetAvailable(mContext))) {
            // Offline, the chain stops here and the list is shown directly. An empty list leaves
            // any previous adapter in place. Online, a new adapter is set only after the cases
            // response (116), through getPic and onSuccess.
            if (!list.isEmpty()) {
                dscSortByDate(list);
                actionListAdapter = new ActionListAdapter(getContext(), R.layout.item_action_list, list);
                listView.setAdapter(actionListAdapter);
            }
        } else {
            getPic();
        }
    }

    /**
     * Installs the row tap handler. Each row's action label decides what a tap does: Task opens
     * the assign dialog, Case opens the case dialog, Notes shows a toast and photo downloads the
     * image. Any other label, such as a rating, does nothing.
     */
    @Override
    public void setViewProps() {

        listView.setOnItemClickListener((parent, view, position, id) -> {

            if (list != null && !list.isEmpty() && list.get(position).getAction().equalsIgnoreCase(getString(R.string.Task))) {
                String dateFormat = null;
                // Activity dates are rewritten as day/month/year. A value such as yyyy-MM-dd
                // splits on '-' into [yyyy, MM, dd] and becomes dd/MM/yyyy; dot-separated values
                // are reordered the same way, and slash values pass through unchanged. A null or
                // any other value falls back to findTodayDate.
                if (list.get(position).getActivityDate() != null && list.get(position).getActivityDate().toString().contains("-")) {
                    String contactDate[] = list.get(position).getActivityDate().toString().split("-");
                    dateFormat = contactDate[2] + "/" + contactDate[1] + "/" + contactDate[0];
                } else if (list.get(position).getActivityDate() != null && list.get(position).getActivityDate().toString().contains(".")) {
                    // The dot is escaped because split takes a regular expression, in which a bare
                    // '.' matches every character.
                    String contactDate[] = list.get(position).getActivityDate().toString().split("\\.");
                    dateFormat = contactDate[2] + "/" + contactDate[1] + "/" + contactDate[0];
                } else if (list.get(position).getActivityDate() != null && list.get(position).getActivityDate().toString().contains("/")) {
                    dateFormat = list.get(position).getActivityDate().toString();
                } else {
                    dateFormat = findTodayDate();
                }

                params = new LinkedHashMap<>();
                params.put("ID", list.get(position).getId());
                params.put("WHAT_ID", list.get(position).getWhatId().trim());
                params.put("DATE", dateFormat);
                params.put("CONTENT", String.valueOf(list.get(position).getDescription()));
                params.put("STATUS", list.get(position).getStatus());
                // The owner is the current user's sales developer code, not the task's creator.
                params.put("OWNER_ID", GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c());
                params.put("RELATED_USER", null);
                params.put("BY_NEW_CUSTOMER", "0");
                params.put("PRIORITY", list.get(position).getPriority());
                // The outlet name comes from GlobalValues.selectedOutletName if set, then from the
                // row's what name, then falls back to an empty string.
                if (GlobalValues.selectedOutletName != null) {
                    params.put("NAME", GlobalValues.selectedOutletName);
                } else if (list.get(position).getWhat() != null && !list.get(position).getWhat().getName().equalsIgnoreCase("")) {
                    params.put("NAME", list.get(position).getWhat().getName().trim());
                } else {
                    params.put("NAME", "");
                }
                // Sets the global task group to the first picklist entry whose value matches the
                // row's group, ignoring case. If nothing matches, the earlier
                // GlobalValues.selectedTaskGroup is left as it was.
                List<PickListModel> pickListModelArrayList = GlobalValues.sfUserData.getTaskGroupPickList();
                for (PickListModel p : pickListModelArrayList) {
                    if (p.getPicklistValue().equalsIgnoreCase(list.get(position).getTaskGroup())) {
                        GlobalValues.selectedTaskGroup = p;
                        break;
                    }
                }

                // Same lookup for the task type; a miss likewise keeps the earlier
                // GlobalValues.selectedTaskType.
                List<PickListModel> pickListModelArrayListTaskType = GlobalValues.sfUserData.getTaskTypePickList();
                for (PickListModel p : pickListModelArrayListTaskType) {
                    if (p.getPicklistValue().equalsIgnoreCase(list.get(position).getTaskType())) {
                        GlobalValues.selectedTaskType = p;
                        break;
                    }
                }

                final DialogAssignTask dialogAssignTask = new DialogAssignTask(getContext(), params, getActivity(), getChildFragmentManager());
                dialogAssignTask.getWindow().setBackgroundDrawable(new ColorDrawable(Color.alpha(66000000)));
                showDialog(dialogAssignTask);
            } else if (list != null && !list.isEmpty() && list.get(position).getAction().equalsIgnoreCase("Case")) {
                showDialogCaseNotes(
                        list.get(position).getId(),
                        String.valueOf(list.get(position).getDescription()),
                        list.get(position).getSubject(),
                        list.get(position).getCaseNumber(),
                        list.get(position).getStatus(),
                        list.get(position).getAccountCode(),
                        list.get(position).getCallerNo(),
                        list.get(position).getKiiFormul(),
                        list.get(position).getOwnerId(),
                        list.get(position).getDistributorLocation(),
                        list.get(position).getPreseller()
                );
            } else if (list != null && !list.isEmpty() && list.get(position).getAction().equalsIgnoreCase(getString(R.string.Notes))) {
                // Notes show their full body as a short toast.
                Toast.makeText(mActivity, list.get(position).getDescription().toString(), Toast.LENGTH_SHORT).show();

            } else if (list != null && !list.isEmpty() && list.get(position).getAction().equalsIgnoreCase(getString(R.string.photo))) {
                // Photo rows hold the photo record id, which downloadPhoto sends to fetch the
                // image bytes.
                downloadPhoto(list.get(position).getId());
            }
        });
    }

    @Override
    public void updateFragment() {

    }

    /**
     * Rebuilds the list without touching progress; before the first tasks response the call
     * returns immediately.
     */
    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        getOfflineTasks(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rebuild as on visibility, so returning to the screen picks up any newly stored
        // data.
        getOfflineTasks(false);
    }

    /**
     * Queries the current outlet's photo records. The onSuccess handler for GET_PHOTO adds them
     * and then calls getCases. A null outlet id is first replaced in GlobalValues by an empty
     * string.
     */
    private void getPic() {
        if (GlobalValues.outletId == null) {
            GlobalValues.outletId = "";
        }
        CCiZoomTask zoomTask = new CCiZoomTask(getContext(), this, Constant.GET_PHOTO, false, Constant.CUSTOM_REQUEST);
        String soqlQuery = GlobalValues.queryService.getPic(GlobalValues.outletId);
        String[] params = {soqlQuery};
        if (!(zoomTask instanceof AsyncTask)) {
            zoomTask.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) zoomTask, params);
        }
    }

    /**
     * Requests the outlet's cases, with the outlet id as the only parameter. The answer arrives in
     * onResponse as GET_OUTLET_CASES, which adds the case rows and installs the adapter.
     */
    private void getCases() {
        if (GlobalValues.outletId == null) {
            GlobalValues.outletId = "";
        }
        serviceClient = new CCiServiceClient(getContext(), this, Constant.GET_OUTLET_CASES, false);
        String[] params = {GlobalValues.outletId};
        if (!(serviceClient instanceof AsyncTask)) {
            serviceClient.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) serviceClient, params);
        }
    }


    /**
     * Fetches one photo; its bytes come back in onSuccess as GET_DOWNLOAD_PHOTO and are passed to
     * showPictureDialog.
     */
    private void downloadPhoto(String photoId) {
        CCiZoomTask zoomTask = new CCiZoomTask(getContext(), this, Constant.GET_DOWNLOAD_PHOTO, true, Constant.CUSTOM_GET_DOWNLOAD_PHOTO);
        String[] params = {photoId};
        if (!(zoomTask instanceof AsyncTask)) {
            zoomTask.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) zoomTask, params);
        }
    }

    /**
     * Shows the bitmap in a dialog with a Close button. The image view is looked up only after
     * show, once the dialog's layout is in place. A null bitmap leaves the view empty.
     */
    private void showPictureDialog(Bitmap bitmap) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setView(R.layout.dialog_photo);
        dialog.setPositiveButton(getContext().getString(R.string.Close), (dialog1, which) -> dialog1.dismiss());
        AlertDialog alert = dialog.create();
        alert.setCancelable(true);
        // The back button cancels the dialog, but taps outside it do not.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        ImageView im = alert.findViewById(R.id.image_action_list);
        if (im != null) {
            im.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows a case's details and a note field in a dialog. The Solved and Not Belong To Me buttons
     * stay enabled only for New or Escalated cases owned by the current user; other cases are
     * read-only. Either button leads to showAllertDialog for confirmation.
     */
    private void showDialogCaseNotes(
            String id,
            String description,
            String subject,
            String caseNumber,
            String status,
            String accountCode,
            String callerNo,
            String kiiFormul,
            String ownerId,
            String distLocation,
            String preseller)
    {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        // The Explanation title stays for New and Escalated cases; any other status replaces it
        // with the case management title.
        dialog.setView(R.layout.dialog_case_notes).setTitle(getString(R.string.Explanation));
        if (!status.equalsIgnoreCase("New") && !status.equalsIgnoreCase("Escalated")) {
            dialog.setTitle(getString(R.string.caseManagement));
        }

        // The dialog is shown before its views are looked up, because findViewById on the dialog
        // needs the layout in place.
        AlertDialog alert = dialog.create();
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);
        alert.show();

        Button btnNeutral = alert.findViewById(R.id.btnNeutral);
        Button btnNegative = alert.findViewById(R.id.btnNegative);
        Button btnPositive = alert.findViewById(R.id.btnPositive);
        btnNeutral.setOnClickListener(v -> {
            // CANCEL
            alert.dismiss();
        });
        // For open cases, records the Not Belong To Me action and asks for confirmation, passing
        // the trimmed note text or an empty note.
        btnNegative.setOnClickListener(v -> {
            // Not Belong To Me
            if (id == null)
                return;
            if (status.equalsIgnoreCase("New") || status.equalsIgnoreCase("Escalated")) {
                ACTION = NOT_BELONG_TO_ME;
                if (!edittextCase.getText().toString().trim().isEmpty()) {
                    showAllertDialog(edittextCase.getText().toString().trim(), id, status);
                } else {
                    showAllertDialog("", id, status);
                }
            }
        });
        // Same flow as the negative button, but records SOLVED, so the update sends Solved as the
        // new status.
        btnPositive.setOnClickListener(v -> {
            // Solved
            if (id == null)
                return;
            if (status.equalsIgnoreCase("New") || status.equalsIgnoreCase("Escalated")) {
                ACTION = SOLVED;
                if (!edittextCase.getText().toString().trim().isEmpty()) {
                    showAllertDialog(edittextCase.getText().toString().trim(), id, status);
                } else {
                    showAllertDialog("", id, status);
                }
            }
        });

        // Assigned after the listeners but before any click can run, so the handlers above read
        // this dialog's field.
        edittextCase = alert.findViewById(R.id.edt_dialog_case);

        if (status.equalsIgnoreCase("New") || status.equalsIgnoreCase("Escalated")) {
            // The owner id is compared with the stored user id, ignoring case. If another user
            // owns the case, the field shows a warning instead of a note and both action buttons
            // are dimmed and disabled.
            if (!ownerId.equalsIgnoreCase(accountManager.getStoredUserId())) {
                edittextCase.setText(getString(R.string.caseUpdateWarning));
                edittextCase.setEnabled(false);
                btnPositive.setAlpha(0.5f);
                btnPositive.setEnabled(false);
                btnNegative.setAlpha(0.5f);
                btnNegative.setEnabled(false);
            }
        } else {
            // Any status other than New or Escalated shows the description read-only and disables
            // both actions.
            edittextCase.setEnabled(false);
            if (description != null) {
                edittextCase.setText(description);
            } else {
                edittextCase.setText("");
            }
            btnPositive.setAlpha(0.5f);
            btnPositive.setEnabled(false);
            btnNegative.setAlpha(0.5f);
            btnNegative.setEnabled(false);
        }
        //Case Details
        TextView caseDialogDescription = alert.findViewById(R.id.case_dialog_description);
        TextView caseDialogSubject = alert.findViewById(R.id.case_dialog_subject);
        TextView caseDialogCaseNumber = alert.findViewById(R.id.case_dialog_case_number);
        TextView caseDialogCallerNumber = alert.findViewById(R.id.case_dialog_caller_no);
        TextView caseDialogAccCode = alert.findViewById(R.id.case_dialog_account_code);
        TextView caseDialogKiiFormul = alert.findViewById(R.id.case_dialog_kii_formul);
        TextView caseDialogDistLocation = alert.findViewById(R.id.case_dialog_preseller_location);
        TextView caseDialogPreseller = alert.findViewById(R.id.case_dialog_preseller);
        // Each detail line is written only when its view exists in the layout. Values are
        // concatenated as they are, so a null shows as the text null.
        if (caseDialogDescription != null) {
            caseDialogDescription.setText("*" + getString(R.string.description) + ": " + description);
        }
        if (caseDialogSubject != null) {
            caseDialogSubject.setText("*" + getString(R.string.subject) + ": " + subject);
        }
        if (caseDialogCaseNumber != null) {
            caseDialogCaseNumber.setText("*" + getString(R.string.caseNumber) + ": " + caseNumber);
        }
        if (caseDialogKiiFormul != null) {
            caseDialogKiiFormul.setText("*" + getString(R.string.kiiFormula) + ": " + kiiFormul);
        }
        if (caseDialogAccCode != null) {
            caseDialogAccCode.setText("*" + getString(R.string.accountCode) + ": " + accountCode);
        }
        if (caseDialogCallerNumber != null) {
            caseDialogCallerNumber.setText("*" + getString(R.string.callerNo) + ": " + callerNo);
        }
        if (caseDialogDistLocation != null) {
            caseDialogDistLocation.setText("*" + getString(R.string.distLocation) + ": " + distLocation);
        }
        if (caseDialogCallerNumber != null) {
            caseDialogPreseller.setText("*" + getString(R.string.Preseller) + ": " + preseller);
        }
    }

    /**
     * Asks for confirmation; Complete sends POST_UPDATE_CASE with five values: user id, case id,
     * note text, ACTION and the target status. The case id is first stored in updatedCaseID so the
     * response can find the row. Cancel only dismisses the dialog.
     */
    private void showAllertDialog(String noteText, String id, String status) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(getString(R.string.Warning)).setMessage(getString(R.string.sureResolve));
        dialog.setPositiveButton(getContext().getString(com.pelmenix.common.R.string.complete), (dialog1, which) -> {
            if (ACTION != null) {
                updatedCaseID = id;
                serviceClient = new CCiServiceClient(getContext(), this, Constant.POST_UPDATE_CASE, true);
                String[] params = new String[5];
                params[0] = accountManager.getStoredUserId();
                params[1] = id;
                params[2] = noteText;
                params[3] = ACTION;
                // For example, an Escalated case marked Not Belong To Me is sent with status
                // Escalated, while one marked Solved is sent with Solved.
                if (ACTION.equalsIgnoreCase(SOLVED)) {
                    params[4] = SOLVED;
                } else {
                    params[4] = status;
                }

                if (!(serviceClient instanceof AsyncTask)) {
                    serviceClient.execute(params);
                } else {
                    AsyncTaskInstrumentation.execute((AsyncTask) serviceClient, params);
                }
            }
        });
        dialog.setNegativeButton(getContext().getString(android.R.string.cancel), (dialog12, which) -> dialog12.dismiss());
        AlertDialog alert = dialog.create();
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Handles the two photo request codes and returns at once when the fragment has no activity.
     * Both branches switch to the UI thread because they touch views and the list.
     */
    @Override
    public void onSuccess(RestRequest request, RestResponse response, int requestCode) {
        if (getActivity() == null) return;

        if (requestCode == Constant.GET_DOWNLOAD_PHOTO) {
            getActivity().runOnUiThread(() -> {
                try {
                    // Decodes the raw response bytes; an unreadable image yields a null bitmap and
                    // an empty dialog.
                    showPictureDialog(BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(response.asBytes())));
                } catch (IOException e) {
                    Timber.d(e);
                }
            });
        } else if (requestCode == Constant.GET_PHOTO) {
            getActivity().runOnUiThread(() -> {
                try {
                    // The records array is read only to check whether any rows exist; the full
                    // response text is then mapped to ModelTaskList.
                    JSONObject jsonResponse = response.asJSONObject();
                    JSONArray jsonArray = jsonResponse.getJSONArray("records");
                    if (jsonArray.length() > 0) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        modelTaskList = objectMapper.readValue(response.toString(), ModelTaskList.class);
                        if (list == null) list = new ArrayList<>();
                        addRecordsToList(modelTaskList.getRecords());
                        if (actionListAdapter != null) actionListAdapter.notifyDataSetChanged();
                    }
                    // The cases request follows whether or not any photo came back. An exception
                    // thrown while parsing skips it, which ends the chain.
                    getCases();
                } catch (JSONException | IOException e) {
                    Timber.d(e);
                }
            });
        }
    }

    /**
     * Adds the photo records not already listed and labels each new one with the photo string so a
     * tap downloads it. Ids are compared exactly (case-sensitive), and listed rows with no id are
     * skipped.
     */
    public synchronized void addRecordsToList(List<Task> records) {
        for (Task record : records) {
            boolean alreadyListed = false;
            for (Task listed : list) {
                if (listed != null && listed.getId() != null && listed.getId().equals(record.getId())) {
                    alreadyListed = true;
                    break;
                }
            }
            if (!alreadyListed) {
                record.setAction(getString(R.string.photo));
                list.add(record);
            }
        }
    }

    /**
     * Shows the exception message in an error dialog for any request code routed here.
     */
    @Override
    public void onError(Exception exception, int requestCode) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showErrorDialog(exception.getMessage()));
        }
    }


    /**
     * Handles the service client results. The response is cast by request code: a list of
     * CasesModel for cases, and a GenericResponseModel for every other code.
     */
    @Override
    public void onResponse(Call call, Object response, int requestCode) {

        if (requestCode == Constant.GET_OUTLET_CASES) {
            //GET CASES
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Cases are also kept in GlobalValues.outletCases. A null or empty result adds
                    // no rows, but the existing list is still sorted and shown.
                    GlobalValues.outletCases = (List<CasesModel>) response;
                    if (GlobalValues.outletCases != null && !GlobalValues.outletCases.isEmpty()) {
                        for (CasesModel cs : GlobalValues.outletCases) {
                            What w = new What();
                            Task act = new Task();
                            CreatedBy creator = new CreatedBy();
                            w.setName(cs.getAccountName());
                            // The caller number is stored as the creator name, so sorting by
                            // creator orders cases by caller number.
                            creator.setName(cs.getCallerNo());
                            act.setCreatedBy(creator);
                            act.setAction("Case");
                            act.setWhat(w);
                            act.setId(cs.getId());
                            act.setDescription(cs.getDescription());
                            act.setDistributorLocation(cs.getLocation().toString());
                            act.setPreseller(cs.getPreseller());
                            act.setSubject(cs.getSubject());
                            act.setCaseNumber(cs.getCaseNumber());
                            // Keeps only the date part of a value that has a time, so
                            // yyyy-MM-ddThh:mm:ss becomes yyyy-MM-dd and sorts alongside task
                            // dates. A null date stays null.
                            act.setActivityDate(
                                cs.getLevel2EscalationDate() != null &&
                                    cs.getLevel2EscalationDate().contains("T") ? cs.getLevel2EscalationDate().split("T")[0] : cs.getLevel2EscalationDate()
                            );
                            act.setStatus(cs.getStatus());
                            act.setTaskOrNote(false);
                            addOutletCaseToList(act);
                        }
                    }
                    // The cases response ends the online chain: the list is sorted newest first
                    // and a new adapter replaces any earlier one. An empty list keeps the current
                    // adapter.
                    if (!list.isEmpty()) {
                        dscSortByDate(list);
                        actionListAdapter = new ActionListAdapter(getContext(), R.layout.item_action_list, list);
                        listView.setAdapter(actionListAdapter);
                    }
                });
            }
        } else if (requestCode == Constant.GET_NEAREST_OUTLET_TASKS || requestCode == Constant.GET_OUTLET_TASKS) {
            //GET OUTLET TASKS
            mActivity.runOnUiThread(() -> {
                try {
                    GenericResponseModel genericResponseModel = (GenericResponseModel) response;
                    // A null body returns before isInitialDataLoaded is set, so the list stays
                    // unbuilt and the progress stays visible.
                    if (genericResponseModel.getData() == null) return;

                    JSONObject jsonResponse = new JSONObject(genericResponseModel.getData());
                    JSONArray jsonOutletTaskRecords = jsonResponse.getJSONArray("records");
                    ObjectMapper objectMapper = new ObjectMapper();
                    // Unknown fields are ignored so extra server properties do not fail the
                    // mapping. The notes and ratings branches use the same setting.
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                    // The records array is turned back into text and mapped to a typed list.
                    List<OutletTasks> taskList = objectMapper.readValue(JSONArrayInstrumentation.toString(jsonOutletTaskRecords), new TypeReference<List<OutletTasks>>() {
                    });
                    // Replaces all stored tasks; getOfflineTasks then filters them by outlet.
                    GlobalValues.sfUserData.setOutletTaskList(taskList);
                    // This is the only place the flag is set, so the list is first built here,
                    // when the tasks response arrives. Notes and ratings responses that arrive
                    // after this point rebuild the list once their data is stored.
                    isInitialDataLoaded = true;
                    // Passing true hides the progress shown in loadInitialData.
                    getOfflineTasks(true);

                } catch (Exception e) {
                    Timber.d(e);
                }
            });
        } else if (requestCode == Constant.GET_NEAREST_OUTLET_NOTES || requestCode == Constant.GET_OUTLET_NOTES) {
            //GET OUTLET NOTES
            try {
                GenericResponseModel genericResponseModel = (GenericResponseModel) response;
                // A null body or an empty "{}" object leaves the stored notes unchanged. This
                // branch and the ratings branch write GlobalValues here and rebuild the list on
                // the UI thread, which getOfflineTasks skips before the tasks response.
                if (genericResponseModel.getData() == null || genericResponseModel.getData().equals("{}")) {
                    return;
                }
                JSONObject jsonResponse = new JSONObject(genericResponseModel.getData());
                // A body without a records array throws JSONException, which is only logged and
                // leaves the stored notes as they were.
                JSONArray jsonOutletTaskRecords = jsonResponse.getJSONArray("records");

                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                List<Note> taskList = objectMapper.readValue(JSONArrayInstrumentation.toString(jsonOutletTaskRecords), new TypeReference<List<Note>>() {
                });
                GlobalValues.sfUserData.setOutletNotes(taskList);
                mActivity.runOnUiThread(() -> getOfflineTasks(false));
            } catch (Exception e) {
                Timber.d(e);
            }
        } else if (requestCode == Constant.GET_NEAREST_OUTLET_RATINGS || requestCode == Constant.GET_OUTLET_RATINGS) {
            //GET OUTLET RATINGS
            try {
                GenericResponseModel genericResponseModel = (GenericResponseModel) response;
                // The same empty checks keep the stored ratings unchanged.
                if (genericResponseModel.getData() == null || genericResponseModel.getData().equals("{}")) {
                    return;
                }
                JSONObject jsonResponse = new JSONObject(genericResponseModel.getData());
                JSONArray jsonOutletTaskRecords = jsonResponse.getJSONArray("records");

                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                List<OutletRating> taskList = objectMapper.readValue(JSONArrayInstrumentation.toString(jsonOutletTaskRecords), new TypeReference<List<OutletRating>>() {
                });

                GlobalValues.sfUserData.setOutletRatings(taskList);
                mActivity.runOnUiThread(() -> getOfflineTasks(false));
            } catch (Exception e) {
                Timber.d(e);
            }
        } else if (requestCode == Constant.POST_UPDATE_CASE) {
            //UPDATE CASE
            mActivity.runOnUiThread(() -> {
                GenericResponseModel response1 = (GenericResponseModel) response;
                // On success, removes the updated case row from the shared list and refreshes the
                // adapter.
                if (response1 != null && BooleanExtKt.isTrue(response1.isSuccessful())) {
                    // Stops at the first match, because continuing a for-each loop after a removal
                    // would throw ConcurrentModificationException.
                    for (Task t : list) {
                        if (updatedCaseID.equalsIgnoreCase(t.getId())) {
                            list.remove(t);
                            break;
                        }
                    }
                    actionListAdapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
                } else {
                    // Without a success flag, the body's error code chooses between the
                    // already-closed message and a generic failure. Putting the literal first in
                    // the comparison sends a null code to the generic message.
                    String errorCode = null;
                    if (response1 != null && response1.getError() != null) {
                        errorCode = response1.getError().getErrorCode();
                    }
                    if ("9876".equals(errorCode)) {
                        // Already closed
                        Toast.makeText(getContext(), getString(R.string.alreadyClosedMessage), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.OperationFailed), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Adds a case row unless a listed row has the same id, compared exactly. Rows without an id,
     * such as notes and ratings, never match.
     */
    private synchronized void addOutletCaseToList(Task record) {
        boolean is = false;
        // check if item is not already added to list
        for (Task r : list) {
            if (r != null && r.getId() != null && r.getId().equals(record.getId())) {
                is = true;
                break;
            }
        }
        if (!is) list.add(record);
    }

    /**
     * Transport failures show an error dialog that leads to login, except for case updates, which
     * show no dialog here.
     */
    @Override
    public void onFailure(Call call, Throwable error, int requestCode) {
        if (getActivity() != null) {
            if (Constant.POST_UPDATE_CASE == requestCode) // No error dialog for case status change.
                return;
            getActivity().runOnUiThread(() -> showErrorDialogAndRedirectLogin(error.getMessage()));
        }
    }

    @Override
    public void onFailureWithGenericError(Call call, GenericErrorModel errors, int requestCode) {
        // Only case updates are handled, using the same error code test as the failure path in
        // onResponse. Other request codes get no feedback here.
        if (Constant.POST_UPDATE_CASE == requestCode) {

            String errorCode = null;
            if (errors != null) {
                errorCode = errors.getErrorCode();
            }

            if ("9876".equals(errorCode)) {
                // Already closed
                Toast.makeText(getContext(), getString(R.string.alreadyClosedMessage), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.OperationFailed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // sort lists by action, date or creator
    private void ascSortByAction(ArrayList<Task> listData) {
        // Orders rows by trimmed action label with String.compareTo, which is case-sensitive.
        // Notifying the adapter is enough because it holds this same list.
        Collections.sort(listData, new Comparator <Task> () {
            public int compare(Task o1, Task o2) {
                return o1.getAction().trim().compareTo(o2.getAction().trim());
            }
        });
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }
    private void dscSortByAction(ArrayList<Task> listData) {
        // Same comparator, reversed for descending order.
        Collections.sort(listData, Collections.reverseOrder(new Comparator <Task> () {
            public int compare(Task o1, Task o2) {
                return o1.getAction().trim().compareTo(o2.getAction().trim());
            }
        }));
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }
    private void ascSortByDate(ArrayList<Task> listData) {
        // Dates are compared as text, not parsed: yyyy-MM-dd strings order chronologically, but
        // day/month/year ones do not. A null date becomes the text null.
        Collections.sort(listData, Comparator.comparing(o -> String.valueOf(o.getActivityDate())));
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }
    private void dscSortByDate(ArrayList<Task> listData) {
        // Descending by the same text key. The text null starts with a letter, which sorts after
        // digits, so undated rows come first.
        Collections.sort(listData, Collections.reverseOrder(Comparator.comparing(o -> String.valueOf(o.getActivityDate()))));
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }
    private void ascSortByCreator(ArrayList<Task> listData) {
        // Creator names are compared as text, and a null name becomes the text null.
        Collections.sort(listData, Comparator.comparing(o -> String.valueOf(o.getCreatedBy().getName())));
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }
    private void dscSortByCreator(ArrayList<Task> listData) {
        Collections.sort(listData, Collections.reverseOrder(Comparator.comparing(o -> String.valueOf(o.getCreatedBy().getName()))));
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Each header flips only its own flag, and the other two keep their state. So every header
        // alternates on its own, starting with ascending.
        switch (view.getId()) {
            case R.id.sortByAction: {
                actionSort = !actionSort;
                if (actionSort) {
                    ascSortByAction(list);
                } else {
                    dscSortByAction(list);
                }
                break;
            }
            case R.id.sortByCreator: {
                creatorSort = !creatorSort;
                if (creatorSort) {
                    ascSortByCreator(list);
                } else {
                    dscSortByCreator(list);
                }
                break;
            }
            case R.id.sortByCreateDate: {
                dateSort = !dateSort;
                if (dateSort) {
                    ascSortByDate(list);
                } else {
                    dscSortByDate(list);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the base fragment's layout and activity flags when the view is destroyed.
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }
}
