/*
 * Lists the user's stored visit history and lets the user filter it by one day or sort it by
 * outlet name, outlet number or date. initViews loads visits from GlobalValues.sfUserData into
 * visitHistoryList, leaving out entries with no outlet, and binds them to a VisitHistoryAdapter.
 * The date dialog builds a yyyy-MM-dd string in pickedDate, and filterByDate copies matching
 * visits into filterList. The sort dialog reorders whichever of the two lists is non-empty. A
 * separate chain of CCiZoomTask requests (tasks, then ratings, then photos) collects Task rows
 * into listDetail, and onSuccess advances each step before showing them in a detail dialog.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.jobs.VisitHistoryAdapter;
import com.zalnoria.fmtmanagers.android.adapters.outlet.ActionListAdapter;
import com.zalnoria.fmtmanagers.android.model.commonmodels.ModelTaskList;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class VisitHistoryFragment extends BaseFragment implements TaskListener,
        DatePicker.OnDateChangedListener {
    private VisitHistoryAdapter visitHistoryAdapter;
    private ListView listViewVisitHistory;
    private LinearLayout layout_pick_date, layout_sort_mechanism;
    private Context context;
    /**
     * The year, month and day of the date dialog; month holds the Calendar value that starts at 0.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * The date the filter will use, as yyyy-MM-dd with zero padding; the OK button filters only
     * when this is non-null.
     */
    private String pickedDate = null;
    private LinearLayout sortByName, sortByOutletNo, sortByDate;
    /**
     * Each flag records the last sort direction for its column (true means ascending was applied
     * last) and sets the label shown for the next tap.
     */
    private boolean nameSort = false, outletNoSort = false, dateSort = false;
    private TextView txtName, txtOutletNo, txtDate;
    /**
     * Holds the visits that matched the last date filter; it is emptied again whenever the list is
     * reloaded.
     */
    private ArrayList<VisitHistory> filterList;
    private CCiZoomTask task;
    private ArrayList<VisitHistory> visitHistoryList;
    /**
     * Both are final and null, so the query methods below always take their outlet-only branch
     * with a null outlet.
     */
    private final String selectedOutlet = null;
    private final String startedDate = null;
    /**
     * Collects detail rows across the tasks, ratings and photos steps; only the tasks step
     * replaces it with a new list.
     */
    private ArrayList<Task> listDetail;
    /**
     * Position in visitHistoryList of the visit whose rating is being fetched; each
     * GET_VISIT_RATING reply moves it forward by one.
     */
    private int visitListIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visit_history;
    }

    @Override
    public void defineObjects() {
        // The click listeners are attached here, so initViews must already have found both layouts
        // before this runs.
        context = getContext();
        layout_pick_date.setOnClickListener(this::OnClick_layout_pick_date);
        layout_sort_mechanism.setOnClickListener(this::OnClick_layout_sort_mechanism);

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void initViews() {

        listViewVisitHistory = findViewById(R.id.listview_visit_history);
        listViewVisitHistory.setItemsCanFocus(true);

        layout_pick_date = findViewById(R.id.layout_select_date);
        layout_sort_mechanism = findViewById(R.id.layout_sort);

        setToolBarTitle(getString(R.string.VisitHistory));
        // Reads the visits from the shared user data each time the view is built, so the list
        // reflects that data at this moment.
        getVisitHistoryListFromRealm(GlobalValues.sfUserData.getVisitHistory());
    }

    @Override
    public void onResume() {

        super.onResume();

        setToolBarTitle(getString(R.string.VisitHistory));
    }

    /**
     * Rebuilds both lists from scratch: visitHistoryList gets every visit that has an outlet, and
     * filterList is left empty, so any previous date filter stops applying to sorting.
     */
    private void getVisitHistoryListFromRealm(List<VisitHistory> visitHistoryListFromRealm) {
        visitHistoryList = new ArrayList<>();
        filterList = new ArrayList<>();

        for (VisitHistory visitHistoryFromRealm : visitHistoryListFromRealm) {

            visitHistoryList.add(visitHistoryFromRealm);

            // Visits are added first and then removed again if they lack an outlet, so the list
            // only ever holds visits whose getOutlet__r() is non-null.
            if (visitHistoryFromRealm.getOutlet__r() == null)
                visitHistoryList.remove(visitHistoryFromRealm);
        }

        visitHistoryAdapter = new VisitHistoryAdapter(getContext(), R.layout.item_list_visit_history,
                visitHistoryList);
        listViewVisitHistory.setAdapter(visitHistoryAdapter);
        // Restarts the rating chain position whenever a non-empty list is loaded.
        if (!visitHistoryList.isEmpty()) {
            visitListIndex = 0;
        }
    }

    /**
     * Sorts in place by outlet name; the adapter is notified only when it is bound to this same
     * list object.
     */
    private void ascSortByName(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort((lhs, rhs) -> {
            // The comparator returns 0 when lhs has no outlet; the loader has already dropped such
            // visits.
            if (lhs.getOutlet__r() != null) {
                return lhs.getOutlet__r().getName().compareTo(rhs.getOutlet__r().getName());
            }
            return 0;
        });

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();
    }

    private void dscSortByName(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort(Collections.reverseOrder((lhs, rhs) -> {
            if (lhs.getOutlet__r() != null) {
                return lhs.getOutlet__r().getName().compareTo(rhs.getOutlet__r().getName());
            }
            return 0;
        }));

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Compares account numbers as text after trimming, so "10" sorts before "9".
     */
    private void ascSortByOutNo(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort((lhs, rhs) ->
                lhs.getOutlet__r().getAccountNumber().trim()
                        .compareTo(rhs.getOutlet__r().getAccountNumber().trim()));

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();

    }

    private void dscSortByOutNo(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort(Collections.reverseOrder((lhs, rhs) ->
                lhs.getOutlet__r().getAccountNumber().trim()
                        .compareTo(rhs.getOutlet__r().getAccountNumber().trim())));

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Orders by the text of getDate(), so the result is chronological only when every value has
     * the same fixed-width year-first form.
     */
    private void ascSortByDate(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort((lhs, rhs) ->
                lhs.getDate().trim().compareTo(String.valueOf(rhs.getDate()).trim()));

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();
    }

    private void dscSortByDate(ArrayList<VisitHistory> visitHistoryList) {

        visitHistoryList.sort(Collections.reverseOrder((lhs, rhs) ->
                lhs.getDate().trim().compareTo(String.valueOf(rhs.getDate()).trim())));

        if (visitHistoryAdapter != null)
            visitHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Shows listDetail in a modal dialog that only the OK button closes.
     */
    private void showDetailDialog(ArrayList<Task> listDetail) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(R.layout.dialog_visit_history_detail);

        builder.setPositiveButton(getString(R.string.OK),
                (dialog, id) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The dialog's views can be looked up only after show(), so the list view is fetched after
        // it.
        ListView lv = dialog.findViewById(R.id.visit_detail_list);
        ActionListAdapter actionListAdapter = new ActionListAdapter(getContext(),
                R.layout.item_visit_history_detail, listDetail);
        if (lv != null) {
            lv.setAdapter(actionListAdapter);
        }
    }

    private void OnClick_layout_pick_date(View view) {
        String date = findTodayDate();
        // findTodayDate is split on "/" into day, month and year, in that order; any other number
        // of parts leaves the fields unchanged.
        String[] dateStr = date.split("/");

        if (dateStr.length == 3) {
            year = Integer.parseInt(dateStr[2]);
            month = Integer.parseInt(dateStr[1]);
            day = Integer.parseInt(dateStr[0]);
            // Converts the 1-based month to the 0-based form that Calendar and DatePicker use; 3
            // becomes 2.
            if (month > 0) {
                month--;
            }
        }

        showDatePickerDialog();
    }

    /**
     * Builds a modal picker that cannot pick a date after today and offers three buttons: OK
     * applies the filter, Cancel closes the dialog, and Reset reloads the full list.
     */
    public void showDatePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View subView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_picker, null, false);
        DatePicker datePicker = subView.findViewById(R.id.date_picker);
        datePicker.setMaxDate(new Date().getTime());
        builder.setView(subView);

        Calendar calendar = Calendar.getInstance();
        // These locals shadow the fields and read the current date again, so the picker always
        // opens on today.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Presets pickedDate to today, so OK without a change filters by today's date.
        setCurrentDay(year, month, day);

        builder.setPositiveButton(getString(android.R.string.ok),
                (dialog, id) -> {

                    if (pickedDate != null) {
                        filterByDate(pickedDate);
                    }
                });

        builder.setNegativeButton(getString(android.R.string.cancel),
                (dialog, id) -> dialog.dismiss());

        builder.setNeutralButton(getString(R.string.reset),
                (dialog, id) -> {
                    // Reloading also clears filterList, so later sorts act on the full list again.
                    getVisitHistoryListFromRealm(GlobalValues.sfUserData.getVisitHistory());
                    dialog.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // init attaches this fragment as the change listener, so every wheel change rewrites
        // pickedDate through onDateChanged.
        DatePicker dp = dialog.findViewById(R.id.date_picker);
        dp.init(year, month, day, this);

    }

    /**
     * Stores the 0-based month in the field and formats a 1-based, zero-padded month in the
     * string; month index 2 becomes 3 and is written "03", and day 5 is written "05".
     */
    public void setCurrentDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        if (month >= 0) {
            month = month + 1;
        }
        this.day = day;

        String yearStr, monthStr, dayStr;
        yearStr = String.valueOf(this.year);
        monthStr = String.valueOf(month);
        dayStr = String.valueOf(this.day);

        pickedDate = new StringBuilder(yearStr)
                .append("-")
                .append((month < 10 ? "0" + month : monthStr))
                .append("-")
                .append((day < 10 ? "0" + day : dayStr)).toString();
    }

    /**
     * Uses the same formatting as setCurrentDay, so pickedDate always has the form yyyy-MM-dd that
     * filterByDate compares against.
     */
    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month,
                              int day) {
        this.year = year;
        this.month = month;
        if (month >= 0) {
            month = month + 1;
        }
        this.day = day;

        String yearStr, monthStr, dayStr;
        yearStr = String.valueOf(this.year);
        monthStr = String.valueOf(month);
        dayStr = String.valueOf(this.day);

        pickedDate = new StringBuilder(yearStr)
                .append("-")
                .append((month < 10 ? "0" + month : monthStr))
                .append("-")
                .append((day < 10 ? "0" + day : dayStr)).toString();
    }

    /**
     * Keeps the visits whose LongStartDate__c begins with pickedDate. The value must be longer
     * than ten characters, so a bare ten-character date never matches. With no match, an empty
     * adapter is set so the list shows nothing. Sorting works on filterList while it holds matches.
     */
    public void filterByDate(String pickedDate) {
        // Returns early until the list has been loaded at least once.
        if (filterList == null) return;
        filterList.clear();
        for (VisitHistory task : visitHistoryList) {
            if (task.getLongStartDate__c() != null &&
                    task.getLongStartDate__c().length() > 10 &&
                    task.getLongStartDate__c().substring(0, 10)
                            .equals(pickedDate))
                filterList.add(task);
        }

        // Both branches bind a new adapter, so the list view always shows the result of this
        // filter and not the list shown before it.
        if (!filterList.isEmpty()) {
            visitHistoryAdapter = new VisitHistoryAdapter(getContext(),
                    R.layout.item_list_visit_history, filterList);
            listViewVisitHistory.setAdapter(visitHistoryAdapter);
        } else {
            visitHistoryAdapter = new VisitHistoryAdapter(getContext(),
                    R.layout.item_list_visit_history, new ArrayList<>());
            listViewVisitHistory.setAdapter(visitHistoryAdapter);
        }
    }

    /**
     * One request in the per-visit rating chain; its reply triggers the request for the next
     * visit.
     */
    private void getVisitRatings(String id) {
        task = new CCiZoomTask(getContext(), this, Constant.GET_VISIT_RATING, true, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getRating(id));

    }

    /**
     * Starts the detail chain: the reply to GET_COMMENTS_AND_TASKS calls getRatings, which leads
     * to getPic, and the photo reply shows the dialog.
     */
    private void getTasks() {
        task = new CCiZoomTask(getContext(), this, Constant.GET_COMMENTS_AND_TASKS, true, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getActionTask(selectedOutlet));
    }

    /**
     * Picks the visit-scoped rating query when startedDate holds text, and otherwise the query
     * scoped to the outlet only.
     */
    private void getRatings() {
        task = new CCiZoomTask(getContext(), this, Constant.GET_RATING, true, Constant.CUSTOM_REQUEST);
        if (startedDate != null && !startedDate.equalsIgnoreCase("")) {
            task.execute(GlobalValues.queryService.getVisitRating(startedDate, selectedOutlet));
        } else {
            task.execute(GlobalValues.queryService.getRating(selectedOutlet));
        }
    }

    /**
     * Last request in the detail chain; it uses the same branch rule as getRatings.
     */
    private void getPic() {
        task = new CCiZoomTask(getContext(), this, Constant.GET_PHOTO, true, Constant.CUSTOM_REQUEST);
        if (startedDate != null && !startedDate.equalsIgnoreCase("")) {
            task.execute(GlobalValues.queryService.getVisitPic(startedDate, selectedOutlet));
        } else {
            task.execute(GlobalValues.queryService.getPic(selectedOutlet));
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int requestCode) {
        // Replies that arrive after the fragment has left its activity are dropped, because
        // runOnUiThread needs that activity.
        if (getActivity() == null)
            return;

        switch (requestCode) {
            case Constant.GET_RATING:
                getActivity().runOnUiThread(() -> {
                    try {
                        // Appends to listDetail, so the tasks collected in the step before stay in
                        // the list; the list is created only if this step runs first.
                        if (listDetail == null) {
                            listDetail = new ArrayList<>();
                        }

                        JSONArray records = result.asJSONObject().getJSONArray("records");
                        if (records.length() > 0) {
                            // The whole response is mapped to ModelTaskList and kept in a global
                            // value that the next step overwrites.
                            GlobalValues.modelTaskList = new ObjectMapper().readValue(result.toString(),
                                    ModelTaskList.class);

                            for (Task task :
                                    GlobalValues.modelTaskList.getRecords()) {
                                task.setAction(getStringById(R.string.rating));
                                listDetail.add(task);
                            }
                        }

                        // The photo request starts even when this reply had no records, so the
                        // chain always reaches the dialog step.
                        getPic();

                    } catch (JSONException | IOException e) {
                        Timber.d(e);
                        showErrorDialog(e.getMessage());
                    }
                });
                break;

            case Constant.GET_VISIT_RATING:
                getActivity().runOnUiThread(() -> {
                    try {
                        JSONArray jsonArray = result.asJSONObject().getJSONArray("records");
                        int counter = jsonArray.length();
                        JSONObject jObj;
                        int sum = 0, count = 0;
                        for (int i = 0; i < counter; i++) {
                            jObj = jsonArray.getJSONObject(i);
                            if (jObj.has("Rating__c") && !jObj.isNull("Rating__c")) {
                                // Each rating is cast down to a whole number before it is added,
                                // and records with a missing or null Rating__c are skipped;
                                // ratings 4.0 and 3.5 give sum 7 and count 2.
                                sum += (int) jObj.getDouble("Rating__c");
                                count++;
                            }
                        }

                        if (sum > 0 && count > 0) {
                            int average = sum / count;

                        }
                        // Advancing the index and then checking the size stops the chain after the
                        // last visit; with 3 visits, replies for indexes 0 and 1 trigger further
                        // requests, and the reply for index 2 does not.
                        visitListIndex++;

                        if (visitHistoryList.size() > visitListIndex) {

                            getVisitRatings(visitHistoryList.get(visitListIndex).getId());
                        }

                    } catch (JSONException | IOException e) {
                        Timber.d(e);
                    }
                });
                break;
            case Constant.GET_COMMENTS_AND_TASKS:
                getActivity().runOnUiThread(() -> {
                    try {
                        // The only step that resets listDetail, so each run of the chain begins
                        // with an empty list.
                        listDetail = new ArrayList<>();
                        JSONArray records = result.asJSONObject().getJSONArray("records");
                        if (records.length() > 0) {
                            GlobalValues.modelTaskList = new ObjectMapper().readValue(result.toString(),
                                    ModelTaskList.class);

                            for (Task task :
                                    GlobalValues.modelTaskList.getRecords()) {
                                task.setAction(getStringById(R.string.Task));
                                listDetail.add(task);
                                // Rows from this step are both labelled as tasks and marked with
                                // setTaskOrNote(true); the rating and photo rows are not marked.
                                task.setTaskOrNote(true);
                            }
                        }
                        getRatings();

                    } catch (JSONException | IOException e) {
                        Timber.d(e);
                    }
                });
                break;
            case Constant.GET_PHOTO:
                getActivity().runOnUiThread(() -> {
                    try {
                        // Photo rows get the same rating label as the rating rows.
                        if (listDetail == null) {
                            listDetail = new ArrayList<>();
                        }

                        JSONArray records = result.asJSONObject().getJSONArray("records");
                        if (records.length() > 0) {
                            GlobalValues.modelTaskList = new ObjectMapper().readValue(result.toString(),
                                    ModelTaskList.class);

                            for (Task task :
                                    GlobalValues.modelTaskList.getRecords()) {
                                task.setAction(getStringById(R.string.rating));
                                listDetail.add(task);
                            }
                        }

                        // The dialog opens only if at least one of the three steps returned
                        // records; otherwise a toast is shown.
                        if (!listDetail.isEmpty()) {
                            showDetailDialog(listDetail);
                        } else {
                            Toast.makeText(context, getString(R.string.noRecordsAvailable), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException | IOException e) {
                        Timber.d(e);
                    }

                });
                break;
        }
    }

    @Override
    public void onError(Exception exception, int code) {
        // Any failed request shows its message in an error dialog on the UI thread, unless the
        // fragment is no longer attached.
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(() -> showErrorDialog(exception.getMessage()));
    }

    /**
     * Builds the sort dialog anew on each click; the labels show the direction that the next tap
     * will apply.
     */
    private void OnClick_layout_sort_mechanism(View v) {

        Dialog sortDialog = new Dialog(context);
        sortDialog.setContentView(R.layout.dialog_sort_visithistyory);
        sortDialog.setTitle(R.string.Sort);

        // SET DIALOG TEXT VIEW CONTENTS
        txtName = sortDialog.findViewById(R.id.nameSort);
        txtOutletNo = sortDialog.findViewById(R.id.outletNumberSort);
        txtDate = sortDialog.findViewById(R.id.dateSort);

        // A true flag means ascending was applied last, so the label offers descending next.
        if (nameSort) txtName.setText(R.string.nameDescending);
        else txtName.setText(R.string.nameAscending);

        if (outletNoSort) txtOutletNo.setText(R.string.outletNoDescending);
        else txtOutletNo.setText(R.string.outletNoAscending);

        if (dateSort) txtDate.setText(R.string.dateDescending);
        else txtDate.setText(R.string.dateAscending);

        sortDialog.show();

        sortByName =  sortDialog.findViewById(R.id.sortByName);
        sortByOutletNo =  sortDialog.findViewById(R.id.sortByOutletNo);
        sortByDate =  sortDialog.findViewById(R.id.sortByDate);
        // The target list is fixed when the dialog opens: the filtered list if it holds matches,
        // and the full list otherwise.
        ArrayList<VisitHistory> shownList = filterList != null && !filterList.isEmpty()
                ? filterList : visitHistoryList;

        sortByName.setOnClickListener(viewSort -> {
            // The flag is flipped first, so the first tap (flag false) sorts ascending and the
            // second sorts descending; the assignments inside the branches leave the flipped value
            // unchanged.
            nameSort = !nameSort;

            if (nameSort) {
                ascSortByName(shownList);
                nameSort = true;
            } else {
                dscSortByName(shownList);
                nameSort = false;
            }

            sortDialog.dismiss();

        });

        // Follows the same toggle rule as the name sort, applied to account numbers.
        sortByOutletNo.setOnClickListener(viewSortAdapter -> {
            outletNoSort = !outletNoSort;

            if (outletNoSort) {
                ascSortByOutNo(shownList);
                outletNoSort = true;
            } else {
                dscSortByOutNo(shownList);
                outletNoSort = false;
            }

            sortDialog.dismiss();

        });

        // Follows the same toggle rule, applied to the date text; the dialog closes after each
        // choice.
        sortByDate.setOnClickListener(viewSortAdapter -> {

            dateSort = !dateSort;

            if (dateSort) {
                ascSortByDate(shownList);
                dateSort = true;
            } else {
                dscSortByDate(shownList);
                dateSort = false;
            }

            sortDialog.dismiss();

        });

    }
}
