/*
 * Shows a fixed checklist for the current outlet and stores the checked states in a preference
 * string of JSON objects keyed by outlet id. onResume builds a fresh adapter when the outlet
 * differs from the last one shown. It takes titles from a string array and states from
 * getDistCheckedValues. The save button's handler writes the adapter's states back under the
 * current outlet id. Saved states are only reloaded on the day they were saved.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet;

import android.view.View;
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

public class OutletChecklistFragment extends BaseFragment {


    private ListView listViewChecklist;
    private ChecklistAdapter checklistAdapter;

    /**
     * Holds the outlet whose checklist is in the adapter. It is null until the first onResume,
     * which forces the first build.
     */
    private String lastVisitedOutletId = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checklist;
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void initViews() {
        listViewChecklist = findViewById(R.id.checklist_listview);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

        findViewById(R.id.save_checklist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    saveChoosenListToShared();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // The adapter is rebuilt only when the global outlet id differs from the one last loaded.
        // Returning to the same outlet keeps unsaved ticks.
        if(lastVisitedOutletId == null || !lastVisitedOutletId.equals(GlobalValues.outletId)) {

            lastVisitedOutletId = GlobalValues.outletId;

            checklistAdapter = new ChecklistAdapter(getContext(), R.layout.item_dist_checklist, new ArrayList<PojoChecklist>());
            listViewChecklist.setAdapter(checklistAdapter);

            // Copied into an ArrayList so indexOf can map each title to its position in the
            // checked-values list.
            List<String> checklistArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.checklist_outlet)));
            try {
                List<Boolean> distCheckedValues = getDistCheckedValues(checklistArray);
                for (String title : checklistArray) {
                    // With duplicate titles, indexOf returns the first match, so each duplicate
                    // takes the first one's state.
                    checklistAdapter.add(new PojoChecklist(R.drawable.select, title, distCheckedValues.get(checklistArray.indexOf(title))));
                }

            } catch (JSONException e) {
                // getDistCheckedValues throws before the loop runs, so on a JSON error the freshly
                // set adapter stays empty.
                e.printStackTrace();
            }
        } else if (checklistAdapter != null && listViewChecklist.getAdapter() != checklistAdapter) {
            // Same outlet, but the list view no longer shows the kept adapter, so it is reattached
            // with its current states.
            listViewChecklist.setAdapter(checklistAdapter);
        }
    }

    /**
     * Starts with one false per title, so a missing, stale or other-outlet entry yields an
     * all-unchecked list.
     */
    private List<Boolean> getDistCheckedValues(List<String> checklistArray) throws JSONException {
        List<Boolean> checkedList = new ArrayList<>();
        for(int i = 0;i<checklistArray.size();i++)
            checkedList.add(false);

        if (configManager.getPrefOutletChecklistArray() != null) {
            JSONObject jsonAllFalse = new JSONObject(configManager.getPrefOutletChecklistArray());
            // The stored entry is only used when its "Date" matches today's date, ignoring case.
            // An entry saved on an earlier day is ignored.
            if (jsonAllFalse.has(GlobalValues.outletId) && jsonAllFalse.getJSONObject(GlobalValues.outletId) != null && jsonAllFalse.getJSONObject(GlobalValues.outletId).getJSONArray("Array") != null
                    && jsonAllFalse.getJSONObject(GlobalValues.outletId).getString("Date").equalsIgnoreCase(findTodayDate() )) {

                JSONArray jsonArray = jsonAllFalse.getJSONObject(GlobalValues.outletId).getJSONArray("Array");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Stored values are copied by position, so the stored array's order must match
                    // the string array's order.
                    checkedList.set(i, (Boolean) jsonArray.get(i));
                }
            }
        }
        return checkedList;
    }

    private void saveChoosenListToShared() throws JSONException {
        // Nothing to save before onResume has built the adapter.
        if (checklistAdapter == null) return;
        JSONObject checklistListJson;
        if (configManager.getPrefOutletChecklistArray() == null)
            checklistListJson = new JSONObject();
        else
            checklistListJson = new JSONObject(configManager.getPrefOutletChecklistArray());


        JSONObject jsonObject = new JSONObject();
        JSONArray checklistBoolease = new JSONArray();
        for (int i = 0; i < checklistAdapter.getCount(); i++) {
            checklistBoolease.put(checklistAdapter.getItem(i).getChecked());
        }
        jsonObject.put("Array", checklistBoolease);
        jsonObject.put("Date", findTodayDate() );
        jsonObject.put("Username", configManager.getPrefUsernameDefault());
        // Only this outlet's key is replaced; other outlets' entries read from the preference are
        // kept. For example, outlet "A" with the second of three items ticked stores
        // {"A":{"Array":[false,true,false],"Date":today,"Username":...}}.
        checklistListJson.put(GlobalValues.outletId, jsonObject);

        configManager.setPrefOutletChecklistArray(checklistListJson.toString());
        Toast.makeText(mActivity,getStringById(R.string.Success),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsLayoutCreated=false;
        mIsActivityCreated=false;
    }
}
