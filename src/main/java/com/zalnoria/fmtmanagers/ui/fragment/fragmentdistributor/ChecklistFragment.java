/*
 * Shows a fixed checklist from the checklist_array resource with a tick state per item, and saves
 * those ticks per distributor for the current day. States live as one JSON string in
 * configManager: an object keyed by GlobalValues.distributorId whose entries hold "Array", "Date"
 * and "Username". getDistCheckedValues reads that string and saveChoosenListToShared merges into
 * it. The list is rebuilt when objects are defined and again each time the page becomes visible,
 * so a distributor switched elsewhere shows its own saved ticks.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor;

import android.widget.ListView;
import android.widget.Toast;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.distributor.ChecklistAdapter;
import com.zalnoria.fmtmanagers.android.model.PojoChecklist;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ChecklistFragment extends BaseFragment {

    private ChecklistAdapter checklistAdapter;
    private ListView listViewChecklist;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checklist;
    }

    @Override
    public void initViews() {
        listViewChecklist = findViewById(R.id.checklist_listview);
    }

    @Override
    public void defineObjects() {
        checklistAdapter = new ChecklistAdapter(getContext(), R.layout.item_dist_checklist, new ArrayList<>());
        listViewChecklist.setAdapter(checklistAdapter);

        List<String> checklistsArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.checklist_array)));
        try {
            List<Boolean> checklistStatus = getDistCheckedValues(checklistsArray);
            for (String str : checklistsArray) {
                // Status is looked up by the label's first index, so two identical labels would
                // both take the first one's state.
                checklistAdapter.add(new PojoChecklist(R.drawable.select, str, checklistStatus.get(checklistsArray.indexOf(str))));
            }
        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();

        // A fresh adapter replaces the old one, dropping unsaved ticks, so the list reflects
        // GlobalValues.distributorId as it is now.
        checklistAdapter = new ChecklistAdapter(getContext(), R.layout.item_dist_checklist, new ArrayList<>());
        listViewChecklist.setAdapter(checklistAdapter);
        List<String> checklistsArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.checklist_array)));
        try {
            List<Boolean> checklistStatus = getDistCheckedValues(checklistsArray);
            for (String str : checklistsArray) {
                checklistAdapter.add(new PojoChecklist(R.drawable.select, str, checklistStatus.get(checklistsArray.indexOf(str))));
            }
        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void setViewProps() {
        findViewById(R.id.save_checklist).setOnClickListener(view -> {
            try {
                saveChoosenListToShared();
            } catch (JSONException exception) {
                Timber.d(exception);
            }
        });
    }

    @Override
    public void updateFragment() {

    }

    /**
     * Starts with every item unticked and only overwrites with saved values when this distributor
     * has an entry dated today; an entry from another day is ignored, so the list resets daily.
     */
    private List<Boolean> getDistCheckedValues(List<String> checklistsArray) throws JSONException {
        List<Boolean> checklistStatus = new ArrayList<>();
        for (int j = 0; j < checklistsArray.size(); j++) {
            checklistStatus.add(false);
        }
        if (configManager.getPrefChecklistArray() != null) {
            JSONObject departuresChecklist = new JSONObject(configManager.getPrefChecklistArray());
            if (departuresChecklist.has(GlobalValues.distributorId)
                    && departuresChecklist.getJSONObject(GlobalValues.distributorId) != null
                    && departuresChecklist.getJSONObject(GlobalValues.distributorId).getJSONArray("Array") != null
                    && departuresChecklist.getJSONObject(GlobalValues.distributorId).getString("Date").equalsIgnoreCase(findTodayDate())) {
                // get todays dept val if has
                JSONArray checkedArray = departuresChecklist.getJSONObject(GlobalValues.distributorId).getJSONArray("Array");
                // Copies only the overlap: 5 saved values against 7 labels set the first 5 and
                // leave the last 2 false.
                for (int i = 0; i < checkedArray.length() && i < checklistStatus.size(); i++) {
                    checklistStatus.set(i, (Boolean) checkedArray.get(i));
                }
            }
        }
        return checklistStatus;
    }

    private void saveChoosenListToShared() throws JSONException {
        if (checklistAdapter == null) {
            return;
        }
        JSONObject departures;
        // Entries for other distributors are kept; only this distributor's entry is replaced.
        if (configManager.getPrefChecklistArray() == null) {
            // first time
            departures = new JSONObject();
        } else {
            departures = new JSONObject(configManager.getPrefChecklistArray());
        }
        JSONObject ob = new JSONObject();
        JSONArray checkedArray = new JSONArray();
        // Values go in adapter order, which is label order, matching how getDistCheckedValues
        // reads them back.
        for (int i = 0; i < checklistAdapter.getCount(); i++) {
            checkedArray.put(checklistAdapter.getItem(i).getChecked());
        }
        ob.put("Array", checkedArray);
        ob.put("Date", findTodayDate());
        ob.put("Username", configManager.getPrefUsernameDefault());
        departures.put(GlobalValues.distributorId, ob);
        configManager.setPrefChecklistArray(String.valueOf(departures));
        Toast.makeText(mActivity, getStringById(R.string.Success), Toast.LENGTH_SHORT).show();
    }
}
