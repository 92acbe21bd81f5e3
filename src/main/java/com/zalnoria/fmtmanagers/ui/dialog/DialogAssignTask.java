/*
 * Shows a dialog for creating a new outlet or distributor task, or editing an existing one, and
 * sends it to the server while also keeping a local Realm copy. The constructor loads the layout,
 * then initViews fills fields from the params map and sets globals, and bindEvents builds the
 * spinners and click handlers; that order matters because bindEvents reads values initViews set.
 * Group and type choices live in GlobalValues, which the spinner listeners, the save path and the
 * success callback all read and clear. Save builds a JSON body, writes the offline row, then runs
 * CCiZoomTask, whose callbacks report back on the UI thread.
 */
package com.zalnoria.fmtmanagers.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pelmenix.common.utils.ForbiddenWordManager;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.AccountOffline;
import com.zalnoria.fmtmanagers.offline.model.CreatedByOffline;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.offline.model.OutletTaskOffline;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;
import com.zalnoria.fmtmanagers.utils.FindDate;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;
import com.zalnoria.fmtmanagers.widgets.FixedHeightSpinner;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Dialog for one task; it also serves as its own click, date-change and item-selected listener,
 * though only the click callbacks are registered with views here.
 */
public class DialogAssignTask extends BaseDialog
        implements View.OnClickListener, DatePicker.OnDateChangedListener, AdapterView.OnItemSelectedListener {

    private TextView txt_date, text_close;
    private Spinner spn_status, spn_priority;
    private Spinner spn_task_group;
    private FixedHeightSpinner spn_task_type;
    private EditText edt_comment;
    private ImageView img_close;
    private Button button_save;
    private TextView counterText;
    private LinearLayout taskgroupLine;
    private LinearLayout tasktypeLine;

    /**
     * Both status and priority adapters are filled from string-array resources in bindEvents, so
     * spinner positions follow the resource order.
     */
    private ArrayAdapter statusAdapter;
    private ArrayAdapter priorityAdapter;
    /**
     * Starts as the DATE param, is replaced by the picker as yyyy-MM-dd, and is read at save time;
     * null means the next-week date is used.
     */
    private String pickedDate = null;
    /**
     * Filled from the next-week date when the date text is tapped, with the month shifted to
     * zero-based, and from onDateChanged.
     */
    private int year = 0, month = 0, day = 0;
    /**
     * Task status as given in params; for an existing task it decides the locked state in
     * initViews and the status spinner position in bindEvents.
     */
    private String status = null;
    private String priority;
    private GregorianCalendar myCalendar;
    private DialogTaskUpdateListener dialogTaskUpdateListener;
    /**
     * Status sent for edits and stored offline; set only by the status spinner, position 0 to Open
     * and 1 to Completed.
     */
    private String statusInfo;
    /**
     * Label of the chosen group, or the group placeholder text when the selection matches no
     * picklist item.
     */
    private String selectedTaskGroup;
    private ArrayAdapter<String> taskTypeAdapter;
    /**
     * Group label mapped to the task types it controls, built once by setGroupAndTypes before any
     * spinner listener can read it.
     */
    private LinkedHashMap<String, List<PickListModel>> groupAndTypes;
    /**
     * Backing list of the task type spinner: the type placeholder first, then the labels of the
     * chosen group's types.
     */
    private List<String> childItems;
    /**
     * Either the existing task ID or, for a new task, the current time in milliseconds as text,
     * set on every Save.
     */
    private String tempTaskId;
    /**
     * Offline row key, fixed on the first Save so repeat saves from this dialog update the same
     * Realm row.
     */
    private Integer offlineTaskKey;
    private final LinkedHashMap<String, String> params;
    private final Activity activity;
    private final FragmentManager fragmentManager;
    private SessionConfigManager configManager;
    private final UserAccountManager accountManager;
    /**
     * Seller ID of the customer matching the global account number; stays empty when none matches,
     * and is stored only for non-distributor tasks.
     */
    private String sellerId = "";

    public DialogAssignTask(
            Context context,
            LinkedHashMap<String, String> params,
            Activity activity,
            FragmentManager fragmentManager
    ) {
        super(context);
        // The layout has to be set before initViews, since every findViewById there reads from it.
        this.setContentView(getId());
        this.setCancelable(true);
        this.accountManager = UserAccountManager.getInstance();
        this.params = params;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // initViews must run first: it sets status, priority and GlobalValues.updatedTaskID, which
        // bindEvents reads to pick spinner positions and enabled states.
        initViews();
        bindEvents();
    }

    @Override
    public int getId() {
        return R.layout.dialog_comments_tasks;
    }

    /**
     * Binds views and fills them from the params map (NAME, DATE, STATUS, PRIORITY, ID,
     * BY_NEW_CUSTOMER, CONTENT), then decides between edit mode and new-task mode from ID.
     */
    public void initViews() {
        TextView text_name = findViewById(R.id.text_name);
        txt_date = findViewById(R.id.commentDialogDate);
        spn_status = findViewById(R.id.spn_pick_status);
        spn_priority = findViewById(R.id.spn_pick_priority);
        spn_task_group = findViewById(R.id.spn_pick_task_group);
        spn_task_type = findViewById(R.id.spn_pick_task_type);
        edt_comment = findViewById(R.id.edt_comments);
        img_close = findViewById(R.id.img_close_dialog);
        text_close = findViewById(R.id.text_close_dialog);
        button_save = findViewById(R.id.button_save);
        taskgroupLine = findViewById(R.id.taskgroup_label);
        tasktypeLine = findViewById(R.id.tasktype_label);
        counterText = findViewById(R.id.characterCounter);
        counterText.setVisibility(View.GONE);

        // The GPS tracker is read only on the new-task branch, where its coordinates go into the
        // prefilled comment.
        GPSTrackerService gpsTracker = GPSTrackerService.getInstance(activity);
        myCalendar = (GregorianCalendar) Calendar.getInstance();
        text_name.setText(params.get("NAME"));
        txt_date.setText(params.get("DATE"));

        status = params.get("STATUS");
        priority = params.get("PRIORITY");
        pickedDate = params.get("DATE");
        // Scans all customer details without stopping, so if several match the global account
        // number the last one's seller wins.
        if (GlobalValues.sfUserData.getCustomerDetailList() != null) {
            for (OutletDetailModel item : GlobalValues.sfUserData.getCustomerDetailList()) {
                if (item.getAccountNumber().equalsIgnoreCase(GlobalValues.accountNumber)) {
                    sellerId = item.getSeller__r().getId();
                }
            }
        }
        configManager = SessionConfigManager.getInstance(getContext());
        // Built here, before bindEvents wires the group spinner, because its listener looks types
        // up in this map.
        setGroupAndTypes();

        // The ID is published globally so the save path and the owner lookup can tell an edit from
        // a new task.
        GlobalValues.updatedTaskID = params.get("ID");
        if (GlobalValues.updatedTaskID != null && !GlobalValues.updatedTaskID.equalsIgnoreCase("")) {
            // An existing task in any of these four status labels opens read-only, with Save and
            // every input disabled.
            if (status.equalsIgnoreCase("Completed")
                    ||
                    status.equalsIgnoreCase("Closed")
                    ||
                    status.equalsIgnoreCase("Tamamlandı")
                    ||
                    status.equalsIgnoreCase("Kapandı")
            ) {
                button_save.setEnabled(false);
                edt_comment.setEnabled(false);
                txt_date.setEnabled(false);
                spn_status.setEnabled(false);
                spn_task_group.setEnabled(false);
                spn_task_type.setEnabled(false);
                spn_priority.setEnabled(false);
            } else {
                button_save.setEnabled(true);
                edt_comment.setEnabled(true);
                txt_date.setEnabled(true);
                spn_status.setEnabled(true);
                spn_task_group.setEnabled(true);
                spn_task_type.setEnabled(true);
                spn_priority.setEnabled(true);
            }

        } else {
            // A new task is marked by an empty global ID, which postAssignTask and
            // getOutletOrDistOwnerID check.
            GlobalValues.updatedTaskID = "";
            String deviceLatitude = String.valueOf(gpsTracker.getLatitude());
            String deviceLongitude = String.valueOf(gpsTracker.getLongitude());

            // Both coordinates are cut to 10 characters, so 12.345678901234 becomes 12.3456789,
            // keeping the prefilled comment short.
            if (deviceLatitude.length() > 10) {
                deviceLatitude = deviceLatitude.substring(0, 10);
            }
            if (deviceLongitude.length() > 10) {
                deviceLongitude = deviceLongitude.substring(0, 10);
            }

            // Only BY_NEW_CUSTOMER equal to 1 shows the counter and prefills a message with the
            // name and a map query built from the trimmed coordinates.
            if (params.get("BY_NEW_CUSTOMER").equalsIgnoreCase("1")) {
                counterText.setVisibility(View.VISIBLE);
                String deviceLocation = " http://maps.google.com/maps?q=" + deviceLatitude + "," + deviceLongitude;
                String msg = activity.getString(R.string.newCustDesc)
                        +
                        params.get("NAME")
                        + activity.getString(R.string.newCustLocation)
                        +
                        deviceLocation;
                // The counter is computed after setText, so it shows the prefilled length. The
                // watcher is attached after the prefill, so the count only follows the text from
                // the first edit on. The 140 is shown but not enforced here.
                edt_comment.setText(msg);
                String temp = edt_comment.getText().length() + "/140";
                counterText.setText(temp);
                edt_comment.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                String temp = editable.length() + "/140";
                                counterText.setText(temp);
                            }
                        }
                );
            } else {
                edt_comment.setText("");
            }
        }
        // CONTENT replaces any prefilled text, so an existing task's description wins over the
        // new-customer message.
        if (params.get("CONTENT") != null) {
            edt_comment.setText(
                    params.get("CONTENT")
            );
            //Yorum kısmına dokunulabilsin.
            Linkify.addLinks(
                    edt_comment, Linkify.WEB_URLS
            );

        }
    }

    /**
     * Sets up the priority and status spinners, chooses their starting positions from the values
     * initViews read, builds both task spinners and registers the click handlers.
     */
    public void bindEvents() {
        priorityAdapter = new ArrayAdapter<>(
                getContext(),
                R.layout.item_task_group_spinner_title,
                R.id.text_item_reports_title,
                Arrays.asList(activity.getResources().getStringArray(R.array.pick_priorty))
        );
        priorityAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
        spn_priority.setAdapter(priorityAdapter);

        statusAdapter = new ArrayAdapter<>(
                getContext(),
                R.layout.item_task_group_spinner_title,
                R.id.text_item_reports_title,
                Arrays.asList(activity.getResources().getStringArray(R.array.updateTaskStatuses))
        );
        statusAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
        spn_status.setAdapter(statusAdapter);

        // Only positions 0 and 1 are mapped; any other position leaves statusInfo as it was.
        spn_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        statusInfo = "Open";
                        break;
                    case 1:
                        statusInfo = "Completed";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A null or Normal priority selects position 0, High or Yüksek selects 1, and any other
        // value keeps the spinner's default.
        if (priority == null) {
            spn_priority.setSelection(0);
        } else if (priority.equalsIgnoreCase("Normal")) {
            spn_priority.setSelection(0);
        } else if (priority.equalsIgnoreCase("High")
                ||
                priority.equalsIgnoreCase("Yüksek")
        ) {
            spn_priority.setSelection(1);
        }

        // Editing an open task leaves status changeable; a completed one is shown at position 1
        // and locked, and any other status only sets neither branch.
        if (GlobalValues.updatedTaskID != null && !GlobalValues.updatedTaskID.equalsIgnoreCase("")) {
            if (status.equalsIgnoreCase("Open") || status.equalsIgnoreCase("Açık")) {
                spn_status.setSelection(0);
                spn_status.setEnabled(true);
            } else if (
                    status.equalsIgnoreCase("Completed")
                    ||
                    status.equalsIgnoreCase("Tamamlandı")
            ) {
                spn_status.setSelection(1);
                spn_status.setEnabled(false);
            }
        } else {
            // A new task is always created Open, so status is fixed at the first position and
            // disabled.
            spn_status.setSelection(0);
            spn_status.setEnabled(false);

        }
        // The group spinner is built before the type spinner, but its listener swaps the type
        // adapter later, once a group selection is delivered.
        setTaskGroupSpinner();
        setTaskTypeSpinner();
        img_close.setOnClickListener(this);
        text_close.setOnClickListener(this);
        button_save.setOnClickListener(this);
        txt_date.setOnClickListener(this);

    }


    /**
     * Gives the type spinner a list holding only the type placeholder, so no type can be picked
     * until a group is chosen.
     */
    private void setTaskTypeSpinner() {
        List<String> emptyChildItems = new ArrayList<>();
        emptyChildItems.add(getContext().getString(R.string.TaskType));
        taskTypeAdapter = new AssignTaskArrayAdapter(
                getContext(),
                R.layout.item_task_group_spinner_title,
                emptyChildItems
        );
        taskTypeAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
        taskTypeAdapter.notifyDataSetChanged();
        spn_task_type.setAdapter(taskTypeAdapter);
    }

    /**
     * Fills the group spinner with the placeholder followed by each distinct, non-null group
     * label, then restores any group kept in GlobalValues.
     */
    private void setTaskGroupSpinner() {
        List<PickListModel> listData = GlobalValues.sfUserData.getTaskGroupPickList();
        List<String> labels = new ArrayList<>();
        labels.add(getContext().getString(R.string.TaskGroup));
        if (listData != null) {
            for (PickListModel item : listData) {
                // The contains check drops repeated labels, so two picklist items with the same
                // label show once and the first match is used on selection.
                if (item.getPicklistLabel() != null && !labels.contains(item.getPicklistLabel())) {
                    labels.add(item.getPicklistLabel());
                }
            }
        }
        ArrayAdapter<String> dataAdapter = new AssignTaskArrayAdapter(
                getContext(),
                R.layout.item_task_group_spinner_title,
                labels
        );

        dataAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
        dataAdapter.notifyDataSetChanged();
        spn_task_group.setAdapter(dataAdapter);

        // On each group selection this resolves the label to its picklist item, then either resets
        // the type spinner for the placeholder or rebuilds it from groupAndTypes.
        spn_task_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String lab;
                try {
                    // If no item matches the label, GlobalValues.selectedTaskGroup is cleared, the
                    // NullPointerException lands in the catch, and the placeholder label is used.
                    lab = (String) adapterView.getItemAtPosition(pos);
                    GlobalValues.selectedTaskGroup = null;
                    // The first picklist item whose label equals the selected text becomes the
                    // global group.
                    for (PickListModel item : GlobalValues.sfUserData.getTaskGroupPickList()) {
                        if (item.getPicklistLabel().equals(lab)) {
                            GlobalValues.selectedTaskGroup = item;
                            break;
                        }
                    }
                    selectedTaskGroup = GlobalValues.selectedTaskGroup.getPicklistLabel();
                } catch (Exception e) {
                    selectedTaskGroup = getContext().getString(R.string.TaskGroup);
                }
                if (selectedTaskGroup != null) {
                    if (groupAndTypes != null) {
                        // Choosing the placeholder drops the type choice; the type spinner is only
                        // rebuilt if a list was built before.
                        if (selectedTaskGroup.equals(getContext().getString(R.string.TaskGroup))) {
                            if (childItems != null) {
                                childItems.clear();
                                childItems.add(getContext().getString(R.string.TaskType));
                                taskTypeAdapter = new AssignTaskArrayAdapter(getContext(), R.layout.item_task_group_spinner_title, childItems);
                                taskTypeAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
                                // The type listener is removed before the reset so the placeholder
                                // selection does not look up types.
                                spn_task_type.setOnItemSelectedListener(null);
                                spn_task_type.setAdapter(taskTypeAdapter);
                                spn_task_type.setSelection(0);
                            }
                            GlobalValues.selectedTaskType = null;
                        } else {
                            // A fresh list is made on each group change, so the placeholder is
                            // always at position 0 followed by that group's type labels.
                            childItems = new ArrayList<>();
                            childItems.add(getContext().getString(R.string.TaskType));
                            List<PickListModel> taskTypes = groupAndTypes.get(selectedTaskGroup);
                            List<String> labels = new ArrayList<>();
                            // A group with no entry in the map gives a list with only the
                            // placeholder.
                            if (taskTypes != null) {
                                for (int i = 0; i < taskTypes.size(); i++) {
                                    labels.add(taskTypes.get(i).getPicklistLabel());
                                }
                            }
                            childItems.addAll(labels);

                            taskTypeAdapter = new AssignTaskArrayAdapter(getContext(), R.layout.item_task_group_spinner_title, childItems);
                            taskTypeAdapter.setDropDownViewResource(R.layout.item_task_group_spinner_small);
                            spn_task_type.setAdapter(taskTypeAdapter);

                            if (taskTypeAdapter != null && taskTypeAdapter.getCount() > 0) {
                                spn_task_type.setSelection(0);
                            }
                            // A type chosen before, kept in the global, is reselected when its
                            // label appears in the new group's list; otherwise it is cleared.
                            if (GlobalValues.selectedTaskType != null) {
                                boolean typeFound = false;
                                if (taskTypeAdapter.getCount() > 0) {
                                    for (int i = 0; i < taskTypeAdapter.getCount(); i++) {
                                        if (Objects.requireNonNull(taskTypeAdapter.getItem(i)).equalsIgnoreCase(GlobalValues.selectedTaskType.getPicklistLabel())) {
                                            spn_task_type.setSelection(i);
                                            typeFound = true;
                                            break;
                                        }
                                    }
                                }
                                if (!typeFound) {
                                    GlobalValues.selectedTaskType = null;
                                }
                            }
                            // Maps the chosen type label back to the picklist item of the current
                            // global group; the placeholder label matches no item, so it leaves
                            // the stored type untouched.
                            spn_task_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                    String label = (String) adapterView.getItemAtPosition(pos);
                                    List<PickListModel> taskTypes = groupAndTypes.get(GlobalValues.selectedTaskGroup.getPicklistLabel());
                                    if (taskTypes == null) {
                                        return;
                                    }
                                    for (PickListModel item : taskTypes) {

                                        if (item.getPicklistLabel().equals(label)) {
                                            GlobalValues.selectedTaskType = item;
                                            break;
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The group selection lives in GlobalValues and outlives this dialog. It is restored here
        // and cleared on close, after a successful save or when the placeholder is selected.
        if (GlobalValues.selectedTaskGroup != null) {
            selectedTaskGroup = GlobalValues.selectedTaskGroup.getPicklistLabel();
            // Labels are compared case-insensitively; if the saved group is no longer listed the
            // spinner stays on the placeholder.
            for (int i = 0; i < dataAdapter.getCount(); i++) {
                if (Objects.requireNonNull(dataAdapter.getItem(i)).equalsIgnoreCase(GlobalValues.selectedTaskGroup.getPicklistLabel())) {
                    spn_task_group.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * For each group with a label, collects every task type whose controlling values contain the
     * group's picklist value, compared case-insensitively.
     */
    private void setGroupAndTypes() {
        groupAndTypes = new LinkedHashMap<>();
        for (PickListModel group : GlobalValues.sfUserData.getTaskGroupPickList()) {
            if (group.getPicklistLabel() == null) {
                continue;
            }
            String groupName = group.getPicklistLabel();
            // A second group with the same label replaces the earlier list, so only the last such
            // group's types are kept.
            groupAndTypes.put(groupName, new ArrayList<>());
            for (PickListModel type : GlobalValues.sfUserData.getTaskTypePickList()) {
                if (type.getControllingValues() != null) {
                    List<String> controllingValue = type.getControllingValues();
                    // A type is added once for each controlling entry that matches, so repeated
                    // entries would list it more than once.
                    for (int i = 0; i < controllingValue.size(); i++) {
                        if (controllingValue.get(i).equalsIgnoreCase(group.getPicklistValue())) {
                            groupAndTypes.get(groupName).add(type);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets both spinners to their placeholders. Selecting the group placeholder also clears the
     * global selections.
     */
    public void setSelectedItemsAfterPostTask() {
        spn_task_group.setSelection(0);
        setTaskTypeSpinner();
    }

    /**
     * Closing clears the global group and type; Save starts postAssignTask; tapping the date opens
     * the picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_close_dialog:
            case R.id.text_close_dialog: {
                // The selections are cleared only when closing through these two views, so they
                // survive other ways of dismissing.
                super.dismiss();
                GlobalValues.selectedTaskType = null;
                GlobalValues.selectedTaskGroup = null;
                break;
            }
            case R.id.button_save: {
                postAssignTask();

                break;
            }
            case R.id.commentDialogDate: {
                // The next-week date is read as day/month/year and only a three-part result is
                // parsed.
                String[] nextDate = findNextWeekDate().split("/");
                if (nextDate.length == 3) {
                    year = Integer.parseInt(nextDate[2]);
                    month = Integer.parseInt(nextDate[1]);
                    day = Integer.parseInt(nextDate[0]);
                    // The month is made zero-based to match Calendar and DatePicker, so 3 becomes
                    // 2.
                    if (month > 0)
                        month = month - 1;

                }

                showDatePickerDialog();
                break;
            }
        }
    }

    /**
     * Opens on myCalendar, which is today at first and the last picked date afterwards, and blocks
     * past dates and cancelling.
     */
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    /**
     * Stores the picked date in myCalendar and shows and keeps it as yyyy-MM-dd, a form
     * postAssignTask passes through untouched.
     */
    final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            txt_date.setText(sdf.format(myCalendar.getTime()));
            pickedDate = sdf.format(myCalendar.getTime());

        }
    };


    /**
     * Returns one more than the largest pending-request id, or 0 when there are none; for a
     * highest id of 7 it returns 8.
     */
    private int getNewPrimaryKeyForRealm() {

        // The try block closes the Realm instance after the query.
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            RealmResults<PendingRequestModel> results =
                    realmInstance
                            .where(PendingRequestModel.class)
                            .findAll();

            Number currentId;
            if (!results.isEmpty()) {
                currentId = results.where().max("id");
                return Objects.requireNonNull(currentId).intValue() + 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Builds an offline copy of the task from globals and view state and upserts it into Realm by
     * its key.
     */
    private void addTaskToOfflineList(String activityDate, String description) {
        final OutletTaskOffline outletTaskModel = new OutletTaskOffline();
        AccountOffline accountModel = new AccountOffline();
        // Distributor tasks use the distributor globals and no seller; every other selection uses
        // the outlet globals and sellerId.
        if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST")) {
            accountModel.setId(GlobalValues.distributorId);
            accountModel.setName(GlobalValues.distributorName);
            // The stored account number text must parse as a long here.
            accountModel.setAccountNumber(Long.valueOf(GlobalValues.distAccountNumber));
            outletTaskModel.setAccountSeller("");
        } else {
            accountModel.setId(GlobalValues.outletId);
            accountModel.setName(GlobalValues.selectedOutletName);
            accountModel.setAccountNumber(Long.valueOf(GlobalValues.accountNumber));
            outletTaskModel.setAccountSeller(sellerId);
        }
        UserAccountManager accountManager = UserAccountManager.getInstance();

        // Another Save, after a failed request, rewrites this dialog's row instead of adding one.
        if (offlineTaskKey == null) {
            offlineTaskKey = getNewPrimaryKeyForOfflineTask();
        }
        outletTaskModel.setPrimareyKey(offlineTaskKey);

        CreatedByOffline createdByModel = new CreatedByOffline();
        createdByModel.setId(UserAccountManager.getInstance().getStoredUserId());
        createdByModel.setName(
                accountManager.getCurrentUser().getFirstName()
                        + " " +
                        accountManager.getCurrentUser().getLastName()
        );
        outletTaskModel.setCreatedBy(createdByModel);
        outletTaskModel.setAccount(accountModel);
        outletTaskModel.setTaskId(tempTaskId);
        outletTaskModel.setUsername(configManager.getPrefUsername());
        // The global group and type must both be set; postAssignTask catches the
        // NullPointerException raised when either is missing.
        outletTaskModel.setTaskGroup(GlobalValues.selectedTaskGroup.getPicklistLabel());
        outletTaskModel.setTaskType(GlobalValues.selectedTaskType.getPicklistLabel());
        outletTaskModel.setTaskGroupIntValue(GlobalValues.selectedTaskGroup.getPicklistValue());
        outletTaskModel.setTaskTypeIntValue(GlobalValues.selectedTaskType.getPicklistValue());
        outletTaskModel.setAction("Task");
        outletTaskModel.setStatus(statusInfo);
        // The priority is stored as Normal or High whatever the spinner's label text; other labels
        // store none.
        String priorityLabel = String.valueOf(spn_priority.getSelectedItem());
        if (priorityLabel.equalsIgnoreCase("Normal")) {
            outletTaskModel.setPriority("Normal");
        } else if (priorityLabel.equalsIgnoreCase("Yüksek")
                ||
                priorityLabel.equalsIgnoreCase("High")) {
            outletTaskModel.setPriority("High");
        }
        outletTaskModel.setOwnerId(getOutletOrDistOwnerID());
        // Start date and activity date come from different sources: today's alternate format and
        // the date passed in.
        outletTaskModel.setStartDate(findTodayDateAlternate());
        outletTaskModel.setActivityDate(activityDate);
        // The description is stored as typed, while the JSON body sends it trimmed.
        outletTaskModel.setDescription(description);
        outletTaskModel.setSubject("Outlet Task");

        try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // copyToRealmOrUpdate writes over an existing row with the same key, which is
                    // what lets repeat saves reuse offlineTaskKey.
                    realm.copyToRealmOrUpdate(outletTaskModel);
                }
            });
        }
    }

    /**
     * Returns the largest primareyKey plus one, or 0 for an empty table; a highest key of 4 gives
     * 5.
     */
    private int getNewPrimaryKeyForOfflineTask() {
        int key = 0;
        Number maxKey;
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            RealmResults<OutletTaskOffline> listToCheckIfEmpty = realmInstance.
                    where(OutletTaskOffline.class).findAll();
            if (listToCheckIfEmpty.size() > 0) {
                maxKey = listToCheckIfEmpty.where().max("primareyKey");
                key = maxKey.intValue() + 1;
            }
        }
        return key;
    }

    /**
     * Picks the task owner: for a new outlet task the matching sales developer's related user, for
     * a new distributor task that distributor's owner, and for an edit the current user.
     */
    private String getOutletOrDistOwnerID() {
        String outletOrDistOwnerID = "";
        if (GlobalValues.updatedTaskID == null || GlobalValues.updatedTaskID.equalsIgnoreCase("")) {
            if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET")) {
                if (configManager.getPrefNearSelected()) {
                    // With more than one nearest developer the one matching the selected outlet's
                    // ID is used; the loop does not stop, so the last match wins, and no match
                    // leaves the result empty.
                    if (GlobalValues.sfUserData.getNearestSdList().size() > 1) {
                        for (UserContactInfo u : GlobalValues.sfUserData.getNearestSdList()) {
                            if (GlobalValues.selectedOutletSdId.equalsIgnoreCase(u.getId())) {
                                outletOrDistOwnerID = u.getRelatedUser__c();
                            }
                        }
                    } else {
                        outletOrDistOwnerID = GlobalValues.sfUserData.getSalesDeveloperInfo().getRelatedUser__c();
                    }
                } else {
                    outletOrDistOwnerID = GlobalValues.sfUserData.getSalesDeveloperInfo().getRelatedUser__c();
                }
            } else {
                // Stops at the first distributor whose ID matches; if none matches the owner stays
                // empty.
                for (DistDetail distributors : GlobalValues.sfUserData.getDistDetails()) {
                    if (GlobalValues.distributorId.equalsIgnoreCase(distributors.getId())) {
                        outletOrDistOwnerID = distributors.getOwnerId();
                        break;
                    }
                }
            }
        } else {
            outletOrDistOwnerID = accountManager.getStoredUserId();
        }
        return outletOrDistOwnerID;
    }

    /**
     * Rejects comments with forbidden words, then builds the JSON task body, saves the offline
     * copy, prepares the pending-request record and runs the network task.
     */
    private void postAssignTask() {
        if (checkForbiddenWord()) {
            ForbiddenWordManager.INSTANCE.showForbiddenWordDialog(fragmentManager);
            return;
        }
        // Without WHAT_ID and DATE in params, Save does nothing and shows no message.
        if (params.get("WHAT_ID") != null && params.get("DATE") != null) {
            if (params.get("ID") != null && !params.get("ID").equalsIgnoreCase("")) {
                tempTaskId = params.get("ID");
            } else {
                tempTaskId = String.valueOf(System.currentTimeMillis());
            }
            String taskDate;
            if (pickedDate == null) {
                taskDate = findNextWeekDate();
            } else {
                taskDate = pickedDate;
            }
            // Dates in day.month.year or day/month/year form are turned into year-month-day, so
            // dd.MM.yyyy becomes yyyy-MM-dd; other text, including the dash fallback, passes
            // unchanged.
            if (taskDate.contains(".")) {
                String[] taskDateArray = taskDate.split("\\.");
                taskDate = taskDateArray[2] + "-" + taskDateArray[1] + "-" + taskDateArray[0];
            } else if (taskDate.contains("/")) {
                String[] taskDateArray = taskDate.split("/");
                taskDate = taskDateArray[2] + "-" + taskDateArray[1] + "-" + taskDateArray[0];
            }

            try {
                // This local JSON object shadows the params field, which is why WhatId is read
                // through this.params below.
                JSONObject params = new JSONObject();
                params.put("Subject", "Outlet Task");
                params.put("OwnerId", getOutletOrDistOwnerID());
                // A new task is sent as Open with a start time in yyyy-MM-dd'T'HH:mm:ssZ, while an
                // edit sends the spinner's status and no start time.
                if (GlobalValues.updatedTaskID.equalsIgnoreCase("")) {
                    params.put("Task_Group__c", GlobalValues.selectedTaskGroup.getPicklistValue());
                    params.put("Task_Type__c", GlobalValues.selectedTaskType.getPicklistValue());
                    params.put("Status", "Open");
                    String formattedDateString = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(System.currentTimeMillis());
                    params.put("StartDate__c", formattedDateString);
                } else {
                    params.put("Task_Group__c", GlobalValues.selectedTaskGroup.getPicklistValue());
                    params.put("Task_Type__c", GlobalValues.selectedTaskType.getPicklistValue());
                    params.put("Status", statusInfo);
                }
                params.put("ActivityDate", taskDate);
                String priorityLabel = String.valueOf(spn_priority.getSelectedItem());
                if (priorityLabel.equalsIgnoreCase("Normal")) {
                    params.put("Priority", "Normal");
                } else if (priorityLabel.equalsIgnoreCase("Yüksek")
                        ||
                        priorityLabel.equalsIgnoreCase("High")) {
                    params.put("Priority", "High");
                }
                params.put("Description", (!edt_comment.getText().toString().isEmpty() ? edt_comment.getText().toString().trim() : ""));


                params.put("WhatId", this.params.get("WHAT_ID"));

                // The offline copy is written before the request runs, so it exists even when the
                // request fails.
                addTaskToOfflineList(
                        taskDate,
                        edt_comment.getText().toString()
                );

                /* **************** FOR OFFLINE MODE */
                PendingRequestModel pendingRequestModel = new PendingRequestModel();
                // The record takes the next pending-request id; its task id, request type and JSON
                // body are what CCiZoomTask receives.
                pendingRequestModel.setId(getNewPrimaryKeyForRealm());
                pendingRequestModel.setUsername(configManager.getPrefUsernameDefault());
                pendingRequestModel.setJsonBody(params.toString());
                pendingRequestModel.setState(State.PENDING);
                pendingRequestModel.setCreatedDate(findTodayDateAlternate());
                pendingRequestModel.setUpdateDate(findTodayDateAlternate());
                pendingRequestModel.setExecuteCount(0);
                pendingRequestModel.setResponseMessage("Response Message");
                pendingRequestModel.setParams8(statusInfo);

                // Edits use the update constants and the existing ID, while new tasks use the post
                // constants and tempTaskId.
                if (GlobalValues.updatedTaskID != null && !GlobalValues.updatedTaskID.equalsIgnoreCase("")) {
                    pendingRequestModel.setTaskId(Constant.UPDATE_OUTLET_TASK);
                    pendingRequestModel.setRequestType(Constant.CUSTOM_UPDATE_OUTLET_TASK);
                    pendingRequestModel.setParams1(GlobalValues.updatedTaskID);
                    pendingRequestModel.setParams2(GlobalValues.updatedTaskID);
                } else {
                    pendingRequestModel.setTaskId(Constant.POST_OUTLET_TASK);
                    pendingRequestModel.setRequestType(Constant.CUSTOM_POST_OUTLET_TASK);
                    pendingRequestModel.setParams1(tempTaskId);
                    pendingRequestModel.setParams2(tempTaskId);
                }
                CCiZoomTask cCiZoomTask = new CCiZoomTask(getContext(), new TaskListener() {
                    @Override
                    public void onSuccess(@NonNull RestRequest request, @NonNull RestResponse response, int apiCallType) {
                        // Results are applied only while the dialog is showing, and are moved to
                        // the UI thread before touching views.
                        if (DialogAssignTask.this.isShowing() && getContext() != null && activity != null) {
                            activity.runOnUiThread(() -> {
                                if (dialogTaskUpdateListener != null) {
                                    // The listener reads the global group and type, so it must be
                                    // called before they are cleared just below.
                                    dialogTaskUpdateListener.onTaskUpdate(
                                            statusInfo, GlobalValues.selectedTaskGroup.getPicklistLabel(), GlobalValues.selectedTaskType.getPicklistLabel(), edt_comment.getText().toString(), spn_priority.getSelectedItem().toString()
                                    );
                                }

                                GlobalValues.selectedTaskType = null;
                                GlobalValues.selectedTaskGroup = null;
                                Toast.makeText(getContext(), getContext().getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();
                                DialogAssignTask.this.dismiss();
                            });
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception exceptionMessage, int apiCallType) {
                        if (DialogAssignTask.this.isShowing() && getContext() != null && activity != null) {
                            // On failure only a message is shown and the dialog stays open, so
                            // Save can be pressed again.
                            activity.runOnUiThread(() -> Toast.makeText(getContext(), getContext().getString(R.string.OperationFailed), Toast.LENGTH_SHORT).show());
                        }
                    }
                }, pendingRequestModel.getTaskId(), true, pendingRequestModel.getRequestType());
                cCiZoomTask.execute(pendingRequestModel.getJsonBody());

            } catch (JSONException | NullPointerException e) {
                Timber.d(e);
                Toast.makeText(getContext(), getContext().getString(R.string.OperationFailed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the next-week date from FindDate, or a dash when it has none.
     */
    private String findNextWeekDate() {

        String data;
        FindDate findDate = FindDate.getInstance();
        if (findDate.findNextWeekDate() != null) {
            data = findDate.findNextWeekDate();
        } else {
            data = "-";
        }
        return data;
    }

    /**
     * Returns today's date in FindDate's alternate form, or a dash when it has none.
     */
    private String findTodayDateAlternate() {

        String data;
        FindDate findDate = FindDate.getInstance();
        if (findDate.findTodayDateAlternate() != null) {
            data = findDate.findTodayDateAlternate();
        } else {
            data = "-";
        }
        return data;
    }


    /**
     * Keeps the zero-based month in the field but builds pickedDate with it plus one, padded to
     * two digits, so month index 2 gives 03.
     */
    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        month += 1;
        if (String.valueOf(month).length() == 1) {
            pickedDate = this.year + "-0" + month + "-" + this.day;
        } else {
            pickedDate = this.year + "-" + month + "-" + this.day;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows a warning dialog with the given message that closes only through its OK button.
     */
    protected void showErrorDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(getContext().getString(R.string.Warning));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getContext().getString(R.string.OK), (dialog, id) -> dialog.dismiss());

        alertDialog.show();
    }

    /**
     * The listener is optional; with none set, a successful save still clears the selections and
     * closes the dialog.
     */
    public void setDialogTaskUpdateListener(DialogTaskUpdateListener dialogTaskUpdateListener) {
        this.dialogTaskUpdateListener = dialogTaskUpdateListener;
    }

    // checks forbidden word
    private boolean checkForbiddenWord() {
        // The check uses the country saved in the session config, so which words are blocked
        // follows that setting.
        String commentText = edt_comment.getText().toString();
        return ForbiddenWordManager.INSTANCE.hasForbiddenWord(commentText, configManager.getPrefSelectedCountry());
    }

}
